import java.util.ArrayList;
import java.util.Random;

/*
  Sends fish from the right side, alternating between even and odd rows.
*/
public class LazerFloodAttack extends Attack {
  private int round = -1;
  ArrayList<Entity> toCreate = new ArrayList<Entity>();
  private int type = 9;
  Random rand = new Random();
  private int roundsRemain = 26;
  private int dont = 0;
  private int lazery = 0;
  /**
   * 
   * Creates a new attack to attack the player.
   */
  public LazerFloodAttack(Game newg) {
    super( newg, 40, 520, (byte)9);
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
    // Fish fill even rows 0, 2, 4 on rounds 0, 4, ... 28 and odd rows 1, 3, 5 on rounds 2, 6, ...
    // 26.
    if(round % 4 == 0 && round <= 30){//every 4 rounds, starting at 0
      for(byte i = 0 ; i <= 5 ; i+=2){//then do this
        newEntity = new EUnderControl(getGame(), "assets/sprites/fishl.gif",
                                      10, i, (byte)type, (byte)0);
        entities.add(newEntity);
      }
    }else if(round % 4 == 2 && round < 30){//every 4 rounds, starting at 2
      for(byte i = 1 ; i <= 5 ; i+=2){//then do this
        newEntity = new EUnderControl(getGame(), "assets/sprites/fishl.gif",
                                      10, i, (byte)type, (byte)0);
        entities.add(newEntity);
      }
    }
    // Fish added above are already in the list, so they move on their spawn round. One placed at x
    // = 10 is at 9 after this pass and is removed after its twelfth move, at x = -2.
    for(Entity e : entities){
      if(e.getControlled() == type){
        if(e.getKind() == 0){
          e.move(-1, 0);
          if(e.x < -1)
            g.removeEntity(e);
        }else if(e.getKind() == 1){
          if(round % 5 == 2){
            newEntity = new EUnderControl(getGame(), "assets/sprites/beamh.gif",
                                          e.x, e.y, (byte)type, (byte)2);
            toCreate.add(newEntity);
            getGame().removeEntity(e);
          }
        }else if(e.getKind() == 2 && round % 5 == 4){
          getGame().removeEntity(e);
        }
      }
    }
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
   * Picks a random lazer row from 1 to 4 that differs from the previous one.
   * 
   */
  private void nextLazerY(){
    // dont starts at 0, outside the 1..4 range, so the first draw is kept. Later draws repeat
    // until they differ from the last row chosen.
    do{
      lazery = 1+rand.nextInt(4);
    }while(lazery == dont);
    dont = lazery;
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
