/*
 * Stand-in (stubs/) for a Minecraft server and Bukkit's Server: it loads the plugin that plugin.yml names, keeps
 * one flat world and the players, delivers events, runs the scheduler and reads console lines (../shared/STANDIN.md).
 */

package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Egg;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PrintStream out;
	final PluginManager pluginManager = new PluginManager();
	final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final CommandSender console = new CommandSender() {
		public String getName() {
			return "console";
		}

		public void sendMessage(String message) {
			say("[console] " + message);
		}
	};
	World world;
	private JavaPlugin plugin;
	private boolean stopping;

	public Server(PrintStream out) {
		this.out = out;
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		new Server(System.out).run(new BufferedReader(new InputStreamReader(System.in)));
	}

	/** Loads and enables the plugin, reads console lines until stop, a shutdown or the end of the input, then disables it. */
	@SuppressWarnings("unchecked")
	public void run(BufferedReader in) throws Exception {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		say("[server] loading " + description.get("name") + " " + description.get("version"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File("plugins", (String) description.get("name"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			plugin.commands.put(name, new Command(name));
		}
		plugin.onLoad();
		world = new World();
		plugin.onEnable();
		say("[server] ready");
		for (String line; !stopping && (line = in.readLine()) != null && !line.trim().equals("stop");) {
			if (!line.isBlank()) {
				try {
					console(line.trim().split("\\s+"));
				} catch (RuntimeException e) {
					say("[server] " + line + ": " + e);
				}
			}
		}
		plugin.onDisable();
		say("[server] stopped");
	}

	private void console(String[] a) {
		Player p = players.get(a.length > 1 ? a[1] : "");
		String tag = "[" + (a.length > 1 ? a[1] : "") + "] ";
		switch (a[0]) {
		case "join" -> join(a[1], Arrays.asList(a).subList(2, a.length));
		case "quit" -> quit(p);
		case "cmd" -> {
			CommandSender sender = a[1].equals("console") ? console : p;
			Command command = plugin.getCommand(a[2]);
			if (command == null) {
				sender.sendMessage("Unknown command");
			} else {
				command.getExecutor().onCommand(sender, command, a[2], Arrays.copyOfRange(a, 3, a.length));
			}
		}
		case "click" -> {
			int slot = Integer.parseInt(a[2]);
			Inventory inv = p.open != null ? p.open : p.getInventory();
			pluginManager.callEvent(new InventoryClickEvent(p, inv, slot == -999 ? null : inv.getItem(slot), slot == -999 ? SlotType.OUTSIDE : SlotType.CONTAINER));
		}
		case "hold" -> p.heldSlot = Integer.parseInt(a[2]);
		case "use" -> {
			Block block = a.length > 2 ? world.getBlockAt(Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4])) : null;
			if (pluginManager.callEvent(new PlayerInteractEvent(p, block == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, block)).isCancelled()) {
				say(tag + "use cancelled");
			}
		}
		case "hit" -> damage(new EntityDamageByEntityEvent(p, players.get(a[2]), DamageCause.ENTITY_ATTACK, 1));
		case "egg" -> {
			Location at = p.getLocation();
			LivingEntity mob = new LivingEntity(EntityType.valueOf(a[2]), new Location(world, at.getX() + 2, at.getY(), at.getZ()));
			world.entities.add(mob);
			damage(new EntityDamageByEntityEvent(new Egg(p), mob, DamageCause.PROJECTILE, 0));
		}
		case "damage" -> damage(new EntityDamageEvent(p, DamageCause.valueOf(a[2]), Double.parseDouble(a[3])));
		case "pickup" -> {
			if (pluginManager.callEvent(new PlayerPickupItemEvent(p)).isCancelled()) {
				say(tag + "pickup cancelled");
			} else {
				p.getInventory().addItem(new ItemStack(Material.valueOf(a[2])));
				say(tag + "picked up " + a[2]);
			}
		}
		case "break" -> {
			if (pluginManager.callEvent(new BlockBreakEvent()).isCancelled()) {
				say(tag + "break cancelled");
			} else {
				world.getBlockAt(Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4])).setType(Material.AIR);
			}
		}
		case "explode" -> say(pluginManager.callEvent(new EntityExplodeEvent()).isCancelled() ? "[world] explosion cancelled" : "[world] explosion at " + a[1] + " " + a[2] + " " + a[3]);
		case "food" -> {
			if (pluginManager.callEvent(new FoodLevelChangeEvent()).isCancelled()) {
				say(tag + "food change cancelled");
			} else {
				p.setFoodLevel(Integer.parseInt(a[2]));
				say(tag + "food " + a[2]);
			}
		}
		case "move" -> {
			int x = Integer.parseInt(a[2]), z = Integer.parseInt(a[3]);
			p.teleport(new Location(world, x, world.getHighestBlockYAt(x, z), z));
		}
		case "ping" -> say("[server] motd: " + pluginManager.callEvent(new ServerListPingEvent()).getMotd());
		case "tick" -> {
			for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0 && !stopping; i--) {
				scheduler.tick();
			}
		}
		case "look" -> {
			StringBuilder inventory = new StringBuilder();
			for (ItemStack item : p.getInventory().getContents()) {
				if (item != null) {
					inventory.append(inventory.length() > 0 ? ", " : "").append(item.getType() + " x" + item.getAmount());
				}
			}
			say(tag + "at " + p.getLocation() + " health " + p.getHealth() + "/" + p.getMaxHealth() + " food " + p.getFoodLevel() + " level " + p.getLevel()
					+ " hand " + p.getItemInHand().getType() + " inventory [" + inventory + "] compass " + p.getCompassTarget() + " board " + p.getScoreboard());
		}
		default -> say("[server] unknown line: " + a[0]);
		}
	}

	private void join(String name, List<String> permissions) {
		Player p = new Player(name, world.getSpawnLocation(), permissions);
		PlayerLoginEvent login = pluginManager.callEvent(new PlayerLoginEvent(p));
		if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			say("[" + name + "] login refused: " + login.getKickMessage());
			return;
		}
		players.put(name, p);
		world.entities.add(p);
		String message = pluginManager.callEvent(new PlayerJoinEvent(p)).getJoinMessage();
		if (!message.isEmpty()) {
			Bukkit.broadcastMessage(message);
		}
	}

	/** The player leaves: PlayerQuitEvent, its message broadcast unless empty, then offline. */
	public void quit(Player p) {
		String message = pluginManager.callEvent(new PlayerQuitEvent(p)).getQuitMessage();
		if (!message.isEmpty()) {
			Bukkit.broadcastMessage(message);
		}
		players.remove(p.getName());
		world.entities.remove(p);
	}

	/** Delivers the event; a player whose damage was not cancelled loses health and may die. */
	public void damage(EntityDamageEvent event) {
		pluginManager.callEvent(event);
		if (event.getEntity() instanceof Player p) {
			String tag = "[" + p.getName() + "] ";
			if (event.isCancelled()) {
				say(tag + "damage cancelled");
				return;
			}
			p.setHealth(p.getHealth() - event.getDamage());
			say(tag + "took " + event.getDamage() + " damage, health " + p.getHealth());
			// A dead player is not respawned here; one still online just gets full health back,
			// unlike Bukkit's death and respawn.
			if (p.getHealth() <= 0) {
				pluginManager.callEvent(new PlayerDeathEvent(p, p.getName() + " died"));
				if (players.containsValue(p)) {
					p.setHealth(p.getMaxHealth());
				}
			}
		}
	}

	/** Prints a line of the console, without colour codes. */
	public void say(String line) {
		out.println(line.replaceAll("\u00a7.", ""));
	}

	public Player[] getOnlinePlayers() {
		return players.values().toArray(new Player[0]);
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	/**
	 * The holder is ignored in this stub; in Bukkit it becomes the inventory's holder.
	 */
	public Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}

	/**
	 * The save flag is ignored, and the main world unloads even with players on it. Bukkit returns
	 * false for the default world or for a world that still has players.
	 */
	public boolean unloadWorld(String name, boolean save) {
		boolean loaded = world != null && name.equals("world");
		if (loaded) {
			world = null;
		}
		return loaded;
	}

	/** The server stops once the current tick ends. */
	public void shutdown() {
		stopping = true;
	}
}
