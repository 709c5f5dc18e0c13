// Stand-in for the Bukkit API.
package org.bukkit.potion;

public enum PotionEffectType {
	NIGHT_VISION, FIRE_RESISTANCE, FAST_DIGGING
}
