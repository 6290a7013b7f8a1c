import java.util.ArrayList;
import java.util.Random;

/*
  A missile attack pattern: a wall of missiles from the right side
  with one random row left open.
*/
public class MissileAttack extends Attack {
  private int round = -1;
  private int type = 9;
  Random rand = new Random();
  private int roundsRemain = 26;
  private int dont ;
  /**
   * 
   * Creates a new missile attack to attack the player.
   */
  public MissileAttack(Game newg) {
    super( newg, 31, 480, (byte)9);
    round = -1;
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
    // Walls start on rounds 0, 4, ... 20. Each leaves row dont (0..5) empty, drawn fresh for every
    // wall, so the open row can repeat.
    if(round % 4 == 0 && round <= 21){//every 4 rounds, starting at 0
      dont = rand.nextInt(6);
      for(byte i = 0 ; i <= 5 ; i ++){//then do this
        if(i != dont){
          newEntity = new EUnderControl(getGame(), "assets/sprites/missilel.gif",
                                        10, i, (byte)type, (byte)0);
          entities.add(newEntity);
        }
      }
    }
    // Missiles added above are already in the list, so they move on their spawn round; a new
    // missile sits at x = 9 after this pass.
    for(Entity e : entities){
      if(e.getControlled() == type && e.getKind() == 0){
        e.move(-1, 0);
      }
    }
  }
  /**
   * 
   * 
   * @param delta how much time has passed sence last call.
   * 
   * @see increment(double)
   */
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
