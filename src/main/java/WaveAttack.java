/*
 * Sweeps a falling leaf column by column across the top edge in four passes of eight rounds,
 * alternating left-to-right and right-to-left. During each pass it also drops three cones at one
 * end of the grid. The counter i carries the column from pass to pass; rounds 8, 17 and 26 spawn
 * nothing and leave i unchanged between passes. Every tick advances round, and each entity of this
 * type falls one row and is removed once below row 7.
 */
import java.util.ArrayList;

public class WaveAttack extends Attack {
  private int round = -1;
  private int type = 10;
  /**
   * Leaf column shared by all four passes. It rises from 0 to 8 during a left-to-right pass and
   * falls back to 0 during a right-to-left one.
   */
  private int i = 0;

  public WaveAttack(Game newg) {
    super(newg, 43, 400, (byte) 10);
    round = -1;
  }

  private void doAttack() {
    ArrayList<Entity> entities = this.getGame().getEntitys();
    // Rounds 0 to 7 put leaves at columns 0 to 7, leaving i at 8. On round 2 the leaf is at column
    // 2 and cones fill columns 6, 7 and 8.
    if (round < 8) {
      // leaves move left to right
      Entity e1 = new EUnderControl(this.getGame(), "assets/sprites/leaves.gif", i, -1, (byte) type, (byte) 0);
      entities.add(e1);
      if (round == 2) {
        Entity e2 = new EUnderControl(this.getGame(), "assets/sprites/coned.gif", 8, -1, (byte) type, (byte) 0);
        entities.add(e2);
        Entity e3 = new EUnderControl(this.getGame(), "assets/sprites/coned.gif", 7, -1, (byte) type, (byte) 0);
        entities.add(e3);
        Entity e4 = new EUnderControl(this.getGame(), "assets/sprites/coned.gif", 6, -1, (byte) type, (byte) 0);
        entities.add(e4);
      }
      i++;
    }
    // Rounds 9 to 16 start from i at 8 and place leaves at columns 8 down to 1, leaving i at 0.
    // Round 11 drops cones on columns 0 to 2.
    if (round > 8 && round < 17) {
      // leaves move right to left
      Entity e1 = new EUnderControl(this.getGame(), "assets/sprites/leaves.gif", i, -1, (byte) type, (byte) 0);
      entities.add(e1);
      if (round == 11) {
        Entity e2 = new EUnderControl(this.getGame(), "assets/sprites/coned.gif", 0, -1, (byte) type, (byte) 0);
        entities.add(e2);
        Entity e3 = new EUnderControl(this.getGame(), "assets/sprites/coned.gif", 1, -1, (byte) type, (byte) 0);
        entities.add(e3);
        Entity e4 = new EUnderControl(this.getGame(), "assets/sprites/coned.gif", 2, -1, (byte) type, (byte) 0);
        entities.add(e4);
      }
      i--;
    }
    // Repeats the first pass: rounds 18 to 25 cover columns 0 to 7, with cones on 6 to 8 at round
    // 20.
    if (round > 17 && round < 26) {
      // leaves move left to right
      Entity e1 = new EUnderControl(this.getGame(), "assets/sprites/leaves.gif", i, -1, (byte) type, (byte) 0);
      entities.add(e1);
      if (round == 20) {
        Entity e2 = new EUnderControl(this.getGame(), "assets/sprites/coned.gif", 8, -1, (byte) type, (byte) 0);
        entities.add(e2);
        Entity e3 = new EUnderControl(this.getGame(), "assets/sprites/coned.gif", 7, -1, (byte) type, (byte) 0);
        entities.add(e3);
        Entity e4 = new EUnderControl(this.getGame(), "assets/sprites/coned.gif", 6, -1, (byte) type, (byte) 0);
        entities.add(e4);
      }
      i++;
    }
    // Repeats the second pass, with cones on columns 0 to 2 at round 29. After round 34 nothing
    // more spawns.
    if (round > 26 && round < 35) {
      // leaves move right to left
      Entity e1 = new EUnderControl(this.getGame(), "assets/sprites/leaves.gif", i, -1, (byte) type, (byte) 0);
      entities.add(e1);
      if (round == 29) {
        Entity e2 = new EUnderControl(this.getGame(), "assets/sprites/coned.gif", 0, -1, (byte) type, (byte) 0);
        entities.add(e2);
        Entity e3 = new EUnderControl(this.getGame(), "assets/sprites/coned.gif", 1, -1, (byte) type, (byte) 0);
        entities.add(e3);
        Entity e4 = new EUnderControl(this.getGame(), "assets/sprites/coned.gif", 2, -1, (byte) type, (byte) 0);
        entities.add(e4);
      }
      i--;
    }
    // An entity spawned at y -1 moves to row 0 in the same round, and it is removed on the round
    // it reaches y 8.
    for (Entity e : entities) {
      if (e.getControlled() == type) {
        e.move(0, 1);
        if (e.y > 7) {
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
