package org.bukkit.event.entity;

import org.bukkit.event.Event;

/** Stand-in (stubs/) for Bukkit's EntityExplodeEvent. */
public class EntityExplodeEvent extends Event {
}
