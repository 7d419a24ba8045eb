/*
 * Builds ten named, enchanted stick wands and registers eleven shaped crafting recipes with the
 * server: one for each wand, plus one that yields an enchanted golden apple. enable works in
 * stages over parallel local variables. It creates the stacks, edits and writes back their meta,
 * wraps each stack in a recipe, gives it a 3x3 shape and ingredient keys, and registers it. The
 * wands double as ingredients, because the Ultimate recipe needs an exact copy of each of the
 * other nine, so those stacks must be fully configured before that recipe is built. disable wipes
 * the server's whole recipe list.
 */
package fr.melvomex.crafteffects.recipes;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds only static methods and no state, so each enable call rebuilds every item and recipe from
 * scratch.
 */
public class cerecipes {
/**
 * Clears the server's entire recipe list through Bukkit, which removes the vanilla crafting
 * recipes as well as the ones enable registered.
 */
public static void disable() {
    Bukkit.getServer().clearRecipes();
}
/**
 * The stages below depend on their order: meta is edited, then written back, and only then are the
 * stacks handed to ShapedRecipe and ExactChoice.
 */
public static void enable() {
    //Définition des items
        ItemStack Force = new ItemStack(Material.STICK);
        ItemStack Speed = new ItemStack(Material.STICK);
        ItemStack NV = new ItemStack(Material.STICK);
        ItemStack Invisibility = new ItemStack(Material.STICK);
        ItemStack Regeneration = new ItemStack(Material.STICK);
        ItemStack Absorption =new ItemStack(Material.STICK);
        // The golden apple result keeps its default meta and is left out of every meta step below.
        ItemStack EGA =new ItemStack(Material.ENCHANTED_GOLDEN_APPLE);
        ItemStack FireResistance = new ItemStack(Material.STICK);
        ItemStack Haste = new ItemStack(Material.STICK);
        ItemStack JumpBoost = new ItemStack(Material.STICK);
        // Every wand, Ultimate included, is a plain stick, so only the meta set below tells them
        // apart.
        ItemStack Ultimate = new ItemStack(Material.STICK);
        
        //Définition des itemMeta
        ItemMeta ForceM = Force.getItemMeta();
        // getItemMeta hands back a copy, so these edits reach the stacks only when setItemMeta is
        // called further down.
        ItemMeta SpeedM = Speed.getItemMeta();
        ItemMeta NVM = NV.getItemMeta();
        ItemMeta InvisibilityM = Invisibility.getItemMeta();
        ItemMeta RegenerationM = Regeneration.getItemMeta();
        ItemMeta AbsorptionM = Absorption.getItemMeta();
        ItemMeta FireResistanceM = FireResistance.getItemMeta();
        ItemMeta HasteM = Haste.getItemMeta();
        ItemMeta JumpBoostM = JumpBoost.getItemMeta();
        ItemMeta UltimateM = Ultimate.getItemMeta();
        
        //Définition des display names
        ForceM.setDisplayName("§4Force Wand");
        // §4 is the dark red formatting code, so every wand name shows in dark red.
        SpeedM.setDisplayName("§4Speed Wand");
        NVM.setDisplayName("§4Night Vision Wand");
        InvisibilityM.setDisplayName("§4Invisibility Wand");
        RegenerationM.setDisplayName("§4Regeneration Wand");
        AbsorptionM.setDisplayName("§4Absorption Wand");
        FireResistanceM.setDisplayName("§4Fire Resistance Wand");
        HasteM.setDisplayName("§4Haste Wand");
        JumpBoostM.setDisplayName("§4Jump Boost Wand");
        UltimateM.setDisplayName("§4Ultimate Wand");
        
        //Définition des lores
        ForceM.setLore(Arrays.asList("Activate Force Effect","Duration: 2mn30s","Cooldown: 2mn", "Level:5"));
        // Lore lines are tooltip text only: the durations, cooldowns and levels written here are
        // not applied or checked anywhere in this method.
        SpeedM.setLore(Arrays.asList("Activate Speed Effect","Duration: 2mn30s","Cooldown: 2mn", "Level:10"));
        NVM.setLore(Arrays.asList("Activate Night Vision Effect", "Duration: Infinite"));
        InvisibilityM.setLore(Arrays.asList("Activate Invisibility Effect","Duration: 1mn30","Cooldown: 5mn"));
        RegenerationM.setLore(Arrays.asList("Activate Regeneration Effect","Duration: 1mn30","Cooldown: 5mn","Level:5"));
        AbsorptionM.setLore(Arrays.asList("Activate Absorption Effect", "Duration: 2mn30", "Cooldown: 2mn", "Level:5"));
        FireResistanceM.setLore(Arrays.asList("Activate Fire Resistance Effect", "Duration: 2mn30", "Cooldown: 2mn", "Level:5"));
        HasteM.setLore(Arrays.asList("Activate Haste Effect","Duration: 2mn30","Cooldown: 2mn","Level:10"));
        JumpBoostM.setLore(Arrays.asList("Activate Jump Boost Effect","Duration: 2mn30","Cooldown: 2mn","Level:5"));
        UltimateM.setLore(Arrays.asList("Activate All Good Effects","Duration: 1mn","Cooldown: 5mn", "Level:5"));
        
        //Ajout de l'enchantement
        ForceM.addEnchant(Enchantment.DURABILITY, 10, true);
        // The final true lets level 10 go past the enchantment's normal maximum; the enchantment
        // gives each stick the enchanted glint.
        SpeedM.addEnchant(Enchantment.DURABILITY, 10, true);
        NVM.addEnchant(Enchantment.DURABILITY, 10, true);
        InvisibilityM.addEnchant(Enchantment.DURABILITY, 10, true);
        RegenerationM.addEnchant(Enchantment.DURABILITY, 10, true);
        AbsorptionM.addEnchant(Enchantment.DURABILITY, 10, true);
        FireResistanceM.addEnchant(Enchantment.DURABILITY, 10, true);
        HasteM.addEnchant(Enchantment.DURABILITY, 10, true);
        JumpBoostM.addEnchant(Enchantment.DURABILITY, 10, true);
        UltimateM.addEnchant(Enchantment.DURABILITY, 10, true);
        
        //Set itemflags
        ForceM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        // HIDE_ENCHANTS removes the enchantment line from the tooltip, while the glint stays.
        SpeedM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        NVM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        InvisibilityM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        RegenerationM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        AbsorptionM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        FireResistanceM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        HasteM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        JumpBoostM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        UltimateM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        
        
        //Enregistrement des itemmeta
        Speed.setItemMeta(SpeedM);
        // Meta is written back before any recipe or ExactChoice is built; built earlier, they
        // would hold plain sticks rather than the finished wands.
        Force.setItemMeta(ForceM);
        NV.setItemMeta(NVM);
        Invisibility.setItemMeta(InvisibilityM);
        Regeneration.setItemMeta(RegenerationM);
        Absorption.setItemMeta(AbsorptionM);
        FireResistance.setItemMeta(FireResistanceM);
        Haste.setItemMeta(HasteM);
        JumpBoost.setItemMeta(JumpBoostM);
        Ultimate.setItemMeta(UltimateM);
        
        //Définition baguettes
        ShapedRecipe ForceR = new ShapedRecipe(Force);
        // Each prepared stack becomes the crafted result of one recipe.
        ShapedRecipe SpeedR = new ShapedRecipe(Speed);
        ShapedRecipe NVR = new ShapedRecipe(NV);
        ShapedRecipe InvisibilityR = new ShapedRecipe(Invisibility);
        ShapedRecipe RegenerationR = new ShapedRecipe(Regeneration);
        ShapedRecipe AbsorptionR = new ShapedRecipe(Absorption);
        ShapedRecipe EGAR = new ShapedRecipe(EGA);
        ShapedRecipe FireResistanceR = new ShapedRecipe(FireResistance);
        ShapedRecipe HasteR = new ShapedRecipe(Haste);
        ShapedRecipe JumpBoostR = new ShapedRecipe(JumpBoost);
        ShapedRecipe UltimateR = new ShapedRecipe(Ultimate);
        
        //Définition des shapes
        ForceR.shape("1%1","*2C","1A1");
        // Nine of the ten wand recipes share this layout and differ only in which material each
        // key stands for.
        SpeedR.shape("1%1","*2C","1A1");
        NVR.shape("1%1","*2C","1A1");
        InvisibilityR.shape("1%1","*2C","1A1");
        RegenerationR.shape("1%1","*2C","1A1");
        AbsorptionR.shape("1%1","*2C","1A1");
        // Eight '*' cells ring a '2' centre, so gold ingots around a golden apple craft an
        // enchanted golden apple.
        EGAR.shape("***","*2*","***");
        FireResistanceR.shape("1%1","*2C","1A1");
        HasteR.shape("1%1","*2C","1A1");
        JumpBoostR.shape("1%1","*2C","1A1");
        // Ultimate uses nine distinct keys, one per cell, and each key is bound below to a
        // different wand.
        UltimateR.shape("*1A","%2B","$3C");
        
        //Set ingrédients
        ForceR.setIngredient('1', Material.GLASS, 1);
        // Traced for Force: '1' glass fills the four corners, '%' diamond sits top middle, '*'
        // blaze powder middle left, '2' the iron sword in the centre, 'C' a coal block middle
        // right and 'A' nether wart bottom middle.
        ForceR.setIngredient('%', Material.DIAMOND, 2);
        ForceR.setIngredient('*', Material.BLAZE_POWDER, 2);
        ForceR.setIngredient('2', Material.IRON_SWORD, 1);
        ForceR.setIngredient('C', Material.COAL_BLOCK, 2);
        ForceR.setIngredient('A', Material.NETHER_WART, 2);
        SpeedR.setIngredient('1', Material.GLASS, 1);
        SpeedR.setIngredient('%', Material.DIAMOND, 2);
        SpeedR.setIngredient('*', Material.SUGAR, 2);
        SpeedR.setIngredient('2', Material.IRON_BOOTS, 1);
        SpeedR.setIngredient('C', Material.COAL_BLOCK, 2);
        SpeedR.setIngredient('A', Material.NETHER_WART, 2);
        NVR.setIngredient('1', Material.GLASS, 1);
        NVR.setIngredient('%', Material.EMERALD_BLOCK, 1);
        NVR.setIngredient('*', Material.GOLDEN_CARROT, 2);
        NVR.setIngredient('2', Material.IRON_HELMET, 1);
        NVR.setIngredient('C', Material.DIAMOND, 2);
        NVR.setIngredient('A', Material.REDSTONE_BLOCK, 2);
        InvisibilityR.setIngredient('1', Material.GLASS, 1);
        InvisibilityR.setIngredient('%', Material.DIAMOND_BLOCK, 1);
        InvisibilityR.setIngredient('*', Material.BLAZE_POWDER, 5);
        // Here '2' is glass too, so the Invisibility centre and all four corners take glass.
        InvisibilityR.setIngredient('2', Material.GLASS, 5);
        InvisibilityR.setIngredient('C', Material.NETHER_WART, 5);
        InvisibilityR.setIngredient('A', Material.FERMENTED_SPIDER_EYE, 1);
        RegenerationR.setIngredient('1', Material.GLASS, 1);
        RegenerationR.setIngredient('%', Material.IRON_BLOCK, 2);
        RegenerationR.setIngredient('*', Material.BLAZE_POWDER, 5);
        RegenerationR.setIngredient('2', Material.REDSTONE, 5);
        RegenerationR.setIngredient('C', Material.GHAST_TEAR, 1);
        RegenerationR.setIngredient('A', Material.NETHER_WART, 2);
        AbsorptionR.setIngredient('1', Material.GLASS, 1);
        AbsorptionR.setIngredient('%', Material.DIAMOND_BLOCK, 2);
        AbsorptionR.setIngredient('*', Material.BLAZE_POWDER, 2);
        // Absorption uses up an enchanted golden apple, which the EGA recipe above makes craftable
        // from gold ingots and a golden apple.
        AbsorptionR.setIngredient('2', Material.ENCHANTED_GOLDEN_APPLE, 1);
        AbsorptionR.setIngredient('C', Material.GOLD_BLOCK, 2);
        AbsorptionR.setIngredient('A', Material.NETHER_WART, 2);
        EGAR.setIngredient('*', Material.GOLD_INGOT, 1);
        EGAR.setIngredient('2', Material.GOLDEN_APPLE, 2);
        FireResistanceR.setIngredient('1', Material.GLASS, 1);
        FireResistanceR.setIngredient('%', Material.DIAMOND, 2);
        FireResistanceR.setIngredient('*', Material.BLAZE_POWDER, 2);
        FireResistanceR.setIngredient('2', Material.LAVA_BUCKET, 1);
        FireResistanceR.setIngredient('C', Material.COAL_BLOCK, 2);
        FireResistanceR.setIngredient('A', Material.NETHER_WART, 2);
        HasteR.setIngredient('1', Material.GLASS, 1);
        HasteR.setIngredient('%', Material.DIAMOND, 2);
        HasteR.setIngredient('*', Material.BLAZE_POWDER, 2);
        HasteR.setIngredient('2', Material.DIAMOND_PICKAXE, 1);
        HasteR.setIngredient('C', Material.IRON_BLOCK, 2);
        HasteR.setIngredient('A', Material.NETHER_WART, 2);
        JumpBoostR.setIngredient('1', Material.GLASS, 1);
        JumpBoostR.setIngredient('%', Material.DIAMOND, 2);
        JumpBoostR.setIngredient('*', Material.BLAZE_POWDER, 2);
        JumpBoostR.setIngredient('2', Material.DIAMOND_BOOTS, 1);
        JumpBoostR.setIngredient('C', Material.IRON_BLOCK, 2);
        JumpBoostR.setIngredient('A', Material.NETHER_WART, 2);
        // ExactChoice matches the whole stack including its meta, so only a finished wand fits
        // each cell. Force goes top left, Speed top middle and Night Vision top right;
        // Invisibility, Regeneration and Absorption form the middle row; Fire Resistance, Haste
        // and Jump Boost form the bottom row.
        UltimateR.setIngredient('*', new RecipeChoice.ExactChoice(Force));
        UltimateR.setIngredient('1', new RecipeChoice.ExactChoice(Speed));
        UltimateR.setIngredient('A', new RecipeChoice.ExactChoice(NV));
        UltimateR.setIngredient('%', new RecipeChoice.ExactChoice(Invisibility));
        UltimateR.setIngredient('2', new RecipeChoice.ExactChoice(Regeneration));
        UltimateR.setIngredient('B', new RecipeChoice.ExactChoice(Absorption));
        UltimateR.setIngredient('$', new RecipeChoice.ExactChoice(FireResistance));
        UltimateR.setIngredient('3', new RecipeChoice.ExactChoice(Haste));
        UltimateR.setIngredient('C', new RecipeChoice.ExactChoice(JumpBoost));
        
        
        //Enregistrement des crafts
        Bukkit.getServer().addRecipe(ForceR);
        Bukkit.getServer().addRecipe(SpeedR);
        Bukkit.getServer().addRecipe(NVR);
        Bukkit.getServer().addRecipe(InvisibilityR);
        Bukkit.getServer().addRecipe(RegenerationR);
        Bukkit.getServer().addRecipe(AbsorptionR);
        Bukkit.getServer().addRecipe(EGAR);
        Bukkit.getServer().addRecipe(FireResistanceR);
        Bukkit.getServer().addRecipe(HasteR);
        Bukkit.getServer().addRecipe(JumpBoostR);
        // Ultimate relies on the wand stacks built above, not on the other recipes being
        // registered before it.
        Bukkit.getServer().addRecipe(UltimateR);
     
       }
}
