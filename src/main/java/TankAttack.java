/*
 * Fills the grid with randomly placed cones that enter from all four edges and move straight
 * across, and occasionally drops a gem. Each tick advances round and runs the private doAttack(),
 * which spawns while endFlow is false and then steps every entity tagged with type. forceEnd()
 * only sets endFlow. After that, spawning stops, existing cones keep moving, and roundsRemain
 * counts 26 further ticks before makeEnd() is called.
 */
import java.util.ArrayList;
import java.util.Random;

public class TankAttack extends Attack {
  private int round = -1;
  private int type = 7;
  Random rand = new Random();
  private boolean endFlow = false;
  private int roundsRemain = 26;

  public TankAttack(Game newg) {
    super(newg, 40, 300, (byte) 7);
    round = -1;
    this.setGoUntillFinished(true);
  }

  private void doAttack() {
    Entity newEntity = new EUnderControl(this.getGame(), "assets/sprites/shot.gif", 8, 5, (byte) 1, (byte) 0);
    ArrayList<Entity> entities = this.getGame().getEntitys();
    if (!endFlow) {
      for (int i = 0; i <= 8; i++) {
        // The current column of the first entity in the list is skipped, and below its current row
        // is skipped too, so no cone spawns directly in line with it.
        if (i != entities.get(0).x) {
          // All three nextBoolean calls must be true, which gives each edge cell a 1 in 8 chance
          // per round. The && short-circuits, so the number of random draws varies from round to
          // round.
          if (rand.nextBoolean() && rand.nextBoolean() && rand.nextBoolean()) {
            newEntity = new EUnderControl(this.getGame(), "assets/sprites/coned.gif", i, -2, (byte) type, (byte) 0);
            entities.add(newEntity);
          }
          if (rand.nextBoolean() && rand.nextBoolean() && rand.nextBoolean()) {
            newEntity = new EUnderControl(this.getGame(), "assets/sprites/coneu.gif", i, 7, (byte) type, (byte) 1);
            entities.add(newEntity);
          }
        }
      }
      for (int i = 0; i <= 5; i++) {
        if (i != entities.get(0).y) {
          if (rand.nextBoolean() && rand.nextBoolean() && rand.nextBoolean()) {
            newEntity = new EUnderControl(this.getGame(), "assets/sprites/coner.gif", -2, i, (byte) type, (byte) 2);
            entities.add(newEntity);
          }
          if (rand.nextBoolean() && rand.nextBoolean() && rand.nextBoolean()) {
            newEntity = new EUnderControl(this.getGame(), "assets/sprites/conel.gif", 10, i, (byte) type, (byte) 3);
            entities.add(newEntity);
          }
        }
      }
      // A gem drops at rounds 12, 24, 36 and so on, above the first entity's column. It is created
      // with kind 0 and this type, so it falls with the downward cones.
      if (round % 12 == 0 && round > 10) {
        newEntity = new Gem(g, "assets/sprites/gem.gif", entities.get(0).x, -2, (byte) type, (byte) 0);
        entities.add(newEntity);
      }
    } else {
      roundsRemain--;
      // roundsRemain starts at 26 and is decremented before the check, so makeEnd() first runs on
      // the 26th tick after forceEnd().
      if (roundsRemain < 1) {
        makeEnd();
      }
    }
    for (Entity e : entities) {
      if (e.getControlled() == type) {
        // Kind 0 moves down, 1 up, 2 right and 3 left, matching the edge each cone was spawned
        // from.
        if (e.getKind() == 0) {
          e.move(0, 1);
        }
        if (e.getKind() == 1) {
          e.move(0, -1);
        }
        if (e.getKind() == 2) {
          e.move(1, 0);
        }
        if (e.getKind() == 3) {
          e.move(-1, 0);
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
  public void forceEnd() {
    endFlow = true;
  }

  @Override
  public String toString() {
    return "A ... attack";
  }
}
