/* Stand-in for the Bukkit server API (not Bukkit): only what CraftEffects calls. See README. */
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final InventoryView view;
	private final HumanEntity who;
	private final int slot;
	private boolean cancelled;

	/** A click by who on that slot of the view's top inventory; a slot below 0 is outside the window. */
	public InventoryClickEvent(InventoryView view, HumanEntity who, int slot) {
		this.view = view;
		this.who = who;
		this.slot = slot;
	}

	public InventoryView getView() {
		return view;
	}

	public HumanEntity getWhoClicked() {
		return who;
	}

	public ItemStack getCurrentItem() {
		// A slot past the top throws here; Bukkit reads the player's inventory.
		return slot < 0 ? null : view.getTopInventory().getItem(slot);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
