/*
 * Uses real images from the class path through the shared store: size, the cached object handed
 * out again, the pixels a draw leaves, and the error for a ref that is not there.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** The store loads each image from the class path once, and names a ref that is not there. */
class SpriteStoreTest {
	@Test
	void loadsOnceAndDraws() {
		Sprite ending = SpriteStore.get().getSprite("assets/sprites/ending.gif");
		assertEquals(1280, ending.getWidth());
		assertEquals(720, ending.getHeight());
		// The second fetch hits the cache and returns the same object.
		assertSame(ending, SpriteStore.get().getSprite("assets/sprites/ending.gif"));
		// A new RGB image starts black, so (9,9) stays black, just outside the gem drawn at
		// (10,10), whose first pixel is mostly green.
		BufferedImage image = new BufferedImage(80, 70, BufferedImage.TYPE_INT_RGB);
		SpriteStore.get().getSprite("assets/sprites/gem.gif").draw(image.getGraphics(), 10, 10);
		assertEquals(Color.black.getRGB(), image.getRGB(9, 9));
		Color gem = new Color(image.getRGB(10, 10));
		assertTrue(gem.getGreen() > gem.getRed() + gem.getBlue());
	}

	@Test
	void missingRefFailsNamingIt() {
		// getResource finds nothing, so getSprite throws with the ref in its message.
		RuntimeException e = assertThrows(RuntimeException.class, () -> SpriteStore.get().getSprite("assets/sprites/none.gif"));
		assertTrue(e.getMessage().contains("assets/sprites/none.gif"));
	}
}
