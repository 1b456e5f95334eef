package org.bukkit.event;

/** Stand-in (stubs/) for Bukkit's Listener: a class with @EventHandler methods. */
public interface Listener {
}
