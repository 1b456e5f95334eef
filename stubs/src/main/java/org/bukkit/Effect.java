package org.bukkit;

/** Stand-in (stubs/) for Bukkit's Effect: the effects the plugin plays. */
public enum Effect {
	CLICK1
}
