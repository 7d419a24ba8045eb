/*
 * Checks what a right click with a held wand does: which potion effects the player gets, and the
 * per-wand cooldown that blocks reuse. Wands come from the Ultimate Wand's ingredient menu or from
 * recipe results after /ce start. The test server's tick advances time so that a cooldown's end
 * message fires. Cooldown flags are static, so the base class ticks past any pending cooldown
 * after each test.
 */
package fr.melvomex.crafteffects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.Recipe;
import org.bukkit.potion.PotionEffect;
import org.junit.jupiter.api.Test;

class wandsTest extends game {
	/** The nine single wands, from the ingredients menu of the Ultimate Wand, in slots 0 to 8. */
	void takeNineWands() {
		cmd("/cerecipes givei");
		click(23);
		// Clears earlier chat so later assertions see only lines sent from here on.
		p.messages.clear();
	}

	@Test
	void aRightClickGivesTheEffectThenWaitsForTheCooldown() {
		takeNineWands();
		use(Action.RIGHT_CLICK_AIR);
		PotionEffect first = effect("INCREASE_DAMAGE");
		assertEquals(3000, first.getDuration());
		assertEquals(4, first.getAmplifier());

		use(Action.RIGHT_CLICK_AIR);
		// During the cooldown the effect is not reapplied: the same object stays active, and only
		// a warning is sent.
		assertSame(first, effect("INCREASE_DAMAGE"));
		assertEquals(Arrays.asList("§4 This wand have 2mn of cooldown!"), p.messages);

		// The cooldown lasts exactly 2400 ticks: nothing has come at 2399, and the end message
		// arrives at 2400, which is the warning's 2 minutes at 20 ticks a second.
		server.tick(2399);
		assertEquals(1, p.messages.size());
		server.tick(1);
		assertEquals("§4 The cooldown for the Force Wand has ended!", p.messages.get(1));
		use(Action.RIGHT_CLICK_AIR);
		assertNotSame(first, effect("INCREASE_DAMAGE"));
	}

	@Test
	void nightVisionHasNoCooldown() {
		takeNineWands();
		// Slot 2 holds the Night Vision Wand; two uses in a row each apply a fresh effect and send
		// no warning.
		p.held = 2;
		use(Action.RIGHT_CLICK_AIR);
		PotionEffect first = effect("NIGHT_VISION");
		use(Action.RIGHT_CLICK_AIR);
		assertNotSame(first, effect("NIGHT_VISION"));
		assertTrue(p.messages.isEmpty());
	}

	@Test
	void theUltimateWandGivesTheNineEffects() {
		cmd("/ce start");
		// The last registered recipe yields the Ultimate Wand, matching the order of WANDS.
		p.getInventory().setItem(0, server.recipes.get(server.recipes.size() - 1).getResult());
		use(Action.RIGHT_CLICK_AIR);
		// One effect for each of the nine single wands.
		assertEquals(9, p.getActivePotionEffects().size());
		assertEquals(3000, effect("INVISIBILITY").getDuration());
	}

	@Test
	void aLeftClickDoesNothing() {
		takeNineWands();
		use(Action.LEFT_CLICK_AIR);
		assertTrue(p.getActivePotionEffects().isEmpty());
	}

	@Test
	void eachWandThatARecipeMakesIsAccepted() {
		cmd("/ce start");
		for (Recipe r : server.recipes) {
			// Every stick a recipe makes must change the active effects, so each recipe's item is
			// recognised as a wand.
			if (r.getResult().getType() == Material.STICK) {
				p.getInventory().setItem(0, r.getResult());
				List<PotionEffect> before = new ArrayList<>(p.getActivePotionEffects());
				use(Action.RIGHT_CLICK_AIR);
				assertNotEquals(before, new ArrayList<>(p.getActivePotionEffects()), name(r.getResult()));
			}
		}
	}

	@Test
	void aStackOfTwoWandsIsAWand() {
		takeNineWands();
		// A second click on slot 23 in the menu that is still open adds nine more wands, which
		// brings slot 0 to two Force Wands.
		click(23);
		assertEquals(2, p.getItemInHand().getAmount());
		use(Action.RIGHT_CLICK_AIR);
		assertNotNull(effect("INCREASE_DAMAGE"));
	}

	@Test
	void eachWandHasItsOwnCooldown() {
		takeNineWands();
		use(Action.RIGHT_CLICK_AIR);
		// Switching to slot 1, the Speed Wand, works while the Force Wand cools down, because each
		// wand has its own cooldown.
		p.held = 1;
		use(Action.RIGHT_CLICK_AIR);
		assertNotNull(effect("SPEED"));
		assertTrue(p.messages.isEmpty());
	}
}
