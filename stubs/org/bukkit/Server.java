/* Stand-in for the Bukkit server API (not Bukkit): only what CraftEffects calls. See README. */
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
	PluginManager getPluginManager();

	boolean addRecipe(Recipe recipe);

	void clearRecipes();

	BukkitScheduler getScheduler();

	PluginCommand getPluginCommand(String name);
}
