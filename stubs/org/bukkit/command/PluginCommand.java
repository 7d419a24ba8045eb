/* Stand-in for the Bukkit server API (not Bukkit): only what CraftEffects calls. See README. */
package org.bukkit.command;

public final class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	/** Runs the executor; when it returns false, the sender gets the usage, as a server does. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		// No permission check first, unlike Bukkit's execute.
		boolean done = executor.onCommand(sender, this, label, args);
		if (!done && usage != null && !usage.isEmpty()) {
			for (String line : usage.replace("<command>", label).split("\n")) {
				sender.sendMessage(line);
			}
		}
		return done;
	}
}
