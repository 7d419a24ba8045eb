/*
 * Plugin entry point: enabling registers the event listener, binds the three command executors and
 * constructs the recipes object, with a console log line on start and another on stop.
 */
package fr.melvomex.crafteffects;

import fr.melvomex.crafteffects.commands.ce;
import fr.melvomex.crafteffects.commands.cecredits;
import fr.melvomex.crafteffects.commands.cerecipesc;
import fr.melvomex.crafteffects.listeners.ceListener;
import fr.melvomex.crafteffects.recipes.cerecipes;

import org.bukkit.plugin.java.JavaPlugin;

public class CraftEffects extends JavaPlugin {

	@Override
	public void onEnable() {
		System.out.println("[CraftEffects v0.1] Succefullt Launched!");
		getServer().getPluginManager().registerEvents(new ceListener(), this);
		// getCommand only finds commands declared in the plugin descriptor.
		getCommand("cecredits").setExecutor(new cecredits());
		getCommand("ce").setExecutor(new ce());
		getCommand("cerecipes").setExecutor(new cerecipesc());
		new cerecipes();
	}
	
	@Override
	public void onDisable() {
		System.out.println("[CraftEffects v0.1] Succefully Shutdowned!");
	}
}
