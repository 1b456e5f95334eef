package org.bukkit.command;

/** Stand-in (stubs/) for Bukkit's CommandSender: a player or the console. */
public interface CommandSender {
	String getName();

	void sendMessage(String message);
}
