/* Stand-in for the Bukkit server API (not Bukkit): only what CraftEffects calls. See README. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerInteractEvent extends Event {
	private final Player player;
	private final Action action;
	private final EquipmentSlot hand;

	/** A click with that hand: a real server sends a click on a block once for each hand. */
	public PlayerInteractEvent(Player player, Action action, EquipmentSlot hand) {
		this.player = player;
		this.action = action;
		this.hand = hand;
	}

	public Player getPlayer() {
		return player;
	}

	public Action getAction() {
		return action;
	}

	public EquipmentSlot getHand() {
		return hand;
	}
}
