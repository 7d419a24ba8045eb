/*
 * Drives the plugin's three commands through the test server that the base class loads, then
 * checks what the operator player is told and which recipes the server holds afterwards. Each test
 * issues commands, then reads the player's collected chat lines or the server's recipe list. Wand
 * and apple recipes appear only after /ce start, and /ce stop empties the list again.
 */
package fr.melvomex.crafteffects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fr.melvomex.crafteffects.commands.ce;
import fr.melvomex.crafteffects.commands.cecredits;
import fr.melvomex.crafteffects.commands.cerecipesc;

import org.bukkit.Material;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.jupiter.api.Test;

class commandsTest extends game {
	/**
	 * Wand names in the order their recipes are registered; menusTest and wandsTest reuse this
	 * list to find wands by index.
	 */
	static final List<String> WANDS = Arrays.asList("Force", "Speed", "Night Vision", "Invisibility", "Regeneration",
			"Absorption", "Fire Resistance", "Haste", "Jump Boost", "Ultimate");

	@Test
	void enablingGivesTheThreeCommandsTheirExecutors() {
		assertInstanceOf(cecredits.class, server.getPluginCommand("cecredits").getExecutor());
		assertInstanceOf(ce.class, server.getPluginCommand("ce").getExecutor());
		assertInstanceOf(cerecipesc.class, server.getPluginCommand("cerecipes").getExecutor());
	}

	@Test
	void helpListsTheCommands() {
		cmd("/ce help");
		// The help is exactly eight chat lines with its title second, but only two of the command
		// lines are checked.
		assertEquals(8, p.messages.size());
		assertEquals("§b- Help Plugin CraftEffects", p.messages.get(1));
		assertTrue(p.messages.contains("§b- /cecredits: Shows Plugin Credits"));
		assertTrue(p.messages.contains("§b- /ce start/stop: Start/Stop the plugin"));
	}

	@Test
	void creditsNameThePluginAndItsAuthor() {
		cmd("/cecredits");
		assertEquals(Arrays.asList("§b-----------------------------------------------------", "§b- Credits Plugin CraftEffects",
				"§b- [CraftEffects v0.1]", "§b- Author: melvomex", "§b-----------------------------------------------------"),
				p.messages);
	}

	@Test
	void startRegistersTheTenWandRecipes() {
		cmd("/ce start");
		assertEquals("§2[CraftEffects v0.1] Plugin Enabled!", p.messages.get(0));
		List<String> wands = new ArrayList<>();
		// Keeps only recipes whose result is a stick, so the enchanted golden apple drops out, and
		// collects their display names in registration order to compare with WANDS.
		for (Recipe r : server.recipes) {
			if (r.getResult().getType() == Material.STICK) {
				wands.add(name(r.getResult()));
			}
		}
		List<String> expected = new ArrayList<>();
		for (String wand : WANDS) {
			expected.add("§4" + wand + " Wand");
		}
		assertEquals(expected, wands);
	}

	@Test
	void startRegistersTheEnchantedGoldenApple() {
		cmd("/ce start");
		// If no recipe yields an enchanted golden apple, ega stays null and the shape check below
		// fails with a NullPointerException instead of an assertion message.
		ShapedRecipe ega = null;
		for (Recipe r : server.recipes) {
			if (r.getResult().getType() == Material.ENCHANTED_GOLDEN_APPLE) {
				ega = (ShapedRecipe) r;
			}
		}
		// A ring of gold ingots around one golden apple: the '*' key fills eight cells and '2' the
		// centre.
		assertEquals(Arrays.asList("***", "*2*", "***"), Arrays.asList(ega.getShape()));
		assertEquals(Material.GOLD_INGOT, ega.getChoiceMap().get('*').getItemStack().getType());
		assertEquals(Material.GOLDEN_APPLE, ega.getChoiceMap().get('2').getItemStack().getType());
	}

	@Test
	void stopClearsTheRecipes() {
		cmd("/ce start");
		cmd("/ce stop");
		assertTrue(server.recipes.isEmpty());
		// Only the presence of the disabled notice is checked, so other lines may come before it.
		assertTrue(p.messages.contains("§4[CraftEffects v0.1] Plugin Disabled!"));
	}

	@Test
	void ceWithoutSubCommandSendsTheUsage() {
		cmd("/ce");
		// A bare /ce yields exactly one chat line, the usage, and nothing else.
		assertEquals(Arrays.asList("/ce <help/start/stop>"), p.messages);
	}
}
