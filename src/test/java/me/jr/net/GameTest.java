/*
 * Each test feeds console lines through ServerTest.run to a new Server, which loads the plugin,
 * replays the lines, stops, and returns everything printed for the asserts to search. Plugin state
 * sits in static fields of Main and KitsList, which ServerTest clears along with canStart and the
 * plugins folder before each test, so each run starts from the default config. Most scripts begin
 * with a tick because a login before the first tick is refused, as the logins test shows. START's
 * 1200 ticks then run the default countdown out.
 */
package me.jr.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jr.net.kits.KitsList;
import me.jr.net.util.GameState;

import org.junit.jupiter.api.Test;

/**
 * The game's course: load, enable, join, countdown, lobby, match, end, and the border.
 */
class GameTest extends ServerTest {

	@Test
	void loadDeletesTheOldWorld() throws Exception {
		File region = new File("world/region");
		region.mkdirs();
		Files.writeString(new File(region, "r.0.0.mca").toPath(), "old");
		// The stop line ends the input at once, so only loading, enabling and disabling run, and
		// the old world folder must already be gone by then.
		run("stop");
		assertFalse(new File("world").exists());
	}

	@Test
	void enableSavesTheDefaultConfigAndUsesItsValues() throws Exception {
		// The first run writes the default config; the second run reads the file as overwritten
		// below.
		run("stop");
		File config = new File("plugins/KitGame/config.yml");
		assertTrue(config.isFile());
		Files.writeString(config.toPath(), "main:\n  time: 7\n  worldborder: 50\n  givecompass: false\n");
		// The game must start within these 121 ticks, far fewer than START's 1200, so time 7 has
		// to shorten the countdown. With worldborder 50, x 60 is clamped to 50 and alice lands on
		// the flat world's surface at y 64. Givecompass false leaves the inventory empty.
		String out = run("tick", "join alice", "tick 120", "move alice 60 0", "tick 40", "look alice");
		assertTrue(out.contains("[broadcast] The game has started!"));
		assertTrue(out.contains("[alice] teleported to 50 64 0"));
		assertTrue(out.contains("inventory []"));
	}

	@Test
	void joinPlacesPlayerNearSpawnWithTheSidebarAndQuitRemovesThem() throws Exception {
		String out = run("tick", "join alice", "look alice", "quit alice");
		assertFalse(out.contains("joined the game") || out.contains("left the game"));
		// Only non-negative coordinates match, and both must be at most 14, so the spawn lies
		// within 14 blocks in +x and +z.
		Matcher spawn = Pattern.compile("\\[alice\\] teleported to (\\d+) 64 (\\d+)").matcher(out);
		assertTrue(spawn.find());
		assertTrue(Integer.parseInt(spawn.group(1)) <= 14 && Integer.parseInt(spawn.group(2)) <= 14);
		assertTrue(out.contains("board Game staring in: 01:00: Dev Stage:=10, BETA=9"));
		assertFalse(KitsList.players.contains("alice"));
	}

	@Test
	void countdownStartsTheMatchWithAPlayerOnline() throws Exception {
		String out = run("tick", "join alice", "join bob", START, "look alice");
		// Each count from 5 down to 0 is broadcast and followed at once by a piano note for alice.
		for (int i = 5; i >= 0; i--) {
			assertTrue(out.contains("[broadcast] Starting in " + i + "\n[alice] sound NOTE_PIANO"));
		}
		assertFalse(out.contains("Starting in 6"));
		assertTrue(out.contains("[alice] teleported to 0 64 0"));
		assertEquals(1, count(out, "[broadcast] The game has started! Be the last player standing."));
		// The six countdown lines above hold six of these notes, so one more note comes outside
		// them.
		assertEquals(7, count(out, "[alice] sound NOTE_PIANO"));
		assertTrue(GameState.isState(GameState.IN_GAME));
		assertTrue(out.contains("inventory [COMPASS x1]"));
	}

	@Test
	void countdownStartsOverWithNobodyOnline() throws Exception {
		String out = run(START);
		assertTrue(out.contains("[broadcast] -----[Timer Reset]-----\n[broadcast] Not enough players! Resetting timer!"));
		assertFalse(out.contains("The game has started!"));
		// With nobody online when the count runs out, the timer is set back, so it ends above 5
		// rather than at zero.
		assertTrue(Main.timeinseconds > 5);
	}

	@Test
	void lobbyIsProtectedUntilTheStart() throws Exception {
		String actions = "pickup alice STONE\ndamage alice FALL 2\nexplode 0 63 0\nbreak alice 0 63 0\nuse alice\nfood alice 5";
		// The same six actions run once in the lobby and once after START. Each cancel message
		// must appear exactly once and each allowed result must appear, so protection holds only
		// before the match.
		String out = run("tick", "join alice", actions, START, actions);
		for (String cancelled : new String[] { "[alice] pickup cancelled", "[alice] damage cancelled", "[world] explosion cancelled",
				"[alice] break cancelled", "[alice] use cancelled", "[alice] food change cancelled" }) {
			assertEquals(1, count(out, cancelled), cancelled);
		}
		for (String allowed : new String[] { "[alice] picked up STONE", "[alice] took 2.0 damage", "[world] explosion at 0 63 0",
				"[world] block AIR at 0 63 0", "[alice] food 5" }) {
			assertTrue(out.contains(allowed), allowed);
		}
	}

	@Test
	void deathInTheMatchKicksThePlayer() throws Exception {
		// VOID 25 exceeds the starting health of 20, so alice dies; bob stays online, so the game
		// goes on.
		String out = run("tick", "join alice", "join bob", START, "damage alice VOID 25");
		assertTrue(out.contains("[alice] kicked: alice died"));
		assertFalse(out.contains("The game is over!"));
	}

	@Test
	void lastPlayerLeavingEndsTheGameAndStopsTheServer() throws Exception {
		// 299 ticks after the quit the server still answers a ping. The next tick shuts it down,
		// so the last ping is never read and only one motd line prints.
		String out = run("tick", "join alice", START, "quit alice", "tick 299", "ping", "tick", "ping");
		assertTrue(out.contains("[broadcast] The game is over!"));
		assertEquals(1, count(out, "motd:"));
	}

	@Test
	void loginsAndMotdFollowTheGameState() throws Exception {
		// The first ping and join come before any tick, the second pair after one tick in the
		// lobby, and the last pair after START.
		String out = run("ping", "join alice", "tick", "ping", "join alice", START, "ping", "join bob");
		assertTrue(out.contains("motd: A Minecraft Server\n[alice] login refused: Game is ressetting!"));
		assertTrue(out.contains("motd: Game currently in lobby."));
		assertTrue(out.contains("motd: Game currently in progress.\n[bob] login refused: Game in progress!"));
	}

	@Test
	void borderWarnsInsideTheWarnBandAndSendsBackAtStop() throws Exception {
		// Alice stands at 0 0 inside both borders, then at 495 past only WARN, then at 600 past
		// STOP. There x is clamped to 500 under the default border and the stop message replaces
		// the warning, so only one warning prints.
		String out = run("tick", "join alice", "move alice 0 0", "tick 40", "move alice 495 0", "tick 40", "move alice 600 0", "tick 40");
		assertEquals(1, count(out, "[alice] You are getting close to the border!"));
		assertTrue(out.contains("[alice] teleported to 495 64 0\n[alice] You are getting close to the border!"));
		assertTrue(out.contains("[alice] teleported to 500 64 0\n[alice] You have reached the border!"));
	}
}
