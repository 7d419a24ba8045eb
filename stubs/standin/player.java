/* Stand-in for the Bukkit server API (not Bukkit): part of the stand-in server. See README. */
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** The one player online: prints and keeps the messages it gets. */
public class player implements Player {
	public final List<String> messages = new ArrayList<>();
	private final inventory inventory = new inventory(36, "Inventory");
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private InventoryView open;
	/** The held hotbar slot, 0 to 8. */
	public int held;
	/** A server operator; not at first. */
	public boolean op;

	@Override
	public void sendMessage(String message) {
		System.out.println(message);
		messages.add(message);
	}

	@Override
	public boolean isOp() {
		return op;
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public InventoryView openInventory(Inventory top) {
		String title = ((inventory) top).title;
		open = new InventoryView() {
			@Override
			public Inventory getTopInventory() {
				return top;
			}

			@Override
			public String getTitle() {
				return title;
			}
		};
		System.out.println("[menu opened: " + title + "]");
		return open;
	}

	@Override
	public InventoryView getOpenInventory() {
		// Null before any menu opens; Bukkit gives the player's own inventory view.
		return open;
	}

	@Override
	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(held);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	@Override
	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	@Override
	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}
}
