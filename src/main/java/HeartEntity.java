/**
 * Grid entity that holds its game; position and texture are passed to Entity.
 */
public class HeartEntity extends Entity{ 
	private Game game;
	
	//constructs HeartEntity
	//@param g, game
	//@param r, ref (texture file)
	//@param newX
	//@param newY
	public HeartEntity(Game g,String r, int newX, int newY){
		super(r,newX,newY);
		game = g;
	}
}
