//an attack that alters the respawn level of the game when it is run
public class ChangeRespawn extends Attack
{
   //variables
   private int round = -1;//counts the rounds of the attack
   private int type = 1;//type as used by controlledentity
   private int level;
   
   //constructor
   public ChangeRespawn(Game newg, int respawnLevel)
   {
      // a counter of 1 with a wait of 4 gives two rounds; both set the respawn level, and the
      // second also starts the next attack
      super(newg, 1, 4,(byte)1);//makes a new attack
      level = respawnLevel;
      round = -1;
   }
   
   //sets the respawn level
   private void doAttack()
   {
      //set the respawn level, that is it
      g.respawn = level;
   }
   
   //means that the actual action can be stopped and started by increase in game delta
   public void doAttack(double delta)
   {
      //if this number has been increased to required enough, start
      if(super.increment(delta))
      {
         //counts round
         round++;
         //call the above for the start of the round
         doAttack();
      }
   }
   
   //to identify the attack in testing
   public String toString()
   {
      return "Alters respawn point";
   }
}
