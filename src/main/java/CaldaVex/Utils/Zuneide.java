/*
 * Main plugin class. On enable it writes the default config keys, registers the chat listener and
 * the CaldaVex command, looks up a Vault economy, and then loads the settings. The static ec is
 * shared with ChatListener and Utils; if no economy is registered, it stays null and chat is free.
 */
package CaldaVex.Utils;

import CaldaVex.Command.CaldaVexMainCommand;
import CaldaVex.Listener.ChatListener;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * This is the main-class of the Plugin.
 * 
 */
public class Zuneide extends JavaPlugin {

	public static Economy ec;

	private boolean setupEconomy() {
		RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager()
				.getRegistration(Economy.class);
		if (economyProvider != null) {
			ec = economyProvider.getProvider();
		}

		return (ec != null);
	}

	@Override
	public void onDisable() {

		System.out.println(Utils.PREFIX + "disabled.");
	}

	@Override
	public void onEnable() {
		defaultconf();
		getServer().getPluginManager().registerEvents(new ChatListener(), this);
		this.getCommand("CaldaVex").setExecutor(new CaldaVexMainCommand());
		setupEconomy();
		// This runs after defaultconf, so the keys that reload reads already exist in the saved
		// file.
		Utils.reload();
		System.out.println(Utils.PREFIX + "enabled.");
	}

	public void defaultconf() {
		FileConfiguration config = this.getConfig();
		// With copyDefaults(true), saveConfig writes the defaults for missing keys and keeps
		// values that are already set.
		config.options().copyDefaults(true);
		config.addDefault("General.PREFIX", "&9[CaldaVex] &7");
		config.addDefault("General.PRICE", 1.5);
		config.addDefault("General.NotEnoughMoney", "&cYou havent got enough Money to write in Chat.");
		config.addDefault("General.BarAPI", false);
		config.addDefault("General.barString", "&9You have %b left.");
		saveConfig();
	}

}
