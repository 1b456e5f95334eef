/* Stand-in (stubs/) for Bukkit's PotionEffectType: the effects the plugin gives. */

package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, INCREASE_DAMAGE, BLINDNESS
}
