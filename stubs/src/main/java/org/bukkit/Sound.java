package org.bukkit;

/** Stand-in (stubs/) for Bukkit's Sound: the sounds the plugin plays. */
public enum Sound {
	CHICKEN_EGG_POP, ORB_PICKUP, NOTE_PIANO
}
