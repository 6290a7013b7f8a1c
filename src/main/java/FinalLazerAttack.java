/*
 * Runs a gem-collecting stage for entities tagged with controller id 10. Each time
 * increment(delta) reports a tick, the round advances and the private doAttack spawns, converts or
 * clears those entities. Every fourth round three random columns get passive charges, which become
 * beams two rounds later and are removed two rounds after that. A gem appears at round 16, and
 * touching it replaces it until the third one, which releases the attack and purges its entities.
 * New entities wait in toCreate and join the game list only after the scan, so the list is not
 * changed while it is being iterated.
 */
import java.util.ArrayList;
import java.util.Random;

public class FinalLazerAttack extends Attack {
	private int round = -1;
	private int type = 10;
	Random rand = new Random();
	private byte hits =0;
	int ax = 0;
	private boolean purge = false;
	ArrayList<Entity> toCreate = new ArrayList<Entity>();
	
	boolean[] beam = new boolean[9];
	//charges vertical beams while gems have to be collected; three gems end the attack
	public FinalLazerAttack(Game newg) {
		super(newg, 2, 240, (byte) 10);
		round = -1;
		this.setGoUntillFinished(true);
    }
	//attack details
	private void doAttack(){
		Entity newEntity = new EUnderControl(this.getGame(), "assets/sprites/shot.gif", 8, 5, (byte)type, (byte) 0);
		ArrayList<Entity> entities = this.getGame().getEntitys();

		if(round%4==0 && !purge){
			for(byte l = 0; l<3; l++){
				ax = rand.nextInt(9);
				for(int i = 0; i<=5; i++){
					newEntity = new EUnderControl(this.getGame(), "assets/sprites/chargev.gif", ax, i, (byte) type, (byte)0);
					newEntity.makePassive();
					entities.add(newEntity);
				}
			}
		}
		
		if(round==16){
			createWeapon();
		}
		
		for(Entity e : entities){
			if(e.getControlled() == type){
				if(purge){
					g.removeEntity(e);
				}else{
					// Round 2 of each cycle swaps a charge for a beam on the same tile; the charge
					// removal is only queued, because Game.removeEntity defers it to the game
					// loop's removeAll.
					if(e.getKind()==0 && round%4==2){
						newEntity = new EUnderControl(this.getGame(), "assets/sprites/beamv.gif", e.x, e.y, (byte) type, (byte)2);
						toCreate.add(newEntity);
						this.getGame().removeEntity(e);
						
					}else{
						if(e.getKind()==2 && round%4==0){
							
							this.getGame().removeEntity(e);
						}else{
							if(e.getKind()==3 && e.x==g.getPlayer().getX() && e.y==g.getPlayer().getY()){
								g.removeEntity(e);
								hits ++;
								if(hits>2){
									this.setGoUntillFinished(false);
									purge = true;
								}else{
									createWeapon();
								}
							}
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
	
	private void createWeapon(){
		int wx=0;
		int wy=0;
		// Rerolls until the gem is at least two columns and two rows from the player; for example,
		// a player at (4,2) rules out columns 3-5 and rows 1-3.
		do{
			wx = rand.nextInt(9);
		}while(wx == g.getPlayer().x ||wx == g.getPlayer().x+1 ||wx == g.getPlayer().x-1 );

		do{
			wy = rand.nextInt(6);
		}while(wy == g.getPlayer().y ||wy == g.getPlayer().y+1 ||wy == g.getPlayer().y-1 );

		Entity newEntity = new EUnderControl(this.getGame(), "assets/sprites/gem.gif", wx, wy, (byte) type, (byte)3);
		newEntity.makePassive();
		toCreate.add(newEntity);
	}
	public String toString(){
		return("A lazer attack");
	}
}
