/*
 * Hands out a new single compass stack on each call.
 */
package me.jr.net.util;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Itemstack {

	public static ItemStack getCompass() {
		return new ItemStack(Material.COMPASS, 1);
	}		
}
