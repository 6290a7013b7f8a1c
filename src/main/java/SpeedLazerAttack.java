/*
 * Runs a telegraphed lazer pattern. On even rounds it places passive charge markers and clears old
 * beams; on odd rounds it swaps each marker for a beam in the same cell. Rounds 0 to 4 mark three
 * random columns across rows 0 to 5, and rounds 6 to 10 mark three random rows across columns 0 to
 * 8. doAttack(double) advances round each time increment(delta) reports a tick, then the private
 * doAttack() works on the game's shared entity list.
 */
import java.util.ArrayList;
import java.util.Random;

public class SpeedLazerAttack extends Attack {
  /**
   * Starts at -1, so the first tick's increment makes the first pass run with round 0, an even
   * round that places markers.
   */
  private int round = -1;
  private int type = 10;
  Random rand = new Random();
  private int apos;
  ArrayList<Entity> toCreate = new ArrayList<Entity>();
  boolean[] beam = new boolean[9];

  public SpeedLazerAttack(Game newg) {
    super(newg, 12, 630, (byte) 10);
    round = -1;
  }

  private void doAttack() {
    Entity newEntity = new EUnderControl(this.getGame(), "assets/sprites/shot.gif", 8, 5, (byte) type, (byte) 0);
    ArrayList<Entity> entities = this.getGame().getEntitys();
    if (round % 2 == 0) {
      if (round < 6) {
        for (byte l = 0; l < 3; l++) {
          // Columns are drawn independently, so two of the three picks can land on the same column
          // and stack duplicate kind 0 markers.
          apos = rand.nextInt(9);
          for (int i = 0; i <= 5; i++) {
            newEntity = new EUnderControl(this.getGame(), "assets/sprites/chargev.gif", apos, i, (byte) type,
                (byte) 0);
            newEntity.makePassive();
            entities.add(newEntity);
          }
        }
      } else if (round < 12) {
        // From round 12 on, even rounds place no markers but still clear beams in the loop below.
        for (byte l = 0; l < 3; l++) {
          apos = rand.nextInt(6);
          for (int i = 0; i <= 8; i++) {
            newEntity = new EUnderControl(this.getGame(), "assets/sprites/chargeh.gif", i, apos, (byte) type, (byte) 1);
            newEntity.makePassive();
            entities.add(newEntity);
          }
        }
      }
    }
    // Odd rounds turn kind 0 into vertical beam kind 2 and kind 1 into horizontal beam kind 3.
    // Even rounds remove kinds 2 and 3 and leave freshly placed markers alone. For example, round
    // 3 fires the columns marked at round 2, and round 4 clears them.
    for (Entity e : entities) {
      if (e.getControlled() == type) {
        if (round % 2 == 1) {
          if (e.getKind() == 0) {
            newEntity = new EUnderControl(this.getGame(), "assets/sprites/beamv.gif", e.x, e.y, (byte) type, (byte) 2);
            // Replacements are collected and appended after the loop, because adding to the
            // ArrayList while iterating it would throw ConcurrentModificationException.
            toCreate.add(newEntity);
            this.getGame().removeEntity(e);
          }
          if (e.getKind() == 1) {
            newEntity = new EUnderControl(this.getGame(), "assets/sprites/beamh.gif", e.x, e.y, (byte) type, (byte) 3);
            toCreate.add(newEntity);
            this.getGame().removeEntity(e);
          }
        } else {
          if (e.getKind() == 2) {
            this.getGame().removeEntity(e);
          }
          if (e.getKind() == 3) {
            this.getGame().removeEntity(e);
          }
        }
      }
    }
    for (Entity e : toCreate) {
      entities.add(e);
    }
    // Cleared so the next round's replacements are not added twice.
    toCreate.clear();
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
    return "A lazer attack";
  }
}
