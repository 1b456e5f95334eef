/* Stand-in (stubs/) for Bukkit's Egg: a thrown egg. */

package org.bukkit.entity;

public class Egg extends Entity {
	private final LivingEntity shooter;

	public Egg(LivingEntity shooter) {
		super(EntityType.EGG, shooter.getLocation());
		this.shooter = shooter;
	}

	public LivingEntity getShooter() {
		return shooter;
	}
}
