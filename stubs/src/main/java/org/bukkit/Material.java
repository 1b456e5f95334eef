/* Stand-in (stubs/) for Bukkit's Material: the world's blocks and the plugin's items. */

package org.bukkit;

public enum Material {
	AIR, GRASS, STONE, REDSTONE, WOOD_AXE, EGG, ENCHANTED_BOOK, NETHERRACK, FIRE, MONSTER_EGG, COMPASS
}
