/* Stand-in (stubs/) for Bukkit's ServerListPingEvent. */

package org.bukkit.event.server;

import org.bukkit.event.Event;

public class ServerListPingEvent extends Event {
	/**
	 * Bukkit's comes from server settings.
	 */
	private String motd = "A Minecraft Server";

	public String getMotd() {
		return motd;
	}

	public void setMotd(String motd) {
		this.motd = motd;
	}
}
