/**
 * An Entity that keeps its game, starts with dy of 1, takes a controller id and reports its stored
 * kind.
 */
public class Weapon extends Entity {
	private Game game; //The game this weapon belongs to
  private byte kind = 0;

	public Weapon(Game game, String sprite, int newX, int newY,byte id, byte kind){
		super(sprite,newX,newY);
		this.game = game;
		dy=1;		
		setControlled(id);
    this.kind = kind;
	}
  @Override
  public byte getKind(){
    return this.kind;
  }
}
