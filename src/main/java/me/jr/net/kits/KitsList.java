package me.jr.net.kits;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Static shared state, keyed by player name rather than by Player object.
 */
public class KitsList {

	// Used for starting requirements (List of online players)
	public static ArrayList<String> players = new ArrayList<String>();

	//Cooldowns
	public static ArrayList<String> assassin = new ArrayList<String>();
	/**
	 * Players in this list take triple damage. A name is removed 80 ticks after the Assassin
	 * ability is used.
	 */
	public static ArrayList<String> assassindebuff = new ArrayList<String>();
	/**
	 * Players in this list are on the Thor cooldown, which lasts 80 ticks (4 seconds).
	 */
	public static ArrayList<String> thor = new ArrayList<String>();

	// Used for getting users kits
	public static HashMap<String, KitType> kitname = new HashMap<String, KitType>();

	/**
	 * Gets a players kit.
	 * 
	 * @param Player player
	 * @return the player's kit, or None if they have none
	 */
	public static KitType getKit(Player player) {
		// A name with no stored kit returns None instead of null.
		if(kitname.containsKey(player.getName())){
			return kitname.get(player.getName());
		}
		return KitType.None;
	}
	/**
	 * 
	 * Gives the player the items of their kit.
	 * 
	 * @param Player player
	 */
	public static void giveKits(Player player) {
			//Assassin
			if(kitname.get(player.getName()) == KitType.Assassin){
				// Only Assassin, Thor, MobTamer and Enchanter get items. A missing entry compares
				// as null and gets nothing.
				player.getInventory().addItem(new ItemStack(Material.REDSTONE, 5));
			}
			//Thor
			if(kitname.get(player.getName()) == KitType.Thor){
				player.getInventory().addItem(new ItemStack(Material.WOOD_AXE, 1));
			}
			if(kitname.get(player.getName()) == KitType.MobTamer){
				player.getInventory().addItem(new ItemStack(Material.EGG, 5));
			}
			if(kitname.get(player.getName()) == KitType.Enchanter){
				player.getInventory().addItem(new ItemStack(Material.ENCHANTED_BOOK, 1));
			}
		}
	}
