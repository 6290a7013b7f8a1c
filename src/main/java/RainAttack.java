import java.util.ArrayList;

public class RainAttack extends Attack {
  private int round = -1;
  private int type = 11;
  private boolean gemSpawned;
  /**
   * 
   * Creates a new attack to attack the player.
   */
  public RainAttack(Game newg) {
    super( newg, 38, 500, (byte)11);
    round = -1;
  }
  /**
   * 
   * Will generate one tick from the attack based on the round.
   */
  private void doAttack() {
    ArrayList<Entity> entities = getGame().getEntitys();
    // One leaf falls per round for rounds 0..30. Math.random() * 9 truncates to a column in 0..8.
    if(round < 31){
      Entity e1 = new EUnderControl(getGame(), "assets/sprites/leaves.gif", 
                                    (int)(Math.random()*9), -2, (byte)type,(byte)0);
      entities.add(e1);
    }
    // A new leaf is already in the list, so it moves to y = -1 on its first round. It is removed
    // on reaching y = 7.
    for(Entity e : entities){
      if(e.getControlled() == type){
        e.move(0, 1);
        if(e.y>6){
          getGame().removeEntity(e);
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
    return "A line attack";
   }
}
