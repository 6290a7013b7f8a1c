import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/** Esc quits a game running on its own, with exit code 0. This JVM opens no window of its own. */
class QuitTest {
	@Test
	void escapeQuitsWithCodeZero() throws Exception {
		// A separate process, so the game's exit does not end this JVM and Esc reaches it through
		// real focus; it runs from target/classes, which must already be built.
		Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes", "Game")
				.inheritIO().start();
		try {
			Robot robot = new Robot();
			long end = System.currentTimeMillis() + 60000;
			//click into the window once it is there, and type Esc
			while (!game.waitFor(1, TimeUnit.SECONDS)) {
				assertTrue(System.currentTimeMillis() < end, "the game is still running");
				robot.mouseMove(640, 360);
				robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
				robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
				robot.keyPress(KeyEvent.VK_ESCAPE);
				robot.keyRelease(KeyEvent.VK_ESCAPE);
			}
			assertEquals(0, game.exitValue());
		} finally {
			// No game process is left running if an assertion fails.
			game.destroyForcibly();
		}
	}
}
