package me.jr.net.border;

import org.bukkit.Location;

/**
 * A square border centred on x, z that reaches radius blocks to each side.
 */
public class Border {

	public final int x;
	public final int z;
	public final int radius;

	public Border(int x, int z, int radius) {
		this.x = x;
		this.z = z;
		this.radius = radius;
	}

	/**
	 * Whether the location lies inside the square; its edge counts as inside.
	 */
	public boolean isInside(Location loc) {
		return Math.abs(loc.getX() - x) <= radius && Math.abs(loc.getZ() - z) <= radius;
	}
}
