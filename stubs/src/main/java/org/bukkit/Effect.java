/* Stand-in (stubs/) for Bukkit's Effect: the effects the plugin plays. */

package org.bukkit;

public enum Effect {
	CLICK1
}
