/*
 * Two Bukkit event handlers turn renamed, enchanted sticks into potion wands and run a set of
 * chest-style menus for recipes and for giving items. onClick applies a wand's potion effects on a
 * main-hand right-click. Static boolean flags in Cooldowns guard it, and a delayed scheduler task
 * clears each flag again. onClickInv reacts to clicks in views it recognises by title: recipe
 * views open a 45-slot grid for the clicked wand, and two give views add a wand or its ingredients
 * to the clicker's inventory. Both handlers rebuild the same ten wand templates on every event and
 * recognise items by comparing against them, so templates, titles and grids must stay in step
 * across both methods.
 */
package fr.melvomex.crafteffects.listeners;

import fr.melvomex.crafteffects.CraftEffects;
import fr.melvomex.crafteffects.cooldowns.Cooldowns;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ceListener implements Listener{

	
	
	/**
	 * Wands are recognised by value, not by a stored key. Each call rebuilds the ten template
	 * sticks, and the held item must match one of them in all but its amount. Any change to a
	 * name, lore line, enchant level or flag here must be made identically in onClickInv.
	 * Otherwise wands already handed out stop matching.
	 */
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		// The player who clicked. The delayed tasks below capture this reference, so the
		// cooldown-ended message goes to whoever last started that cooldown.
		Player p = e.getPlayer();
		// The templates are rebuilt on every interact event, even for clicks that will not
		// qualify, because the hand and action check comes only after them. Each template is a
		// single stick.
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
		
		
		// Each stick gets its own meta object, which is edited below and then written back with
		// setItemMeta. Until that write the stacks carry no name, lore or enchant, so a comparison
		// before it would match any plain stick.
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
		
		ForceM.setDisplayName("\u00a74Force Wand");
		SpeedM.setDisplayName("\u00a74Speed Wand");
		NVM.setDisplayName("\u00a74Night Vision Wand");
		InvisibilityM.setDisplayName("\u00a74Invisibility Wand");
		RegenerationM.setDisplayName("\u00a74Regeneration Wand");
		AbsorptionM.setDisplayName("\u00a74Absorption Wand");
		FireResistanceM.setDisplayName("\u00a74Fire Resistance Wand");
		HasteM.setDisplayName("\u00a74Haste Wand");
		JumpBoostM.setDisplayName("\u00a74Jump Boost Wand");
		UltimateM.setDisplayName("\u00a74Ultimate Wand");
		
		// Lore is only shown and compared, never parsed. The effect lengths, levels and cooldowns
		// in play come from the PotionEffect and runTaskLater numbers below, so editing a lore
		// line changes which items match, not what a wand does.
		ForceM.setLore(Arrays.asList("Activate Force Effect", "Duration: 2mn30s", "Cooldown: 2mn", "Level:5"));
		SpeedM.setLore(Arrays.asList("Activate Speed Effect", "Duration: 2mn30s", "Cooldown: 2mn", "Level:10"));
		NVM.setLore(Arrays.asList("Activate Night Vision Effect", "Duration: Infinite"));
		InvisibilityM.setLore(Arrays.asList("Activate Invisibility Effect", "Duration: 1mn30", "Cooldown: 5mn"));
		RegenerationM.setLore(Arrays.asList("Activate Regeneration Effect", "Duration: 1mn30", "Cooldown: 5mn", "Level:5"));
		AbsorptionM.setLore(Arrays.asList("Activate Absorption Effect", "Duration: 2mn30", "Cooldown: 2mn", "Level:5"));
		FireResistanceM.setLore(Arrays.asList("Activate Fire Resistance Effect", "Duration: 2mn30", "Cooldown: 2mn", "Level:5"));
		HasteM.setLore(Arrays.asList("Activate Haste Effect", "Duration: 2mn30", "Cooldown: 2mn", "Level:10"));
		JumpBoostM.setLore(Arrays.asList("Activate Jump Boost Effect", "Duration: 2mn30", "Cooldown: 2mn", "Level:5"));
		UltimateM.setLore(Arrays.asList("Activate All Good Effects", "Duration: 1mn", "Cooldown: 5mn", "Level:5"));
		
		// Passing true lets this level-10 enchant through although it is above the enchantment's
		// usual maximum. The enchant also makes the meta differ from a stick that was only renamed
		// in an anvil.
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

		// Hides the enchant line from the tooltip. The flag is stored in the meta, so it also
		// takes part in the isSimilar match.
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
		
		
		// The order of these writes does not matter: each stack only receives its own meta object.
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
		
		 
		 // Only main-hand right-clicks trigger a wand. Left-clicks and physical actions such as
		 // pressure plates fall through with no effect. A click on a block comes once for each hand,
		 // and getItemInHand is the main hand's item both times.
		 if ((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getHand() == EquipmentSlot.HAND) {
			 // ItemStack.isSimilar compares material and meta, not the amount, so a stack of wands
			 // in hand works like one wand.
			 if (p.getItemInHand().isSimilar(Force)){
				 // The flag is one static field on Cooldowns, not keyed by player, so one player's
				 // use blocks the Force wand for every player until the task clears it. Both
				 // checks read the flag before it changes, so exactly one of the two blocks runs
				 // per click.
				 if (Cooldowns.CooldownF) {
					 p.sendMessage("\u00a74 This wand have 2mn of cooldown!");
				 }
				 if(!Cooldowns.CooldownF) {
					 // PotionEffect takes a duration in ticks and a zero-based amplifier. For
					 // example, 3000 ticks at 20 per second is 150 s, and amplifier 4 shows as
					 // level 5. The two booleans mark the effect as ambient and hide its
					 // particles.
					 p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 3000, 4, true, false));
					 // Set straight away, so any click that arrives before the task runs takes the
					 // message branch instead of stacking a second effect and a second task.
					 Cooldowns.CooldownF = true;
					 // runTaskLater runs the lambda on the server thread after 2400 ticks, which
					 // is 120 s. This task is the only place in this listener that sets the flag
					 // back to false.
					 Bukkit.getScheduler().runTaskLater(CraftEffects.getPlugin(CraftEffects.class), () ->{
							p.sendMessage("\u00a74 The cooldown for the Force Wand has ended!");
							Cooldowns.CooldownF = false;
						}, 2400L);
				 }
			 }
			 // Same pattern as Force: 3000 ticks (150 s) at amplifier 9 (level 10), then a
			 // 2400-tick (120 s) cooldown on its own flag.
			 if (p.getItemInHand().isSimilar(Speed)){
				 if (Cooldowns.CooldownS) {
					 p.sendMessage("\u00a74 This wand have 2mn of cooldown!");
				 }
				 if(!Cooldowns.CooldownS) {
					 p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 3000, 9, true, false));
					 Cooldowns.CooldownS = true;
					 Bukkit.getScheduler().runTaskLater(CraftEffects.getPlugin(CraftEffects.class), () ->{
							p.sendMessage("\u00a74 The cooldown for the Speed Wand has ended!");
							Cooldowns.CooldownS = false;
						}, 2400L);
				 }
			 }
			 // Night Vision has no cooldown flag, so each click reapplies the effect. 1000000
			 // ticks is 50000 s, a little under 14 hours.
			 if (p.getItemInHand().isSimilar(NV)){
				 p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 1000000, 0, true, false));
			 }
			 // Invisibility lasts 1800 ticks (90 s) at amplifier 0 (level 1), and its cooldown
			 // task waits 6000 ticks (300 s).
			 if (p.getItemInHand().isSimilar(Invisibility)){
				 if (Cooldowns.CooldownI) {
					 p.sendMessage("\u00a74 This wand have 5mn of cooldown!");
				 }
				 if(!Cooldowns.CooldownI) {
					 p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 1800, 0, true, false));
					 Cooldowns.CooldownI = true;
					 // 6000 ticks at 20 per second is 300 s, the five minutes the message above
					 // announces.
					 Bukkit.getScheduler().runTaskLater(CraftEffects.getPlugin(CraftEffects.class), () ->{
							p.sendMessage("\u00a74 The cooldown for the Invisibility Wand has ended!");
							Cooldowns.CooldownI = false;
						}, 6000L);
				 }
			 }
			 // Regeneration uses the same 1800-tick effect and 6000-tick cooldown as Invisibility,
			 // but at amplifier 4, which is level 5.
			 if (p.getItemInHand().isSimilar(Regeneration)){
				 if (Cooldowns.CooldownR) {
					 p.sendMessage("\u00a74 This wand have 5mn of cooldown!");
				 }
				 if(!Cooldowns.CooldownR) {
					 p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 1800, 4, true, false));
					 Cooldowns.CooldownR = true;
					 Bukkit.getScheduler().runTaskLater(CraftEffects.getPlugin(CraftEffects.class), () ->{
							p.sendMessage("\u00a74 The cooldown for the Regeneration Wand has ended!");
							Cooldowns.CooldownR = false;
						}, 6000L);
				 }
			 }
			 // Absorption follows the two-minute pattern: 3000 ticks at amplifier 4, cleared after
			 // 2400 ticks.
			 if (p.getItemInHand().isSimilar(Absorption)){
				 if (Cooldowns.CooldownA) {
					 p.sendMessage("\u00a74 This wand have 2mn of cooldown!");
				 }
				 if(!Cooldowns.CooldownA) {
					 p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 3000, 4, true, false));
					 Cooldowns.CooldownA = true;
					 Bukkit.getScheduler().runTaskLater(CraftEffects.getPlugin(CraftEffects.class), () ->{
							p.sendMessage("\u00a74 The cooldown for the Absorption Wand has ended!");
							Cooldowns.CooldownA = false;
						}, 2400L);
				 }
			 }
			 // Fire Resistance uses the same 3000-tick effect, amplifier 4 and 2400-tick cooldown
			 // as Absorption, on its own flag.
			 if (p.getItemInHand().isSimilar(FireResistance)){
				 if (Cooldowns.CooldownFi) {
					 p.sendMessage("\u00a74 This wand have 2mn of cooldown!");
				 }
				 if(!Cooldowns.CooldownFi) {
					 p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 3000, 4, true, false));
					 Cooldowns.CooldownFi = true;
					 Bukkit.getScheduler().runTaskLater(CraftEffects.getPlugin(CraftEffects.class), () ->{
							p.sendMessage("\u00a74 The cooldown for the Fire Resistance Wand has ended!");
							Cooldowns.CooldownFi = false;
						}, 2400L);
				 }
			 }
			 // Haste is the FAST_DIGGING effect type in this API. It runs at amplifier 9 (level
			 // 10) for 3000 ticks.
			 if (p.getItemInHand().isSimilar(Haste)){
				 if (Cooldowns.CooldownH) {
					 p.sendMessage("\u00a74 This wand have 2mn of cooldown!");
				 }
				 if(!Cooldowns.CooldownH) {
					 p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 3000, 9, true, false));
					 Cooldowns.CooldownH = true;
					 Bukkit.getScheduler().runTaskLater(CraftEffects.getPlugin(CraftEffects.class), () ->{
							p.sendMessage("\u00a74 The cooldown for the Haste Wand has ended!");
							Cooldowns.CooldownH = false;
						}, 2400L);
				 }
			 }
			 // Unlike the other two-minute wands, this cooldown task waits 3000 ticks (150 s),
			 // which is the span the message text states.
			 if (p.getItemInHand().isSimilar(JumpBoost)){
				 if (Cooldowns.CooldownJ) {
					 p.sendMessage("\u00a74 This wand have 2mn30 of cooldown!");
				 }
				 if(!Cooldowns.CooldownJ) {
					 // JUMP is this API's jump boost type: amplifier 4 (level 5) for 3000 ticks.
					 p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 3000, 4, true, false));
					 Cooldowns.CooldownJ = true;
					 Bukkit.getScheduler().runTaskLater(CraftEffects.getPlugin(CraftEffects.class), () ->{
							p.sendMessage("\u00a74 The cooldown for the Jump Boost Wand has ended!");
							Cooldowns.CooldownJ = false;
						}, 3000L);
				 }
			 }
			 // Ultimate has its own flag, separate from the nine single-wand flags. It can be used
			 // while those are cooling down, and it starts none of their cooldowns.
			 if (p.getItemInHand().isSimilar(Ultimate)){
				 if (Cooldowns.CooldownU) {
					 p.sendMessage("\u00a74 This wand have 5mn of cooldown!");
				 }
				 if(!Cooldowns.CooldownU) {
					 // Each call applies one effect. All last 3000 ticks except night vision at
					 // 1000000. The amplifiers match the single wands, while invisibility and
					 // regeneration run 3000 ticks here instead of their 1800.
					 p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 3000, 4, true, false));
					 p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 3000, 9, true, false));
					 p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 3000, 4, true, false));
					 p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 3000, 4, true, false));
					 p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 3000, 4, true, false));
					 p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 3000, 0, true, false));
					 p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 1000000, 0, true, false));
					 p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 3000, 9, true, false));
					 p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 3000, 4, true, false));
					 // One flag and one 6000-tick (300 s) task cover all nine effects together.
					 Cooldowns.CooldownU = true;
					 Bukkit.getScheduler().runTaskLater(CraftEffects.getPlugin(CraftEffects.class), () ->{
							p.sendMessage("\u00a74 The cooldown for the Ultiamte Wand has ended!");
							Cooldowns.CooldownU = false;
						}, 6000L);
				 }
			 }
		 }
	}


	/**
	 * Bukkit calls this method for every click in any inventory view. Only views whose title
	 * matches one of the strings below are handled; clicks in other views are neither cancelled
	 * nor changed. The three title groups are tested in turn against the same view, but no title
	 * belongs to two groups, so at most one group acts per click.
	 */
	@EventHandler
	public void onClickInv(InventoryClickEvent e) {
		// Read once before any new inventory opens, so the later title checks still see the
		// clicked view and not a recipe view opened earlier in this same call.
		InventoryView inv = e.getView();
		// The clicker receives any recipe view opened below and any items given by the two give
		// views.
		Player p = (Player) e.getWhoClicked();
		// These are the same ten templates onClick builds, made the same way. Wands handed out
		// here therefore carry metas that onClick's isSimilar accepts.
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
		// Filler for the border of each recipe grid. A one-space display name replaces the pane's
		// default name in its tooltip.
		ItemStack glasspane = new ItemStack(Material.WHITE_STAINED_GLASS_PANE);
		// Plain glass with default meta. It fills grid cells and is counted in the ingredient
		// lists below: four per recipe, or five for Invisibility.
		ItemStack glass = new ItemStack(Material.GLASS);
		
		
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
		// Only the pane needs meta among the two display items; glass keeps its default meta and
		// is never written back.
		ItemMeta glasspaneM = glasspane.getItemMeta();
		
		ForceM.setDisplayName("\u00a74Force Wand");
		SpeedM.setDisplayName("\u00a74Speed Wand");
		NVM.setDisplayName("\u00a74Night Vision Wand");
		InvisibilityM.setDisplayName("\u00a74Invisibility Wand");
		RegenerationM.setDisplayName("\u00a74Regeneration Wand");
		AbsorptionM.setDisplayName("\u00a74Absorption Wand");
		FireResistanceM.setDisplayName("\u00a74Fire Resistance Wand");
		HasteM.setDisplayName("\u00a74Haste Wand");
		JumpBoostM.setDisplayName("\u00a74Jump Boost Wand");
		UltimateM.setDisplayName("\u00a74Ultimate Wand");
		glasspaneM.setDisplayName(" ");
		
		ForceM.setLore(Arrays.asList("Activate Force Effect", "Duration: 2mn30s", "Cooldown: 2mn", "Level:5"));
		SpeedM.setLore(Arrays.asList("Activate Speed Effect", "Duration: 2mn30s", "Cooldown: 2mn", "Level:10"));
		NVM.setLore(Arrays.asList("Activate Night Vision Effect", "Duration: Infinite"));
		InvisibilityM.setLore(Arrays.asList("Activate Invisibility Effect", "Duration: 1mn30", "Cooldown: 5mn"));
		RegenerationM.setLore(Arrays.asList("Activate Regeneration Effect", "Duration: 1mn30", "Cooldown: 5mn", "Level:5"));
		AbsorptionM.setLore(Arrays.asList("Activate Absorption Effect", "Duration: 2mn30", "Cooldown: 2mn", "Level:5"));
		FireResistanceM.setLore(Arrays.asList("Activate Fire Resistance Effect", "Duration: 2mn30", "Cooldown: 2mn", "Level:5"));
		HasteM.setLore(Arrays.asList("Activate Haste Effect", "Duration: 2mn30", "Cooldown: 2mn", "Level:10"));
		JumpBoostM.setLore(Arrays.asList("Activate Jump Boost Effect", "Duration: 2mn30", "Cooldown: 2mn", "Level:5"));
		UltimateM.setLore(Arrays.asList("Activate All Good Effects", "Duration: 1mn", "Cooldown: 5mn", "Level:5"));
		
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
		// The glass stack is left as created, so only the pane's meta is written back here.
		glasspane.setItemMeta(glasspaneM);
		
		// Matches the hub view and the ten recipe views this method opens itself, so clicks inside
		// an opened recipe view come back here too. equalsIgnoreCase ignores letter case but still
		// needs the exact colour prefix and spacing.
		if(inv.getTitle().equalsIgnoreCase("\u00a74Recipes: Hub") || inv.getTitle().equalsIgnoreCase("\u00a74Recipes: Force Wand")
				|| inv.getTitle().equalsIgnoreCase("\u00a74Recipes: Speed Wand") || inv.getTitle().equalsIgnoreCase("\u00a74Recipes: Night Vision Wand")
				|| inv.getTitle().equalsIgnoreCase("\u00a74Recipes: Invisibility Wand") || inv.getTitle().equalsIgnoreCase("\u00a74Recipes: Regeneration Wand")
				|| inv.getTitle().equalsIgnoreCase("\u00a74Recipes: Absorption Wand") || inv.getTitle().equalsIgnoreCase("\u00a74Recipes: Fire Resistance Wand")
				|| inv.getTitle().equalsIgnoreCase("\u00a74Recipes: Haste Wand") || inv.getTitle().equalsIgnoreCase("\u00a74Recipes: Jump Boost Wand")
				|| inv.getTitle().equalsIgnoreCase("\u00a74Recipes: Ultimate Wand")) {
			
			// Cancelling before any matching means no item can be taken or moved in these views,
			// whatever is clicked. That includes the clicker's own inventory shown at the bottom
			// of the view.
			e.setCancelled(true);
			// An empty slot, or a click outside the window, has no item or meta to match.
			if (e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null) {
				return;
			}
			
			// Matching uses only the meta, so amount and material do not matter here. The hand check
			// in onClick also compares the material. Panes and glass have different metas and open
			// nothing.
			if(e.getCurrentItem().getItemMeta().equals(ForceM)) {
				// 45 slots make five rows of nine, and a slot index is row times 9 plus column.
				// The 3 by 3 grid therefore sits at slots 12-14, 21-23 and 30-32 (columns 3 to 5
				// of rows 1 to 3), with slot 22 in the centre; for example, 2*9+4 = 22. Every
				// other slot holds the pane. This title must stay identical to one in the check
				// above, or clicks in the opened view would no longer be cancelled.
				Inventory invF = Bukkit.createInventory(null, 45, "\u00a74Recipes: Force Wand");
				invF.setItem(0,  glasspane);
				invF.setItem(1,  glasspane);
				invF.setItem(2,  glasspane);
				invF.setItem(3,  glasspane);
				invF.setItem(4,  glasspane);
				invF.setItem(5,  glasspane);
				invF.setItem(6,  glasspane);
				invF.setItem(7,  glasspane);
				invF.setItem(8,  glasspane);
				invF.setItem(9,  glasspane);
				invF.setItem(10,  glasspane);
				invF.setItem(11,  glasspane);
				// Glass fills the four grid corners, 12, 14, 30 and 32. These are the four glass
				// the Give Ingredients branch for ForceM hands out.
				invF.setItem(12,  glass);
				invF.setItem(13,  new ItemStack(Material.DIAMOND));
				invF.setItem(14,  glass);
				invF.setItem(15,  glasspane);
				invF.setItem(16,  glasspane);
				invF.setItem(17,  glasspane);
				invF.setItem(18,  glasspane);
				invF.setItem(19,  glasspane);
				invF.setItem(20,  glasspane);
				// The cells of this grid and the ForceM list under Give Ingredients name the same
				// items, so a change to one needs the same change to the other.
				invF.setItem(21,  new ItemStack(Material.BLAZE_POWDER));
				invF.setItem(22,  new ItemStack(Material.IRON_SWORD));
				invF.setItem(23,  new ItemStack(Material.COAL_BLOCK));
				invF.setItem(24,  glasspane);
				invF.setItem(25,  glasspane);
				invF.setItem(26,  glasspane);
				invF.setItem(27,  glasspane);
				invF.setItem(28,  glasspane);
				invF.setItem(29,  glasspane);
				invF.setItem(30,  glass);
				invF.setItem(31,  new ItemStack(Material.NETHER_WART));
				invF.setItem(32,  glass);
				invF.setItem(33,  glasspane);
				invF.setItem(34,  glasspane);
				invF.setItem(35,  glasspane);
				invF.setItem(36,  glasspane);
				invF.setItem(37,  glasspane);
				invF.setItem(38,  glasspane);
				invF.setItem(39,  glasspane);
				invF.setItem(40,  glasspane);
				invF.setItem(41,  glasspane);
				invF.setItem(42,  glasspane);
				invF.setItem(43,  glasspane);
				invF.setItem(44,  glasspane);
				// The event was already cancelled at the top of this block. Calling it again
				// leaves that state as it is.
				e.setCancelled(true);
				// Opens the new view from inside the click handler, replacing the clicked one for
				// this player. The clicked view's title is still held in inv for the checks that
				// follow.
				p.openInventory(invF);
			}
			
			// The later branches are independent ifs, but a meta can equal at most one template
			// because the display names differ. At most one recipe view opens per click.
			if(e.getCurrentItem().getItemMeta().equals(SpeedM)) {
				Inventory invS = Bukkit.createInventory(null, 45, "\u00a74Recipes: Speed Wand");
				invS.setItem(0,  glasspane);
				invS.setItem(1,  glasspane);
				invS.setItem(2,  glasspane);
				invS.setItem(3,  glasspane);
				invS.setItem(4,  glasspane);
				invS.setItem(5,  glasspane);
				invS.setItem(6,  glasspane);
				invS.setItem(7,  glasspane);
				invS.setItem(8,  glasspane);
				invS.setItem(9,  glasspane);
				invS.setItem(10,  glasspane);
				invS.setItem(11,  glasspane);
				invS.setItem(12,  glass);
				invS.setItem(13,  new ItemStack(Material.DIAMOND));
				invS.setItem(14,  glass);
				invS.setItem(15,  glasspane);
				invS.setItem(16,  glasspane);
				invS.setItem(17,  glasspane);
				invS.setItem(18,  glasspane);
				invS.setItem(19,  glasspane);
				invS.setItem(20,  glasspane);
				invS.setItem(21,  new ItemStack(Material.SUGAR));
				invS.setItem(22,  new ItemStack(Material.IRON_BOOTS));
				invS.setItem(23,  new ItemStack(Material.COAL_BLOCK));
				invS.setItem(24,  glasspane);
				invS.setItem(25,  glasspane);
				invS.setItem(26,  glasspane);
				invS.setItem(27,  glasspane);
				invS.setItem(28,  glasspane);
				invS.setItem(29,  glasspane);
				invS.setItem(30,  glass);
				invS.setItem(31,  new ItemStack(Material.NETHER_WART));
				invS.setItem(32,  glass);
				invS.setItem(33,  glasspane);
				invS.setItem(34,  glasspane);
				invS.setItem(35,  glasspane);
				invS.setItem(36,  glasspane);
				invS.setItem(37,  glasspane);
				invS.setItem(38,  glasspane);
				invS.setItem(39,  glasspane);
				invS.setItem(40,  glasspane);
				invS.setItem(41,  glasspane);
				invS.setItem(42,  glasspane);
				invS.setItem(43,  glasspane);
				invS.setItem(44,  glasspane);
				e.setCancelled(true);
				p.openInventory(invS);
			}
			
			// Night Vision's grid uses different items in every non-glass cell, but glass still
			// fills the four corners.
			if(e.getCurrentItem().getItemMeta().equals(NVM)) {
				Inventory invNv = Bukkit.createInventory(null, 45, "\u00a74Recipes: Night Vision Wand");
				invNv.setItem(0,  glasspane);
				invNv.setItem(1,  glasspane);
				invNv.setItem(2,  glasspane);
				invNv.setItem(3,  glasspane);
				invNv.setItem(4,  glasspane);
				invNv.setItem(5,  glasspane);
				invNv.setItem(6,  glasspane);
				invNv.setItem(7,  glasspane);
				invNv.setItem(8,  glasspane);
				invNv.setItem(9,  glasspane);
				invNv.setItem(10,  glasspane);
				invNv.setItem(11,  glasspane);
				invNv.setItem(12,  glass);
				invNv.setItem(13,  new ItemStack(Material.EMERALD_BLOCK));
				invNv.setItem(14,  glass);
				invNv.setItem(15,  glasspane);
				invNv.setItem(16,  glasspane);
				invNv.setItem(17,  glasspane);
				invNv.setItem(18,  glasspane);
				invNv.setItem(19,  glasspane);
				invNv.setItem(20,  glasspane);
				invNv.setItem(21,  new ItemStack(Material.GOLDEN_CARROT));
				invNv.setItem(22,  new ItemStack(Material.IRON_HELMET));
				invNv.setItem(23,  new ItemStack(Material.DIAMOND));
				invNv.setItem(24,  glasspane);
				invNv.setItem(25,  glasspane);
				invNv.setItem(26,  glasspane);
				invNv.setItem(27,  glasspane);
				invNv.setItem(28,  glasspane);
				invNv.setItem(29,  glasspane);
				invNv.setItem(30,  glass);
				invNv.setItem(31,  new ItemStack(Material.REDSTONE_BLOCK));
				invNv.setItem(32,  glass);
				invNv.setItem(33,  glasspane);
				invNv.setItem(34,  glasspane);
				invNv.setItem(35,  glasspane);
				invNv.setItem(36,  glasspane);
				invNv.setItem(37,  glasspane);
				invNv.setItem(38,  glasspane);
				invNv.setItem(39,  glasspane);
				invNv.setItem(40,  glasspane);
				invNv.setItem(41,  glasspane);
				invNv.setItem(42,  glasspane);
				invNv.setItem(43,  glasspane);
				invNv.setItem(44,  glasspane);
				e.setCancelled(true);
				p.openInventory(invNv);
			}
			
			if(e.getCurrentItem().getItemMeta().equals(InvisibilityM)) {
				Inventory invI = Bukkit.createInventory(null, 45, "\u00a74Recipes: Invisibility Wand");
				invI.setItem(0,  glasspane);
				invI.setItem(1,  glasspane);
				invI.setItem(2,  glasspane);
				invI.setItem(3,  glasspane);
				invI.setItem(4,  glasspane);
				invI.setItem(5,  glasspane);
				invI.setItem(6,  glasspane);
				invI.setItem(7,  glasspane);
				invI.setItem(8,  glasspane);
				invI.setItem(9,  glasspane);
				invI.setItem(10,  glasspane);
				invI.setItem(11,  glasspane);
				invI.setItem(12,  glass);
				invI.setItem(13,  new ItemStack(Material.DIAMOND_BLOCK));
				invI.setItem(14,  glass);
				invI.setItem(15,  glasspane);
				invI.setItem(16,  glasspane);
				invI.setItem(17,  glasspane);
				invI.setItem(18,  glasspane);
				invI.setItem(19,  glasspane);
				invI.setItem(20,  glasspane);
				invI.setItem(21,  new ItemStack(Material.BLAZE_POWDER));
				// Invisibility also puts glass in the centre cell, five glass in all, matching the
				// five its ingredients branch gives.
				invI.setItem(22,  glass);
				invI.setItem(23,  new ItemStack(Material.NETHER_WART));
				invI.setItem(24,  glasspane);
				invI.setItem(25,  glasspane);
				invI.setItem(26,  glasspane);
				invI.setItem(27,  glasspane);
				invI.setItem(28,  glasspane);
				invI.setItem(29,  glasspane);
				invI.setItem(30,  glass);
				invI.setItem(31,  new ItemStack(Material.FERMENTED_SPIDER_EYE));
				invI.setItem(32,  glass);
				invI.setItem(33,  glasspane);
				invI.setItem(34,  glasspane);
				invI.setItem(35,  glasspane);
				invI.setItem(36,  glasspane);
				invI.setItem(37,  glasspane);
				invI.setItem(38,  glasspane);
				invI.setItem(39,  glasspane);
				invI.setItem(40,  glasspane);
				invI.setItem(41,  glasspane);
				invI.setItem(42,  glasspane);
				invI.setItem(43,  glasspane);
				invI.setItem(44,  glasspane);
				e.setCancelled(true);
				p.openInventory(invI);
			}
			
			if(e.getCurrentItem().getItemMeta().equals(RegenerationM)) {
				Inventory invR = Bukkit.createInventory(null, 45, "\u00a74Recipes: Regeneration Wand");
				invR.setItem(0,  glasspane);
				invR.setItem(1,  glasspane);
				invR.setItem(2,  glasspane);
				invR.setItem(3,  glasspane);
				invR.setItem(4,  glasspane);
				invR.setItem(5,  glasspane);
				invR.setItem(6,  glasspane);
				invR.setItem(7,  glasspane);
				invR.setItem(8,  glasspane);
				invR.setItem(9,  glasspane);
				invR.setItem(10,  glasspane);
				invR.setItem(11,  glasspane);
				invR.setItem(12,  glass);
				invR.setItem(13,  new ItemStack(Material.IRON_BLOCK));
				invR.setItem(14,  glass);
				invR.setItem(15,  glasspane);
				invR.setItem(16,  glasspane);
				invR.setItem(17,  glasspane);
				invR.setItem(18,  glasspane);
				invR.setItem(19,  glasspane);
				invR.setItem(20,  glasspane);
				invR.setItem(21,  new ItemStack(Material.BLAZE_POWDER));
				invR.setItem(22,  new ItemStack(Material.REDSTONE));
				invR.setItem(23,  new ItemStack(Material.GHAST_TEAR));
				invR.setItem(24,  glasspane);
				invR.setItem(25,  glasspane);
				invR.setItem(26,  glasspane);
				invR.setItem(27,  glasspane);
				invR.setItem(28,  glasspane);
				invR.setItem(29,  glasspane);
				invR.setItem(30,  glass);
				invR.setItem(31,  new ItemStack(Material.NETHER_WART));
				invR.setItem(32,  glass);
				invR.setItem(33,  glasspane);
				invR.setItem(34,  glasspane);
				invR.setItem(35,  glasspane);
				invR.setItem(36,  glasspane);
				invR.setItem(37,  glasspane);
				invR.setItem(38,  glasspane);
				invR.setItem(39,  glasspane);
				invR.setItem(40,  glasspane);
				invR.setItem(41,  glasspane);
				invR.setItem(42,  glasspane);
				invR.setItem(43,  glasspane);
				invR.setItem(44,  glasspane);
				e.setCancelled(true);
				p.openInventory(invR);
			}
			
			if(e.getCurrentItem().getItemMeta().equals(AbsorptionM)) {
				Inventory invA = Bukkit.createInventory(null, 45, "\u00a74Recipes: Absorption Wand");
				invA.setItem(0,  glasspane);
				invA.setItem(1,  glasspane);
				invA.setItem(2,  glasspane);
				invA.setItem(3,  glasspane);
				invA.setItem(4,  glasspane);
				invA.setItem(5,  glasspane);
				invA.setItem(6,  glasspane);
				invA.setItem(7,  glasspane);
				invA.setItem(8,  glasspane);
				invA.setItem(9,  glasspane);
				invA.setItem(10,  glasspane);
				invA.setItem(11,  glasspane);
				invA.setItem(12,  glass);
				invA.setItem(13,  new ItemStack(Material.DIAMOND_BLOCK));
				invA.setItem(14,  glass);
				invA.setItem(15,  glasspane);
				invA.setItem(16,  glasspane);
				invA.setItem(17,  glasspane);
				invA.setItem(18,  glasspane);
				invA.setItem(19,  glasspane);
				invA.setItem(20,  glasspane);
				invA.setItem(21,  new ItemStack(Material.BLAZE_POWDER));
				invA.setItem(22,  new ItemStack(Material.ENCHANTED_GOLDEN_APPLE));
				invA.setItem(23,  new ItemStack(Material.GOLD_BLOCK));
				invA.setItem(24,  glasspane);
				invA.setItem(25,  glasspane);
				invA.setItem(26,  glasspane);
				invA.setItem(27,  glasspane);
				invA.setItem(28,  glasspane);
				invA.setItem(29,  glasspane);
				invA.setItem(30,  glass);
				invA.setItem(31,  new ItemStack(Material.NETHER_WART));
				invA.setItem(32,  glass);
				invA.setItem(33,  glasspane);
				invA.setItem(34,  glasspane);
				invA.setItem(35,  glasspane);
				invA.setItem(36,  glasspane);
				invA.setItem(37,  glasspane);
				invA.setItem(38,  glasspane);
				invA.setItem(39,  glasspane);
				invA.setItem(40,  glasspane);
				invA.setItem(41,  glasspane);
				invA.setItem(42,  glasspane);
				invA.setItem(43,  glasspane);
				invA.setItem(44,  glasspane);
				e.setCancelled(true);
				p.openInventory(invA);
			}
			
			if(e.getCurrentItem().getItemMeta().equals(FireResistanceM)) {
				Inventory invFi = Bukkit.createInventory(null, 45, "\u00a74Recipes: Fire Resistance Wand");
				invFi.setItem(0,  glasspane);
				invFi.setItem(1,  glasspane);
				invFi.setItem(2,  glasspane);
				invFi.setItem(3,  glasspane);
				invFi.setItem(4,  glasspane);
				invFi.setItem(5,  glasspane);
				invFi.setItem(6,  glasspane);
				invFi.setItem(7,  glasspane);
				invFi.setItem(8,  glasspane);
				invFi.setItem(9,  glasspane);
				invFi.setItem(10,  glasspane);
				invFi.setItem(11,  glasspane);
				invFi.setItem(12,  glass);
				invFi.setItem(13,  new ItemStack(Material.DIAMOND));
				invFi.setItem(14,  glass);
				invFi.setItem(15,  glasspane);
				invFi.setItem(16,  glasspane);
				invFi.setItem(17,  glasspane);
				invFi.setItem(18,  glasspane);
				invFi.setItem(19,  glasspane);
				invFi.setItem(20,  glasspane);
				invFi.setItem(21,  new ItemStack(Material.BLAZE_POWDER));
				invFi.setItem(22,  new ItemStack(Material.LAVA_BUCKET));
				invFi.setItem(23,  new ItemStack(Material.COAL_BLOCK));
				invFi.setItem(24,  glasspane);
				invFi.setItem(25,  glasspane);
				invFi.setItem(26,  glasspane);
				invFi.setItem(27,  glasspane);
				invFi.setItem(28,  glasspane);
				invFi.setItem(29,  glasspane);
				invFi.setItem(30,  glass);
				invFi.setItem(31,  new ItemStack(Material.NETHER_WART));
				invFi.setItem(32,  glass);
				invFi.setItem(33,  glasspane);
				invFi.setItem(34,  glasspane);
				invFi.setItem(35,  glasspane);
				invFi.setItem(36,  glasspane);
				invFi.setItem(37,  glasspane);
				invFi.setItem(38,  glasspane);
				invFi.setItem(39,  glasspane);
				invFi.setItem(40,  glasspane);
				invFi.setItem(41,  glasspane);
				invFi.setItem(42,  glasspane);
				invFi.setItem(43,  glasspane);
				invFi.setItem(44,  glasspane);
				e.setCancelled(true);
				p.openInventory(invFi);
			}
			
			if(e.getCurrentItem().getItemMeta().equals(HasteM)) {
				Inventory invH = Bukkit.createInventory(null, 45, "\u00a74Recipes: Haste Wand");
				invH.setItem(0,  glasspane);
				invH.setItem(1,  glasspane);
				invH.setItem(2,  glasspane);
				invH.setItem(3,  glasspane);
				invH.setItem(4,  glasspane);
				invH.setItem(5,  glasspane);
				invH.setItem(6,  glasspane);
				invH.setItem(7,  glasspane);
				invH.setItem(8,  glasspane);
				invH.setItem(9,  glasspane);
				invH.setItem(10,  glasspane);
				invH.setItem(11,  glasspane);
				invH.setItem(12,  glass);
				invH.setItem(13,  new ItemStack(Material.DIAMOND));
				invH.setItem(14,  glass);
				invH.setItem(15,  glasspane);
				invH.setItem(16,  glasspane);
				invH.setItem(17,  glasspane);
				invH.setItem(18,  glasspane);
				invH.setItem(19,  glasspane);
				invH.setItem(20,  glasspane);
				invH.setItem(21,  new ItemStack(Material.BLAZE_POWDER));
				invH.setItem(22,  new ItemStack(Material.DIAMOND_PICKAXE));
				invH.setItem(23,  new ItemStack(Material.IRON_BLOCK));
				invH.setItem(24,  glasspane);
				invH.setItem(25,  glasspane);
				invH.setItem(26,  glasspane);
				invH.setItem(27,  glasspane);
				invH.setItem(28,  glasspane);
				invH.setItem(29,  glasspane);
				invH.setItem(30,  glass);
				invH.setItem(31,  new ItemStack(Material.NETHER_WART));
				invH.setItem(32,  glass);
				invH.setItem(33,  glasspane);
				invH.setItem(34,  glasspane);
				invH.setItem(35,  glasspane);
				invH.setItem(36,  glasspane);
				invH.setItem(37,  glasspane);
				invH.setItem(38,  glasspane);
				invH.setItem(39,  glasspane);
				invH.setItem(40,  glasspane);
				invH.setItem(41,  glasspane);
				invH.setItem(42,  glasspane);
				invH.setItem(43,  glasspane);
				invH.setItem(44,  glasspane);
				e.setCancelled(true);
				p.openInventory(invH);
			}
			
			if(e.getCurrentItem().getItemMeta().equals(JumpBoostM)) {
				Inventory invJ = Bukkit.createInventory(null, 45, "\u00a74Recipes: Jump Boost Wand");
				invJ.setItem(0,  glasspane);
				invJ.setItem(1,  glasspane);
				invJ.setItem(2,  glasspane);
				invJ.setItem(3,  glasspane);
				invJ.setItem(4,  glasspane);
				invJ.setItem(5,  glasspane);
				invJ.setItem(6,  glasspane);
				invJ.setItem(7,  glasspane);
				invJ.setItem(8,  glasspane);
				invJ.setItem(9,  glasspane);
				invJ.setItem(10,  glasspane);
				invJ.setItem(11,  glasspane);
				invJ.setItem(12,  glass);
				invJ.setItem(13,  new ItemStack(Material.DIAMOND));
				invJ.setItem(14,  glass);
				invJ.setItem(15,  glasspane);
				invJ.setItem(16,  glasspane);
				invJ.setItem(17,  glasspane);
				invJ.setItem(18,  glasspane);
				invJ.setItem(19,  glasspane);
				invJ.setItem(20,  glasspane);
				invJ.setItem(21,  new ItemStack(Material.BLAZE_POWDER));
				invJ.setItem(22,  new ItemStack(Material.DIAMOND_BOOTS));
				invJ.setItem(23,  new ItemStack(Material.IRON_BLOCK));
				invJ.setItem(24,  glasspane);
				invJ.setItem(25,  glasspane);
				invJ.setItem(26,  glasspane);
				invJ.setItem(27,  glasspane);
				invJ.setItem(28,  glasspane);
				invJ.setItem(29,  glasspane);
				invJ.setItem(30,  glass);
				invJ.setItem(31,  new ItemStack(Material.NETHER_WART));
				invJ.setItem(32,  glass);
				invJ.setItem(33,  glasspane);
				invJ.setItem(34,  glasspane);
				invJ.setItem(35,  glasspane);
				invJ.setItem(36,  glasspane);
				invJ.setItem(37,  glasspane);
				invJ.setItem(38,  glasspane);
				invJ.setItem(39,  glasspane);
				invJ.setItem(40,  glasspane);
				invJ.setItem(41,  glasspane);
				invJ.setItem(42,  glasspane);
				invJ.setItem(43,  glasspane);
				invJ.setItem(44,  glasspane);
				e.setCancelled(true);
				p.openInventory(invJ);
			}
			
			// The Ultimate grid shows the nine other wands in its cells instead of raw items.
			if(e.getCurrentItem().getItemMeta().equals(UltimateM)) {
				Inventory invU = Bukkit.createInventory(null, 45, "\u00a74Recipes: Ultimate Wand");
				invU.setItem(0,  glasspane);
				invU.setItem(1,  glasspane);
				invU.setItem(2,  glasspane);
				invU.setItem(3,  glasspane);
				invU.setItem(4,  glasspane);
				invU.setItem(5,  glasspane);
				invU.setItem(6,  glasspane);
				invU.setItem(7,  glasspane);
				invU.setItem(8,  glasspane);
				invU.setItem(9,  glasspane);
				invU.setItem(10,  glasspane);
				invU.setItem(11,  glasspane);
				// Working wand templates go into the grid. A click on one of them here passes the
				// title check and the meta match above, and opens that wand's own recipe view.
				invU.setItem(12,  Force);
				invU.setItem(13,  Speed);
				invU.setItem(14,  NV);
				invU.setItem(15,  glasspane);
				invU.setItem(16,  glasspane);
				invU.setItem(17,  glasspane);
				invU.setItem(18,  glasspane);
				invU.setItem(19,  glasspane);
				invU.setItem(20,  glasspane);
				invU.setItem(21,  Invisibility);
				invU.setItem(22,  Regeneration);
				invU.setItem(23,  Absorption);
				invU.setItem(24,  glasspane);
				invU.setItem(25,  glasspane);
				invU.setItem(26,  glasspane);
				invU.setItem(27,  glasspane);
				invU.setItem(28,  glasspane);
				invU.setItem(29,  glasspane);
				invU.setItem(30,  FireResistance);
				invU.setItem(31,  Haste);
				invU.setItem(32,  JumpBoost);
				invU.setItem(33,  glasspane);
				invU.setItem(34,  glasspane);
				invU.setItem(35,  glasspane);
				invU.setItem(36,  glasspane);
				invU.setItem(37,  glasspane);
				invU.setItem(38,  glasspane);
				invU.setItem(39,  glasspane);
				invU.setItem(40,  glasspane);
				invU.setItem(41,  glasspane);
				invU.setItem(42,  glasspane);
				invU.setItem(43,  glasspane);
				invU.setItem(44,  glasspane);
				e.setCancelled(true);
				p.openInventory(invU);
			}
		}
		
		// In this view, clicking a wand gives a fresh copy of the matching template. The clicked
		// item stays in place because the click is cancelled at the end of this block.
		if(inv.getTitle().equalsIgnoreCase("\u00a74Give Wand: Hub")) {
			// Empty slots and clicks outside the window must be cancelled before returning,
			// because this group otherwise cancels only at its end.
			if (e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null) {
				e.setCancelled(true);
				return;
			}
			if(e.getCurrentItem().getItemMeta().equals(ForceM)) {
				// addItem stores whatever fits and returns the rest. That return value is not
				// read, so with no free space the wand is not given.
				p.getInventory().addItem(Force);
			}
			if(e.getCurrentItem().getItemMeta().equals(SpeedM)) {
				p.getInventory().addItem(Speed);
			}
			if(e.getCurrentItem().getItemMeta().equals(NVM)) {
				p.getInventory().addItem(NV);
			}
			if(e.getCurrentItem().getItemMeta().equals(InvisibilityM)) {
				p.getInventory().addItem(Invisibility);
			}
			if(e.getCurrentItem().getItemMeta().equals(RegenerationM)) {
				p.getInventory().addItem(Regeneration);
			}
			if(e.getCurrentItem().getItemMeta().equals(AbsorptionM)) {
				p.getInventory().addItem(Absorption);
			}
			if(e.getCurrentItem().getItemMeta().equals(FireResistanceM)) {
				p.getInventory().addItem(FireResistance);
			}
			if(e.getCurrentItem().getItemMeta().equals(HasteM)) {
				p.getInventory().addItem(Haste);
			}
			if(e.getCurrentItem().getItemMeta().equals(JumpBoostM)) {
				p.getInventory().addItem(JumpBoost);
			}
			if(e.getCurrentItem().getItemMeta().equals(UltimateM)) {
				p.getInventory().addItem(Ultimate);
			}
			// Cancelled after the matching, so clicks on non-wand items in this view, and in the
			// clicker's own part of it, are blocked as well.
			e.setCancelled(true);
		}
			// Clicking a wand here gives the items its recipe grid shows, not the wand itself,
			// checked the same way as the Give Wand view.
			if(inv.getTitle().equalsIgnoreCase("\u00a74Give Ingredients: Hub")) {
				if (e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null) {
					e.setCancelled(true);
					return;
				}
				if(e.getCurrentItem().getItemMeta().equals(ForceM)) {
					// The counts follow the grid: four glass for the corners and one stack of each
					// other cell. Items that do not fit are dropped from the call's result, as
					// with the wands above.
					p.getInventory().addItem(new ItemStack(Material.GLASS, 4));
					p.getInventory().addItem(new ItemStack(Material.DIAMOND, 1));
					p.getInventory().addItem(new ItemStack(Material.BLAZE_POWDER, 1));
					p.getInventory().addItem(new ItemStack(Material.IRON_SWORD, 1));
					p.getInventory().addItem(new ItemStack(Material.COAL_BLOCK, 1));
					p.getInventory().addItem(new ItemStack(Material.NETHER_WART, 1));
				}
				if(e.getCurrentItem().getItemMeta().equals(SpeedM)) {
					p.getInventory().addItem(new ItemStack(Material.GLASS, 4));
					p.getInventory().addItem(new ItemStack(Material.DIAMOND, 1));
					p.getInventory().addItem(new ItemStack(Material.SUGAR, 1));
					p.getInventory().addItem(new ItemStack(Material.IRON_BOOTS, 1));
					p.getInventory().addItem(new ItemStack(Material.COAL_BLOCK, 1));
					p.getInventory().addItem(new ItemStack(Material.NETHER_WART, 1));
				}
				if(e.getCurrentItem().getItemMeta().equals(NVM)) {
					p.getInventory().addItem(new ItemStack(Material.GLASS, 4));
					p.getInventory().addItem(new ItemStack(Material.EMERALD_BLOCK, 1));
					p.getInventory().addItem(new ItemStack(Material.GOLDEN_CARROT, 1));
					p.getInventory().addItem(new ItemStack(Material.IRON_HELMET, 1));
					p.getInventory().addItem(new ItemStack(Material.DIAMOND, 1));
					p.getInventory().addItem(new ItemStack(Material.REDSTONE_BLOCK, 1));
				}
				if(e.getCurrentItem().getItemMeta().equals(InvisibilityM)) {
					// Five glass, because Invisibility's grid also has glass in its centre cell.
					p.getInventory().addItem(new ItemStack(Material.GLASS, 5));
					p.getInventory().addItem(new ItemStack(Material.DIAMOND_BLOCK, 1));
					p.getInventory().addItem(new ItemStack(Material.BLAZE_POWDER, 1));
					p.getInventory().addItem(new ItemStack(Material.NETHER_WART, 1));
					p.getInventory().addItem(new ItemStack(Material.FERMENTED_SPIDER_EYE, 1));
				}
				if(e.getCurrentItem().getItemMeta().equals(RegenerationM)) {
					p.getInventory().addItem(new ItemStack(Material.GLASS, 4));
					p.getInventory().addItem(new ItemStack(Material.IRON_BLOCK, 1));
					p.getInventory().addItem(new ItemStack(Material.BLAZE_POWDER, 1));
					p.getInventory().addItem(new ItemStack(Material.REDSTONE, 1));
					p.getInventory().addItem(new ItemStack(Material.GHAST_TEAR, 1));
					p.getInventory().addItem(new ItemStack(Material.NETHER_WART, 1));
				}
				if(e.getCurrentItem().getItemMeta().equals(AbsorptionM)) {
					p.getInventory().addItem(new ItemStack(Material.GLASS, 4));
					p.getInventory().addItem(new ItemStack(Material.DIAMOND_BLOCK, 1));
					p.getInventory().addItem(new ItemStack(Material.BLAZE_POWDER, 1));
					p.getInventory().addItem(new ItemStack(Material.ENCHANTED_GOLDEN_APPLE, 1));
					p.getInventory().addItem(new ItemStack(Material.GOLD_BLOCK, 1));
					p.getInventory().addItem(new ItemStack(Material.NETHER_WART, 1));
				}
				if(e.getCurrentItem().getItemMeta().equals(FireResistanceM)) {
					p.getInventory().addItem(new ItemStack(Material.GLASS, 4));
					p.getInventory().addItem(new ItemStack(Material.DIAMOND, 1));
					p.getInventory().addItem(new ItemStack(Material.BLAZE_POWDER, 1));
					p.getInventory().addItem(new ItemStack(Material.LAVA_BUCKET, 1));
					p.getInventory().addItem(new ItemStack(Material.COAL_BLOCK, 1));
					p.getInventory().addItem(new ItemStack(Material.NETHER_WART, 1));
				}
				if(e.getCurrentItem().getItemMeta().equals(HasteM)) {
					p.getInventory().addItem(new ItemStack(Material.GLASS, 4));
					p.getInventory().addItem(new ItemStack(Material.DIAMOND, 1));
					p.getInventory().addItem(new ItemStack(Material.BLAZE_POWDER, 1));
					p.getInventory().addItem(new ItemStack(Material.DIAMOND_PICKAXE, 1));
					p.getInventory().addItem(new ItemStack(Material.IRON_BLOCK, 1));
					p.getInventory().addItem(new ItemStack(Material.NETHER_WART, 1));
				}
				if(e.getCurrentItem().getItemMeta().equals(JumpBoostM)) {
					p.getInventory().addItem(new ItemStack(Material.GLASS, 4));
					p.getInventory().addItem(new ItemStack(Material.DIAMOND, 1));
					p.getInventory().addItem(new ItemStack(Material.BLAZE_POWDER, 1));
					p.getInventory().addItem(new ItemStack(Material.DIAMOND_BOOTS, 1));
					p.getInventory().addItem(new ItemStack(Material.IRON_BLOCK, 1));
					p.getInventory().addItem(new ItemStack(Material.NETHER_WART, 1));
				}
				// Ultimate's ingredients are the nine other wands, matching its recipe grid. Each
				// is a full working template that onClick accepts.
				if(e.getCurrentItem().getItemMeta().equals(UltimateM)) {
					p.getInventory().addItem(Force);
					p.getInventory().addItem(Speed);
					p.getInventory().addItem(NV);
					p.getInventory().addItem(Invisibility);
					p.getInventory().addItem(Regeneration);
					p.getInventory().addItem(Absorption);
					p.getInventory().addItem(FireResistance);
					p.getInventory().addItem(Haste);
					p.getInventory().addItem(JumpBoost);
				}
				// As in the Give Wand view, every click that reaches this point is cancelled,
				// whether or not it matched a wand.
				e.setCancelled(true);
		}
	}
}
