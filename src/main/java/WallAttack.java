/*
 * Closes four walls of shots in from the grid edges and then pulls them back out. Round 0 lines
 * the top and bottom with one shot per column, and the left and right with one per row. Rounds 1
 * to 9 move each wall inward until it reaches its stop. From round 10 on, every wall moves outward
 * one cell per round with no limit.
 */
import java.util.ArrayList;

public class WallAttack extends Attack {

    private int round = -1;
    private int type = 2;

    public WallAttack(Game newg) {
        super(newg, 20, 400, (byte) 2);
        round = -1;
    }

    private void doAttack() {
        Entity newEntity = new EUnderControl(this.getGame(), "assets/sprites/shot.gif",8 , 5, (byte)1, (byte)0);
        ArrayList<Entity> entitys = this.getGame().getEntitys();
		if(round == 0){
			for(int i = 0; i <= 8; i++){
                newEntity = new EUnderControl(this.getGame(), "assets/sprites/shot.gif", i, -2, (byte)2, (byte)0);
                entitys.add(newEntity);
                newEntity = new EUnderControl(this.getGame(), "assets/sprites/shot.gif", i, 7, (byte)2, (byte)1);
                entitys.add(newEntity);
            }
            for(int i = 0; i <= 5; i++){
                newEntity = new EUnderControl(this.getGame(), "assets/sprites/shot.gif", -2, i, (byte)2, (byte)2);
                entitys.add(newEntity);
                newEntity = new EUnderControl(this.getGame(), "assets/sprites/shot.gif", 10, i, (byte)2, (byte)3);
                entitys.add(newEntity);
            }
        }else if(round < 10){
            for(Entity e: entitys){
				if(e.getControlled() == type){
					// The walls stop at set positions: top at y 1 after 3 steps from -2, bottom at
					// y 3 after 4 from 7, left at x 3 after 5 from -2, and right at x 5 after 5
					// from 10. All have settled by round 5 and hold until round 9.
					if(e.getKind() == 0 && e.y < 1) e.move(0, 1);
					if(e.getKind() == 1 && e.y > 3) e.move(0, -1);
					if(e.getKind() == 2 && e.x < 3) e.move(1, 0);
					if(e.getKind() == 3 && e.x > 5) e.move(-1, 0);
				}
			}
        }else{
            // Shots are not removed here, so they keep moving outward past the grid edges.
            for(Entity e: entitys){
				if(e.getControlled() == type){
					if(e.getKind() == 0) e.move(0, -1);
					if(e.getKind() == 1) e.move(0, 1);
					if(e.getKind() == 2) e.move(-1, 0);
					if(e.getKind() == 3) e.move(1, 0);
				}
			}
        }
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
        return "A wall attack";
    }
}
