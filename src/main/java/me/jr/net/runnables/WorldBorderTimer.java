package me.jr.net.runnables;

import me.jr.net.Main;
import me.jr.net.border.Border;
import me.jr.net.border.BorderType;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Repeating border check. Players past the STOP border are sent back to its edge, players past
 * the WARN border are warned.
 */
public class WorldBorderTimer implements Runnable{

	public Main plugin;

	public WorldBorderTimer(Main instance) {
		plugin = instance;
	}

	@Override
	public void run() {
		Border stop = Main.BORDERS.get(BorderType.STOP);
		for(Player player : Bukkit.getOnlinePlayers()){
			Location loc = player.getLocation();
			if(!stop.isInside(loc)){
				// Back to the nearest point of the edge, on top of the highest block there.
				int x = Math.max(stop.x - stop.radius, Math.min(stop.x + stop.radius, loc.getBlockX()));
				int z = Math.max(stop.z - stop.radius, Math.min(stop.z + stop.radius, loc.getBlockZ()));
				int y = player.getWorld().getHighestBlockYAt(x, z);
				player.teleport(new Location(player.getWorld(), x, y, z));
				player.sendMessage(ChatColor.RED + "You have reached the border!");
			}else if(!Main.BORDERS.get(BorderType.WARN).isInside(loc)){
				player.sendMessage(ChatColor.GOLD + "You are getting close to the border!");
			}
		}
	}
}
