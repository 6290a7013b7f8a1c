import java.awt.Graphics;

/**
 * The base class for elements in the game. Entities can move
 * around the world and have sprites attached to them.
*/

public abstract class Entity {
	/** The current x location of this entity */
	protected int x;
	/** The current y location of this entity */
	protected int y;
	/** The sprite that represents this entity */
	protected Sprite sprite;
        /** The horizontal movement of the entity */
        protected int dx;
        /** The vertical movement of the entity */
        protected int dy;

        /**
         * This tag matches an attack's type and decides which attack updates and removes the
         * entity. A new entity starts untagged at 0.
         */
        private byte controlled = 0;
        protected boolean passive = false;
	/**
	 * Construct a entity based on a sprite image and a location.
	 * 
	 * @param ref The reference to the image to be displayed for this entity
	 * @param newX The initial x location of this entity
	 * @param newY The initial y location of this entity
	 */
	public Entity(String ref, int newX, int newY) {
		x = newX;
		y = newY;
		sprite = SpriteStore.get().getSprite(ref);
                controlled = 0;
	}

	/**
	 * Move this entity by the given number of grid cells.
	 * 
	 * @param deltaX The cells to move horizontally
	 * @param deltaY The cells to move vertically
	 */
	public void move(int deltaX, int deltaY) {
		// x and y are grid cells with no bounds check. Attacks start entities off the board at -2
		// or 10 and remove them once they pass an edge.
		x += deltaX;
                y += deltaY;
	}
	
        public void setTexture(String texture){
            sprite = SpriteStore.get().getSprite(texture);
        }
        
	/**
	 * Set the location of this entity
	 * 
	 * @param newX The new x location of this entity
	 * @param newY The new y location of this entity
	 */
	public void moveTo(int newX, int newY) {
		x = newX;
                y = newY;
	}

        /**
         * makes a monster mimic you
         *
         */
        public void followPlayerX(PlayerEntity player) {
		// Only one axis is copied, so the other coordinate keeps its own value.
		x = player.x;
	}

        public void followPlayerY(PlayerEntity player) {
		y = player.y;
	}

        /**
         * Every entity returns 18 from this base method, which matches none of the kinds 0 to 6
         * that the attacks test.
         */
        public byte getKind(){
            return 18;
        }

        public byte getControlled(){
            return controlled;
        }

        public void setControlled(byte controlledType){
            controlled = controlledType;
        }
        
        public void setHorizontalMovement(int newDX) {
		dx = newDX;
	}

	public void setVerticalMovement(int newDY) {
		dy = newDY;
	}

	/**
	 * Get the horizontal movement of this entity
	 * 
	 * @return The horizontal movement of this entity
	 */
	public int getHorizontalMovement() {
		return dx;
	}

	/**
	 * Get the vertical movement of this entity
	 * 
	 * @return The vertical movement of this entity
	 */
	public int getVerticalMovement() {
		return dy;
	}

        public int getX(){
            return x;
        }

        public int getY(){
            return y;
        }



	/**
	 * Draw this entity to the graphics context provided
	 * 
	 * @param g The graphics context on which to draw 
	 */
	public void draw(java.awt.Graphics g) {
		// The sprite is centred in its tile. For example, with a 40-pixel tile, a 30-pixel sprite
		// at x 2 is drawn at STARTX + 80 + 5.
		sprite.draw(g,FixedGameStats.STARTX+x*FixedGameStats.TILEW+(FixedGameStats.TILEW -sprite.getWidth())/2,
			FixedGameStats.STARTY+y*FixedGameStats.TILEH+(FixedGameStats.TILEH -sprite.getHeight())/2);
	}
        /**
         * Nothing in this class clears passive once it is set.
         */
        public void makePassive(){
            passive = true;
        }
        
}
