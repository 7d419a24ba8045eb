package fr.melvomex.crafteffects;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import standin.player;
import standin.server;

/** Plays CraftEffects in the stand-in server, loaded from the real plugin.yml as the console does. */
abstract class game {
	final server server = new server();
	final player p = new player();

	/** The player is a server operator, as the give menus need. */
	@BeforeEach
	void load() throws Exception {
		server.load();
		p.op = true;
	}

	/** The cooldown flags are static: every pending cooldown ends before the next test. No handler may throw. */
	@AfterEach
	void unload() {
		// 6000 ticks outlast the Force Wand's 2400-tick cooldown, which is two minutes at 20 ticks
		// a second.
		server.tick(6000);
		server.unload();
		// The server collects the errors thrown by handlers, and the failure message lists them.
		assertTrue(server.errors.isEmpty(), server.errors.toString());
	}

	void cmd(String line) {
		server.command(p, line);
	}

	/**
	 * True when a handler cancelled the click; a slot below 0 clicks outside the window.
	 */
	boolean click(int slot) {
		InventoryClickEvent e = new InventoryClickEvent(p.getOpenInventory(), p, slot);
		server.fire(e);
		return e.isCancelled();
	}

	void use(Action action) {
		// Always the main hand, so one call is one interaction.
		server.fire(new PlayerInteractEvent(p, action, EquipmentSlot.HAND));
	}

	String title() {
		return p.getOpenInventory().getTitle();
	}

	/** Each filled slot as "slot MATERIAL xAMOUNT name". */
	static List<String> items(Inventory inv) {
		List<String> items = new ArrayList<>();
		for (int i = 0; i < inv.getSize(); i++) {
			if (inv.getItem(i) != null) {
				// ItemStack.toString gives the rest, e.g. 0 STICK x1 "§4Force Wand".
				items.add(i + " " + inv.getItem(i));
			}
		}
		return items;
	}

	/**
	 * Null when the player lacks the effect; type is a name such as INCREASE_DAMAGE.
	 */
	PotionEffect effect(String type) {
		for (PotionEffect e : p.getActivePotionEffects()) {
			if (e.getType().getName().equals(type)) {
				return e;
			}
		}
		return null;
	}

	static String name(ItemStack item) {
		return item.getItemMeta().getDisplayName();
	}
}
