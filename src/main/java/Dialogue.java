//an attack that shows a line of speech until it is skipped
public class Dialogue extends Attack
{
   //variables
   private int round = -1;//counts the rounds of the attack
   private int type = 20;//type as used by controlledentity
   private boolean skipReady = false;
   private String text = null;
   
   //constructor
   public Dialogue(Game newg, String line)
   {
      // increment(14) passes the wait of 13 in one call, and the counter of 0 then drops below 0,
      // so one press ends the line
      super(newg, 0, 13, (byte)20);//makes a new attack
      round = -1;//this number helps with the alteration of attacks, as it acts as a clock
      text = line;
   }
   
   //means that the actual action can be stopped and started by increase in game delta
   public void doAttack(double delta)
   {
      //continue when an action button is pressed, which means the person is not already holding it down
      if(g.spacePressed)
      {
         // skipReady is only set on a frame without space held, so a press held over from the last
         // line does not skip this one
         if(skipReady)
            super.increment(14);
      }
      else
         skipReady =true;
      g.speech = text;
   }
   
   //to identify the attack in testing
   public String toString()
   {
      return "allows an enemy to speak";
   }
}
