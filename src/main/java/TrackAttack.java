/*
 * Periodically boxes in the first entity in the game's list with two volleys of three cones. One
 * volley falls from above on its column and the two beside it; the other slides in from the right
 * on its row and the two beside it. doAttack(double) advances round on each tick. The private
 * doAttack() spawns on rounds 0, 6 and 12, then moves the cones and removes those that have left
 * the grid.
 */
import java.util.ArrayList;

public class TrackAttack extends Attack {
  private int round = -1;
  private int type = 10;

  public TrackAttack(Game newg) {
    super(newg, 26, 500, (byte) 10);
    round = -1;
  }

  private void doAttack() {
    ArrayList<Entity> entities = this.getGame().getEntitys();
    // With the first entity at (4, 3), cones drop in columns 3, 4 and 5 and enter at x 9 on rows
    // 2, 3 and 4. At an edge, one cone of a volley lands outside the 0 to 8 or 0 to 5 range.
    if (round % 6 == 0 && round < 18) {
      // stealth dropdowns
      Entity e1 = new EUnderControl(this.getGame(), "assets/sprites/coned.gif", entities.get(0).x, -2, (byte) type,
          (byte) 0);
      entities.add(e1);
      Entity e2 = new EUnderControl(this.getGame(), "assets/sprites/coned.gif", entities.get(0).x + 1, -2, (byte) type,
          (byte) 0);
      entities.add(e2);
      Entity e3 = new EUnderControl(this.getGame(), "assets/sprites/coned.gif", entities.get(0).x - 1, -2, (byte) type,
          (byte) 0);
      entities.add(e3);
      // stealth backpops
      Entity e4 = new EUnderControl(this.getGame(), "assets/sprites/conel.gif", 9, entities.get(0).y, (byte) type,
          (byte) 1);
      entities.add(e4);
      Entity e5 = new EUnderControl(this.getGame(), "assets/sprites/conel.gif", 9, entities.get(0).y + 1, (byte) type,
          (byte) 1);
      entities.add(e5);
      Entity e6 = new EUnderControl(this.getGame(), "assets/sprites/conel.gif", 9, entities.get(0).y - 1, (byte) type,
          (byte) 1);
      entities.add(e6);
    }
    for (Entity e : entities) {
      // Falling cones are removed once y passes 7 and sliding ones once x passes -1, checked after
      // this round's move.
      if (e.getControlled() == type && e.getKind() != 1) {
        e.move(0, 1);
        if (e.y > 7) {
          this.getGame().removeEntity(e);
        }
      } else if (e.getKind() == 1) {
        e.move(-1, 0);
        if (e.x < -1) {
          this.getGame().removeEntity(e);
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
    return "An unrestricted attack";
  }
}
