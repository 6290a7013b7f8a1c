import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

import javax.imageio.ImageIO;

/**
 * The single store of the game's sprites. Each image is loaded from
 * the class path the first time it is asked for, and the same sprite
 * is handed out after that.
 */
public class SpriteStore {
	/** The single instance of this class */
	private static SpriteStore single = new SpriteStore();
	/** The sprites loaded so far, by their reference */
	private HashMap<String, Sprite> sprites = new HashMap<String, Sprite>();

	/**
	 * Get the single instance of this class
	 * 
	 * @return The single instance of this class
	 */
	public static SpriteStore get() {
		return single;
	}

	/**
	 * Retrieve a sprite from the store
	 * 
	 * @param ref The reference to the image to use for the sprite
	 * @return A sprite instance containing the image of the reference
	 */
	public Sprite getSprite(String ref) {
		//if the sprite is already loaded hand out the one we have
		if (sprites.get(ref) != null) {
			return sprites.get(ref);
		}
		URL url = getClass().getClassLoader().getResource(ref);
		if (url == null) {
			throw new RuntimeException("Can't find sprite: " + ref);
		}
		try {
			Sprite sprite = new Sprite(ImageIO.read(url));
			sprites.put(ref, sprite);
			return sprite;
		} catch (IOException e) {
			throw new RuntimeException("Can't load sprite: " + ref, e);
		}
	}
}
