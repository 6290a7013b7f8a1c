import java.awt.Graphics;
import java.awt.Image;

/**
 * A picture to be drawn on the screen. A sprite holds only the
 * loaded image, so many entities can share one sprite.
 */
public class Sprite {
	/** The image that is drawn for this sprite */
	private Image image;

	/**
	 * Create a new sprite based on a loaded image
	 * 
	 * @param image The image that is this sprite
	 */
	public Sprite(Image image) {
		this.image = image;
	}

	/**
	 * @return The width in pixels of this sprite
	 */
	public int getWidth() {
		return image.getWidth(null);
	}

	/**
	 * @return The height in pixels of this sprite
	 */
	public int getHeight() {
		return image.getHeight(null);
	}

	/**
	 * Draw the sprite onto the graphics context provided
	 * 
	 * @param g The graphics context on which to draw the sprite
	 * @param x The x location at which to draw the sprite
	 * @param y The y location at which to draw the sprite
	 */
	public void draw(Graphics g, int x, int y) {
		g.drawImage(image, x, y, null);
	}
}
