/* Stand-in for the Bukkit server API (not Bukkit): part of the stand-in server. See README. */
package standin;

import java.util.HashMap;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A menu made by createInventory, or a player's own inventory. Empty slots hold null. */
public class inventory implements PlayerInventory {
	private final ItemStack[] slots;
	final String title;

	public inventory(int size, String title) {
		slots = new ItemStack[size];
		this.title = title;
	}

	@Override
	public void setItem(int index, ItemStack item) {
		slots[index] = item == null ? null : copy(item, item.getAmount());
	}

	@Override
	public ItemStack getItem(int index) {
		return slots[index];
	}

	@Override
	public int getSize() {
		return slots.length;
	}

	/** Fills similar stacks up to 64 first, then the first empty slots; returns what did not fit. */
	@Override
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			for (int s = 0; s < slots.length && amount > 0; s++) {
				if (slots[s] != null && slots[s].isSimilar(items[i]) && slots[s].getAmount() < 64) {
					// Caps every stack at 64; Bukkit uses each material's maximum stack size.
					int moved = Math.min(amount, 64 - slots[s].getAmount());
					slots[s] = copy(items[i], slots[s].getAmount() + moved);
					amount -= moved;
				}
			}
			for (int s = 0; s < slots.length && amount > 0; s++) {
				if (slots[s] == null) {
					int moved = Math.min(amount, 64);
					slots[s] = copy(items[i], moved);
					amount -= moved;
				}
			}
			if (amount > 0) {
				left.put(i, copy(items[i], amount));
			}
		}
		return left;
	}

	private static ItemStack copy(ItemStack item, int amount) {
		ItemStack copy = new ItemStack(item.getType(), amount);
		copy.setItemMeta(item.getItemMeta());
		return copy;
	}
}
