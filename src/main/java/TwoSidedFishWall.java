/*
 * Builds a fish wall. Round 0 places passive charge markers down columns 1, 3, 5 and 7, and round
 * 1 turns them into vertical beams that stay until round 31. Every fourth round from 4 to 20 sends
 * a row of fish across the grid with a two-row gap. Fish on even rows swim left from x 10, and
 * fish on odd rows swim right from x -2. Each tick advances round and runs the private doAttack()
 * against the game's entity list.
 */
import java.util.ArrayList;
import java.util.Random;

public class TwoSidedFishWall extends Attack {

    private int round = -1;
    private int type = 2;
    private int dont;
    Random rand = new Random();
    ArrayList<Entity> toCreate = new ArrayList<Entity>();
	boolean[] beam = new boolean[9];

    public TwoSidedFishWall(Game newg) {
        super(newg, 32, 480, (byte) 2);
        round = -1;
    }

    private void doAttack() {
        Entity newEntity = new EUnderControl(this.getGame(), "assets/sprites/shot.gif",8 , 5, (byte)type, (byte)0);
		ArrayList<Entity> entities = this.getGame().getEntitys();
		if(round == 0){
			for(int b = 1; b <= 8; b += 2){
				for(int i = 0; i <= 5; i++){
					newEntity = new EUnderControl(this.getGame(), "assets/sprites/chargev.gif", b, i, (byte)type, (byte)0);
					newEntity.makePassive();
					entities.add(newEntity);
				}
			}
		}else if(round % 4 == 0 && round <= 21){
			// dont is 0 to 4, so the gap rows dont and dont+1 always fall inside 0 to 5. With dont
			// 2, rows 0 and 4 get left-moving fish and rows 1 and 5 get right-moving ones.
			dont = rand.nextInt(5);
			for(byte i = 0; i <= 5; i++){
				if(i != dont && i != dont+1){
					if(i % 2 == 0){
						newEntity = new EUnderControl(this.getGame(), "assets/sprites/fishl.gif",10 , i, (byte)type, (byte)3);
					}else{
						newEntity = new EUnderControl(this.getGame(), "assets/sprites/fishr.gif",-2, i, (byte)type, (byte)2);				
					}
					entities.add(newEntity);
				}
			}
		}
		for(Entity e: entities){
			if(e.getControlled() == type){
				if(e.getKind() == 0){
					if(round == 1){
						newEntity = new EUnderControl(this.getGame(), "assets/sprites/beamv.gif", e.x, e.y, (byte)type, (byte)1);
						// Beams are collected and join the list after the loop, because adding
						// during iteration would throw ConcurrentModificationException.
						toCreate.add(newEntity);
						this.getGame().removeEntity(e);
					}
				}else if(e.getKind() == 1){
					if(round == 31) this.getGame().removeEntity(e);
				}else if(e.getKind() == 2){
					e.move(1, 0);
				}else if(e.getKind() == 3){
					e.move(-1, 0);
				}
			}
		}
		for(Entity e: toCreate){
			entities.add(e);
		}
		toCreate.clear();
    }

    @Override
    public void doAttack(double delta) {
        if(this.increment(delta)){
            this.round++;
            this.doAttack();
        } 
    }

    @Override
    public String toString(){
        return "A lazer attack";
    }
}
