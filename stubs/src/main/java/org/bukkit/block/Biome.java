package org.bukkit.block;

/** Stand-in (stubs/) for Bukkit's Biome: the flat world is all plains. */
public enum Biome {
	PLAINS
}
