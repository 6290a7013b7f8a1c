import java.util.ArrayList;
import java.util.Random;

/*
  Fish swim along the player's row or column, followed by a charge
  and a beam on the same line.
*/
public class LazerGuidedFishAttack extends Attack {
  private int round = -1;
  private int type = 9;
  Random rand = new Random();
  ArrayList<Entity> toCreate = new ArrayList<Entity>();
  int alt = 0;
  /**
   * 
   * Creates a new lazer attack to attack the player.
   */
  public LazerGuidedFishAttack(Game newg) {
    super( newg, 31, 680, (byte)9);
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
    // Rows are targeted on rounds 0, 4, ... 20 and columns on rounds 2, 6, ... 18, always on the
    // first entity's current row or column. The fish starts at -2, off the grid, and leads the
    // charges along the same line.
    if(round % 4 == 0 && round <= 21){//every 4 rounds, starting at 0
      newEntity = new EUnderControl(getGame(), "assets/sprites/fishr.gif",
                                    -2, entities.get(0).y, (byte)type, (byte)0);
      entities.add(newEntity);
      for(int i = 0 ; i <= 8 ; i++){//then do this
        newEntity = new EUnderControl(getGame(), "assets/sprites/chargeh.gif",
                                      i, entities.get(0).y, (byte)type, (byte)2);
        newEntity.makePassive();
        entities.add(newEntity);
      }
    }else if((round+2) % 4 == 0 && round <= 21){
      newEntity = new EUnderControl(getGame(), "assets/sprites/fishd.gif",
                                    entities.get(0).x, -2, (byte)type, (byte)1);
      entities.add(newEntity);
      for(int i = 0 ; i <= 5 ; i++){
        newEntity = new EUnderControl(getGame(), "assets/sprites/chargev.gif",
                                      entities.get(0).x, i, (byte)type, (byte)3);
        newEntity.makePassive();
        entities.add(newEntity);
      }
    }
    // Charges become beams one round after they appear, and beams are removed one round later. Row
    // beams exist only while round%4 == 1, column beams only while round%4 == 3.
    for(Entity e : entities){
      if(e.getControlled() == type){
        if(e.getKind() == 0){//horiz fish
          // Fish added this round are visited here too, so a fish spawned at -2 is at -1 after its
          // first pass.
          e.move(1,0);
        }else if(e.getKind() == 1){//vert fish
          e.move(0,1);
        }else if(e.getKind() == 2){//horiz charge
          if(round % 4 == 1){
            newEntity = new EUnderControl(getGame(), "assets/sprites/beamh.gif",
                                          e.x, e.y, (byte)type, (byte)4);
            toCreate.add(newEntity);                              
            getGame().removeEntity(e);
          }
        }else if(e.getKind() == 3){//vert charge 
          if(round % 4 == 3){
            newEntity = new EUnderControl(getGame(), "assets/sprites/beamv.gif",
                                          e.x, e.y, (byte)type, (byte)5);
            toCreate.add(newEntity);
            getGame().removeEntity(e);
          }
        }else if(e.getKind() == 4){//horiz beam
          if(round % 4 == 2)
            getGame().removeEntity(e);
        }else if(e.getKind() == 5){//vert beam
          if(round % 4 == 0)
            getGame().removeEntity(e);
        }
      }
    }
    // Beams are appended after the loop, because adding to entities during the for-each would
    // throw ConcurrentModificationException.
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
