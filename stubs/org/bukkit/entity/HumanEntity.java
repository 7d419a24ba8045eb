/* Stand-in for the Bukkit server API (not Bukkit): only what CraftEffects calls. See README. */
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity {
	PlayerInventory getInventory();

	InventoryView openInventory(Inventory inventory);

	InventoryView getOpenInventory();

	ItemStack getItemInHand();
}
