import java.util.ArrayList;

/**
 * The entity that represents the player. It moves a cell at a time
 * and never leaves the board.
 */
public class PlayerEntity extends Entity {
	/** The game in which the player exists */
	private Game game;

	/**
	 * Create a new entity to represent the player
	 * 
	 * @param g The game in which the player is being created
	 * @param ref The reference to the sprite to show for the player
	 * @param newX The initial x location of the player
	 * @param newY The initial y location of the player
	 */
	public PlayerEntity(Game g, String ref, int newX, int newY) {
		super(ref, newX, newY);
		game = g;
	}

	/**
	 * Move the player by the given number of cells, keeping it on the board
	 * 
	 * @param deltaX The cells to move horizontally
	 * @param deltaY The cells to move vertically
	 */
	public void move(int deltaX, int deltaY) {
		super.move(deltaX, deltaY);
		x = Math.max(0, Math.min(x, FixedGameStats.MAXX));
		y = Math.max(0, Math.min(y, FixedGameStats.MAXY));
	}

	/**
	 * Check if a piece of an attack that is not passive stands on the player's cell
	 * 
	 * @param entities The entities in the game
	 * @return True if the player is touching such a piece
	 */
	public boolean collidesWith(ArrayList<Entity> entities) {
		for (Entity e : entities) {
			if (e instanceof EUnderControl && !e.passive && e.x == x && e.y == y) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Check if a green gem stands on the player's cell
	 * 
	 * @param entities The entities in the game
	 * @return True if the player is touching a gem
	 */
	public boolean collidesWithGreen(ArrayList<Entity> entities) {
		for (Entity e : entities) {
			if (e instanceof Gem && e.x == x && e.y == y) {
				return true;
			}
		}
		return false;
	}
}
