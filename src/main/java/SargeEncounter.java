/**
 * Scripts the level 3 encounter as a fixed sequence of Attack objects. The sequence is a
 * ChangeRespawn step, opening dialogue, a run of missile, swarm and lazer attacks split by one
 * line of dialogue, closing dialogue, and an EndAttack. The Encounter superclass supplies stage(),
 * and next() returns the entry at that stage, so the array order is the play order.
 */
public class SargeEncounter extends Encounter {
  private Attack[] attacks = new Attack[0];

  public SargeEncounter(Game newg) {
    super(newg);
    // The constructor replaces the empty placeholder array with the full script, built from the
    // Game passed in. Each entry is its own instance, so the MissileAttack at 9 is a separate
    // object from the ones at 11, 15 and 21.
    attacks = new Attack[] { new ChangeRespawn(newg, 2),// 0
        new Dialogue(newg, "*a man approaches in millitary atire*"),// 1
        new Dialogue(newg, "Good evening private."),// 2
        new Dialogue(newg, "Let's discuss the enemy."),// 3
        new Dialogue(newg,
            "The rock and the tree showed you mercy, but MAKE NO MISTAKE the fish will not do the same."),// 4
        new Dialogue(newg, "So tell me private. DO YOU HAVE WHAT IT TAKES?"),// 5
        new Dialogue(newg, "*you reply as you always do.*"),// 6
        new Dialogue(newg, "INCORECT PRIVATE. You are WEAK."),// 7
        new Dialogue(newg, "I can not allow you to die for nothing private."),// 8
        new MissileAttack(newg), // 9
        new SwarmAttack(newg), // 10
        new MissileAttack(newg), // 11
        new LazerAttack(newg), // 12
        new SwarmAttack(newg), // 13
        new MassLazerAttack(newg), // 14
        new MissileAttack(newg), // 15
        new WaveLazerAttack(newg),// 16
        new Dialogue(newg, "Not half bad private, but you'll need to do better than that to defeat the fish."),// 17
        new AlternatingMissileAttack(newg), // 18
        new EndlessLazerAttack(newg), // 19
        new WaveLazerAttack(newg), // 20
        new MissileAttack(newg), // 21
        new DeceptionAttack(newg), // 22
        new MissileCloudAttack(newg), // 23
        new MassLazerAttack(newg), // 24
        new SwarmAttack(newg), // 25
        new EndlessWaveAttack(newg), // 26
        new MassLazerAttack(newg), // 27
        new FinalLazerAttack(newg),// 28
        new Dialogue(newg, "Maybe I was wrong about you soldier."),// 29
        new Dialogue(newg, "Maybe you are ready to fight the fish."),// 30
        new Dialogue(newg, "Best of luck soldier. You're sure as hell gonna need it."),// 31
        new Dialogue(newg, "And do not die on me. That's an order."),// 32
        new Dialogue(newg, "Dismissed."),// 33
        new EndAttack(newg) };// 34
  }

  @Override
  public Attack next() {
    // There is no bounds check. stage() must stay within 0 to 34, since a larger value throws
    // ArrayIndexOutOfBoundsException. Inserting or removing an entry shifts every later index that
    // stage() selects.
    return attacks[stage()];
  }

  @Override
  public void hit() {
    // Being hit does not touch the script; it only forwards to the game's interuptAttack().
    g.interuptAttack();
  }

  @Override
  public String toString() {
    return "Level 3 : A military man.";
  }
}
