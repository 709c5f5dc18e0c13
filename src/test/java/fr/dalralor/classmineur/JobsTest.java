/*
 * Runs the whole plug-in through the stub console: each test writes a script of steps, run swaps
 * it in as standard input, captures everything printed, and the assertions search that transcript.
 * Console.main resets the stub server and loads the plug-in on each run, so runs share no players
 * or tasks, though static plug-in state such as TimerActivate.effect lives on between them. Waits
 * count scheduler ticks, twenty to a second, and the end of input disables the plug-in, which is
 * why kicks end several transcripts.
 */
package fr.dalralor.classmineur;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.dalralor.classmineur.tasks.TimerActivate;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import server.Console;

/** Each job played through the stand-in console, as a user would. */
public class JobsTest {

	/**
	 * The effects map is an EnumMap, which prints in the enum's declared order, so this string is
	 * the same every run.
	 */
	static final String EFFECTS = "effects {NIGHT_VISION=0, FIRE_RESISTANCE=0, FAST_DIGGING=1}";

	/**
	 * Steps are split on ';', so no single step may contain one; the transcript is decoded as
	 * UTF-8 because the § colour codes are not ASCII.
	 */
	static String run(String script) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(script.replace(';', '\n').getBytes("UTF-8")));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Console.main(new String[0]);
		} finally {
			// Restored even when main throws, so a failing run does not keep capturing the output
			// of later tests.
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	@Test
	public void joiningInIronCountsDownThenActivatesAndStopKicks() throws Exception {
		// a joins in iron at tick 0; ticks 1 and 81 show 5s and then 1s left, and by tick 101 the
		// count has run out.
		String out = run("join a iron;join b;wait 1;look a;wait 80;look a;wait 20;wear a helmet IRON_HELMET;wait 5;look a");
		assertTrue(out.startsWith("Enabled fr.dalralor.classmineur.Core"));
		assertTrue(out.contains("a board [§6Craftopia, §7§m=----------=, §eClasse Mineur :, §aON dans : 5s, §7§m=----------=§r] effects {}"));
		assertTrue(out.contains("ON dans : 1s"));
		// The look right after the helmet click still shows the class on, and the next line
		// printed is the kick at shutdown.
		assertTrue(out.contains("§aClasse activée, §7§m=----------=§r] " + EFFECTS + "\na kicked"));
		assertTrue(out.contains("a kicked: §cReload\nb kicked: §cReload\n"));
	}

	@Test
	public void inventoryClicksActivate() throws Exception {
		// Each wear fires its click before the slot fills, so even the boots click sees an
		// unfinished set.
		String out = run("join a;wear a helmet IRON_HELMET;wear a chestplate IRON_CHESTPLATE;wear a leggings IRON_LEGGINGS;"
				+ "wear a boots IRON_BOOTS;wait 102;look a");
		assertTrue(out.contains("Classe activée"));
	}

	@Test
	public void rightClicksWithIronActivateButNotLeftClicksOrOtherSets() throws Exception {
		String out = run("join a;join b;use a IRON_HELMET right_click_air;use a IRON_CHESTPLATE right_click_block;"
				+ "use a IRON_LEGGINGS right_click_air;use a IRON_BOOTS right_click_air;use b IRON_HELMET right_click_air;"
				+ "use b IRON_CHESTPLATE right_click_air;use b IRON_LEGGINGS right_click_air;use b IRON_BOOTS left_click_air;"
				+ "use b DIAMOND_BOOTS right_click_air;wait 102;look a;look b");
		assertTrue(out.contains("Classe activée"));
		// An empty list means b never got a board: its boots stayed empty after the left click and
		// then took diamond.
		assertTrue(out.contains("b board [] effects {}"));
	}

	@Test
	public void pieceOffDuringCountdownAbortsIt() throws Exception {
		String out = run("join a iron;wait 21;wear a helmet IRON_HELMET;wait 21;wear a boots none;wait 21;look a");
		assertTrue(out.contains("Core\n[a] §cVous avez cancel la classe.\na board"));
		assertTrue(out.contains("OFF dans : 5s, §7§m=----------=§r] effects {}"));
	}

	@Test
	public void pieceOffWhileActiveStripsTheClassUnlessPutBack() throws Exception {
		String out = run("join a iron;join b iron;wait 101;wear a boots none;wear b boots none;wait 2;look b;"
				+ "wear b boots IRON_BOOTS;wait 22;look b;wait 80;look a;wear a boots IRON_BOOTS;wait 102;look a");
		assertTrue(out.contains("OFF dans : 5s, §7§m=----------=§r] " + EFFECTS));
		assertTrue(out.contains("ON dans : 5s, §7§m=----------=§r] " + EFFECTS));
		assertTrue(out.contains("a board [] effects {}") && out.contains(EFFECTS + "\na kicked"));
	}

	@Test
	public void versionAnswersOnlyItsOwnForms() throws Exception {
		String out = run("join a;say a /version;say a /VERSION classMineur;say a /Version;say a /help");
		assertTrue(out.contains("[a] §6Northwind\n[a] §6Northwind\nServer ran /Version for a\nServer ran /help for a\n"));
	}

	@Test
	public void deathEmptiesTheBoardAndStartsNoOffCountdown() throws Exception {
		String out = run("join a iron;wait 21;die a;look a;wait 40;look a");
		// The board is already empty right after death; the cancel message only appears during the
		// wait.
		assertTrue(out.contains("a board [] effects {}\n[a] §cVous avez cancel la classe.\na board [] effects {}\n"));
	}

	@Test
	public void quittingStripsTheEffectsAndForgetsThePlayer() throws Exception {
		String out = run("join q iron;wait 101;quit q");
		assertTrue(out.contains("q left, effects {}"));
		// The list is static, so a player left in it would outlive the run.
		assertFalse(TimerActivate.effect.stream().anyMatch(p -> p.name.equals("q")));
	}
}
