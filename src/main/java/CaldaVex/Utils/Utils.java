/*
 * Holds the chat-cost settings in static fields that ChatListener and Zuneide read, and loads them
 * from plugins/CaldaVex/config.yml. reload fills every field and translates & color codes in the
 * text values. getBarString puts the player's balance into the action-bar text. testConfig writes
 * a fixed set of values back to the same file.
 */
package CaldaVex.Utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * This class holds Strings or Functions
 * 
 */
public class Utils {
	public static String PREFIX = "§9[CaldaVex] §7";
	public static String ERR = "You havent got enough Money to write in Chat.";
	public static String barString = "";
	/**
	 * PRICE stays 0.0 and barEnabled stays false until reload has run.
	 */
	public static double PRICE;

	public static boolean barEnabled;

	public static void reload() {
		File fl = new File("plugins/CaldaVex", "config.yml");
		FileConfiguration fc = YamlConfiguration.loadConfiguration(fl);
		PREFIX = ChatColor.translateAlternateColorCodes('&', fc.getString("General.PREFIX"));
		PRICE = fc.getDouble("General.PRICE");
		ERR = ChatColor.translateAlternateColorCodes('&', fc.getString("General.NotEnoughMoney"));
		barEnabled = fc.getBoolean("General.BarAPI");
		barString = ChatColor.translateAlternateColorCodes('&', fc.getString("General.barString"));
		System.out.println(Utils.PREFIX + "CaldaVex reloadet with success.");
	}

	/** Replaces %b with the player's current balance. **/
	public static String getBarString(String b, Player p) {
		// This needs Zuneide.ec to be set; with a balance of 12.5, "You have %b left." becomes
		// "You have 12.5 left.".
		return b.replaceAll("%b", Double.toString(Zuneide.ec.getBalance(p.getName())));

	}

	public static void testConfig() {
		File fl = new File("plugins/CaldaVex", "config.yml");
		FileConfiguration fc = YamlConfiguration.loadConfiguration(fl);
		// Unlike defaultconf, the prefix here is stored with § codes, which translation leaves as
		// they are.
		fc.set("General.PREFIX", "§9[CaldaVex] §7");
		fc.set("General.PRICE", 1.5);
		fc.set("General.NotEnoughMoney", "§cYou havent got enough Money to write in Chat.");
		fc.set("General.BarAPI", false);
		fc.set("General.barString", "&9You have %b left.");
		try {
			fc.save(fl);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
