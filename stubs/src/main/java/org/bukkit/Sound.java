/* Stand-in (stubs/) for Bukkit's Sound: the sounds the plugin plays. */

package org.bukkit;

public enum Sound {
	CHICKEN_EGG_POP, ORB_PICKUP, NOTE_PIANO
}
