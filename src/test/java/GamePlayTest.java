/*
 * Plays the one running game through GameDriver: the setup types past the title screen's wait and
 * presses Enter, then each test starts again with goTo at a level, often jumps to an attack with
 * playFrom, and checks speech, the player's cell, pieces on the board, level, respawn and the
 * message the game shows while waiting. Every test shares the single Game and whatever state the
 * test before left, so each one opens with goTo.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Dialogue, movement, attacks, restarts, encounters and the end, played in the one running game. */
class GamePlayTest extends GameDriver {
	/**
	 * A loss is recognised by waiting() together with this message, never by the message alone.
	 */
	static final String LOSE = "Womp Womp. You lose. Try again?";

	@BeforeAll
	static void start() throws Exception {
		startGame();
		type();
		press(KeyEvent.VK_ENTER);
	}

	//true when a piece like this is on the board
	static boolean onBoard(Predicate<Entity> like) {
		// Elements that are not an Entity are skipped before the predicate sees them.
		for (Object o : game.getEntitys().toArray()) {
			if (o instanceof Entity && like.test((Entity) o)) {
				return true;
			}
		}
		return false;
	}

	//advances the dialogue until the condition holds
	static void talkUntil(Condition condition) throws Exception {
		// The press sits inside the condition, so each poll advances one line; at about 200 ms a
		// press the 30 s budget allows roughly 150 lines.
		waitFor(() -> {
			press(KeyEvent.VK_SPACE);
			return condition.holds();
		}, 30000);
	}

	@Test
	void spaceShowsTheNextLine() throws Exception {
		goTo(0);
		assertEquals("Hello, and welcome to [SILLY_GAME_BOUT_KILLING_FISH] [PRESS_SPACE_TO_ADVANCE_DIOLOGUE]", speech());
		press(KeyEvent.VK_SPACE);
		assertEquals("I am [ROCK], and i will be your guide on this great journy. [SPACE]", speech());
		// A key held for 300 ms still advances one line only: the third line follows the second.
		down(KeyEvent.VK_SPACE);
		Thread.sleep(300);
		assertEquals("So, you've come here to slay the fish? [SPACE]", speech());
		up(KeyEvent.VK_SPACE);
	}

	@Test
	void keysMoveOneCellAndStayOnTheBoard() throws Exception {
		goTo(0);
		PlayerEntity p = game.getPlayer();
		// Each row is key, expected x, expected y, compared as x*10+y; play starts at (4,2), so
		// RIGHT gives 52.
		int[][] moves = {{KeyEvent.VK_RIGHT, 5, 2}, {KeyEvent.VK_D, 6, 2}, {KeyEvent.VK_DOWN, 6, 3}, {KeyEvent.VK_S, 6, 4},
				{KeyEvent.VK_LEFT, 5, 4}, {KeyEvent.VK_A, 4, 4}, {KeyEvent.VK_UP, 4, 3}, {KeyEvent.VK_W, 4, 2}};
		for (int[] m : moves) {
			press(m[0]);
			assertEquals(m[1] * 10 + m[2], p.x * 10 + p.y, "after key " + m[0]);
		}
		// Holding RIGHT for 300 ms moves one cell, from 4 to 5.
		down(KeyEvent.VK_RIGHT);
		Thread.sleep(300);
		up(KeyEvent.VK_RIGHT);
		assertEquals(5, p.x);
		// From (5,2) five rights and downs would reach (10,7), but the board clamps it to (8,5),
		// encoded 85.
		for (int i = 0; i < 5; i++) {
			press(KeyEvent.VK_RIGHT);
			press(KeyEvent.VK_DOWN);
		}
		assertEquals(85, p.x * 10 + p.y);
		// Nine lefts and ups from (8,5) stop at the corner (0,0), encoded 0.
		for (int i = 0; i < 9; i++) {
			press(KeyEvent.VK_LEFT);
			press(KeyEvent.VK_UP);
		}
		assertEquals(0, p.x * 10 + p.y);
	}

	@Test
	void boulderLosesTheRunAndItsWarningDoesNot() throws Exception {
		goTo(0);
		playFrom(9);
		//the passive warning hangs over the player's column until the boulder drops
		waitFor(() -> onBoard(e -> e instanceof PassiveEntity), 5000);
		// Half a second into the warning the run is still going; only the boulder that follows
		// ends it.
		Thread.sleep(500);
		assertFalse(waiting());
		waitFor(() -> waiting() && LOSE.equals(message()), 10000);
	}

	//true when a charger of this attack and kind is on the board, and still there a frame later
	static boolean charging(int attack, int kind) throws Exception {
		for (Object o : game.getEntitys().toArray()) {
			// Returns on the first match, so only that one piece is checked again after 100 ms; a
			// piece gone by then does not count.
			if (((Entity) o).getControlled() == attack && ((Entity) o).getKind() == kind) {
				Thread.sleep(100);
				return game.getEntitys().contains(o);
			}
		}
		return false;
	}

