/* Stand-in (stubs/) for Bukkit's InventoryType: only its slot types. */

package org.bukkit.event.inventory;

public class InventoryType {
	public enum SlotType {
		CONTAINER, OUTSIDE
	}
}
