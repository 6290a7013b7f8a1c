import java.util.ArrayList;
import java.util.Random;

//yet another lazer attack, this tims its giving more player control over which thy want to avoid
public class DeceptionAttack extends Attack
{
   //variables
   private int round = -1;//counts the rounds of the attack
   private int type = 10;//type as used by controlledentity
   Random rand = new Random();//random number generator
   ArrayList<Entity> toDestroy = new ArrayList<>();
   ArrayList<Entity> toCreate = new ArrayList<>();
   boolean[] beam = new boolean[9];
   //positional varaibles
   byte trapx = 0;
   byte trapy = 0;
   
   
   //constructor
   public  DeceptionAttack(Game newg)
   {
      // a counter of 12 gives 13 rounds, 0 to 12, each 630 apart
      super(newg, 12, 630,(byte)10);//makes a new attack
      round = -1;//this number helps with the alteration of attacks, as it acts as a clock
   }
   
   //runs one round of the attack
   private void doAttack()
   {
      Entity newEntity = new EUnderControl(getGame(), "assets/sprites/shot.gif", 8, 5, (byte)type, (byte)0);
      //list of all the entities
      ArrayList<Entity> entities = getGame().getEntitys();
      
      //first round, place the trap
      if(round == 0)
      {
         // the trap never shares a column or a row with entities.get(0), so the list must hold an
         // entity at round 0
         do
         {
            //create a charge location which isnt the same as the player.
            trapx = (byte)rand.nextInt(9);
         }while(trapx == entities.get(0).x);
         do
         {
            trapy = (byte)rand.nextInt(6);
         }while(trapy == entities.get(0).y);
         //create the trap
         newEntity = new EUnderControl(getGame(),"assets/sprites/coneg.gif", trapx, trapy, (byte)type, (byte)7);
         // kind 7 matches no branch below, so this attack never turns or removes the trap
         newEntity.makePassive();
         entities.add(newEntity);
      }
      //chargers along the row and column of the trap
      else if(round == 10)
      {
         //x direction
         for(int i=0; i<=8; i++)
         {
            //create a passive charger
            newEntity = new EUnderControl(getGame(), "assets/sprites/chargeh.gif", i, trapy, (byte)type, (byte)0);
            newEntity.makePassive();
            entities.add(newEntity);
         }
         //y direction
         for(int i=0; i<=5; i++)
         {
            //create a passive charger
            newEntity = new EUnderControl(getGame(), "assets/sprites/chargev.gif", trapx, i, (byte)type, (byte)1);
            newEntity.makePassive();
            entities.add(newEntity);
         }
         
      }
      
      //update all the entity
      for(Entity e:entities)
      {
         //if type
         if(e.getControlled() == type)
         {
            //update respective beam
            if(e.getKind() == 0&&round%4==1)
            {
               // kind 0 chargers become horizontal beams (kind 2) on rounds where round%4 is 1,
               // kind 1 chargers become vertical beams (kind 3) where it is 3; && binds before ||
               // in the removal check, so each beam goes two rounds later
               newEntity = new EUnderControl(getGame(), "assets/sprites/beamh.gif", e.x, e.y, (byte)type, (byte)2);
               toCreate.add(newEntity);
               getGame().removeEntity(e);
            }
            if(e.getKind() == 1&&round%4==3)
            {
               newEntity = new EUnderControl(getGame(), "assets/sprites/beamv.gif", e.x, e.y, (byte)type, (byte)3);
               toCreate.add(newEntity);
               getGame().removeEntity(e);
            }
            //when the two rounds are clear, delete any remaining
            if(e.getKind()==2&&round%4==3|| e.getKind()==3&&round%4 ==1)
            {
               //destroy
               getGame().removeEntity(e);
            }
         }
      }
      // beams join the list only after the loop, so none is removed on the round it is made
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
