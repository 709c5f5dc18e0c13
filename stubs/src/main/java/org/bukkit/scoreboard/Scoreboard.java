// Stand-in for the Bukkit API.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Scoreboard {
	final Map<String, Integer> scores = new HashMap<>();
	Objective sidebar;

	/**
	 * Ignores name; Bukkit throws on a duplicate.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		return new Objective(this);
	}

	public void resetScores(String entry) {
		scores.remove(entry);
	}

	/** The sidebar as shown: its title, then its entries by score, highest first. */
	public List<String> sidebar() {
		List<String> lines = new ArrayList<>(scores.keySet());
		lines.sort((a, b) -> scores.get(b) - scores.get(a));
		if (sidebar != null) {
			lines.add(0, sidebar.title);
		}
		return lines;
	}
}
