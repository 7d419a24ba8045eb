/* Stand-in for the Bukkit server API (not Bukkit): the console that plays the stand-in server. See README. */
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.potion.PotionEffect;

/**
 * Starts the stand-in server with CraftEffects and one player, then reads one action a line:
 * /command [args], click SLOT, hold 0-8, right, left, tick N, op, menu, inv, effects, recipes, quit.
 */
public class console {
	public static void main(String[] args) throws Exception {
		server server = new server();
		server.load();
		player p = new player();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			line = line.trim();
			if (line.isEmpty()) {
				continue;
			}
			System.out.println("> " + line);
			String[] w = line.split(" +");
			if (line.startsWith("/")) {
				if (!server.command(p, line)) {
					System.out.println("Unknown command.");
				}
			} else if (w[0].equals("click") && w.length == 2) {
				InventoryView view = p.getOpenInventory();
				if (view == null) {
					System.out.println("No menu is open.");
					continue;
				}
				InventoryClickEvent e = new InventoryClickEvent(view, p, Integer.parseInt(w[1]));
				server.fire(e);
				System.out.println(e.isCancelled() ? "[click cancelled]" : "[click not cancelled]");
			} else if (w[0].equals("hold") && w.length == 2) {
				p.held = Integer.parseInt(w[1]);
				System.out.println("Holding " + p.getItemInHand());
			} else if (w[0].equals("right") || w[0].equals("left")) {
				server.fire(new PlayerInteractEvent(p, w[0].equals("right") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR, EquipmentSlot.HAND));
			} else if (w[0].equals("tick") && w.length == 2) {
				server.tick(Long.parseLong(w[1]));
			} else if (w[0].equals("op")) {
				p.op = true;
				System.out.println("The player is a server operator.");
			} else if (w[0].equals("menu")) {
				if (p.getOpenInventory() != null) {
					System.out.println(p.getOpenInventory().getTitle());
					print(p.getOpenInventory().getTopInventory());
				}
			} else if (w[0].equals("inv")) {
				print(p.getInventory());
			} else if (w[0].equals("effects")) {
				for (PotionEffect e : p.getActivePotionEffects()) {
					System.out.println(e.getType().getName() + " duration " + e.getDuration() + " amplifier " + e.getAmplifier());
				}
			} else if (w[0].equals("recipes")) {
				System.out.println(server.recipes.size() + " recipes");
				for (Recipe r : server.recipes) {
					ShapedRecipe s = (ShapedRecipe) r;
					System.out.println(s.getResult() + " " + String.join("|", s.getShape()));
					for (Map.Entry<Character, RecipeChoice> c : s.getChoiceMap().entrySet()) {
						System.out.println("  " + c.getKey() + " = " + c.getValue().getItemStack());
					}
				}
			} else if (w[0].equals("quit")) {
				break;
			} else {
				System.out.println("Unknown action.");
			}
		}
		server.unload();
	}

	private static void print(Inventory inv) {
		for (int i = 0; i < inv.getSize(); i++) {
			if (inv.getItem(i) != null) {
				System.out.println("  " + i + ": " + inv.getItem(i));
			}
		}
	}
}
