/* Stand-in for the Bukkit server API (not Bukkit): only what CraftEffects calls. See README. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

import standin.meta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private meta stored = new meta(null);

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	/** A copy: changes reach the stack only through setItemMeta. */
	public ItemMeta getItemMeta() {
		return new meta(stored);
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		stored = new meta((meta) itemMeta);
		return true;
	}

	/** Equal but for the amount. */
	public boolean isSimilar(ItemStack stack) {
		// A null stack throws here; Bukkit returns false.
		return type == stack.type && stored.equals(stack.stored);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemStack)) {
			return false;
		}
		ItemStack other = (ItemStack) o;
		return isSimilar(other) && amount == other.amount;
	}

	@Override
	public int hashCode() {
		return (type.hashCode() * 31 + amount) * 31 + stored.hashCode();
	}

	@Override
	public String toString() {
		return type + " x" + amount + (stored.getDisplayName() == null ? "" : " \"" + stored.getDisplayName() + "\"");
	}
}
