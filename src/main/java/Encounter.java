//an Encounter is a series of attacks faced by the user
public class Encounter
{
   protected Game g;//the game is used to control the encounter
   /**
    * starts at -1 so the first call to stage() returns 0
    */
   private int stage = -1;//getting from one stage to another
   
   public Encounter(Game newg)//passed to the specific encounter
   {
      g = newg;
   }
   
   //usually for when the victory has happened, and the game needs the next level
   public Attack next()
   {
      // the base version only advances the stage and always gives a new WallAttack
      stage++;
      return new WallAttack(g);
   }
   //advances and returns the stage
   public int stage(){stage++;return stage;}
   //in same vain this could be called if the player "loses"
   public void hit(){}
}
