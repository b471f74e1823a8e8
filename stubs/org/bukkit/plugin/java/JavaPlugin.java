// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.*;

public abstract class JavaPlugin {
	Server server;
	File file;
	FileConfiguration config;

	public void init(Server s, String name) {
		server = s;
		file = new File("plugins/" + name, "config.yml");
		config = YamlConfiguration.loadConfiguration(file);
	}

	public Server getServer() { return server; }
	public Command getCommand(String name) { return server.commands.get(name); }
	public FileConfiguration getConfig() { return config; }
	/**
	 * Prints a stack trace on failure, where Bukkit logs it through the plugin logger.
	 */
	public void saveConfig() { try { config.save(file); } catch (IOException e) { e.printStackTrace(); } }
	public abstract void onEnable();
	public abstract void onDisable();
}
