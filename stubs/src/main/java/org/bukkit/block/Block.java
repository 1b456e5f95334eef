/* Stand-in (stubs/) for Bukkit's Block: one block of the world. */

package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.Material;

public class Block {
	private final int x, y, z;
	private Material type;

	public Block(int x, int y, int z, Material type) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.type = type;
	}

	public int getX() {
		return x;
	}

	public int getZ() {
		return z;
	}

	public Material getType() {
		return type;
	}

	/**
	 * Unlike Bukkit, this stub also prints each type change.
	 */
	public void setType(Material type) {
		this.type = type;
		Bukkit.getServer().say("[world] block " + type + " at " + x + " " + y + " " + z);
	}
}
