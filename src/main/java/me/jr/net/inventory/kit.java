/*
 * Command executor for kit selection. When a player issues it while the game is in the LOBBY
 * state, they hear a sound, the shared Inv.inv is refilled with the kit icons their permissions
 * allow, and the inventory is opened. Picking an icon is handled by Inv, which matches the display
 * names set here.
 */
package me.jr.net.inventory;

import java.util.ArrayList;

import me.jr.net.util.GameState;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class kit implements CommandExecutor{
  
	/**
	 * Always returns true, so Bukkit never shows the command's usage text, even when the state
	 * check fails and nothing opens.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (!(sender instanceof Player)) {
      sender.sendMessage(ChatColor.RED + "Only players can do that!");
      return true;
    }
    
    Player player = (Player)sender;
    // Outside LOBBY the command does nothing and sends no message; accepting both "kit" and "kits"
    // lets one executor serve either command name.
    if(GameState.isState(GameState.LOBBY) && (cmd.getName().equalsIgnoreCase("kits") || cmd.getName().equalsIgnoreCase("kit"))){
        player.playSound(player.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
        // organise must run before openInventory so the window already holds this player's icons
        // when it appears.
        organise(player);
        player.openInventory(Inv.inv);
    }
    return true;
}
	/**
	 * Builds five icons, each with a white display name and a lore of four text lines around a
	 * blank spacer, then clears Inv.inv and adds only the icons the player has permission for.
	 */
	public void organise(Player player) {
	    ItemStack assassin = new ItemStack(Material.REDSTONE);
	    ItemMeta meta1 = assassin .getItemMeta();
	    // This display name carries the label that Inv looks for with contains, so any change to
	    // the text here must keep matching the strings there.
	    meta1.setDisplayName(ChatColor.WHITE + "Assassin");
	    ArrayList<String> lores = new ArrayList<String>();
	    lores.add(ChatColor.BLUE + "Great for solo players. Killing is business");
	    lores.add(ChatColor.BLUE + "Business is good!");
	    lores.add(" ");
	    lores.add(ChatColor.BLUE + "Right click your redstone for 1.5s of speed");
	    lores.add(ChatColor.BLUE + "& strength but 4s of vulnerability.");
	    meta1.setLore(lores);
	    assassin.setItemMeta(meta1);

	    ItemStack thor = new ItemStack(Material.WOOD_AXE);
	    ItemMeta meta2 = thor .getItemMeta();
	    meta2.setDisplayName(ChatColor.WHITE + "Thor");
	    ArrayList<String> lores1 = new ArrayList<String>();
	    lores1.add(ChatColor.BLUE + "Hammer of thor at yours hands.");
	    lores1.add(ChatColor.BLUE + "You can have the power of a god!");
	    lores1.add("");
	    lores1.add(ChatColor.BLUE + "Right click a block with your hammer");
	    lores1.add(ChatColor.BLUE + "to strike the highest block!");
	    meta2.setLore(lores1);
	    thor.setItemMeta(meta2);

	    ItemStack mobtamer = new ItemStack(Material.EGG);
	    ItemMeta meta3 = mobtamer.getItemMeta();
	    meta3.setDisplayName(ChatColor.WHITE + "MobTamer");
	    ArrayList<String> lores2 = new ArrayList<String>();
	    lores2.add(ChatColor.BLUE + "Begin your journey.");
	    lores2.add(ChatColor.BLUE + "Gotta catch them all!");
	    lores2.add("");
	    lores2.add(ChatColor.BLUE + "Hit a mob with an egg to");
	    lores2.add(ChatColor.BLUE + "make it drop its mob egg.");
	    meta3.setLore(lores2);
	    mobtamer.setItemMeta(meta3);

	    ItemStack enchanter = new ItemStack(Material.ENCHANTED_BOOK);
	    ItemMeta meta4 = enchanter.getItemMeta();
	    meta4.setDisplayName(ChatColor.WHITE + "Enchanter");
	    ArrayList<String> lores3 = new ArrayList<String>();
	    lores3.add(ChatColor.BLUE + "Kill mobs, mine ores.");
	    lores3.add(ChatColor.BLUE + "Aquire the exp.");
	    lores3.add("");
	    lores3.add(ChatColor.BLUE + "Right click your enchanted");
	    lores3.add(ChatColor.BLUE + "book to open enchantment table.");
	    meta4.setLore(lores3);
	    enchanter.setItemMeta(meta4);

	    // Ender uses the same material as Enchanter, so the two are told apart only by display
	    // name.
	    ItemStack ender = new ItemStack(Material.ENCHANTED_BOOK);
	    ItemMeta meta5 = ender.getItemMeta();
	    meta5.setDisplayName(ChatColor.WHITE + "Ender");
	    ArrayList<String> lores4 = new ArrayList<String>();
	    lores4.add(ChatColor.BLUE + "From the depths of the");
	    lores4.add(ChatColor.BLUE + "woods to mc.");
	    lores4.add("");
	    lores4.add(ChatColor.BLUE + "Hit a player with a");
	    lores4.add(ChatColor.BLUE + "33% chance to blind them.");
	    meta5.setLore(lores4);
	    ender.setItemMeta(meta5);

	    // Clearing first matters because the inventory is shared, so icons added for the previous
	    // player would otherwise remain. addItem then fills the first free slots in order; with
	    // permissions for only thor and ender, Thor lands in slot 0 and Ender in slot 1.
	    Inv.inv.clear();
	    if(player.hasPermission("kit.assassin")){
	    Inv.inv.addItem(assassin);
	    }
	    if(player.hasPermission("kit.thor")){
	    Inv.inv.addItem(thor);
	    }
	    if(player.hasPermission("kit.mobtamer")){
	    Inv.inv.addItem(mobtamer);
	    }
	    if(player.hasPermission("kit.enchanter")){
	    Inv.inv.addItem(enchanter);
	    }
	    if(player.hasPermission("kit.ender")){
	    Inv.inv.addItem(ender);
	    }

	    // Asks the server to resend the player's own inventory contents to their client.
	    player.updateInventory();
	}
}
