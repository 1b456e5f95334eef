package me.jr.net.util;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Itemstack {

	/**
	 * Returns a new single compass on each call.
	 */
	public static ItemStack getCompass() {
		@SuppressWarnings("deprecation")
		ItemStack itemstack = new ItemStack(Material.COMPASS, 1);
		return itemstack;
	}		
}
