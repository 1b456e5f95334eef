/* Stand-in (stubs/) for Bukkit's EntityType, with the game's type ids. */

package org.bukkit.entity;

public enum EntityType {
	PLAYER(-1), EGG(7), CREEPER(50), SKELETON(51), SPIDER(52), ZOMBIE(54), PIG(90), SHEEP(91), COW(92), CHICKEN(93);

	private final short typeId;

	EntityType(int typeId) {
		this.typeId = (short) typeId;
	}

	public short getTypeId() {
		return typeId;
	}

	public String getName() {
		return name();
	}
}
