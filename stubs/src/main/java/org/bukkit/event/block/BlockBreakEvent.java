package org.bukkit.event.block;

import org.bukkit.event.Event;

/** Stand-in (stubs/) for Bukkit's BlockBreakEvent. */
public class BlockBreakEvent extends Event {
}
