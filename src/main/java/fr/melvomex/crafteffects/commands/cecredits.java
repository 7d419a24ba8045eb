/*
 * Answers the credits command: a player gets five fixed chat lines naming the plugin, its version
 * and author between two rule lines; other senders get nothing.
 */
package fr.melvomex.crafteffects.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cecredits implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String msg, String[] args) {
		if (s instanceof Player) {
			Player p = (Player) s;
			
			p.sendMessage("§b-----------------------------------------------------");
			p.sendMessage("§b- Credits Plugin CraftEffects");
			p.sendMessage("§b- [CraftEffects v0.1]");
			p.sendMessage("§b- Author: melvomex");
			p.sendMessage("§b-----------------------------------------------------");
		}
		// Returning true keeps the server from sending the command's usage text.
		return true;
	}
}
