/*
 * Runs a missile-and-laser attack tagged 8 that steps each time increment reports true. Round 1
 * lays passive charges along rows 0 and 5, round 2 along rows 1 and 4; each set turns into beams
 * one round later, and those beams stay. Afterwards, on rounds where round mod 3 is 2, one missile
 * enters from each side, and a gem appears once roundsTillWeapon counts down to zero. forceEnd
 * clears the go-until-finished flag, which also stops new missiles.
 */
import java.util.ArrayList;
import java.util.Random;

// type 8
public class EndlessWaveAttack extends Attack {
    private int round = -1;
    private int type = 8;
    private byte clear = 0;
    /**
     * Checked before each decrement, so starting from 20 with round 0 the gem appears on round 20;
     * after that the value is negative and keeps falling.
     */
    private int roundsTillWeapon = 20;
    private Random rand = new Random();
    ArrayList<Entity> toCreate = new ArrayList<Entity>();
    boolean[] beam = new boolean[9];
        
    public EndlessWaveAttack(Game newg){
      super(newg, 1, 640.0, (byte)8);
      round = -1;
      this.setGoUntillFinished(true);
    }
    
    private void doAttack(){
       Entity newEntity = new EUnderControl(this.getGame(), "assets/sprites/shot.gif", 8, 5,
                    (byte)type, (byte)0);
       ArrayList<Entity> entities = this.getGame().getEntitys();
       if(round == 1){
            for(byte r=0; r<=8; r++){
                //makes the top of the lazers
                newEntity = new EUnderControl(this.g, "assets/sprites/chargeh.gif", r, 0,
                    (byte)type, (byte)0);
                newEntity.makePassive();
                entities.add(newEntity);
                //makes the bottom of the lazers
                newEntity = new EUnderControl(this.g, "assets/sprites/chargeh.gif", r, 5,
                    (byte)type, (byte)0);
                newEntity.makePassive();
                entities.add(newEntity);
            }
        } else if(round == 2){
            for(byte r=0; r<=8; r++){
                //makes the top of the lazers
                newEntity = new EUnderControl(this.g, "assets/sprites/chargeh.gif", r, 1,
                    (byte)type, (byte)2);
                newEntity.makePassive();
                entities.add(newEntity);
                //makes the bottom of the lazers
                newEntity = new EUnderControl(this.g, "assets/sprites/chargeh.gif", r, 4,
                    (byte)type, (byte)2);
                newEntity.makePassive();
                entities.add(newEntity);
            }
        } else if(round%3 == 2 && this.getGoUntillFinished()){
            //makes a missile from each side
            newEntity = new EUnderControl(this.g, "assets/sprites/missilel.gif", 
                        10, 2, (byte)type, (byte)4);
            entities.add(newEntity);
            newEntity = new EUnderControl(this.g, "assets/sprites/missiler.gif", 
                        -2, 3, (byte)type, (byte)5);
            entities.add(newEntity);
        }
        //check to see if time to add gem
        if(roundsTillWeapon == 0){
            // Random x 0 to 8 and y 2 or 3, the rows between the two beam bands.
            newEntity = new Gem(this.g, "assets/sprites/gem.gif", rand.nextInt(9), 2+ rand.nextInt(2),
                            (byte)type, (byte)6);
                entities.add(newEntity);
        }
        //countdown
        roundsTillWeapon--;
        for (Entity e:entities){
            if(e.getControlled()==type){
                // Kind 0 charges from round 1 become kind 1 beams on even round 2, and kind 2
                // charges from round 2 become kind 3 beams on odd round 3; the originals are
                // removed and the beams queued.
                if (e.getKind() == 0 && round%2 == 0){
                    newEntity = new EUnderControl(this.g, "assets/sprites/beamh.gif", e.x, e.y,
                    (byte)type, (byte)1);
                    toCreate.add(newEntity);
                    this.getGame().removeEntity(e);
                } else if (e.getKind() == 2 && round%2 == 1){
                    newEntity = new EUnderControl(this.g, "assets/sprites/beamh.gif", e.x, e.y,
                    (byte)type, (byte)3);
                    toCreate.add(newEntity);
                    this.getGame().removeEntity(e);
                }
                //if it's ment to travel across the screen
                if(e.getKind() == 4){
                    //move, if it's off the left, delete
                    e.move(-1, 0);
                    if (e.x < -1){
                        this.getGame().removeEntity(e);
                    }
                //if it's ment to travel across the screen
                }else if(e.getKind() == 5){
                    //move, if it's off the right, delete
                    e.move(1, 0);
                    if (e.x > 9){
                        this.getGame().removeEntity(e);
                    }
                }
            }
        }
        // Queued beams are added only after the scan so the list is not changed while the for-each
        // loop walks it.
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
    
    public void forceEnd(){
        this.setGoUntillFinished(false);
    }

    public String toString(){
        return "An attack combining missiles and lazers";
    }
}
