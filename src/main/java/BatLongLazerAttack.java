import java.util.ArrayList;

//a fairly long lazer attack that can be avoided
public class BatLongLazerAttack extends Attack
{
   //variables
   private int round = -1;//counts the rounds of the attack
   private int type = 10;//type as used by controlledentity
   ArrayList<Entity> toCreate = new ArrayList<>();
   boolean[] beam = new boolean[9];
   
   //constructor
   public BatLongLazerAttack(Game newg)
   {
      // a counter of 1 gives two rounds: round 0 places the chargers and round 1 turns them into
      // beams, in the same call that starts the next attack
      super(newg, 1, 800,(byte)10);//makes a new attack
      round = -1;//this number helps with the alteration of attacks, as it acts as a clock
   }
   
   //runs one round of the attack
   private void doAttack()
   {
      Entity newEntity = new EUnderControl(getGame(), "assets/sprites/shot.gif", 8, 5, (byte)type, (byte)0);
      ArrayList<Entity> entities = getGame().getEntitys();
      //first round, place the chargers
      if(round == 0)
      {
         //for ever row
         for(int i=0;i<=5;i++)
         {
            //create a passive charger in the first column
            newEntity = new EUnderControl(getGame(), "assets/sprites/chargev.gif", 0, i, (byte)type, (byte)1);
            // chargers sit in column 0, rows 0 to 5, with kind 1 so the loop below finds them
            newEntity.makePassive();
            entities.add(newEntity);
         }
      }
      for(Entity e:entities)
      {
         //turn the chargers into beams after the first round
         if((e.getControlled() == type) && (e.getKind() == 1) && round > 0)
         {
            //create another with the below artwork, remove this one
            newEntity = new EUnderControl(getGame(), "assets/sprites/beamv.gif", e.x, e.y, (byte)91, (byte)2);
            // the beam uses id 91, not this attack's type, so this attack never matches it again
            toCreate.add(newEntity);
            getGame().removeEntity(e);
         }
      }
      //new entities are added after the loop so the list is not changed while iterating
      for(Entity e:toCreate)
      {
         entities.add(e);
      }
      toCreate.clear();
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
      return "A lazer attack";
   }
}
