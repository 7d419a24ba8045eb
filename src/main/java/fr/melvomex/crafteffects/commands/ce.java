/*
 * Handles the ce command for players. The first argument, matched without regard to case, either
 * calls the static enable or disable on the recipes class and confirms in chat, or prints the help
 * text.
 */
package fr.melvomex.crafteffects.commands;

import fr.melvomex.crafteffects.recipes.cerecipes;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ce implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String msg, String[] args) {
		// Console and other non-player senders skip every branch and end at return false.
		if (s instanceof Player) {
			Player p = (Player) s;
			
			// Returning false makes Bukkit show the command's usage text. That also happens for
			// any first argument other than start, stop or help, which falls through to the final
			// return.
			if (args.length == 0) {
				return false;
			}
			if (args[0].equalsIgnoreCase("start")) {
				cerecipes.enable();
				// The § prefix followed by 2 is the Minecraft color code for dark green, and §4
				// below is dark red.
				p.sendMessage("§2[CraftEffects v0.1] Plugin Enabled!");
				return true;
			}
			if (args[0].equalsIgnoreCase("stop")) {
				cerecipes.disable();
				p.sendMessage("§4[CraftEffects v0.1] Plugin Disabled!");
				return true;
			}
			if (args[0].equalsIgnoreCase("help")) {
				p.sendMessage("§b-----------------------------------------------------");
				p.sendMessage("§b- Help Plugin CraftEffects");
				p.sendMessage("§b- /cecredits: Shows Plugin Credits");
				p.sendMessage("§b- /cerecipes [givew/givei]: Shows GUI ([give/givei] Requires op acces)");
				p.sendMessage("§b- /ce help: Show this message");
				p.sendMessage("§b- /ce start/stop: Start/Stop the plugin");
				p.sendMessage("§b- [] = Not Required");
				p.sendMessage("§b-----------------------------------------------------");
				return true;
			}
			
		}
		return false;
	}
}
