/*
 * Runs a timed wave attack: each tick from increment advances the round, then the private step
 * spawns and updates entities tagged with controller id 8. Early rounds lay two rows of charges,
 * later rounds add missile pairs, and each step turns due charges into beams and moves missiles.
 */
import java.util.ArrayList;

public class WaveLazerAttack extends Attack {
	private int round =-1;
	private int type = 8;
  private byte clear = 0;
	/**
	 * Beams built during the scan are appended only after it, since adding to an ArrayList inside
	 * its for-each would throw ConcurrentModificationException.
	 */
	ArrayList<Entity> toCreate = new ArrayList<Entity>();
	boolean[] beam = new boolean[9];
	
	public WaveLazerAttack(Game newg){
    super(newg, 29,640, (byte)8);
    // The first tick yields round 0, which spawns nothing.
    round = -1;
	}


	private void doAttack(){
		Entity newEntity = new EUnderControl(getGame(), "assets/sprites/shot.gif",8,5,(byte)this.type,(byte)0);
		ArrayList<Entity> entities = getGame().getEntitys();
		
		if(round == 1){
			for(byte i=0;i<=8;i++){
				newEntity = new EUnderControl(getGame(), "assets/sprites/chargeh.gif",i,0,(byte)this.type,(byte)0);
				newEntity.makePassive();
				entities.add(newEntity);

				newEntity = new EUnderControl(getGame(), "assets/sprites/chargeh.gif",i,5,(byte)this.type,(byte)0);
				newEntity.makePassive();
				entities.add(newEntity);
				
			}
		}
		else if(round == 2){
			for(byte i=0;i<=8;i++){
				newEntity = new EUnderControl(getGame(), "assets/sprites/chargeh.gif",i,1,(byte)this.type,(byte)2);
				newEntity.makePassive();
				entities.add(newEntity);
				
				newEntity = new EUnderControl(getGame(), "assets/sprites/chargeh.gif",i,4,(byte)this.type,(byte)2);
				newEntity.makePassive();
				entities.add(newEntity);
			}			
		}
		else if(round%3 == 2 && round < 15){
			// Both missiles are also moved in this same step, to x 9 and -1.
			newEntity = new EUnderControl(getGame(), "assets/sprites/missilel.gif",10,2,(byte)this.type,(byte)4);
			entities.add(newEntity);
			
			newEntity = new EUnderControl(getGame(), "assets/sprites/missiler.gif",-2,3,(byte)this.type,(byte)5);
			entities.add(newEntity);
		}
		
		// Kinds 0 and 2 are charges that turn into beams on alternating rounds; kinds 4 and 5 are missiles moving left and right
		for(Entity e: entities){
			if(e.getControlled() == type){
				// Round 1 charges become kind-1 beams on round 2; round 2 charges become kind-3
				// beams on round 3.
				if(e.getKind() == 0 && round %2 == 0){
					newEntity = new EUnderControl(getGame(), "assets/sprites/beamh.gif",e.x,e.y,(byte)this.type,(byte)1);
					toCreate.add(newEntity);
					getGame().removeEntity(e);
				}
				else if(e.getKind() == 2 && round %2 == 1){
					newEntity = new EUnderControl(getGame(), "assets/sprites/beamh.gif",e.x,e.y,(byte)this.type,(byte)3);
					toCreate.add(newEntity);
					getGame().removeEntity(e);
				}
				else if(e.getKind() == 4){
					e.move(-1, 0);
					if(e.x < -1)
						getGame().removeEntity(e);
				}
				else if(e.getKind() == 5){
					e.move(1, 0);
					if(e.x > 9)
						getGame().removeEntity(e);
				}
			}
		}
		for(Entity e: toCreate)
			entities.add(e);
		toCreate.clear();
	}



	@Override
	public void doAttack(double delta) {
		if(increment(delta)){
			this.round++;
			doAttack();
		}
	}


	@Override
	public String toString(){
		return "An attack combining missiles and lazers";
	}
}
