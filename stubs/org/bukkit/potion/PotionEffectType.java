/* Stand-in for the Bukkit server API (not Bukkit): only what CraftEffects calls. See README. */
package org.bukkit.potion;

/**
 * Only nine of the effect types that Bukkit declares exist in this stub.
 */
public abstract class PotionEffectType {
	public static final PotionEffectType SPEED = named("SPEED");
	public static final PotionEffectType FAST_DIGGING = named("FAST_DIGGING");
	public static final PotionEffectType INCREASE_DAMAGE = named("INCREASE_DAMAGE");
	public static final PotionEffectType JUMP = named("JUMP");
	public static final PotionEffectType REGENERATION = named("REGENERATION");
	public static final PotionEffectType FIRE_RESISTANCE = named("FIRE_RESISTANCE");
	public static final PotionEffectType INVISIBILITY = named("INVISIBILITY");
	public static final PotionEffectType NIGHT_VISION = named("NIGHT_VISION");
	public static final PotionEffectType ABSORPTION = named("ABSORPTION");

	public abstract String getName();

	private static PotionEffectType named(String name) {
		return new PotionEffectType() {
			@Override
			public String getName() {
				return name;
			}
		};
	}
}
