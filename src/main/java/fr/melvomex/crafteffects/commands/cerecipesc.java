/*
 * Builds a menu of ten named wand sticks separated by blank glass panes and shows it to the player
 * who ran the command. Every call rebuilds all items from scratch, then opens a 27-slot recipes
 * hub. With an optional first argument of givew or givei, and only for operators, a second
 * inventory is opened right after it. That inventory has the same layout under a different title
 * and replaces the hub on screen. Non-player senders get false, as does any argument that is
 * unmatched or used by a non-operator.
 */
package fr.melvomex.crafteffects.commands;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class cerecipesc implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String msg, String[] args) {
		if (s instanceof Player) {
			Player p = (Player) s;
			
			// All wands share the stick material, so only the display name, lore and hidden
			// enchantment tell them apart.
			ItemStack Force = new ItemStack(Material.STICK);
			ItemStack Speed = new ItemStack(Material.STICK);
			ItemStack NV = new ItemStack(Material.STICK);
			ItemStack Invisibility = new ItemStack(Material.STICK);
			ItemStack Regeneration = new ItemStack(Material.STICK);
			ItemStack Absorption = new ItemStack(Material.STICK);
			ItemStack FireResistance = new ItemStack(Material.STICK);
			ItemStack Haste = new ItemStack(Material.STICK);
			ItemStack JumpBoost = new ItemStack(Material.STICK);
			ItemStack Ultimate = new ItemStack(Material.STICK);
			// Filler for every slot that holds no wand: 17 of the 27 slots.
			ItemStack glasspane = new ItemStack(Material.WHITE_STAINED_GLASS_PANE);
			
			// Edits to these meta objects reach the items only when setItemMeta is called further
			// down, so each item needs that final call.
			ItemMeta ForceM = Force.getItemMeta();
			ItemMeta SpeedM = Speed.getItemMeta();
			ItemMeta NVM = NV.getItemMeta();
			ItemMeta InvisibilityM = Invisibility.getItemMeta();
			ItemMeta RegenerationM = Regeneration.getItemMeta();
			ItemMeta AbsorptionM = Absorption.getItemMeta();
			ItemMeta FireResistanceM = FireResistance.getItemMeta();
			ItemMeta HasteM = Haste.getItemMeta();
			ItemMeta JumpBoostM = JumpBoost.getItemMeta();
			ItemMeta UltimateM = Ultimate.getItemMeta();
			ItemMeta glasspaneM = glasspane.getItemMeta();
			
			ForceM.setDisplayName("§4Force Wand");
			SpeedM.setDisplayName("§4Speed Wand");
			NVM.setDisplayName("§4Night Vision Wand");
			InvisibilityM.setDisplayName("§4Invisibility Wand");
			RegenerationM.setDisplayName("§4Regeneration Wand");
			AbsorptionM.setDisplayName("§4Absorption Wand");
			FireResistanceM.setDisplayName("§4Fire Resistance Wand");
			HasteM.setDisplayName("§4Haste Wand");
			JumpBoostM.setDisplayName("§4Jump Boost Wand");
			UltimateM.setDisplayName("§4Ultimate Wand");
			// A single space gives the panes an almost blank name, so hovering over filler shows
			// no real label.
			glasspaneM.setDisplayName(" ");
			
			// Lore lines are display text only; nothing in this class reads a duration, cooldown
			// or level back from them.
			ForceM.setLore(Arrays.asList("Activate Force Effect", "Duration: 2mn30s","Cooldown: 2mn","Level:5"));
			SpeedM.setLore(Arrays.asList("Activate Speed Effect", "Duration: 2mn30s","Cooldown: 2mn","Level:10"));
			NVM.setLore(Arrays.asList("Activate Night Vision Effect", "Duration: Infinite"));
			InvisibilityM.setLore(Arrays.asList("Activate Invisibility Effect", "Duration: 1mn30","Cooldown: 5mn"));
			RegenerationM.setLore(Arrays.asList("Activate Regeneration Effect", "Duration: 1mn30","Cooldown: 5mn","Level:5"));
			AbsorptionM.setLore(Arrays.asList("Activate Absorption Effect", "Duration: 2mn30","Cooldown: 2mn","Level:5"));
			FireResistanceM.setLore(Arrays.asList("Activate Fire Resistance Effect", "Duration: 2mn30","Cooldown: 2mn","Level:5"));
			HasteM.setLore(Arrays.asList("Activate Haste Effect", "Duration: 2mn30","Cooldown: 2mn","Level:10"));
			JumpBoostM.setLore(Arrays.asList("Activate Jump Boost Effect", "Duration: 2mn30","Cooldown: 2mn","Level:5"));
			UltimateM.setLore(Arrays.asList("Activate All Good Effects", "Duration: 1mn","Cooldown: 5mn","Level:5"));

			// Unbreaking at level 10 is above the normal cap of 3, which the true flag allows.
			// Together with HIDE_ENCHANTS below, each wand gets the enchanted glint without a
			// visible enchantment line.
			ForceM.addEnchant(Enchantment.DURABILITY, 10, true);
			SpeedM.addEnchant(Enchantment.DURABILITY, 10, true);
			NVM.addEnchant(Enchantment.DURABILITY, 10, true);
			InvisibilityM.addEnchant(Enchantment.DURABILITY, 10, true);
			RegenerationM.addEnchant(Enchantment.DURABILITY, 10, true);
			AbsorptionM.addEnchant(Enchantment.DURABILITY, 10, true);
			FireResistanceM.addEnchant(Enchantment.DURABILITY, 10, true);
			HasteM.addEnchant(Enchantment.DURABILITY, 10, true);
			JumpBoostM.addEnchant(Enchantment.DURABILITY, 10, true);
			UltimateM.addEnchant(Enchantment.DURABILITY, 10, true);
			
			ForceM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			SpeedM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			NVM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			InvisibilityM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			RegenerationM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			AbsorptionM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			FireResistanceM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			HasteM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			JumpBoostM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			UltimateM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			
			// Writes each edited meta back onto its stack; the pane is included so that its blank
			// name applies.
			Speed.setItemMeta(SpeedM);
			Force.setItemMeta(ForceM);
			NV.setItemMeta(NVM);
			Invisibility.setItemMeta(InvisibilityM);
			Regeneration.setItemMeta(RegenerationM);
			Absorption.setItemMeta(AbsorptionM);
			FireResistance.setItemMeta(FireResistanceM);
			Haste.setItemMeta(HasteM);
			JumpBoost.setItemMeta(JumpBoostM);
			Ultimate.setItemMeta(UltimateM);
			glasspane.setItemMeta(glasspaneM);
			
			// 27 slots form three rows of nine. A null holder ties the inventory to no block or
			// entity, and the colored title is what players see.
			Inventory inv = Bukkit.createInventory(null, 27, "§4Recipes: Hub");
			// First row, slots 0 to 8: wands in columns 1, 3, 5 and 7, with panes on both sides of
			// each.
			inv.setItem(0, glasspane);
			inv.setItem(1, Force);
			inv.setItem(2, glasspane);
			inv.setItem(3, Speed);
			inv.setItem(4, glasspane);
			inv.setItem(5, NV);
			inv.setItem(6, glasspane);
			inv.setItem(7, Invisibility);
			inv.setItem(8, glasspane);
			// Second row, slots 9 to 17: slot minus 9 gives the column, so the wands at 10, 12, 14
			// and 16 again sit in columns 1, 3, 5 and 7.
			inv.setItem(9, glasspane);
			inv.setItem(10, Regeneration);
			inv.setItem(11, glasspane);
			inv.setItem(12, Absorption);
			inv.setItem(13, glasspane);
			inv.setItem(14, FireResistance);
			inv.setItem(15, glasspane);
			inv.setItem(16, Haste);
			inv.setItem(17, glasspane);
			// Third row, slots 18 to 26: only Jump Boost at 21 and Ultimate at 23 (columns 3 and
			// 5), centred around the pane in column 4; the other seven slots are panes.
			inv.setItem(18, glasspane);
			inv.setItem(19, glasspane);
			inv.setItem(20, glasspane);
			inv.setItem(21, JumpBoost);
			inv.setItem(22, glasspane);
			inv.setItem(23, Ultimate);
			inv.setItem(24, glasspane);
			inv.setItem(25, glasspane);
			inv.setItem(26, glasspane);

			// The hub opens before the argument check, so every player call shows it, even when a
			// sub-command follows.
			p.openInventory(inv);
			
			// The sub-command argument is optional
			if (args.length == 0) {
				return true;
			}
			
			// Operator status is tested together with the name. A non-operator typing givew skips
			// this branch and ends at return false after the hub has already opened.
			if (args[0].equalsIgnoreCase("givew") && p.isOp()) {
				// Same 27-slot layout and the same item stacks as the hub, with only the title
				// changed; opening it replaces the hub that was just shown.
				Inventory invg = Bukkit.createInventory(null, 27, "§4Give Wand: Hub");
				invg.setItem(0, glasspane);
				invg.setItem(1, Force);
				invg.setItem(2, glasspane);
				invg.setItem(3, Speed);
				invg.setItem(4, glasspane);
				invg.setItem(5, NV);
				invg.setItem(6, glasspane);
				invg.setItem(7, Invisibility);
				invg.setItem(8, glasspane);
				invg.setItem(9, glasspane);
				invg.setItem(10, Regeneration);
				invg.setItem(11, glasspane);
				invg.setItem(12, Absorption);
				invg.setItem(13, glasspane);
				invg.setItem(14, FireResistance);
				invg.setItem(15, glasspane);
				invg.setItem(16, Haste);
				invg.setItem(17, glasspane);
				invg.setItem(18, glasspane);
				invg.setItem(19, glasspane);
				invg.setItem(20, glasspane);
				invg.setItem(21, JumpBoost);
				invg.setItem(22, glasspane);
				invg.setItem(23, Ultimate);
				invg.setItem(24, glasspane);
				invg.setItem(25, glasspane);
				invg.setItem(26, glasspane);
				p.openInventory(invg);
				return true;
			}
			
			// Built exactly like the givew branch apart from the title, so in this class the two
			// give menus differ only by their title.
			if (args[0].equalsIgnoreCase("givei") && p.isOp()) {
				Inventory invg = Bukkit.createInventory(null, 27, "§4Give Ingredients: Hub");
				invg.setItem(0, glasspane);
				invg.setItem(1, Force);
				invg.setItem(2, glasspane);
				invg.setItem(3, Speed);
				invg.setItem(4, glasspane);
				invg.setItem(5, NV);
				invg.setItem(6, glasspane);
				invg.setItem(7, Invisibility);
				invg.setItem(8, glasspane);
				invg.setItem(9, glasspane);
				invg.setItem(10, Regeneration);
				invg.setItem(11, glasspane);
				invg.setItem(12, Absorption);
				invg.setItem(13, glasspane);
				invg.setItem(14, FireResistance);
				invg.setItem(15, glasspane);
				invg.setItem(16, Haste);
				invg.setItem(17, glasspane);
				invg.setItem(18, glasspane);
				invg.setItem(19, glasspane);
				invg.setItem(20, glasspane);
				invg.setItem(21, JumpBoost);
				invg.setItem(22, glasspane);
				invg.setItem(23, Ultimate);
				invg.setItem(24, glasspane);
				invg.setItem(25, glasspane);
				invg.setItem(26, glasspane);
				p.openInventory(invg);
				return true;
			}
		}
		// Reached for non-player senders and for unmatched or non-operator sub-commands; false
		// makes Bukkit print the usage text.
		return false;
	}
}
