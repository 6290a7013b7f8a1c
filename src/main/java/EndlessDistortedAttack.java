import java.util.ArrayList;
import java.util.Random;

//type: 9
public class EndlessDistortedAttack extends Attack {
    private int round = -1;
    private int type = 9;
    Random rand = new Random();
    private boolean ended = false;
    private int remaining = 10;
    
    
    public EndlessDistortedAttack(Game newg){
      super(newg, 1, 520.0, (byte)9);
      this.setGoUntillFinished(true);
      round = -1;
    }
    
    private void doAttack(){
       Entity newEntity = new EUnderControl(this.getGame(), "assets/sprites/shot.gif", 8, 5,
                    (byte)1, (byte)0);
       ArrayList<Entity> entities = this.getGame().getEntitys();
        
        // Each wave fills one parity of rows at x -2 and adds one random row of the other parity.
        // That leaves two of the six rows free.
        if (round%4==0 && !ended){
            //make fish to the left side of the sreen
           for (byte i=0; i<=5; i+=2){ 
               entities.add(this.newFish(-2, i));
           }
           // rand.nextInt(3)*2+1 picks row 1, 3 or 5.
           entities.add(this.newFish(-2, rand.nextInt(3)*2+1));
        } else if (round%4==2 &&  !ended){ 
           //make fish on even rows to the left side of the screen
            for (byte i=1; i<=5; i+=2){ 
               entities.add(this.newFish(-2, i));
           }
           entities.add(this.newFish(-2, rand.nextInt(3)*2));
        }
        // After a collectable fish is caught, spawning stops. The attack runs 10 more rounds
        // before it lets itself finish.
        if(ended){
            remaining--;
            if(remaining<=0){
                this.setGoUntillFinished(false);
            }
        }
        for (Entity e:entities){
            if(e.getControlled()==type){
                
                //check to see if we have hit what we were looking for
                if (e.getKind() == 1 && g.getPlayer().x == e.x && g.getPlayer().y == e.y){
                    //stop spawning new fish
                    ended = true;
                    //remove the gem we got
                    g.removeEntity(e);
                }
                //move right
                e.move(1,0);
                //if it's off screen, remove it
                if (e.x > 9){
                    this.g.removeEntity(e);
                }
                //check to see if we have hit what we were looking for
                if (e.getKind() == 1 && g.getPlayer().x == e.x && g.getPlayer().y == e.y){
                    //stop spawning new fish
                    ended = true;
                    //remove the gem we got
                    g.removeEntity(e);
                }
            }
        }
    }
    
    public void doAttack(double delta){
        if (this.increment(delta)){
            round++;
            doAttack();
        }
    }
    
    /**
     * Past round 15, each fish has a 1 in 30 chance to be a passive kind 1 fish that ends the
     * spawning when caught.
     */
    public Entity newFish(int px, int py){
        Entity newEntity = new EUnderControl(this.getGame(), "assets/sprites/fishr.gif", px, py,
                (byte)type, (byte)0);
            //if it is a late level
            if(round > 15){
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
