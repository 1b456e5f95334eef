package org.bukkit.scoreboard;

/** Stand-in (stubs/) for Bukkit's DisplaySlot. */
public enum DisplaySlot {
	SIDEBAR
}
