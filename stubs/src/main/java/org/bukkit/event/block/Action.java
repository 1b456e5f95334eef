/* Stand-in (stubs/) for Bukkit's Action: the clicks the server sends. */

package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
