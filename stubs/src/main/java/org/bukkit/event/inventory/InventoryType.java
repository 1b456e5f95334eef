package org.bukkit.event.inventory;

/** Stand-in (stubs/) for Bukkit's InventoryType: only its slot types. */
public class InventoryType {
	public enum SlotType {
		CONTAINER, OUTSIDE
	}
}
