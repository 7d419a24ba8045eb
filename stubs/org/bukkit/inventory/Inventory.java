/* Stand-in for the Bukkit server API (not Bukkit): only what CraftEffects calls. See README. */
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
	void setItem(int index, ItemStack item);

	ItemStack getItem(int index);

	int getSize();

	HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
