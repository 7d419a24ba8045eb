/* Stand-in for the Bukkit server API (not Bukkit): only what CraftEffects calls. See README. */
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.scheduler.BukkitScheduler;

import standin.inventory;

public final class Bukkit {
	private static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server s) {
		server = s;
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		// Size unchecked; Bukkit requires multiples of 9.
		return new inventory(size, title);
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}
}
