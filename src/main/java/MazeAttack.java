import java.util.ArrayList;

public class MazeAttack extends Attack {
  private int round = -1;
  private int type = 1;
  /**
   * 
   * Creates a new attack to attack the player.
   */
  public MazeAttack(Game newg) {
    super( newg, 12, 700, (byte)1);
    round = -1;
  }
  /**
   * 
   * Will generate one tick from the attack based on the round.
   */
  private void doAttack() {
    Entity newEntity = new EUnderControl(getGame(), "assets/sprites/shot.gif",
                                         8, 5, (byte)1, (byte)0);
    ArrayList<Entity> entitys = getGame().getEntitys();
    // Existing leaves move down before new ones are added, so a new row stays at y = -2 for its
    // first round. A leaf is removed on reaching y = 7.
    for(Entity e : entitys){
      if(e.getControlled() == type){
        e.move(0, 1);
        if(e.y>6){
          getGame().removeEntity(e);
        }
      }
    }
    // Rows drop on rounds 0, 2 and 4, each with its gap in column round, giving gaps at columns 0,
    // 2 and 4.
    if(round % 2 == 0 && round <= 4){//leaves
      for(byte cx = 0 ; cx <= 8 ; cx++){
        if(cx != round){
          newEntity = new EUnderControl(getGame(), "assets/sprites/leaves.gif",
                                        cx, -2, (byte)1, (byte)0);
          entitys.add(newEntity);
        }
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
   * A represntation of the attack in text format.
   * @return A String
   */
  @Override
  public String toString() {
    return "A basic attack";
   }
}
