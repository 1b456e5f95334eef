/* Stand-in (stubs/) for Bukkit's LivingEntity: a mob or a player. */

package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Damageable {
	public LivingEntity(EntityType type, Location location) {
		super(type, location);
	}
}
