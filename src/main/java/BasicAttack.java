import java.util.ArrayList;

//very basic runs a simple dosge of bullets flying down from the top alternating between coumns
public class BasicAttack extends Attack
{
   //variables
   private int round = -1;//counts the rounds of the attack
   private int type = 1;//type as used by controlledentity
   
   //constructor
   public BasicAttack(Game newg)
   {
      // a counter of 12 gives 13 rounds, 0 to 12, each 700 apart
      super(newg, 12, 700,(byte)1);//makes a new attack
      round = -1;//this number helps with the alteration of attacks, as it acts as a clock
   }
   
   //runs one round of the attack
   private void doAttack()
   {
      Entity newEntity = new EUnderControl(getGame(), "assets/sprites/shot.gif", 8, 5, (byte)1, (byte)0);
      //list of all the entities
      ArrayList<Entity> entitys = getGame().getEntitys();
      //for entity in list
      for(Entity e:entitys)
      {
         //if its of this atack type
         if(e.getControlled() == type)
         {
            //move 1
            e.move(0, 1);
            //remove if offscreen
            if(e.y > 6)
               getGame().removeEntity(e);
         }   
      }
      //alternate between columns using the round number
      if(round % 2 == 0 && round <= 4)
      {
         //every other entity for this round
         for(byte cx=0; cx<=8; cx++)
         {
            //avoid the gap column
            if(cx!=round)
            {
               //create an entity
               newEntity = new EUnderControl(getGame(), "assets/sprites/shot.gif",cx,
               -2, (byte)1, (byte)0);
               // rows are added after the move loop, so they first move on the next round from y
               // -2; they come on rounds 0, 2 and 4, each leaving the column equal to round open
               // as the gap
               entitys.add(newEntity);
            }
         }
      }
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
      return "A basic attack";
   }
}
