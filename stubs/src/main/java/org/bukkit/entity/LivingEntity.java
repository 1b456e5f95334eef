package org.bukkit.entity;

import org.bukkit.Location;

/** Stand-in (stubs/) for Bukkit's LivingEntity: a mob or a player. */
public class LivingEntity extends Damageable {
	public LivingEntity(EntityType type, Location location) {
		super(type, location);
	}
}
