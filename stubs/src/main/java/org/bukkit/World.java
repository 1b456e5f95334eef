/* Stand-in (stubs/) for Bukkit's World: flat, grass up to y 63 everywhere, spawn at 0 64 0. */

package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.ItemStack;

public class World {
	/** Every entity in the world, the online players among them; the server adds and removes them. */
	public final List<Entity> entities = new ArrayList<Entity>();
	private final Map<String, Block> blocks = new HashMap<String, Block>();

	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}

	public List<Entity> getEntities() {
		return new ArrayList<Entity>(entities);
	}

	public List<Player> getPlayers() {
		List<Player> players = new ArrayList<Player>();
		for (Entity e : entities) {
			if (e instanceof Player) {
				players.add((Player) e);
			}
		}
		return players;
	}

	public Biome getBiome(int x, int z) {
		return Biome.PLAINS;
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + " " + y + " " + z, k -> new Block(x, y, z, y <= 63 ? Material.GRASS : Material.AIR));
	}

	/** One above the highest block that is not air. */
	public int getHighestBlockYAt(int x, int z) {
		for (int y = 255; y > 0; y--) {
			Block b = blocks.get(x + " " + y + " " + z);
			if (b != null ? b.getType() != Material.AIR : y <= 63) {
				return y + 1;
			}
		}
		return 0;
	}

	/** Each player within 3 blocks takes 5 lightning damage. */
	public void strikeLightning(Location loc) {
		Bukkit.getServer().say("[world] lightning at " + loc);
		for (Player p : getPlayers()) {
			if (p.getLocation().distance(loc) <= 3) {
				Bukkit.getServer().damage(new EntityDamageEvent(p, DamageCause.LIGHTNING, 5));
			}
		}
	}

	public void dropItemNaturally(Location loc, ItemStack item) {
		Bukkit.getServer().say("[world] dropped " + item.getType() + ":" + item.getDurability() + " at " + loc);
	}
}
