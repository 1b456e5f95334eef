package org.bukkit.event.block;

/** Stand-in (stubs/) for Bukkit's Action: the clicks the server sends. */
public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
