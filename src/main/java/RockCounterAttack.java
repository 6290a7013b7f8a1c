import java.util.ArrayList;
import java.util.Random;

public class RockCounterAttack extends Attack {
  private int round = -1;
  private int safex;
  private int type = 7;// ID for rocks
  Random rand = new Random();
  private boolean endFlow = false;
  private int roundsRemain = 13;
  /**
   * 
   * Creates a new counter attack to attack enimies.
   */
  public RockCounterAttack(Game newg) {
    super( newg, 40, 600, (byte)7);
    round = -1;
    setGoUntillFinished(true);
    safex = 0;
  }
  /**
   * 
   * Will generate one tick from the attack based on the round.
   * 
   */
  private void doAttack() {
    Entity newEntity = new EUnderControl(getGame(), "assets/sprites/shot.gif",
                                         8, 5, (byte)1, (byte)0);
    ArrayList<Entity> entities = getGame().getEntitys();
    int i = 0;
    // The safe column is set once, from the first entity's x on round 0, and stays for the whole
    // attack.
    if(round == 0)
      safex = entities.get(0).x;
    if(!endFlow){
      for(i = 0 ; i <= 8 ; i++){
        if(i != safex){
          newEntity = new EUnderControl(getGame(), "assets/sprites/coned.gif",
                                        i, -2, (byte)type, (byte)0);
          entities.add(newEntity);
        }
      }
      // A Gem drops on the first entity's current column on rounds 12, 24, 36 and so on.
      if(round % 12 == 0 && round > 10){
        newEntity = new Gem(g, "assets/sprites/coneg.gif", entities.get(0).x, 
                            -2, (byte)type, (byte)0);
        entities.add(newEntity);
      }
    }else{
      // After forceEnd() spawning stops. roundsRemain counts down from 13, so makeEnd() is first
      // called on the thirteenth tick after that.
      roundsRemain--;
      if(roundsRemain < 1)
        makeEnd();
    }
    // Cones spawned above are already in the list, so they move on the round they are added.
    for(Entity e : entities){
      if(e.getControlled() == type && e.getKind() == 0){
        e.move(0, 1);
      }
    }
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
   * Stops spawning new rocks; the attack ends once
   * the remaining rounds have passed.
   * 
   */
  @Override
  public void forceEnd() {
    endFlow = true;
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
