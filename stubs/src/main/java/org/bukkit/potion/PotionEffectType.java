package org.bukkit.potion;

/** Stand-in (stubs/) for Bukkit's PotionEffectType: the effects the plugin gives. */
public enum PotionEffectType {
	SPEED, INCREASE_DAMAGE, BLINDNESS
}
