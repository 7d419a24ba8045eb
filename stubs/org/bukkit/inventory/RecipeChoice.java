/* Stand-in for the Bukkit server API (not Bukkit): only what CraftEffects calls. See README. */
package org.bukkit.inventory;

import org.bukkit.Material;

public interface RecipeChoice {
	/** The item that this choice shows. */
	ItemStack getItemStack();

	class MaterialChoice implements RecipeChoice {
		private final Material material;

		public MaterialChoice(Material material) {
			this.material = material;
		}

		@Override
		public ItemStack getItemStack() {
			return new ItemStack(material);
		}
	}

	class ExactChoice implements RecipeChoice {
		private final ItemStack stack;

		public ExactChoice(ItemStack stack) {
			this.stack = stack;
		}

		@Override
		public ItemStack getItemStack() {
			return stack;
		}
	}
}
