/*
 * Runs a repeating cross of lasers tagged 19 that track the first entity in the game list,
 * stepping once each time increment reports true. The round mod 4 picks the phase: a row of
 * passive horizontal charges (kind 0) at that entity's row, then beams replacing them, then a
 * column of vertical charges (kind 1) at its column, then beams replacing those. Replacements are
 * queued in toCreate and added after the scan. forceEnd sets a flag that, on the next step,
 * removes every tagged entity and calls makeEnd.
 */
import java.util.ArrayList;
import java.util.Random;

//type: 19
public class EndlessLazerAttack extends Attack {
    private int round = -1;
    private int type = 19;
    Random rand = new Random();
    ArrayList<Entity> toDestroy = new ArrayList<Entity> ();
    ArrayList<Entity> toCreate = new ArrayList<Entity> ();
    boolean[] beam = new boolean[9];
    private boolean endFlow = false;
    
    public EndlessLazerAttack(Game newg){
      super(newg, 1, 630.0, (byte)19);
      round = -1;
      this.setGoUntillFinished(true);
    }
    
    private void doAttack(){
        ArrayList<Entity> entities = this.getGame().getEntitys();
        
        // Worked cycle from round 0: row charges at 0, row beams at 1, column charges at 2, row
        // beams gone and column beams at 3, column beams gone at 5.
        if (round %4==0){
            for(int i=0; i<=8; i++){
                Entity newEntity = new EUnderControl(this.getGame(), "assets/sprites/chargeh.gif", i, entities.get(0).y,
                    (byte)type, (byte)0);
                newEntity.makePassive();
                entities.add(newEntity);
            }
        } else if ((round+2) %4==0){
                for(int i=0; i<=5; i++){
                Entity newEntity = new EUnderControl(this.getGame(), "assets/sprites/chargev.gif", entities.get(0).x, i,
                    (byte)type, (byte)1);
                newEntity.makePassive();
                entities.add(newEntity);
            }
        }
        // One gem, kind 4, at a random cell with x 0 to 8 and y 0 to 5, on round 16 only.
        if (round == 16){
            Entity newEntity = new Gem(this.g, "assets/sprites/gem.gif", rand.nextInt(9), rand.nextInt(6),
                            (byte)type, (byte)4);
            entities.add(newEntity);
        }
        for (Entity e:entities){
            if(e.getControlled()==type){
                if (e.getKind() == 0 && round %4==1){
                    Entity newEntity = new EUnderControl(this.getGame(), "assets/sprites/beamh.gif", e.x, e.y,
                    (byte)type, (byte)2);
                    toCreate.add(newEntity);
                    this.getGame().removeEntity(e);
                } 
                if (e.getKind() == 1 && round %4==3){
                    Entity newEntity = new EUnderControl(this.getGame(), "assets/sprites/beamv.gif", e.x, e.y,
                    (byte)type, (byte)3);
                    toCreate.add(newEntity);
                    this.getGame().removeEntity(e);
                }
                if ((e.getKind() == 2 && round %4==3)||(e.getKind() == 3 && round %4==1) || endFlow){
                    this.getGame().removeEntity(e);
                }
            }
        }
        // New beams join the list only after the loop, so the for-each iteration never sees the
        // list grow.
        if(!endFlow){
            for(Entity e: toCreate){
                entities.add(e);
            }
            toCreate.clear();
        } else{
            //end the attack
            makeEnd();
        }
    }
    public void doAttack(double delta){
       if (this.increment(delta)){
            round++;
            doAttack();
        }
    }
    
    public void forceEnd(){
        endFlow = true;
    }
    public String toString(){
        return "A lazer attack";
    }
}
