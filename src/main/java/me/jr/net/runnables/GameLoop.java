/*
 * Runs the lobby countdown: each call to run rebuilds the sidebar timer for every online player,
 * broadcasts and plays a note for counts of five or less, and decrements Main.timeinseconds. At
 * zero it either starts the game or resets the count to the configured main.time. The game starts
 * only when Main.canStart is set: players are teleported to the surface at world spawn, reset, and
 * given kits and an optional compass. The start also sets Gamelistener.start and IN_GAME and
 * cancels the task whose id is in Main.gameloop.
 */
package me.jr.net.runnables;

import me.jr.net.Main;
import me.jr.net.kits.KitsList;
import me.jr.net.listeners.Gamelistener;
import me.jr.net.util.GameState;
import me.jr.net.util.Itemstack;
import me.jr.net.util.Util;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class GameLoop implements Runnable{
	
	public Main plugin;
	public static Objective o;
	public static Scoreboard timerBoard = null;
	public static Objective timerObj = null;
	public static Score score;
	public static Score score1;
	public static Score score2;
	
	public GameLoop(Main instance) {
		plugin = instance;
	}
	
	@Override
	public void run() {
		// Sets LOBBY at the start of every run, before the zero check may switch it to IN_GAME.
		GameState.setGameState(GameState.LOBBY);
		
		for( Player player : Bukkit.getOnlinePlayers()){
			// A fresh board is built for each player inside the loop, so every player gets their
			// own board while timerBoard ends up holding the last one built.
			setScoreboard();
			player.setScoreboard(timerBoard);
		}		
		
		if (Main.timeinseconds <= 5) {
			Bukkit.broadcastMessage(ChatColor.RED + "Starting in " + Main.timeinseconds);
			note();
		}
		if (Main.timeinseconds < 0) {
			Main.timeinseconds = plugin.getConfig().getInt("main.time");
		}
		// Worked example with main.time 60: the run that sees 0 either starts the game or restores
		// 60, and the decrement at the end leaves 59.
		if(Main.timeinseconds == 00) {
			
			if(Main.canStart) {
				int x, z, y;
				// With no players online this loop body never runs, so state, start and canStart
				// stay unchanged while the game message below is still broadcast.
				for(Player player : Bukkit.getOnlinePlayers()) {
					
					x = Bukkit.getWorld("world").getSpawnLocation().getBlockX();
					z = Bukkit.getWorld("world").getSpawnLocation().getBlockZ();
					// The y value is the highest block at the spawn x and z, so players land on
					// the surface rather than at the stored spawn height.
					y = Bukkit.getWorld("world").getHighestBlockYAt(x, z);
					player.teleport(new Location(player.getWorld(),x,y,z));
					Main.canStart = false;
					Gamelistener. start = true;
					
					GameState.setGameState(GameState.IN_GAME);
					
					Util.refreshplayer(player);
					Bukkit.getServer().getScheduler().cancelTask(Main.gameloop);
					KitsList.giveKits(player);
					
					if(Main.givecompass) {
						player.getInventory().addItem(Itemstack.getCompass());
				}	
			}	
				String smessage = plugin.getConfig().getString("main.gameMessage");
				smessage = ChatColor.translateAlternateColorCodes('&', smessage);
				Bukkit.broadcastMessage(smessage);
				note();
		}else{
			Bukkit.broadcastMessage(ChatColor.BOLD + "-----[Timer Reset]-----");
			Bukkit.broadcastMessage(ChatColor.RED + "" + ChatColor.ITALIC +"Not enough players!" + ChatColor.BOLD + " Resetting timer!");
			Bukkit.broadcastMessage(ChatColor.BOLD + "-----[Timer Reset]-----");
			resetnote();
			Main.timeinseconds = plugin.getConfig().getInt("main.time");
			}
		}
		Main.timeinseconds--;
	}	
	private void note() {
		
		for(Player player : Bukkit.getOnlinePlayers()){
			
			player.playSound(player.getLocation(), Sound.NOTE_PIANO, 10, 1);
				
		}
	}
	public static void setScoreboard(){
		
		ScoreboardManager manager = Bukkit.getScoreboardManager();
		Scoreboard board = manager.getNewScoreboard();
		o = board.registerNewObjective("timer", "dummy");
		// The title shows the count before this run decrements it, formatted by Util.timeTransfer,
		// so 65 shows as 01:05.
		o.setDisplayName(ChatColor.GREEN + "Game staring in: " + ChatColor.RED + Util.timeTransfer());
		o.setDisplaySlot(DisplaySlot.SIDEBAR);
		score = o.getScore(ChatColor.BLUE + "" + ChatColor.BOLD + "Dev Stage:");
		score1 = o.getScore(ChatColor.GOLD + "" + ChatColor.BOLD + "BETA");
		// The sidebar lists higher scores first, so Dev Stage (10) sits above BETA (9).
		score1.setScore(9);
		score.setScore(10);
		timerBoard = board;
		timerObj = o;
	}
	
	private void resetnote(){
		
		for(Player player : Bukkit.getOnlinePlayers()){
			
			final Player n = player;
			
			final Location l = player.getLocation();
			
			// Each player gets a thread that plays four click effects 450 ms apart at the location
			// captured when the reset happened.
			Thread thread = new Thread(new Runnable(){
				
				public void run(){
					
					try{
						for(int i = 0; i < 4; i++){
							n.playEffect(l, Effect.CLICK1, 1);
							Thread.sleep(450);
						}
					}catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			thread.start();
		}
	}
}
