// Stand-in for the Bukkit API.
package org.bukkit.scoreboard;

public class Score {
	private final Scoreboard board;
	private final String entry;

	Score(Scoreboard board, String entry) {
		this.board = board;
		this.entry = entry;
	}

	public void setScore(int score) {
		board.scores.put(entry, score);
	}
}
