import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;

import javax.swing.JFrame;

/**
 * Starts the real game once in this JVM and drives it the way a player
 * does: through the game's own key listener, reading what the game sets.
 */
abstract class GameDriver {
	static Game game;

	interface Condition {
		boolean holds() throws Exception;
	}

	//starts Game.main and finds its canvas by the window title
	static void startGame() throws Exception {
		// Game.main runs on its own thread, marked daemon so the game loop never keeps the test
		// JVM alive.
		Thread main = new Thread(() -> Game.main(new String[0]));
		main.setDaemon(true);
		main.start();
		//the game is built once its first encounter is set
		waitFor(() -> (game = find()) != null && field("encounter") != null, 30000);
	}

	static Game find() {
		for (Frame f : Frame.getFrames()) {
			if ("Fish Game... ?".equals(f.getTitle()) && f.isShowing()) {
				return (Game) ((JFrame) f).getContentPane().getComponent(0);
			}
		}
		return null;
	}

	/**
	 * Polls every 2 ms and fails the test once millis have passed; an exception from the condition
	 * ends the wait at once.
	 */
	static void waitFor(Condition condition, long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (!condition.holds()) {
			assertTrue(System.currentTimeMillis() < end, "timed out");
			Thread.sleep(2);
		}
	}

	/**
	 * Calls the game's first key listener directly, on this thread, so no window focus or event
	 * queue is needed.
	 */
	static void key(int id, int code, char c) {
		KeyEvent e = new KeyEvent(game, id, System.currentTimeMillis(), 0, code, c);
		switch (id) {
		case KeyEvent.KEY_PRESSED: game.getKeyListeners()[0].keyPressed(e); break;
		case KeyEvent.KEY_RELEASED: game.getKeyListeners()[0].keyReleased(e); break;
		default: game.getKeyListeners()[0].keyTyped(e);
		}
	}

	//any key, as the game reads it while it waits
	static void type() throws Exception {
		key(KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, 'x');
		Thread.sleep(30);
	}

	static void down(int code) {
		key(KeyEvent.KEY_PRESSED, code, KeyEvent.CHAR_UNDEFINED);
	}

	static void up(int code) {
		key(KeyEvent.KEY_RELEASED, code, KeyEvent.CHAR_UNDEFINED);
	}

	//held and let go for longer than a frame of the game's loop
	static void press(int code) throws Exception {
		down(code);
		Thread.sleep(100);
		up(code);
		Thread.sleep(100);
	}

	//the line of dialogue on screen (the game clears it after each frame)
	static String speech() throws Exception {
		waitFor(() -> game.speech != null, 10000);
		String s;
		// The game clears speech after each frame, so it can be null again just after waitFor saw
		// it; this spins until a line is caught.
		while ((s = game.speech) == null) {
			Thread.onSpinWait();
		}
		return s;
	}

	static void waitForSpeech(String line, long millis) throws Exception {
		waitFor(() -> line.equals(game.speech), millis);
	}

	static Field field(Class<?> type, String name) throws Exception {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	static Object field(String name) throws Exception {
		return field(Game.class, name).get(game);
	}

	static String message() throws Exception {
		return (String) field("message");
	}

	static boolean waiting() throws Exception {
		return (Boolean) field("waitingForKeyPress");
	}

	//the key press that starts again after a loss or a win, and the new game's first line
	static void restart() throws Exception {
		// A restart is seen as a new PlayerEntity object, not as a changed field.
		PlayerEntity old = game.getPlayer();
		type();
		waitFor(() -> game.getPlayer() != old && !waiting(), 5000);
		//a frame of the game before may still be drawing
		Thread.sleep(100);
		waitFor(() -> game.speech != null, 10000);
	}

	//starts again at a level the way the game does after a loss: set respawn, wait, two keys
	static void goTo(int level) throws Exception {
		game.respawn = level;
		game.MakeWait();
		Thread.sleep(50);
		type();
		restart();
	}

	//skips the line on screen so the encounter goes on with its attack at index
	static void playFrom(int index) throws Exception {
		Object encounter = field("encounter");
		Field stage = field(Encounter.class, "stage");
		// Set one short of index so that holding space moves the encounter on to index; space is
		// let go only once it has got there.
		stage.setInt(encounter, index - 1);
		down(KeyEvent.VK_SPACE);
		waitFor(() -> stage.getInt(encounter) >= index, 5000);
		up(KeyEvent.VK_SPACE);
		Thread.sleep(100);
	}

	//moves the player one cell a key press, each released before the next
	static void walkTo(int x, int y) throws Exception {
		while (game.getPlayer().x != x || game.getPlayer().y != y) {
			PlayerEntity p = game.getPlayer();
			// Steps along x first, then along y.
			int code = p.x < x ? KeyEvent.VK_RIGHT : p.x > x ? KeyEvent.VK_LEFT : p.y < y ? KeyEvent.VK_DOWN : KeyEvent.VK_UP;
			String released = p.x < x ? "rightReady" : p.x > x ? "leftReady" : p.y < y ? "downReady" : "upReady";
			// Packs the cell as x * 10 + y, which stays unique while x and y are below 10; (4, 2)
			// gives 42.
			int before = p.x * 10 + p.y;
			down(code);
			waitFor(() -> p.x * 10 + p.y != before, 2000);
			up(code);
			// Waits for the game's ready flag, so the next press counts as a new one and not a
			// held key.
			waitFor(() -> (Boolean) field(released), 2000);
		}
	}
}
