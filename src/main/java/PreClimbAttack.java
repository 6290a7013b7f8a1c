import java.util.ArrayList;

/*
  Fills the field with charges, then with beams.
*/
public class PreClimbAttack extends Attack {
  private int round;
  private int type = 16;           // ID for wall.
  boolean[] beam = new boolean[9]; // beam collumn locations   
  /**
   * 
   * Creates an attack that makes the starting pose of the
   * climb attak.
   */
  public PreClimbAttack(Game newg) {
    super( newg, 2, 1300, (byte)16);
    round = -1;
  }
  /**
   * 
   * Will generate two wall of charge then lazers.
   * 
   */
  private void doAttack() {
    ArrayList<Entity> entities = getGame().getEntitys();
    Entity newEntity = new EUnderControl(getGame(), "assets/sprites/shot.gif",
                                           8, 5, (byte)type, (byte)0);
    // Each round first removes every entity with the wall id, so the previous stage's charges are
    // gone before the next stage is drawn.
    for(Entity e : entities){
      if(e.getControlled() == type)
          getGame().removeEntity(e);
    }
    if(round == 0){
      // Round 0 puts charges on all 9 columns and rows 0..4 (ny < 5), 45 in all; row 5 stays
      // empty.
      for(int nx = 0 ; nx <= 8 ; nx ++)
        for(int ny = 0 ; ny < 5 ; ny ++){
          newEntity = new EUnderControl(g, "assets/sprites/chargeh.gif", nx,
                                        ny, (byte)type, (byte)0);
          newEntity.makePassive();
          entities.add(newEntity);
        }
     }else if(round == 1){
      // These beams carry id 87 instead of type, so the clearing loop above leaves them in place
      // on later rounds.
      for(int nx = 0 ; nx <= 8 ; nx ++)
        for(int ny = 0 ; ny < 5 ; ny ++)
          entities.add(new EUnderControl(g, "assets/sprites/beamh.gif", nx,
                                        ny, (byte)87, (byte)0));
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
    return "A ... attack";
   }
}
