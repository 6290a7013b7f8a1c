import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

/** The title screen holds the game until Enter. */
class MainMenuTest extends GameDriver {
	@Test
	void titleScreenHoldsTheGameUntilEnter() throws Exception {
		startGame();
		// A typed key alone does not leave the title screen.
		type();
		//longer than the first end attack: a running loop would be on the first line by now
		Thread.sleep(2000);
		assertNull(game.speech);
		// Until Enter, the attack list holds only the first end attack.
		assertEquals("[A end attack]", field("attacks").toString());
		press(KeyEvent.VK_ENTER);
		waitForSpeech("Hello, and welcome to [SILLY_GAME_BOUT_KILLING_FISH] [PRESS_SPACE_TO_ADVANCE_DIOLOGUE]", 10000);
		//a Menu made once the game has started returns at once
		new Menu(game);
	}
}
