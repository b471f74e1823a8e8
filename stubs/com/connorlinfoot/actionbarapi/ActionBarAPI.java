// Stand-in for ActionBarAPI.
package com.connorlinfoot.actionbarapi;

import org.bukkit.entity.Player;

public class ActionBarAPI {
	public static void sendActionBar(Player p, String text, int ticks) {
		// Ignores ticks and prints to chat, where the library shows an action bar.
		p.sendMessage("(action bar) " + text);
	}
}
