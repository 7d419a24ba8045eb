/* Stand-in for the Bukkit server API (not Bukkit): only what CraftEffects calls. See README. */
package org.bukkit.inventory;

public enum EquipmentSlot {
	HAND
}
