/**
 * A class representing the first encounter, a tutorial with a rock.
 *
 */
public class RockEncounter extends Encounter {
  private Attack attacks[] = new Attack[0];
  /**
   * Constructs the first encounter as a fixed sequence of
   * dialogues and attacks.
   */
  public RockEncounter(Game newg) {
    super(newg);
    // Array order is play order: 22 entries, indices 0..21, ending with EndAttack. next() indexes
    // this array with stage(), so a stage past 21 throws ArrayIndexOutOfBoundsException. Each slot
    // holds its own instance, so the two BoulderAttack entries in a row are separate objects.
    attacks = new Attack[]{
      new ChangeRespawn(newg, 0),//set point
      new Dialogue(newg, "Hello, and welcome to [SILLY_GAME_BOUT_KILLING_FISH] [PRESS_SPACE_TO_ADVANCE_DIOLOGUE]"),
      new Dialogue(newg, "I am [ROCK], and i will be your guide on this great journy. [SPACE]"),
      new Dialogue(newg, "So, you've come here to slay the fish? [SPACE]"),
      new Dialogue(newg, "Well it won't be easy. [SPACE]"),
      new Dialogue(newg, "You will need to dodge several attacks if you want to defeat the fish. [SPACE]"),
      new Dialogue(newg, "When an attack appears on screen, simply move to avoid it. [SPACE]"),
      new Dialogue(newg, "You may use the arrow keys or WASD to move. [SPACE]"),
      new Dialogue(newg, "Let's practice dodging some basic attacks. [SPACE]"),
      new BoulderAttack(newg),//atack
      new Dialogue(newg, "Wow! You realy dodged [STELACTITE]. [SPACE]"),
      new Dialogue(newg, "Lets try that again, but a little more difficult this time. [SPACE]"),
      new BoulderAttack(newg),
      new BoulderAttack(newg),//atack
      new Dialogue(newg, "That's pretty good. You may be fish fighting material. [SPACE]"),
      new Dialogue(newg, "However, just dodging attacks won't be enough. You will also need to deal damage in return. [SPACE]"),
      new Dialogue(newg, "If an object is green, coming in contact with that object will deal damage to your enemies. [SPACE]"),
      new Dialogue(newg, "Lets try it! [SPACE]"),
      new RockCounterAttack(newg),//atack
      new Dialogue(newg, "Very good! I have full faith in your abilities. [SPACE]"),
      new Dialogue(newg, "*the rock rolls away* [SPACE]"),
      new EndAttack(newg)};
  }
  /**
   * Returns the next attack in this encounter
   * 
   * @return an attack
   */
  @Override
  public Attack next (){
    return attacks[stage()];
  }
  /**
   * What to do when the player gets hit:
   * interrupts the current attack.
   */
  @Override
  public void hit(){
    // Every hit in this encounter interrupts whatever attack is running; this class keeps no count
    // of hits.
    g.interuptAttack();
  }
  /**
   * Simply returns the name
   * 
   * @return a string representing the level
   */
  @Override
  public String toString(){
    return "Level 1 : A rock";
  }
}
