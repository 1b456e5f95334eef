package org.bukkit.scoreboard;

/** Stand-in (stubs/) for Bukkit's ScoreboardManager. */
public class ScoreboardManager {
	public Scoreboard getNewScoreboard() {
		return new Scoreboard();
	}
}
