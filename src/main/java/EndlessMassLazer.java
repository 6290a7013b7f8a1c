import java.util.ArrayList;
import java.util.Random;

//type: 9
public class EndlessMassLazer extends Attack {
    private int round = -1;
    private int type = 9;
    Random rand = new Random();
    private boolean ended = false;
    private int remaining = 10;
    private int dont;
    private boolean active = false;
    private int tillclear = 3;
    ArrayList<Entity> toCreate = new ArrayList<Entity>();
    
    
    public EndlessMassLazer(Game newg){
      super(newg, 1, 520.0, (byte)9);
      this.setGoUntillFinished(true);
      round = -1;
    }
    
    private void doAttack(){
    
        Entity newEntity = new EUnderControl(this.getGame(), "assets/sprites/shot.gif", 8, 5,
                    (byte)1, (byte)0);
       ArrayList<Entity> entities = this.getGame().getEntitys();
       
       //if it is time to launch the true attck
       if(round == 9){
            //pick the one row that stays free of lasers
            dont = rand.nextInt(6);
            //make an assualt of lasers
            for (int r=0; r<=5; r++){
                //fill every other row with lasers
                if(r != dont){
                    for (int i=0; i<=8; i++){
                        newEntity = new EUnderControl(this.getGame(), "assets/sprites/chargeh.gif", i, r,
                            (byte)type, (byte)2);
                        newEntity.makePassive();
                        entities.add(newEntity);
                    }
                }
            }
       }
       
       //fish spawner
       if (round%4==0 && !ended){
            //make fish to the left side of the sreen
           for (byte i=0; i<=5; i+=2){ 
               entities.add(this.newFish(-2, i));
           }
           // The extra fish on a random row of the other parity only start after round 20.
           if(round>20)
           entities.add(this.newFish(-2, rand.nextInt(3)*2+1));
        } else if (round%4==2 &&  !ended){ 
           //make fish on even rows to the left side of the screen
            for (byte i=1; i<=5; i+=2){ 
               entities.add(this.newFish(-2, i));
           }
           if(round>20)
           entities.add(this.newFish(-2, rand.nextInt(3)*2));
        }
        //if it's time to stop everything
        if(ended){
            remaining--;
            if(remaining<=0){
                this.setGoUntillFinished(false);
            }
        }
        // tillclear starts counting on the round after the beams fire. With 3, the beams are
        // removed in the loop three rounds later.
        if(active){
            tillclear--;
        }
        //entity manager
        for (Entity e:entities){
            if(e.getControlled()==type){
                
                //check to see if we have hit what we were looking for
                if (e.getKind() == 1 && g.getPlayer().x == e.x && g.getPlayer().y == e.y){
                    //stop spawning new fish
                    ended = true;
                    //remove the gem we got
                    g.removeEntity(e);
                }
                //if it's a fish
                if (e.getKind() == 1 || e.getKind() == 0){
                    //move right
                    e.move(1,0);
                    //if it's off screen, remove it
                    if (e.x > 9){
                        this.g.removeEntity(e);
                    }
                } else if(e.getKind() == 2){
                    //fire on round 19, or after round 11 once the player is on the free row
                    if (round == 19 || (round>11 && g.getPlayer().y == dont)){
                        //boom
                        newEntity = new EUnderControl(this.getGame(), "assets/sprites/beamh.gif", e.x, e.y,
                            (byte)type, (byte)3);
                        toCreate.add(newEntity);
                        // The charge is replaced by a kind 3 beam on the same cell. The beam goes
                        // through toCreate so the list is not grown during the loop.
                        this.getGame().removeEntity(e);
                        active = true;
                    }
                } else if(e.getKind() == 3){
                    // Beams stay until tillclear drops below 1. Since charges exist only from
                    // round 9, this clears the single volley.
                    if(tillclear<1){
                    //remvoe it
                        this.getGame().removeEntity(e);
                    }
                }
                //check to see if we have hit what we were looking for
                if (e.getKind() == 1 && g.getPlayer().x == e.x && this.g.getPlayer().y == e.y){
                    //stop spawning new fish
                    ended = true;
                    //remove the gem we got
                    g.removeEntity(e);
                }
            }
        }
        for (Entity e: toCreate){
            entities.add(e);
        }
        toCreate.clear();
    }
    
    public void doAttack(double delta){
        if (this.increment(delta)){
            round++;
            doAttack();
        }
    }
    
    /**
     * Past round 30, each fish has a 1 in 30 chance to be a catchable kind 1 fish.
     */
    public Entity newFish(int px, int py){
        Entity newEntity = new EUnderControl(this.getGame(), "assets/sprites/fishr.gif", px, py,
                (byte)type, (byte)0);
            //if it is a late level
            if(round > 30){
                if ( rand.nextInt(30) == 0){
                    //make a collectable fish instead
                    newEntity = new EUnderControl(this.getGame(), "assets/sprites/fishgr.gif", px, py,
                            (byte)type, (byte)1);
                    newEntity.makePassive();
                }
            }
        return newEntity;
    }
    
    public String toString(){
        return "A ... attack";
    }
    
}
