import java.util.ArrayList;
import java.util.Random;

//a lazer attack where the side columns become beams, the middle columns have horizontal beams with an opening,
//and a row of chargers climbs up the screen turning into beams
public class ClimbAttack extends Attack
{
   //variables
   private int round = -1;//counts the rounds of the attack
   private int type = 87;//type as used by controlledentity
   /**
    * starts at 1, so the first opening is column 0 or 2 of the three
    */
   private int avoid = 1;
   Random rand = new Random();//random number generator
   ArrayList<Entity> toCreate = new ArrayList<>();
   boolean[] beam = new boolean[9];
   
   
   //constructor
   public  ClimbAttack(Game newg)
   {
      // a counter of 10 gives 11 rounds, 0 to 10, each 480 apart
      super(newg, 10, 480, (byte)87);//makes a new attack
      round = -1;//this number helps with the alteration of attacks, as it acts as a clock
   }
   
   //runs one round of the attack
   private void doAttack()
   {
      Entity newEntity = new EUnderControl(getGame(), "assets/sprites/shot.gif", 8, 5, (byte)type, (byte)0);
      //list of all the entities
      ArrayList<Entity> entities = getGame().getEntitys();
      //first time, make the warning
      if(round == 0)
      {
         //all columns, c is for column
         for(int c=0; c<=8; c++)
         {
            //dont make warnings for the middle 3 columns
            if(c!=3&&c!=4&&c!=5)
            {
               //for all rows, r is for row
               for(int r=0; r<=5; r++)
               { 
                  //create a passive charger
                  newEntity = new EUnderControl(getGame(), "assets/sprites/chargev.gif", c, r, (byte)type, (byte)1);
                  // side chargers fill columns 0 to 2 and 6 to 8 on every row, with kind 1 so they
                  // turn into beams from round 2
                  newEntity.makePassive();
                  entities.add(newEntity);
               }
            }
         }
         // each row at y 4, 2 and 0 spans columns 3 to 5 and leaves column 3 plus avoid open,
         // never the same as the row before
         nextClear();
         //horizonal beam with an opening
         for(int i=0; i<3;i++)
         {
            //skip the opening
            if(i!=avoid)
            {
               //create
               newEntity = new EUnderControl(getGame(), "assets/sprites/beamh.gif", i+3, 4, (byte)type, (byte)3);
               // kind 3 matches no branch below, so these beams stay until the round 10 clear
               entities.add(newEntity);
            }
         }
         nextClear();
         //horizonal beam with an opening
         for(int i=0; i<3;i++)
         {
            //skip the opening
            if(i!=avoid)
            {
               //create
               newEntity = new EUnderControl(getGame(), "assets/sprites/beamh.gif", i+3, 2, (byte)type, (byte)3);
               entities.add(newEntity);
            }
         }
         nextClear();
         //horizonal beam with an opening
         for(int i=0; i<3;i++)
         {
            //skip the opening
            if(i!=avoid)
            {
               //create
               newEntity = new EUnderControl(getGame(), "assets/sprites/beamh.gif", i+3, 0, (byte)type, (byte)3);
               entities.add(newEntity);
            }
         }
      }
      //later rounds add a row of chargers that climbs up
      else if(round>2&&round<=12)
      {
         //add more chargers
         for(int i=0; i<=8; i++)
         {
            //create a passive charger
            newEntity = new EUnderControl(getGame(), "assets/sprites/chargeh.gif", i, 10-round, (byte)type, (byte)4);
            // one row per round at y 10 minus round: round 3 puts it at 7, round 9 at 1
            newEntity.makePassive();
            entities.add(newEntity);
         }
      }
      for(Entity e:entities)
      {
         //only entities of this attack
         if((e.getControlled() == type))
         {
            // round 10 is the last round, so every entity of this type is removed instead of
            // updated
            if(round != 10)
            {
               //kind 0 entities
               if(e.getKind() == 0)
               {
                  //destroy them after the warning rounds
                  if(round > 2)
                  {
                     g.removeEntity(e);
                  }
               }
               //side column chargers
               else if(e.getKind() == 1)
               {
                  if(round > 1)
                  {
                     //create another with the below artwork, remove this one
                     newEntity = new EUnderControl(getGame(), "assets/sprites/beamv.gif", e.x, e.y, (byte)type, (byte)2);
                     toCreate.add(newEntity);
                     getGame().removeEntity(e);
                  }
               }
               //fired beams
               else if(e.getKind() == 2)
               {
                  //remove theese
                  if(round > 11)
                  {
                     getGame().removeEntity(e);
                  }
               }
               //climbing chargers
               else if(e.getKind() == 4)
               {
                  //the rows below this rounds new row (at 10-round) fire, so each row warns for a round
                  if(10-round < e.y)
                  {
                     //create another with the below artwork, remove this one
                     newEntity = new EUnderControl(getGame(), "assets/sprites/beamh.gif", e.x, e.y, (byte)type, (byte)2);
                     // the new beam has kind 2, so it is not turned again; round 4 adds a row at y
                     // 6, so the row from round 3 at y 7 fires
                     toCreate.add(newEntity);
                     getGame().removeEntity(e);
                  }
               }
            }
            else
            {
               getGame().removeEntity(e);
            }
         }
      }
      //new entities are added after the loop so the list is not changed while iterating
      for(Entity e:toCreate)
      {
         // beams made this round join the list only now, so the loop above does not see them until
         // the next round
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
   
   //picks the next opening
   public void nextClear()
   {
      //pick one
      int newc = 0;
      //has to be a differant column to last time, to ensure some difficulty
      do
      {
         // three choices and only one excluded, so this loop always ends
         newc = rand.nextInt(3);
      }
      while(newc == avoid);
      avoid = newc;
   }
   
   //to identify the attack in testing
   public String toString()
   {
      return "A lazer attack";
   }
}
