/* Stand-in for the Bukkit server API (not Bukkit): only what CraftEffects calls. See README. */
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
