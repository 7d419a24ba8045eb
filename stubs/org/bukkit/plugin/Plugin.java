/* Stand-in for the Bukkit server API (not Bukkit): only what CraftEffects calls. See README. */
package org.bukkit.plugin;

public interface Plugin {
	void onEnable();

	void onDisable();
}
