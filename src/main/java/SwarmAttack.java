/*
 * Sends pairs of missiles across the grid. On rounds divisible by 4, two right-moving missiles
 * enter from the left; two rounds later, two downward missiles drop from the top. One missile of
 * each pair is aimed at the row or column of the first entity in the game's list, and the other
 * goes to a different random lane. Every tick advances round and steps all of this attack's
 * missiles one cell.
 */
import java.util.ArrayList;
import java.util.Random;

public class SwarmAttack extends Attack {
  private int round = -1;
  private int type = 9;
  Random rand = new Random();
  int alt = 0;

  public SwarmAttack(Game newg) {
    super(newg, 31, 530, (byte) 9);
    round = -1;
  }

  private void doAttack() {
    Entity newEntity = new EUnderControl(this.getGame(), "assets/sprites/shot.gif", 8, 5, (byte) 1, (byte) 0);
    ArrayList<Entity> entities = this.getGame().getEntitys();
    // Rounds 0, 4, ..., 20 fire horizontally, and rounds 2, 6, ..., 18 fire vertically; 22 fails
    // the round <= 21 limit.
    if (round % 4 == 0 && round <= 21) {
      newEntity = new EUnderControl(this.getGame(), "assets/sprites/missiler.gif", -2, entities.get(0).y, (byte) type, (byte) 0);
      entities.add(newEntity);
      do {
        // Rerolls until the second missile's row differs from the aimed row, so the pair never
        // shares a row.
        alt = rand.nextInt(6);
      } while (alt == entities.get(0).y);
      newEntity = new EUnderControl(this.getGame(), "assets/sprites/missiler.gif", -2, alt, (byte) type, (byte) 0);
      entities.add(newEntity);
    } else if ((round + 2) % 4 == 0 && round <= 21) {
      newEntity = new EUnderControl(this.getGame(), "assets/sprites/missiled.gif", entities.get(0).x, -2, (byte) type, (byte) 1);
      entities.add(newEntity);
      do {
        alt = rand.nextInt(9);
      } while (alt == entities.get(0).x);
      newEntity = new EUnderControl(this.getGame(), "assets/sprites/missiled.gif", alt, -2, (byte) type, (byte) 1);
      entities.add(newEntity);
    }
    for (Entity e : entities) {
      if (e.getControlled() == type) {
        // Kind 0 moves right and kind 1 moves down, one cell per round.
        if (e.getKind() == 0) {
          e.move(1, 0);
        }
        if (e.getKind() == 1) {
          e.move(0, 1);
        }
      }
    }
  }

  @Override
  public void doAttack(double delta) {
    if (this.increment(delta)) {
      this.round++;
      this.doAttack();
    }
  }

  @Override
  public String toString() {
    return "A ... attack";
  }
}
