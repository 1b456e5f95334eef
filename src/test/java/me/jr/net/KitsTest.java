/*
 * Players join with kit permissions, open the menu with the kit command and click an icon;
 * ServerTest.pick writes those four lines. Then START gives out the kits, and the tests read
 * items, abilities and cooldowns from the printed lines. Each player's choice is kept in
 * KitsList.kitname under their name, and the menu shows only the kits the player has permission
 * for.
 */
package me.jr.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import me.jr.net.kits.KitType;
import me.jr.net.kits.KitsList;

import org.junit.jupiter.api.Test;

/**
 * The kit menu, the kits' items and abilities, and the compass.
 */
class KitsTest extends ServerTest {

	@Test
	void kitCommandOpensThePermittedKitsOnlyInTheLobby() throws Exception {
		// The console is refused, and after START the command no longer opens the menu, so only
		// one open line prints.
		String out = run("cmd console kit", "tick", "join alice kit.thor kit.ender", "cmd alice kit", START, "cmd alice kit");
		assertTrue(out.contains("[console] Only players can do that!"));
		assertEquals(1, count(out, "[alice] opened"));
		assertTrue(out.contains("[alice] sound CHICKEN_EGG_POP\n[alice] opened Your kits: Thor, Ender"));
	}

	@Test
	void menuClickStoresOnlyAClickedIconThePlayerIsAllowed() throws Exception {
		// Bob has no kit permission and gets an empty menu, so his click on slot 0 stores nothing.
		// Alice's clicks on slot 5, past her two icons, and on -999, outside the window, store
		// nothing either. Only slot 1 picks MobTamer.
		String out = run("tick", "join alice kit.assassin kit.mobtamer", "join bob", "cmd bob kit", "cmd alice kit", "click bob 0",
				"click alice 5", "click alice -999", "click alice 1");
		assertTrue(out.contains("[bob] opened Your kits: \n"));
		assertEquals(1, count(out, "You are now"));
		assertFalse(KitsList.kitname.containsKey("bob"));
		assertTrue(out.contains("[alice] closed Your kits\n[alice] You are now a MobTamer."));
		assertEquals(KitType.MobTamer, KitsList.kitname.get("alice"));
	}

	@Test
	void kitsGiveTheirItemsAtTheStart() throws Exception {
		String out = run(pick("a", "assassin"), pick("b", "thor"), pick("c", "mobtamer"), pick("d", "enchanter"), START,
				"look a", "look b", "look c", "look d");
		assertTrue(out.contains("inventory [REDSTONE x5, COMPASS x1]"));
		assertTrue(out.contains("inventory [WOOD_AXE x1, COMPASS x1]"));
		assertTrue(out.contains("inventory [EGG x5, COMPASS x1]"));
		assertTrue(out.contains("inventory [ENCHANTED_BOOK x1, COMPASS x1]"));
	}

	@Test
	void assassinGetsBuffsThenTripleDamageAndACooldown() throws Exception {
		// Bob's hit of 1 arrives tripled as 3 after alice's ability use, but 80 ticks later a hit
		// does 1 again. The cooldown outlasts 80 plus 219 ticks, which gives the second refusal,
		// and it ends on the very next tick, the last line before the stop.
		String out = run(pick("alice", "assassin"), "join bob", START, "use alice", "hit bob alice", "use alice", "tick 80",
				"hit bob alice", "tick 219", "use alice", "tick");
		assertTrue(out.contains("[alice] sound ORB_PICKUP\n[alice] potion SPEED 30 1\n[alice] potion INCREASE_DAMAGE 30 2"));
		assertTrue(out.contains("[alice] took 3.0 damage, health 17.0\n[alice] You cannot use that yet!"));
		assertTrue(out.contains("[alice] took 1.0 damage, health 16.0"));
		assertEquals(2, count(out, "You cannot use that yet!"));
		assertTrue(out.endsWith("[alice] Your ability is now recharged!\n[server] stopped\n"));
	}

	@Test
	void thorStrikesTheHighestBlockAndIsSpared() throws Exception {
		// Bob takes the 5 lightning damage, so he stands within 3 blocks of 2 64 0, while alice's
		// own damage is cancelled. The immediate second use and the use after 79 more ticks strike
		// nothing; one more tick, 80 in all, allows the second strike.
		String out = run(pick("alice", "thor"), "join bob", START, "use alice 2 63 0", "use alice 2 63 0", "tick 79",
				"use alice 2 63 0", "tick", "use alice 2 63 0");
		assertTrue(out.contains("[world] block NETHERRACK at 2 63 0\n[world] block FIRE at 2 64 0\n[world] lightning at 2 64 0\n"
				+ "[alice] damage cancelled\n[bob] took 5.0 damage, health 15.0"));
		assertEquals(2, count(out, "lightning at"));
	}

	@Test
	void mobTamerEggCapturesTheMob() throws Exception {
		// The mob appears 2 blocks along x from the thrower. Only alice's egg drops a spawn egg
		// and removes the pig, so bob's cow stays.
		String out = run(pick("alice", "mobtamer"), "join bob", START, "egg alice PIG", "egg bob COW");
		assertTrue(out.contains("[world] dropped MONSTER_EGG:90 at 2 64 0\n[alice] You have succesfully captured a pig!\n[world] removed PIG"));
		assertFalse(out.contains("removed COW"));
	}

	@Test
	void enchanterBookOpensEnchanting() throws Exception {
		String out = run(pick("alice", "enchanter"), START, "use alice");
		assertTrue(out.contains("[alice] You are now a Enchanter."));
		assertTrue(out.contains("[alice] opened enchanting"));
	}

	@Test
	void enderHitsBlindAboutAThirdOfTheTime() throws Exception {
		// A hundred hits at about one chance in three average near 33 blindings; the bounds of 10
		// and 60 leave wide room for chance.
		String out = run(pick("alice", "ender"), "join bob", String.join("\n", Collections.nCopies(100, "hit alice bob")));
		assertTrue(out.contains("[alice] You are now a Ender."));
		int blinded = count(out, "[bob] potion BLINDNESS 60 0");
		assertTrue(blinded > 10 && blinded < 60, "blinded " + blinded);
	}

	@Test
	void compassTracksTheNearestPlayer() throws Exception {
		// Bob at 7 64 7 is about 9.9 from alice at spawn, and carol is 20 away, so bob is tracked;
		// the printed 9.0 shows the distance cut to a whole number. Once both have quit, nobody is
		// in range.
		String out = run("tick", "join alice", "join bob", "join carol", START, "move bob 7 7", "move carol 20 0", "use alice", "look alice",
				"quit bob", "quit carol", "use alice");
		assertTrue(out.contains("[alice] Tracking: bob   Distance: 9.0"));
		assertTrue(out.contains("compass 7 64 7"));
		assertTrue(out.contains("[alice] Nobody in range"));
	}
}
