/* Stand-in (stubs/) for Bukkit's Biome: the flat world is all plains. */

package org.bukkit.block;

public enum Biome {
	PLAINS
}
