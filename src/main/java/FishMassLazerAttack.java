/*
 * Combines left-moving fish with a row laser, all tagged id 9. Each tick from increment advances
 * the round. Fish waves enter at column 10 on alternating row sets, and at round 9 every row
 * except one random safe row is lined with passive charges. Charges turn into beams at round 19,
 * or earlier once the round is past 11 and the player stands on the safe row. Beams are cleared
 * three rounds later, and new beams are staged in toCreate and added after the scan.
 */
import java.util.ArrayList;
import java.util.Random;

public class FishMassLazerAttack extends Attack {
	private int round =  -1;
	ArrayList<Entity> toCreate = new ArrayList<Entity>();
	private int type = 9;
	Random rand = new Random();
	private int roundsRemain = 26;
	/**
	 * Counts down once per round, but only after the first beam appears; beams are removed once it
	 * drops below 1, which happens in the third round after they were created.
	 */
	private int tillclear = 3;
	private boolean active = false;
	private int dont = 0;

	//sends fish from the right and charges beams on every row but one
	public FishMassLazerAttack(Game newg) {
		super(newg, 40, 390, (byte) 9);
		round = -1;
    }
	//attack details
	private void doAttack(){
		Entity newEntity = new EUnderControl(this.getGame(), "assets/sprites/shot.gif", 8, 5, (byte)1, (byte) 0);
		ArrayList<Entity> entities = this.getGame().getEntitys();

		
		if(round%4==0 && round <= 30){
			for(byte i = 0; i<=5; i+=2){
				newEntity = new EUnderControl(this.getGame(), "assets/sprites/fishl.gif", 10, i, (byte) type, (byte)0);
				entities.add(newEntity);
			}
		}else{
			if(round%4==2 && round < 30){
				for(byte i = 1; i<=5; i+=2){
					newEntity = new EUnderControl(this.getGame(), "assets/sprites/fishl.gif", 10, i, (byte) type, (byte)0);
					entities.add(newEntity);
				}
				
			}
		}
		
		if(round==9){
			dont = rand.nextInt(6);
			for(int r = 0; r <=5; r++){
				if(r != dont){
					for(int i = 0; i<= 8; i++){
						newEntity = new EUnderControl(this.getGame(), "assets/sprites/chargeh.gif", i, r, (byte) type, (byte)1);
						newEntity.makePassive();
						entities.add(newEntity);	
					}
				}
			}
		}
		
		if(active){
			tillclear--;
		}
		for(Entity e : entities){
			if(e.getControlled() == type){
				if(e.getKind()==0){
					e.move(-1, 0);
					// A fish spawned at 10 is also moved in the same round, so it is removed at x
					// = -2, after 12 moves.
					if(e.x<-1){
						g.removeEntity(e);
					}
				}else{
					if(e.getKind()==1 && (round==19||(round>11 && g.getPlayer().y==dont))){
						newEntity = new EUnderControl(this.getGame(), "assets/sprites/beamh.gif", e.x, e.y, (byte) type, (byte)2);
						toCreate.add(newEntity);
						this.getGame().removeEntity(e);
						active = true;
					}else{
						if(e.getKind()==2 && tillclear<1){

							this.getGame().removeEntity(e);
						}
					}
				}
			}
			
		
		}
		for(Entity e : toCreate){
			entities.add(e);
		}
		toCreate.clear();
		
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
