/*
 * Runs the plugin's main command: a first argument containing "reload" reloads the settings
 * through Utils.reload and confirms this to the sender.
 */
package CaldaVex.Command;

import CaldaVex.Utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CaldaVexMainCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label,
            String[] args) {
        // Matching is by contains, so an argument such as "reloadall" also reloads.
        if(args.length > 0 && args[0].contains("reload")){
            Utils.reload();
            cs.sendMessage(Utils.PREFIX + "CaldaVex reloadet!");
        }
        
        return true;
    }

}
