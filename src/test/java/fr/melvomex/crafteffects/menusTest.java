/*
 * Exercises the recipe menus opened by /cerecipes and by its givei and givew forms: each test
 * issues the command, fires clicks on slots of the open menu, and reads the menu's title and items
 * or the player's inventory. The value returned by a click says whether the plugin cancelled it;
 * slot -999 is a click outside the window, and it is still cancelled. The give menus put items in
 * the player's inventory, while a player who is not an operator gets the plain hub instead.
 */
package fr.melvomex.crafteffects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class menusTest extends game {
	/**
	 * Hub slots of the ten wands in WANDS order: 1, 3, 5 and 7 on the first row, 10 to 16 on the
	 * second, 21 and 23 on the third.
	 */
	static final int[] WAND_SLOTS = {1, 3, 5, 7, 10, 12, 14, 16, 21, 23};

	@Test
	void cerecipesOpensTheHubWithTheTenWands() {
		cmd("/cerecipes");
		assertEquals("§4Recipes: Hub", title());
		for (int i = 0; i < WAND_SLOTS.length; i++) {
			assertEquals("§4" + commandsTest.WANDS.get(i) + " Wand", name(p.getOpenInventory().getTopInventory().getItem(WAND_SLOTS[i])));
		}
		// All 27 hub slots are filled, so the slots between the wands hold other items too.
		assertEquals(27, items(p.getOpenInventory().getTopInventory()).size());
	}

	@Test
	void aClickOnAWandShowsItsRecipe() {
		cmd("/cerecipes");
		// Slot 0 holds no wand and -999 is outside the window, yet both clicks are cancelled and
		// the hub stays open.
		assertTrue(click(0));
		assertTrue(click(-999));
		assertEquals("§4Recipes: Hub", title());
		assertTrue(click(1));
		assertEquals("§4Recipes: Force Wand", title());
		List<String> grid = new ArrayList<>();
		for (String item : items(p.getOpenInventory().getTopInventory())) {
			// Drops the pane filler so only the crafting grid remains: slots 12-14, 21-23 and
			// 30-32, a 3x3 block centred on slot 22.
			if (!item.contains("PANE")) {
				grid.add(item);
			}
		}
		assertEquals(Arrays.asList("12 GLASS x1", "13 DIAMOND x1", "14 GLASS x1", "21 BLAZE_POWDER x1", "22 IRON_SWORD x1",
				"23 COAL_BLOCK x1", "30 GLASS x1", "31 NETHER_WART x1", "32 GLASS x1"), grid);
		// A click inside a recipe view is cancelled, and that view stays open.
		assertTrue(click(12));
		assertEquals("§4Recipes: Force Wand", title());

		cmd("/cerecipes");
		assertTrue(click(23));
		assertEquals("§4Recipes: Ultimate Wand", title());
		// Clicking slot 22, the grid centre, in the Ultimate Wand's recipe opens the Regeneration
		// Wand's recipe.
		assertTrue(click(22));
		assertEquals("§4Recipes: Regeneration Wand", title());
	}

	@Test
	void giveiGivesAWandsIngredients() {
		cmd("/cerecipes givei");
		assertEquals("§4Give Ingredients: Hub", title());
		assertTrue(click(-999));
		assertTrue(click(7));
		// Slot 7 is the fourth wand, Invisibility; its ingredients fill the inventory from slot 0,
		// with the five glass stacked in one slot.
		assertEquals(Arrays.asList("0 GLASS x5", "1 DIAMOND_BLOCK x1", "2 BLAZE_POWDER x1", "3 NETHER_WART x1",
				"4 FERMENTED_SPIDER_EYE x1"), items(p.getInventory()));
	}

	@Test
	void giveiGivesTheNineWandsForTheUltimateWand() {
		cmd("/cerecipes givei");
		assertTrue(click(23));
		List<String> given = items(p.getInventory());
		// The Ultimate Wand's ingredients are the first nine wands, one per slot in WANDS order.
		assertEquals(9, given.size());
		for (int i = 0; i < 9; i++) {
			assertEquals(i + " STICK x1 \"§4" + commandsTest.WANDS.get(i) + " Wand\"", given.get(i));
		}
	}

	@Test
	void givewGivesTheClickedWand() {
		cmd("/cerecipes givew");
		assertTrue(click(0));
		assertTrue(click(-999));
		assertTrue(items(p.getInventory()).isEmpty());
		assertTrue(click(1));
		assertEquals(Arrays.asList("0 STICK x1 \"§4Force Wand\""), items(p.getInventory()));
		use(Action.RIGHT_CLICK_AIR);
		// A wand from givew works at once: a right click with it in slot 0 adds INCREASE_DAMAGE at
		// amplifier 4.
		assertEquals(4, effect("INCREASE_DAMAGE").getAmplifier());
	}

	@Test
	void theGiveMenusAreForOperators() {
		// Without operator rights, both give forms fall back to the plain recipe hub.
		p.op = false;
		cmd("/cerecipes givew");
		assertEquals("§4Recipes: Hub", title());
		cmd("/cerecipes givei");
		assertEquals("§4Recipes: Hub", title());
	}

	@Test
	void aMenuWithAnotherTitleIsLeftAlone() {
		p.openInventory(p.getInventory());
		p.getInventory().addItem(new ItemStack(Material.GLASS));
		// A window with any other title is left alone: the click on its glass is not cancelled.
		assertFalse(click(0));
		assertEquals("Inventory", title());
	}
}
