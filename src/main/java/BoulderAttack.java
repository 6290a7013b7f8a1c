import java.util.ArrayList;

//an attack where a warning follows the player and a boulder then drops from the top
public class BoulderAttack extends Attack
{
   //variables
   private int round = -1;//counts the rounds of the attack
   private int type = 4;//type as used by controlledentity
   
   //constructor
   public BoulderAttack(Game newg)
   {
      // a counter of 10 gives 11 rounds, 0 to 10, each 525 apart; rounds 0 and 2 read
      // entities.get(0).x, so the list must not be empty then
      super(newg, 10, 525,(byte)4);//makes a new attack
      round = -1;//this number helps with the alteration of attacks, as it acts as a clock
   }
   
   //runs one round of the attack
   private void doAttack()
   {
      //list of all the entities
      ArrayList<Entity> entities = getGame().getEntitys();
      //first time, make the warning
      if(round == 0)
      {
         //create a passive warning
         Entity warning = new PassiveEntity(getGame(),"assets/sprites/warning.gif" ,entities.get(0).x, -1, (byte)type,(byte)0);
         //dont do anythnig passive
         warning.makePassive();
         //send it
         entities.add(warning);
      }
      //at a certain time, make a big boulder at the top
      if(round == 2)
      {
         //create the boulder
         Entity newEntity = new EUnderControl(getGame(),"assets/sprites/coned.gif", entities.get(0).x, -2, (byte)type, (byte)0);
         // added before the move loop, so the boulder moves on its own round: y -2 becomes -1 on
         // round 2 and reaches 5 on round 8; from round 2 every PassiveEntity in the list is
         // removed, whatever its type
         entities.add(newEntity);
      }
      //for entity in list
      for(Entity e:entities)
      {
         //the warning follows the player until it is removed
         if(round>1 && e instanceof PassiveEntity)
            getGame().removeEntity(e);
         else if(e instanceof PassiveEntity)
            e.followPlayerX(getGame().getPlayer());
         //if its of this atack type
         if(e.getControlled() == type && !(e instanceof PassiveEntity))
         {
            //move 1
            e.move(0, 1);
            //remove if offscreen
            if(e.y > 7)
               getGame().removeEntity(e);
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
      return "A boulder attack";
   }
}
