/*
 * Checks Util.timeTransfer and Border.isInside directly, without a server, by setting
 * Main.timeinseconds and building Locations with no world.
 */
package me.jr.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.jr.net.border.Border;
import me.jr.net.util.Util;

import org.bukkit.Location;
import org.junit.jupiter.api.Test;

/**
 * Rules the jobs rest on: the sidebar's time and the border's square.
 */
class RulesTest {

	@Test
	void timeTransferPadsMinutesAndSeconds() {
		Main.timeinseconds = 125;
		// 125 seconds is 2 minutes 5, padded to 02:05. 6000 gives 100 minutes because minutes are
		// not capped at two digits.
		assertEquals("02:05", Util.timeTransfer());
		Main.timeinseconds = 6000;
		assertEquals("100:00", Util.timeTransfer());
	}

	@Test
	void borderIsASquareAroundItsCentreWithItsEdgeInside() {
		Border border = new Border(10, -10, 5);
		// With centre 10, -10 and radius 5, x 15 and z -15 sit on the edge and count as inside;
		// 15.5 and -16 lie past it.
		assertTrue(border.isInside(new Location(null, 15, 64, -15)));
		assertFalse(border.isInside(new Location(null, 15.5, 64, -10)));
		assertFalse(border.isInside(new Location(null, 10, 64, -16)));
	}
}
