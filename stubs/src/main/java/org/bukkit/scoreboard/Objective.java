/* Stand-in (stubs/) for Bukkit's Objective: a title and scored entries. */

package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {
	private final Map<String, Score> scores = new LinkedHashMap<String, Score>();
	private String displayName;
	DisplaySlot displaySlot;

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * Unlike Bukkit, other objectives keep the slot; the first registered shows.
	 */
	public void setDisplaySlot(DisplaySlot slot) {
		displaySlot = slot;
	}

	public Score getScore(String entry) {
		return scores.computeIfAbsent(entry, e -> new Score());
	}

	/** TITLE: ENTRY=SCORE, ... */
	@Override
	public String toString() {
		String entries = scores.toString();
		return displayName + ": " + entries.substring(1, entries.length() - 1);
	}
}
