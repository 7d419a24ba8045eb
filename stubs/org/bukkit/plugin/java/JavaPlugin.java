/* Stand-in for the Bukkit server API (not Bukkit): only what CraftEffects calls. See README. */
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private static final Map<Class<?>, JavaPlugin> loaded = new HashMap<>();

	/** The server creates the plugin's main class; the latest instance is the loaded one. */
	protected JavaPlugin() {
		loaded.put(getClass(), this);
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public PluginCommand getCommand(String name) {
		return getServer().getPluginCommand(name);
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
		// Null if never created; Bukkit throws instead.
		return clazz.cast(loaded.get(clazz));
	}
}
