/*
 * Checks PlayerEntity alone, with no game and pieces built by hand on a board list; cells are
 * compared as x*10+y.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The player's rules: it stays on the board, only active attack pieces on its cell hurt, only gems are green. */
class PlayerEntityTest {
	/**
	 * Without a lifecycle annotation JUnit makes a new instance per test, so each test starts the
	 * player at (0,0).
	 */
	PlayerEntity player = new PlayerEntity(null, "assets/sprites/player.gif", 0, 0);

	EUnderControl piece(int x, int y) {
		return new EUnderControl(null, "assets/sprites/coned.gif", x, y, (byte) 4, (byte) 0);
	}

	@Test
	void moveStopsAtTheEdges() {
		// Clamped on both sides: (-1,-1) stays at (0,0), and (9,6) stops at (8,5).
		player.move(-1, -1);
		assertEquals(0, player.x * 10 + player.y);
		player.move(9, 6);
		assertEquals(85, player.x * 10 + player.y);
	}

	@Test
	void onlyActivePiecesOnTheCellAreHazards() {
		Entity warning = new PassiveEntity(null, "assets/sprites/warning.gif", 0, 0, (byte) 4, (byte) 0);
		warning.makePassive();
		Entity charge = piece(0, 0);
		charge.makePassive();
		// Nothing here hurts: two active pieces one cell off, a passive warning and a passive
		// charge on the cell, a gem and an end page.
		ArrayList<Entity> board = new ArrayList<Entity>(List.of(player, piece(1, 0), piece(0, 1), warning, charge,
				new Gem(null, "assets/sprites/coneg.gif", 0, 0, (byte) 7, (byte) 0), new Endpage(null)));
		assertFalse(player.collidesWith(board));
		board.add(piece(0, 0));
		assertTrue(player.collidesWith(board));
	}

	@Test
	void onlyAGemOnTheCellIsGreen() {
		// A cone with the green sprite is not a Gem, so the check goes by type, not by picture.
		Entity cone = new EUnderControl(null, "assets/sprites/coneg.gif", 0, 0, (byte) 10, (byte) 7);
		ArrayList<Entity> board = new ArrayList<Entity>(List.of(player, cone, piece(0, 0),
				new Gem(null, "assets/sprites/gem.gif", 1, 0, (byte) 19, (byte) 4), new Gem(null, "assets/sprites/gem.gif", 0, 1, (byte) 19, (byte) 4)));
		assertFalse(player.collidesWithGreen(board));
		board.add(new Gem(null, "assets/sprites/gem.gif", 0, 0, (byte) 19, (byte) 4));
		assertTrue(player.collidesWithGreen(board));
	}
}
