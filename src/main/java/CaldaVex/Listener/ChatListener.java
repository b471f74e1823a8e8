package CaldaVex.Listener;

import CaldaVex.Utils.Utils;
import CaldaVex.Utils.Zuneide;

import com.connorlinfoot.actionbarapi.ActionBarAPI;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Listens for Chat Events
 * 
 */
public class ChatListener implements Listener {
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		// Holders of CaldaVex.Message chat for free; with an economy, everyone else pays Utils.PRICE per message.
		if (!e.getPlayer().hasPermission("CaldaVex.Message") && Zuneide.ec != null) {
			if (Zuneide.ec.getBalance(e.getPlayer().getName()) >= Utils.PRICE) {
				Zuneide.ec.withdrawPlayer(e.getPlayer().getName(), Utils.PRICE);

				if (Utils.barEnabled) {
					ActionBarAPI.sendActionBar(e.getPlayer(), Utils.getBarString(Utils.barString, e.getPlayer()), 100);
				}

			} else {
				// Cancelling drops the message, so players short of PRICE cannot chat.
				e.setCancelled(true);
				e.getPlayer().sendMessage(Utils.PREFIX + Utils.ERR);
			}
		}
	}
}
