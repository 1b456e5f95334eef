/*
 * Static helpers for the game flow. They read the world named "world", format Main.timeinseconds
 * as mm:ss, and restore a player to full health with an empty inventory. They also pick a random
 * surface point near spawn and find the nearest other player for compass tracking.
 */
package me.jr.net.util;

import java.util.Random;

import me.jr.net.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Player;

public class Util {

	public static void loginfo() {
		
		Location spawn = Bukkit.getWorld("world").getSpawnLocation();
		
		System.out.println("Entities: " + Bukkit.getWorld("world").getEntities().size());
		System.out.println("Spawn Biome: " + Bukkit.getWorld("world").getBiome(spawn.getBlockX(),spawn.getBlockZ()));
	
}
	public static int getSpawnX() {
		return Bukkit.getWorld("world").getSpawnLocation().getBlockX();
		
	}
	public static int getSpawnZ() {
		return Bukkit.getWorld("world").getSpawnLocation().getBlockZ();
	}
	public static int getPlayerint() {
		return Bukkit.getServer().getOnlinePlayers().length;
	}
	
	public static String timeTransfer(){
		
		int time = Main.timeinseconds;
		
		// Worked example: 125 seconds gives minutes 2 and seconds 5, padded to 02:05; values of
		// 6000 or more show three minute digits.
		int minutes = time / 60;
		int seconds = time % 60;
		
		String disMinu = (minutes < 10 ? "0" : "") + minutes;
		String disSec = (seconds < 10 ? "0" : "") + seconds;
		
		return disMinu + ":" + disSec;
		
	}
	@SuppressWarnings("deprecation")
	public static void refreshplayer(Player player){
		Damageable p = player;
		p.setMaxHealth(20);
		// Max health is set first so the refill uses the new maximum of 20.
		p.setHealth(p.getMaxHealth());
		player.setFoodLevel(20);
		player.setSaturation(25);
		player.setLevel(0);
		player.setExp(0f);
		player.setFireTicks(0);
		player.getInventory().clear();
		player.getEquipment().clear();
		player.closeInventory();
		
	}
	
	public static Location getSpawn() {
		
		Random randx = new Random();
		Random randz = new Random();
		
		// nextInt(15) yields 0 to 14, so the point lies in a 15 by 15 block square with the world
		// spawn at one corner, never below the spawn x or z.
		int rx = randx.nextInt(15);
		int rz = randz.nextInt(15);
		
		int x = Bukkit.getWorld("world").getSpawnLocation().getBlockX() + rx;
		int z = Bukkit.getWorld("world").getSpawnLocation().getBlockZ() + rz;
		int y = Bukkit.getWorld("world").getHighestBlockYAt(x, z);
		
		return new Location(Bukkit.getWorld("world"), x, y, z);
		
	}

	public static Player getNearestPlayer(Player player) {
		double distNear = 0;
		
		Player playerNear = null; 
		
		for (Player player2 : player.getWorld().getPlayers()) {
			if (player != player2 && player.getWorld() == player2.getWorld()) {
					
				Location location2 = player.getLocation();
				
				double dist = player2.getLocation().distance(location2);
				
					// The null check accepts the first candidate regardless of distNear's starting
					// 0. Later players replace it only when strictly closer, so ties keep the
					// earlier one.
					if (playerNear == null || dist < distNear) {
							playerNear = player2;
							distNear = dist;
					}
				}
			}
		// Null when no other player is in the same world.
		return playerNear;
	}
}
