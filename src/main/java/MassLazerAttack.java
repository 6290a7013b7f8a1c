import java.util.ArrayList;
import java.util.Random;

/*
  Charges every column except one random safe column, then fires beams.
*/
public class MassLazerAttack extends Attack {
  private int round = -1;
  private int type = 16;
  Random rand = new Random();
  private byte clear = 0;
  ArrayList<Entity> toCreate = new ArrayList<Entity>();
  boolean[] beam = new boolean[9]; // beam collumn locations          
  /**
   * 
   * Creates a new lazer attack to attack the player.
   */
  public MassLazerAttack(Game newg) {
    super( newg, 12, 750, (byte)16);
    round = -1;
  }
  /**
   * 
   * Will generate one tick from the attack based on the round.
   * 
   */
  private void doAttack() {
    Entity newEntity = new EUnderControl(getGame(), "assets/sprites/shot.gif",
                                         8, 5, (byte)type, (byte)0);
    ArrayList<Entity> entities = getGame().getEntitys();
    if(round % 4 == 0 && round < 12){//every 4 rounds, starting at 0
      // One column in 0..8 is left uncharged each wave. Draws are independent, so the same column
      // may stay safe twice. With clear = 3, columns 0-2 and 4-8 get six charges each, 48 in all.
      clear = (byte)rand.nextInt(9);
      for(byte r = 0 ; r <= 8 ; r++){//then do this
        if(r != clear){
          for(byte i = 0 ; i <= 5 ; i++){
            newEntity = new EUnderControl(getGame(), "assets/sprites/chargev.gif",
                                          r, i, (byte)type, (byte)0);
            newEntity.makePassive();
            entities.add(newEntity);
          }
        }
      }
    }
    // Charges from rounds 0, 4 and 8 become beams two rounds later (round%4 == 2), and those beams
    // are removed the next round.
    for(Entity e : entities){
      if(e.getControlled() == type){
        if(e.getKind() == 0 && round % 4 == 2){
          newEntity = new EUnderControl(getGame(), "assets/sprites/beamv.gif",
                                        e.x, e.y, (byte)type, (byte)1);
          toCreate.add(newEntity);
          getGame().removeEntity(e);
        }
        if(e.getKind() == 1 && round % 4 == 3)
          getGame().removeEntity(e);
      }
    }
    // Beams are added after the loop, because adding during the for-each would throw
    // ConcurrentModificationException.
    for(Entity e : toCreate){
      entities.add(e);
    }
    toCreate.clear();
  }
  @Override
  public void doAttack(double delta) {
    if(increment(delta)){
      round++;
      doAttack();
    }
  }
  /**
   * 
   * A represntation of the attack in text format.
   * @return A String
   */
  @Override
  public String toString() {
    return "A ... attack";
   }
}
