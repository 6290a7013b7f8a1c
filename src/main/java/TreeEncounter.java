/**
 * Scripts the level 2 encounter as a fixed sequence: a ChangeRespawn step, a long dialogue, a maze
 * attack, then escalating rain, track and wave attacks separated by dialogue, and finally two
 * EndAttack entries. next() returns the entry chosen by the Encounter superclass's stage(), so
 * array order is play order. A hit only forwards to the game's interuptAttack().
 */
public class TreeEncounter extends Encounter {

  private Attack[] attacks = new Attack[0];

  public TreeEncounter(Game newg) {
    super(newg);
    // Holds 29 entries, indices 0 to 28. The trailing comment on the last line covers both
    // EndAttack objects, at 27 and 28.
    attacks = new Attack[] { new ChangeRespawn(newg, 1),// 0
        new Dialogue(newg, "a tree approaches you. (how? who knows)"),// 1
        new Dialogue(newg, "Well, well, well..."),// 2
        new Dialogue(newg, "Seems like that weak little rock sent you over to me, huh?"),// 3
        new Dialogue(newg, "And I hear that you've come to fight the fish?"),// 4
        new Dialogue(newg, "You? Fight THE fish?! HAH! Don't make me laugh! HAHAHAHAHAHAHAHAH!"),// 5
        new Dialogue(newg, "HAHAHAHAhahahaha!"),// 6
        new Dialogue(newg, "hahahaaaaaaa..."),// 7
        new Dialogue(newg, "Oh. You're serious."),// 8
        new Dialogue(newg, "Aight then, let's see what you got lil bro."),// 9
        new MazeAttack(newg), // 10
        new Dialogue(newg, "Not bad lil bro."),// 11
        new Dialogue(newg, "I'll be honest- You surprised me. I didn't think you'd be able to avoid that."),// 12
        new Dialogue(newg, "Guess I'll have to pick it up a lil bit, is that okay?"),// 13
        new RainAttack(newg), // 14
        new TrackAttack(newg), // 15
        new RainAttack(newg), // 16
        new Dialogue(newg, "Wow! I'll admit that you've exceeded my expectations lil bro."),// 17
        new Dialogue(newg, "However, this isn't going to cut it, if you want to duke it out with the fish."),// 18
        new Dialogue(newg, "Here is the real test."),// 19
        new Dialogue(newg, "I'll have to go all out for this one."),// 20
        new TrackAttack(newg), // 21
        new WaveAttack(newg), // 22
        new TrackAttack(newg), // 23
        new Dialogue(newg, "Well played, lil bro. You may have what it takes to beat the fish."),// 24
        new Dialogue(newg, "You may pass..."),// 25
        new Dialogue(newg, "Oh and... good luck."),// 26
        new EndAttack(newg), new EndAttack(newg), };// 27, 28
  }

  @Override
  public Attack next() {
    // The index is unchecked: a stage() value above 28 throws ArrayIndexOutOfBoundsException, and
    // inserting an entry shifts every later stage.
    return attacks[stage()];
  }

  @Override
  public void hit() {
    g.interuptAttack();
  }

  @Override
  public String toString() {
    return "Level 2 : A tree";
  }

}
