//level fight where after beating sarge another creature questions the player about why they are here
public class BatEncounter extends Encounter
{
   //the attacks of this encounter in order
   private Attack[] attacks = new Attack[0];
   
   //constructor
   public BatEncounter(Game newg)
   {
      // Stores the game in the inherited field g, which hit() later uses; the stage counter starts
      // at -1.
      super(newg);
      // The array order is the play order: the respawn change runs straight after the first line
      // of dialogue, and the laser choice sits between two dialogue lines and its ending attack.
      attacks = new Attack[]
      {
         new Dialogue(newg, "aA strange creature approaches.*"),
         new ChangeRespawn(newg, 0),
         
         new Dialogue(newg, "So you beat sarge, cant say im suprised."),
         new Dialogue(newg, "I can't say than that you have no hope of defeating the fish, i would be lying if i did."),
         new Dialogue(newg, "What I will ask however it this. Why?"),
         new Dialogue(newg, "Put simply, you are hear because you decided to be."),
         new Dialogue(newg, "That is not however to say that you have compleat control over your actions."),
         new Dialogue(newg, "when you arrived I emagine the rock told you that you where hear to fight the fish."),
         new Dialogue(newg, "And than I emagine you took his words as your soul motivation to go on, that you where told that was your goal."),
         new Dialogue(newg, "I will tell you this though, there is no prize."),
         new Dialogue(newg, "Victory is the end, as is defeat. you gain nothing."),
         new Dialogue(newg, "So I will give you this option."),
         
         new BatLongLazerAttack(newg),
         new Dialogue(newg, "Touch the lazer, it ends. no differant than if you beat the fish."),
         new Dialogue(newg, "If you choose to stay, it continues. You fight the fish."),
         new EndLongLazerAttack(newg),
            
         new Dialogue(newg, "Alright. Fair enough."),
         new Dialogue(newg, "If its any help I think you made the right choice."),
         new Dialogue(newg, "To be fair though I would have said that no matter what you chose."),
         new Dialogue(newg, "*the creature returns to the fog.*"),
         
         new EndAttack(newg)
      };
   }
   
   //returns the attack for the next stage
   public Attack next()
   {
      // stage() increments before returning, so the first call yields index 0 and each call moves
      // one entry on; calling again after the final EndAttack would index past the array and throw
      // ArrayIndexOutOfBoundsException.
      return attacks[super.stage()];
   }
   
   //interupts the current attack when the player is hit
   public void hit()
   {
      // Unlike the base class's empty hit(), a hit here is passed straight to the game's
      // interruption of the running attack.
      g.interuptAttack();
   }
   
   //identifier
   public String toString()
   {
      // The label stays the same whatever stage is running.
      return "Level 4 : a strange creature";
   }
}
