/*
 * Builds a board with a repeated line and reads it back through the stub's sidebar view: title
 * first, then lines in the order added, with the repeat suffixed by §r. A board that was never
 * built shows nothing after reset.
 */
package fr.dalralor.classmineur.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

public class SimpleScoreboardTest {

	@Test
	public void showsLinesInOrderWithRepeatsAndResetLeavesNone() {
		Player p = new Player("a");
		SimpleScoreboard sb = new SimpleScoreboard("T");
		sb.add("=");
		sb.add("x");
		sb.add("=");
		sb.build();
		sb.send(p);
		assertEquals(Arrays.asList("T", "=", "x", "=§r"), p.scoreboard.sidebar());
		SimpleScoreboard empty = new SimpleScoreboard("T");
		empty.send(p);
		empty.reset();
		assertEquals(Collections.emptyList(), p.scoreboard.sidebar());
	}
}
