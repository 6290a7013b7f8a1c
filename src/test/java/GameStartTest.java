import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

/** The game starts in its window and a key starts play at level 1. */
class GameStartTest extends GameDriver {
	@Test
	void keyStartsTheRock() throws Exception {
		startGame();
		// The canvas is 1280 by 720; the player starts at (4, 2) on level index 0, which the
		// encounter calls Level 1.
		assertEquals(1280, game.getWidth());
		assertEquals(720, game.getHeight());
		type();
		press(KeyEvent.VK_ENTER);
		waitForSpeech("Hello, and welcome to [SILLY_GAME_BOUT_KILLING_FISH] [PRESS_SPACE_TO_ADVANCE_DIOLOGUE]", 10000);
		assertEquals(0, game.level);
		assertEquals("Level 1 : A rock", field("encounter").toString());
		assertEquals(4, game.getPlayer().x);
		assertEquals(2, game.getPlayer().y);
	}
}
