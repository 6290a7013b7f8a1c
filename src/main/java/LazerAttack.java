import java.util.ArrayList;
import java.util.Random;

/*
  A lazer attack pattern: charges a row or column on the player's
  position, then turns the charges into beams.
*/
public class LazerAttack extends Attack {
  private int round = -1;
  private int type = 10;
  Random rand = new Random();
  ArrayList<Entity> toCreate = new ArrayList<Entity>();
  boolean[] beam = new boolean[9]; // beam collumn locations          
  /**
   * 
   * Creates a new lazer attack to attack the player.
   */
  public LazerAttack(Game newg) {
    super( newg, 12, 630, (byte)10);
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
    // Row charges appear on rounds 0, 4 and 8, column charges on rounds 2, 6 and 10. The round <
    // 12 cap stops only new charges; the loop below still turns existing ones into beams and
    // clears them.
    if(round % 4 == 0 && round < 12){//every 4 rounds, starting at 0
      for(int i = 0 ; i <= 8 ; i++){//then do this
        // The row comes from the first entity in the list, which this pattern aims at as the
        // player.
        newEntity = new EUnderControl(getGame(), "assets/sprites/chargeh.gif",
                                      i, entities.get(0).y, (byte)type, (byte)0);
        newEntity.makePassive();
        entities.add(newEntity);
      }
    }else if((round+2) % 4 == 0 && round < 12){
      for(int i = 0 ; i <= 5 ; i++){
        newEntity = new EUnderControl(getGame(), "assets/sprites/chargev.gif",
                                      entities.get(0).x, i, (byte)type, (byte)1);
        newEntity.makePassive();
        entities.add(newEntity);
      }
    }
    // Each charge becomes a beam one round after it appears: row charges at round%4 == 1, column
    // charges at round%4 == 3. Each beam is removed two rounds later. Spawns happen only at
    // residues 0 and 2, so a fresh charge is never converted in the round it was added.
    for(Entity e : entities){
      if(e.getControlled() == type){
        if(e.getKind() == 0 && round % 4 == 1){
          newEntity = new EUnderControl(getGame(), "assets/sprites/beamh.gif",
                                        e.x, e.y, (byte)type, (byte)2);
          toCreate.add(newEntity);
          getGame().removeEntity(e);
        }
        if(e.getKind() == 1 && round % 4 == 3){
          newEntity = new EUnderControl(getGame(), "assets/sprites/beamv.gif",
                                        e.x, e.y, (byte)type, (byte)3);
          toCreate.add(newEntity);
          getGame().removeEntity(e);
        }
        if(e.getKind() == 2 && round % 4 == 3
          || e.getKind() == 3 && round % 4 == 1)
          getGame().removeEntity(e);
      }
    }
    // New beams wait in toCreate until the loop ends, because adding to entities inside the
    // for-each would throw ConcurrentModificationException.
    for(Entity e : toCreate){
      entities.add(e);
    }
    toCreate.clear();
  }
  @Override
  public void doAttack(double delta) {
    // round starts at -1 and is bumped before the pattern runs, so the first tick sees round 0.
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
    return "A lazer attack";
   }
}
