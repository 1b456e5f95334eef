/* Stand-in (stubs/) for Bukkit's DisplaySlot. */

package org.bukkit.scoreboard;

public enum DisplaySlot {
	SIDEBAR
}
