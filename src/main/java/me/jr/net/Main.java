/*
 * Plugin entry point for a kit-based game server. On load it unloads the "world" folder and
 * deletes it. On enable it reads config values into static fields, builds the stop and warn
 * borders around spawn, and registers the listeners and the kit command. It also starts three
 * repeating tasks: GameLoop every 20 ticks (one second at the standard 20 ticks per second),
 * GameLoop again every 18000 ticks, and WorldBorderTimer every 40 ticks. It keeps their ids so
 * onDisable can cancel them. The join and quit handlers keep KitsList.players in step with the
 * players on the server and recompute canStart from its size.
 */
package me.jr.net;

import java.io.File;
import java.util.HashMap;
import java.util.logging.Logger;

import me.jr.net.border.Border;
import me.jr.net.border.BorderType;
import me.jr.net.inventory.Inv;
import me.jr.net.inventory.kit;
import me.jr.net.kits.KitsList;
import me.jr.net.kits.KitsListener;
import me.jr.net.listeners.Gamelistener;
import me.jr.net.runnables.GameLoop;
import me.jr.net.runnables.WorldBorderTimer;
import me.jr.net.util.GameState;
import me.jr.net.util.Util;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
    
    // Init booleans & ints
    public static int gameloop = 0;
    /**
     * Like gameloop, this holds a scheduler task id set in onEnable that onDisable passes to
     * cancelTask.
     */
    public static int giveitems = 0;
    public static int worldtimer = 0;
    public static int timeinseconds;
    /**
     * Threshold that both the join and quit handlers compare the tracked player count against when
     * setting canStart.
     */
    public static int minplayers = 0;
    public static boolean canStart;

    public static boolean givecompass;
    
    public static int worldamount;

    public static Main plugin;

    
    /**
     * Keyed by border type; onEnable fills the STOP and WARN entries.
     */
    public static HashMap<BorderType, Border> BORDERS = new HashMap<BorderType, Border>();
    public static Logger log = Logger.getLogger("Minecraft");
    
    @Override
    public void onLoad() {
        log.info("Deleting old world.");
        Bukkit.getServer().unloadWorld("world", true);
        // deleteDir removes the folder's contents depth-first and then the folder itself.
        deleteDir(new File("world"));
    }

    @SuppressWarnings("deprecation")
	@Override
    public void onEnable() {
        Util.loginfo();
               
        // Set border
        worldamount = getConfig().getInt("main.worldborder");
        // Both borders are centred on spawn and WARN sits 10 inside STOP, so main.worldborder 500
        // gives STOP 500 and WARN 490.
        BORDERS.put(BorderType.STOP, new Border(Util.getSpawnX(), Util.getSpawnZ(),  worldamount));
        BORDERS.put(BorderType.WARN, new Border(Util.getSpawnX(), Util.getSpawnZ(),  (worldamount - 10)));

        timeinseconds = getConfig().getInt("main.time");
        
        givecompass = getConfig().getBoolean("main.givecompass");

        //Events
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(this, this);
        pm.registerEvents(new Gamelistener(this), this);
        pm.registerEvents(new KitsListener(this), this);
        pm.registerEvents(new Inv(), this);
        
        //Commands
        getCommand("kit").setExecutor(new kit());

        // Delay to start game
        gameloop = getServer().getScheduler().scheduleSyncRepeatingTask(this, new GameLoop(this), 0L, 20L);

        // Delay to give items
        giveitems = getServer().getScheduler().scheduleSyncRepeatingTask(this, new GameLoop(this), 0L, 18000L);

        // Delay to change world border
        worldtimer = getServer().getScheduler().scheduleSyncRepeatingTask(this, new WorldBorderTimer(this), 0L, 40L);

        // Init class
        plugin = this;
        
        // Say that the game can not start at this time
        Gamelistener.start = false;
        
        // Set game state to resetting
        GameState.setGameState(GameState.RESETTING);
        
        // Register game wide scoreboard
        GameLoop.setScoreboard();
               
        // Save config
        saveDefaultConfig();
    }

    @Override
    public void onDisable() {
        // Cancels the three repeating tasks using the ids stored when onEnable scheduled them.
        getServer().getScheduler().cancelTask(gameloop);
        getServer().getScheduler().cancelTask(worldtimer);
        getServer().getScheduler().cancelTask(giveitems);
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
    	event.setJoinMessage("");
        // The list size after this add is what canStart is measured against; with minplayers 2,
        // the second join sets canStart to true.
        KitsList.players.add(event.getPlayer().getName());
        
        // Check if enough players to start game
        canStart = (KitsList.players.size() >= minplayers);

        // Set player world wide scoreboard
        event.getPlayer().setScoreboard(GameLoop.timerBoard);

        // Refresh player state
        Util.refreshplayer(event.getPlayer());

        // Teleport to spawn
        event.getPlayer().teleport(Util.getSpawn());
    }

    @EventHandler
    public void onPlayerLeave(PlayerQuitEvent event) {
    	event.setQuitMessage("");
    	// canStart is computed after the removal from one less than the remaining count, so three
    	// names left with minplayers 2 gives 2 >= 2, which is true.
    	KitsList.players.remove(event.getPlayer().getName());
    	
        // Check if enough players to start game
        canStart = ((KitsList.players.size() - 1) >= minplayers);
    }

    /**
     * Children are deleted before their parent because File.delete does not remove a non-empty
     * directory; the boolean result of each delete is not checked.
     */
    public static void deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                deleteDir(new File(dir, children[i]));
            }
        }
        dir.delete();
    }
}
