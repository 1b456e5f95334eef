/*
 * Handles clicks in the shared kit-selection inventory. Every click inside it is cancelled so
 * items cannot be moved. Clicking a named item whose display name contains a kit label, while the
 * player holds that kit's permission, records the kit in KitsList.kitname, closes the menu and
 * confirms in chat.
 */
package me.jr.net.inventory;

import me.jr.net.kits.KitType;
import me.jr.net.kits.KitsList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class Inv implements Listener{
	
	/**
	 * A single 36-slot inventory shared by every player; kit.organise refills it before each
	 * opening, and clicks are recognised by comparing against its title.
	 */
	public static Inventory inv = Bukkit.getServer().createInventory(null, 36, ChatColor.GOLD + "" + ChatColor.BOLD + "Your kits");
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e){
        final Player player = (Player) e.getWhoClicked();
		// The clicked inventory is matched by title, ignoring case, rather than by being this same
		// instance.
		if(e.getInventory().getName().equalsIgnoreCase(inv.getName())){
		e.setCancelled(true);
		// These guards skip empty slots, items without a display name and clicks outside the
		// window before any display name is read.
		if(e.getCurrentItem() != null
				&& !(e.getCurrentItem().getType().equals(Material.AIR))
				&& e.getCurrentItem().getItemMeta().hasDisplayName()
				&& e.getSlotType() != InventoryType.SlotType.OUTSIDE){
			// Each kit is tested in its own if by substring, so the white colour prefix that
			// kit.organise puts on the name does not stop the match; the remove followed by put
			// replaces any earlier choice for this player.
			if(e.getCurrentItem().getItemMeta().getDisplayName().contains("Assassin") && player.hasPermission("kit.assassin")){
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			KitsList.kitname.remove(player.getName());
			KitsList.kitname.put(player.getName(), KitType.Assassin);
			player.sendMessage(ChatColor.GREEN + "You are now a Assassin.");
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().contains("Thor") && player.hasPermission("kit.thor")){
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			KitsList.kitname.remove(player.getName());
			KitsList.kitname.put(player.getName(), KitType.Thor);
			player.sendMessage(ChatColor.GREEN + "You are now a Thor.");
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().contains("MobTamer") && player.hasPermission("kit.mobtamer")){
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			KitsList.kitname.remove(player.getName());
			KitsList.kitname.put(player.getName(), KitType.MobTamer);
			player.sendMessage(ChatColor.GREEN + "You are now a MobTamer.");
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().contains("Enchanter") && player.hasPermission("kit.enchanter")){
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			KitsList.kitname.remove(player.getName());
			KitsList.kitname.put(player.getName(), KitType.Enchanter);
			player.sendMessage(ChatColor.GREEN + "You are now a Enchanter.");
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().contains("Ender") && player.hasPermission("kit.ender")){
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			KitsList.kitname.remove(player.getName());
			KitsList.kitname.put(player.getName(), KitType.Ender);
			player.sendMessage(ChatColor.GREEN + "You are now a Ender.");
			}
		}
		}
	}
}
