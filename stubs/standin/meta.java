/* Stand-in for the Bukkit server API (not Bukkit): part of the stand-in server. See README. */
package standin;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;

/** An item's meta: name, lore, enchantments with their levels, and flags. */
public class meta implements ItemMeta {
	private String name;
	private List<String> lore;
	private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
	private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

	/** A copy of from, or an empty meta when from is null. */
	public meta(meta from) {
		if (from != null) {
			name = from.name;
			setLore(from.lore);
			enchants.putAll(from.enchants);
			flags.addAll(from.flags);
		}
	}

	@Override
	public void setDisplayName(String name) {
		this.name = name;
	}

	@Override
	public String getDisplayName() {
		return name;
	}

	@Override
	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	@Override
	public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
		// Accepts any level, ignoring ignoreLevelRestriction; Bukkit refuses out-of-range levels
		// unless that flag is true.
		return !Objects.equals(enchants.put(ench, level), level);
	}

	@Override
	public void addItemFlags(ItemFlag... add) {
		for (ItemFlag flag : add) {
			flags.add(flag);
		}
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof meta)) {
			return false;
		}
		meta other = (meta) o;
		return Objects.equals(name, other.name) && Objects.equals(lore, other.lore)
				&& enchants.equals(other.enchants) && flags.equals(other.flags);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, lore, enchants, flags);
	}
}
