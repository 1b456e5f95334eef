/*
 * Gates gameplay on the static start flag and the shared GameState. Until start is set, pickups,
 * damage, explosions, block breaks, interactions and hunger changes are cancelled, and once it is
 * set these handlers actively allow them. While IN_GAME, a death kicks the player, and a death or
 * quit that leaves KitsList.players empty broadcasts the configured win message and schedules a
 * server shutdown. Logins are refused while IN_GAME or RESETTING, the server-list message follows
 * the state, and right-clicking with a compass points it at the nearest player.
 */
package me.jr.net.listeners;

import me.jr.net.Main;
import me.jr.net.kits.KitsList;
import me.jr.net.util.GameState;
import me.jr.net.util.Util;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;

public class Gamelistener implements Listener{
	
	/**
	 * Shared with GameLoop, which sets it to true when the countdown reaches zero and the game
	 * starts; every cancel-or-allow handler below reads it.
	 */
	public static boolean start = false;
	public Main plugin;
	
	public Gamelistener(Main instance){
		plugin = instance;
		
	}
	@EventHandler
	public void onPickup(PlayerPickupItemEvent event){
		// Setting cancelled to false when start is true also clears a cancellation made by any
		// listener that ran earlier for the same event.
		if(!start){
			event.setCancelled(true);
		}else {
			event.setCancelled(false);
		}
	}
	@EventHandler
	public void onLastPlayer(PlayerDeathEvent event){
		
		if(event.getEntity() instanceof Player && GameState.isState(GameState.IN_GAME)) {
			
			// Reads the shared KitsList.players collection; the win message and shutdown are
			// issued only when it is empty.
			if(KitsList.players.size() == 0) {
				String wmessage = plugin.getConfig().getString("main.winMessage");
				wmessage = ChatColor.translateAlternateColorCodes('&', wmessage);
				Bukkit.broadcastMessage(wmessage);
				// The delay is in server ticks, so 300 ticks is about 15 seconds at the normal 20
				// ticks per second.
				Bukkit.getServer().getScheduler().scheduleSyncDelayedTask (plugin, new Runnable(){
					 
					public void run (){
						Bukkit.getServer().shutdown();
					}
				}, 300);
			}
				}	
	}
	@EventHandler public void onLeave(PlayerQuitEvent event){
		if (GameState.isState(GameState.IN_GAME)) {
			if(KitsList.players.size() == 0) {
			String wmessage = plugin.getConfig().getString("main.winMessage");
			wmessage = ChatColor.translateAlternateColorCodes('&', wmessage);
			Bukkit.broadcastMessage(wmessage);
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask (plugin, new Runnable(){
		 
				public void run (){
					Bukkit.getServer().shutdown();
				}
			}, 300);
			
		}
	}
}
	@EventHandler
	public void onDeath(PlayerDeathEvent event) {
		if(event.getEntity() instanceof Player){
			Player p = event.getEntity();
			if (GameState.isState(GameState.IN_GAME)) {
				// The kick reason is the death message in red.
				p.kickPlayer(ChatColor.RED + event.getDeathMessage());
			}
		}
	}
		@EventHandler
	public void onPVP(EntityDamageEvent event){
		if(!start){
			event.setCancelled(true);
		}else {
			event.setCancelled(false);
		}
	}
	@EventHandler
	public void onBlockExplode(EntityExplodeEvent event){
		if(!start){
			event.setCancelled(true);
		}else {
			event.setCancelled(false);
		}
	}
	@EventHandler
	public void onBlockDestroy(BlockBreakEvent event){
		if (!start){
			event.setCancelled(true);
		}else{
			event.setCancelled(false);
		}
	}
	@EventHandler
	public void onLobbyInteract(PlayerInteractEvent event){
		// This handler and onInteraction apply the same start rule to PlayerInteractEvent, so the
		// outcome does not depend on which one runs last.
		if(!start){
			event.setCancelled(true);
		}else{
			event.setCancelled(false);
		}
	}
	/**
	 * Reads neither start nor the cancelled flag, and Bukkit still calls handlers for cancelled
	 * events by default, so compass tracking also works before the game starts.
	 */
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		
		Player player = event.getPlayer();
		if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
			
			if (player.getItemInHand().getType() == Material.COMPASS) {	
				
				Player playerNear = Util.getNearestPlayer(player);
				
				if (playerNear != null) {
					Location loc = playerNear.getLocation();
					player.setCompassTarget(loc);
					double dist = player.getLocation().distance(playerNear.getLocation());
					// Math.floor returns a double, so a distance of 12.7 is shown as 12.0.
					player.sendMessage(ChatColor.YELLOW + "Tracking: " + ChatColor.GRAY + playerNear.getName() + " " + ChatColor.YELLOW + "  Distance: " + ChatColor.GRAY + Math.floor(dist));
				}else{
					// Reached when the player is alone in their world, because getNearestPlayer
					// returns null in that case.
					player.sendMessage(ChatColor.YELLOW + "Nobody in range ");
				}
			}
		}
	}
	@EventHandler
	public void onLoginCheck(PlayerLoginEvent event){
		if(GameState.isState(GameState.IN_GAME)) {
			event.disallow(PlayerLoginEvent.Result.KICK_OTHER, ChatColor.DARK_RED + "Game in progress!");
		}
		// IN_GAME and RESETTING cannot both hold, so at most one disallow applies; logins during
		// LOBBY and END pass.
		if(GameState.isState(GameState.RESETTING)) {
			event.disallow(PlayerLoginEvent.Result.KICK_OTHER, ChatColor.DARK_RED + "Game is ressetting!");
		}
	}
	@EventHandler
	public void onSevermotd(ServerListPingEvent event){
		if(GameState.isState(GameState.LOBBY)) {
			event.setMotd(ChatColor.GOLD + "Game currently in lobby." );
		}
		// In END or RESETTING neither branch runs, so the message of the day is left as it was.
		if(GameState.isState(GameState.IN_GAME)) {
			event.setMotd(ChatColor.GOLD + "Game currently in progress.");
		}
	}
	@EventHandler
	public void onInteraction(PlayerInteractEvent event){
		if(!start){
			event.setCancelled(true);
		}else{
			event.setCancelled(false);
		}
	}
	@EventHandler
	public void onFoodChange(FoodLevelChangeEvent event){
		if(!start) {
			event.setCancelled(true);
		}else event.setCancelled(false);
	}
}
