/* Stand-in (stubs/) for Bukkit's static gateway: each call goes to the running stand-in server. */

package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static World getWorld(String name) {
		return name.equals("world") ? server.world : null;
	}

	public static Player[] getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	/**
	 * Returns nothing here, unlike Bukkit, which returns how many recipients got the message.
	 */
	public static void broadcastMessage(String message) {
		server.say("[broadcast] " + message);
	}

	public static ScoreboardManager getScoreboardManager() {
		return server.scoreboardManager;
	}
}
