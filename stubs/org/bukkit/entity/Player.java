// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	String getName();
	/**
	 * Only pairs added by the Server's perm command count, with none of Bukkit's default
	 * permissions.
	 */
	default boolean hasPermission(String permission) { return Server.permissions.contains(getName() + " " + permission); }
	default void sendMessage(String m) { System.out.println("[" + getName() + "] " + m); }
}
