/*
 * Floods the grid with right-moving fish tagged with id 9. On each tick from increment the round
 * advances. Every second round a wave spawns just off the left edge, and then every id-9 fish of
 * kind 0 steps one column right and is queued for removal once past column 9.
 */
import java.util.ArrayList;
import java.util.Random;

public class FishDistortedFloodAttack extends Attack {
	private int round =  -1;
	private int type = 9;
	Random rand = new Random();

	
	//sends rows of fish from the left side
	public FishDistortedFloodAttack(Game newg) {
		super(newg, 40, 520, (byte) 9);
		round = -1;
    }
	//attack details
	private void doAttack(){
		Entity newEntity = new EUnderControl(this.getGame(), "assets/sprites/shot.gif", 8, 5, (byte)1, (byte) 0);
		ArrayList<Entity> entities = this.getGame().getEntitys();

		if(round%4==0 && round <= 30){
			// Rounds 0, 4, 8 and so on fill rows 0, 2 and 4 plus one random odd row, leaving two
			// rows open; the wave two rounds later mirrors this.
			for(byte i = 0; i<=5; i+=2){
				newEntity = new EUnderControl(this.getGame(), "assets/sprites/fishr.gif", -2, i, (byte) type, (byte)0);
				entities.add(newEntity);
			}
			newEntity = new EUnderControl(this.getGame(), "assets/sprites/fishr.gif", -2, rand.nextInt(3)*2+1, (byte) type, (byte)0);
			entities.add(newEntity);
		}else{
			if(round%4==2 && round < 30){
				for(byte i = 1; i<=5; i+=2){
					newEntity = new EUnderControl(this.getGame(), "assets/sprites/fishr.gif", -2, i, (byte) type, (byte)0);
					entities.add(newEntity);
				}
				newEntity = new EUnderControl(this.getGame(), "assets/sprites/fishr.gif", -2, rand.nextInt(3)*2, (byte) type, (byte)0);
				entities.add(newEntity);
			}
		}
		
		for(Entity e : entities){
			if(e.getControlled() == type){
				if(e.getKind()==0){
					e.move(1, 0);
					// A fish spawned at x = -2 also moves in its spawn round, so it is removed
					// after 12 moves, at x = 10.
					if(e.x>9){
						g.removeEntity(e);
					}
				}
			}
		}
		
	}
	//do attack end attack when needed, round up, and call need methods
	//@param delta
	public void doAttack(double delta){
		if(increment( delta)){
			round++;
			doAttack();
		}
	}
	public String toString(){
		return("A ... attack");
	}
}
