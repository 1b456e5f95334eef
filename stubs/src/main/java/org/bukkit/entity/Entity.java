/* Stand-in (stubs/) for Bukkit's Entity. */

package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private final EntityType type;
	protected Location location;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public EntityType getType() {
		return type;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Unlike Bukkit, this also prints the removal through the server.
	 */
	public void remove() {
		getWorld().entities.remove(this);
		Bukkit.getServer().say("[world] removed " + type);
	}
}
