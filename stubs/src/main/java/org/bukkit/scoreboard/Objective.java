// Stand-in for the Bukkit API.
package org.bukkit.scoreboard;

public class Objective {
	private final Scoreboard board;
	String title;

	Objective(Scoreboard board) {
		this.board = board;
	}

	public void setDisplayName(String title) {
		this.title = title;
	}

	/**
	 * The slot argument is ignored; the objective always becomes the board's sidebar.
	 */
	public void setDisplaySlot(DisplaySlot slot) {
		board.sidebar = this;
	}

	public Score getScore(String entry) {
		return new Score(board, entry);
	}
}
