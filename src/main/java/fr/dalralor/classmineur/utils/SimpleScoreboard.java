package fr.dalralor.classmineur.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

/**
 * A sidebar board: build() shows the added lines under the title, top to bottom in the order added.
 */
public class SimpleScoreboard {

	private Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
	private String title;
	private List<String> lines = new ArrayList<String>();
	
	public SimpleScoreboard(String title) {
		this.title = title;
	}
	
	public void add(String line) {
		// A board holds each entry once, so a repeated line gets an invisible reset code.
		while(lines.contains(line)) {
			line += "§r";
		}
		lines.add(line);
	}
	
	public void build() {
		// Each call registers the objective "sidebar", which Bukkit refuses twice on one board, so
		// build() runs once per instance.
		Objective o = board.registerNewObjective("sidebar", "dummy");
		o.setDisplayName(title);
		o.setDisplaySlot(DisplaySlot.SIDEBAR);
		for(int i = 0; i < lines.size(); i++) {
			// Three lines score 3, 2, 1; the sidebar lists highest first, so the added order
			// holds.
			o.getScore(lines.get(i)).setScore(lines.size() - i);
		}
	}
	
	public void send(Player p) {
		p.setScoreboard(board);
	}
	
	public void reset() {
		for(String line : lines) {
			board.resetScores(line);
		}
		lines.clear();
	}

}
