/* Stand-in (stubs/) for Bukkit's Scoreboard. */

package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {
	private final List<Objective> objectives = new ArrayList<Objective>();

	public Objective registerNewObjective(String name, String criteria) {
		Objective o = new Objective();
		objectives.add(o);
		return o;
	}

	/** The objective shown in the sidebar, or none. */
	@Override
	public String toString() {
		for (Objective o : objectives) {
			if (o.displaySlot == DisplaySlot.SIDEBAR) {
				return o.toString();
			}
		}
		return "none";
	}
}
