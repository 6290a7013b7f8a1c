import java.util.ArrayList;
import java.util.Random;

//type: 9
public class EndlessCloudAttack extends Attack {
    /**
     * Only the private doAttack reads round, and it is -1 until the first tick. So the first step
     * runs with round 0.
     */
    private int round = -1;
    private int type = 9;
    Random rand = new Random();
    private int roundsRemain = 10;
    private int dont;
    /**
     * Counts the gems collected. An odd count sends new missiles in from the left, moving right.
     * An even count sends them in from the right at x 9, moving left.
     */
    private byte finished = 0;
    private boolean compleated = false;
    private boolean nextWeapon = false;
    private boolean stopForFrame = false;
    
    
    public EndlessCloudAttack(Game newg){
      super(newg, 1, 430.0, (byte)9);
      this.setGoUntillFinished(true);
      round = -1;
    }
    
    private void doAttack(){
        Entity newEntity = new EUnderControl(this.getGame(), "assets/sprites/shot.gif", 8, 5,
                    (byte)1, (byte)0);
        ArrayList<Entity> entities = this.getGame().getEntitys();
        //if you haven't won or are not suppoused to freez movement, make the normal enemies
        if (!compleated && !stopForFrame){
            // With an odd count the rows shift by one. For i = 0, 2, 4 the missiles use rows 1, 3,
            // 5, and the odd-row branch uses rows 0, 2, 4.
            if (round%4==0){
                //make missiles on the even rows, entering from the side they fly from
               for (byte i=0; i<=5; i+=2){ 
                   newEntity = new EUnderControl(this.getGame(),
                       finished%2 != 0 && !compleated?
                       "assets/sprites/missiler.gif":"assets/sprites/missilel.gif",
                       finished%2 != 0 && !compleated?-2:9, finished%2 != 0
                       && !compleated?i+1:i , (byte)type, (byte)0);
                   entities.add(newEntity);
               }
               
            } else if (round%4==2){ 
               //make missiles on the odd rows, entering from the side they fly from
                for (byte i=1; i<=5; i+=2){ 
                   newEntity = new EUnderControl(this.getGame(),
                       finished%2 != 0 && !compleated?
                    "assets/sprites/missiler.gif":"assets/sprites/missilel.gif", finished%2 != 0 
                       && !compleated?-2:9, finished%2 != 0 && !compleated?i-1:i , (byte)type, (byte)0);
                   
                   entities.add(newEntity);
               }
               
            }
        }
        //on round 14, add a gem
        if(round == 14){
            // The first gem lands in the top left corner, at x 0 to 3 and y 0 to 3.
            newEntity = new EUnderControl(this.getGame(), "assets/sprites/gem.gif", rand.nextInt(4), rand.nextInt(4),
                            (byte)type, (byte)1);
            newEntity.makePassive();
            entities.add(newEntity);
        }
        //for all entities
        for (Entity e:entities){
            if(e.getControlled()==type){
                //if it is normal
                if (e.getKind() == 0) {
                    // During the frozen round, missiles do not move. They only get the sprite for
                    // their new direction.
                    if(!stopForFrame){
                        //move it
                        e.move(finished%2 != 0 && ! compleated ? 1: -1 , 0);
                    }else{
                        if(finished%2 == 0){
                            //make the missile face left
                            e.setTexture("assets/sprites/missilel.gif");
                        }else{
                            //make the missile face right
                            e.setTexture("assets/sprites/missiler.gif");
                        }
                    }
                } else if (e.getKind() == 1){
                    //if a gem is collected, switch the missiles' direction
                    if (entities.get(0).x == e.x && entities.get(0).y == e.y){
                        //tells the game to make the next set of enemies
                        nextWeapon = true;
                        //mark the next weapon
                        finished++;
                        //remove the gem
                        g.removeEntity(e);
                    }
                }
            }
        }
        // This is cleared before it can be set below, so a freeze lasts exactly one round after a
        // gem is taken.
        stopForFrame = false;
        //if you have hit a gem (or it's time to progress the level)
        if (nextWeapon && !compleated){
            //don't do it again
            nextWeapon = false;
            //freeze the missiles for one round while they turn around
            stopForFrame = true;
            //determine the level
            switch (finished){
                // Each later gem goes to another corner: x 5 to 8, then y 2 to 5, then both.
                case 1:
                    //gem 1
                    newEntity = new EUnderControl(this.getGame(), "assets/sprites/gem.gif", 8 - rand.nextInt(4),
                            rand.nextInt(4), (byte)type, (byte)1);
                    newEntity.makePassive();
                    entities.add(newEntity);
                    
                break;
                case 2:
                    //gem 2
                    newEntity = new EUnderControl(this.getGame(), "assets/sprites/gem.gif", rand.nextInt(4),
                            5 - rand.nextInt(4), (byte)type, (byte)1);
                    newEntity.makePassive();
                    entities.add(newEntity);
                break;
                case 3:
                    //gem 3
                    newEntity = new EUnderControl(this.getGame(), "assets/sprites/gem.gif", 8 - rand.nextInt(4),
                            5 - rand.nextInt(4), (byte)type, (byte)1);
                    newEntity.makePassive();
                    entities.add(newEntity);
                break;
                case 4:
                    //all gems collected, count down the remaining rounds
                    finished = 12;
                    compleated = true;
                break;
            }
        }else if (compleated){
            finished--;
            if (finished<1)
                //end the cloud
                this.setGoUntillFinished(false);
        }
    }
    public void doAttack(double delta){
       if (this.increment(delta)){
            round++;
            doAttack();
        }
    }
    public String toString(){
        return "cloud of missiles requiring counter attack";
    }
}