	@Test
	void chargersWarnBeforeTheyFire() throws Exception {
		//the fish's climbing row, clear of the middle beams
		goTo(4);
		// The player is placed before the attack starts.
		walkTo(4, 3);
		playFrom(16);
		waitFor(() -> charging(87, 4), 5000);
		//the military man's trap column, the player clear of the trap
		goTo(2);
		playFrom(22);
		waitFor(() -> charging(10, 1), 15000);
	}

	@Test
	void secondKeyRestartsAtTheCheckpoint() throws Exception {
		goTo(0);
		press(KeyEvent.VK_RIGHT);
		game.notifyDeath();
		// After notifyDeath one typed key still leaves the game waiting; restart types the second.
		type();
		assertTrue(waiting());
		restart();
		assertEquals(0, game.level);
		assertEquals(42, game.getPlayer().x * 10 + game.getPlayer().y);
		//the rock's end: the tree sets the checkpoint, and a loss now restarts at the tree
		playFrom(21);
		waitFor(() -> game.level == 1 && game.respawn == 1, 10000);
		game.notifyDeath();
		type();
		restart();
		assertEquals("Level 2 : A tree", field("encounter").toString());
	}

	@Test
	void greenConeEndsTheRocksCounterAttack() throws Exception {
		goTo(0);
		playFrom(18);
		// The player never moves here, so the attack must end by itself within 40 s without a
		// loss.
		waitForSpeech("Very good! I have full faith in your abilities. [SPACE]", 40000);
		assertFalse(waiting());
	}

	@Test
	void threeGemsEndTheFinalLazer() throws Exception {
		goTo(2);
		playFrom(28);
		List<Entity> gems = new ArrayList<Entity>();
		long end = System.currentTimeMillis() + 60000;
		// Each pass reads the board, steps once and loops until the closing line or a loss.
		while (!"Maybe I was wrong about you soldier.".equals(game.speech)) {
			assertTrue(System.currentTimeMillis() < end && !waiting(), "lost or timed out");
			//columns with a charge or a beam, and the gem to collect
			boolean[] lit = new boolean[9];
			Entity gem = null;
			for (Object o : game.getEntitys().toArray()) {
				// Kind 3 of attack 10 is tracked as the gem, kept once per object; every other
				// piece of that attack marks its column lit.
				if (o instanceof EUnderControl && ((Entity) o).getControlled() == 10) {
					if (((Entity) o).getKind() == 3) {
						gem = (Entity) o;
						if (!gems.contains(gem)) {
							gems.add(gem);
						}
					} else {
						lit[((Entity) o).x] = true;
					}
				}
			}
			PlayerEntity p = game.getPlayer();
			if (lit[p.x]) {
				//a charged column fires two rounds later: go to the nearest dark one
				int dark = p.x;
				for (int c = 0; c < 9; c++) {
					if (!lit[c] && (lit[dark] || Math.abs(c - p.x) < Math.abs(dark - p.x))) {
						dark = c;
					}
				}
				walkTo(dark, p.y);
			} else if (gem != null && gem.x == p.x) {
				walkTo(p.x, gem.y);
			} else if (gem != null && !lit[p.x + Integer.signum(gem.x - p.x)]) {
				walkTo(p.x + Integer.signum(gem.x - p.x), p.y);
			}
			Thread.sleep(2);
		}
		// Three distinct gem objects must have been seen.
		assertEquals(3, gems.size());
	}

	@Test
	void creatureLeadsOnToTheFish() throws Exception {
		goTo(3);
		talkUntil(() -> game.level == 4);
		waitFor(() -> game.respawn == 4, 5000);
		assertFalse(waiting());
	}

	@Test
	void creaturesLazerSendsBackToTheRock() throws Exception {
		goTo(3);
		// Talks until a piece of attack 91 is on the board, then walks to (0,2) and expects the
		// loss within 5 s.
		talkUntil(() -> onBoard(e -> e.getControlled() == 91));
		walkTo(0, 2);
		waitFor(() -> waiting() && LOSE.equals(message()), 5000);
		type();
		restart();
		assertEquals(0, game.level);
	}

	@Test
	void greenFishSavesAndTheCountLoses() throws Exception {
		goTo(4);
		playFrom(37);
		assertEquals("WHAT WOULD YOU HAVE DONE ABOUT THAT!", speech());
		// The first run is saved by walking to (1,4); the second only talks on and loses.
		walkTo(1, 4);
		waitForSpeech("WHAT!", 5000);
		assertFalse(waiting());
		goTo(4);
		playFrom(37);
		talkUntil(() -> waiting() && LOSE.equals(message()));
	}

	@Test
	void endScreenWinsAndStartsAgain() throws Exception {
		goTo(4);
		playFrom(42);
		waitFor(() -> onBoard(e -> e instanceof Endpage), 5000);
		// Space held on the end page shows the win and sets respawn back to 0.
		down(KeyEvent.VK_SPACE);
		waitFor(() -> waiting() && "You win!".equals(message()), 5000);
		up(KeyEvent.VK_SPACE);
		assertEquals(0, game.respawn);
		type();
		restart();
		waitForSpeech("Hello, and welcome to [SILLY_GAME_BOUT_KILLING_FISH] [PRESS_SPACE_TO_ADVANCE_DIOLOGUE]", 10000);
		assertEquals(0, game.level);
	}
}
