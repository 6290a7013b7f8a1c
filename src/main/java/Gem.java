/**
 * Grid entity tagged with the attack id that controls it and a kind code, which defaults to 0.
 */
public class Gem extends Entity { 
	private Game game;
	private byte kind=0;
	
	//constructs Gem
	//@param g, game
	//@param r, ref (texture file)
	//@param newX
	//@param newY
	public Gem(Game g,String r, int newX, int newY, byte id, byte k){
		super(r,newX,newY);
		game = g;
		dy=1;
		this.setControlled(id);
		kind = k;
	}
	
	public byte getKind(){
		return(kind);
	}
	
}
