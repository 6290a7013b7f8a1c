import java.util.ArrayList;
import java.util.Random;

//an attack where rows of missiles fly in from alternating sides, leaving one gap
public class AlternatingMissileAttack extends Attack
{
   //variables
   private int round = -1;//counts the rounds of the attack
   private int type = 9;//type as used by controlledentity
   Random rand = new Random();
   private int roundsRemain = 26;
   private int dont;
   
   //constructor
   public AlternatingMissileAttack(Game newg)
   {
      // a counter of 31 gives 32 rounds, 0 to 31, each 450 apart, as the attack ends once the
      // counter drops below 0
      super(newg, 31, 450,(byte)9);//makes a new attack
      round = -1;//this number helps with the alteration of attacks, as it acts as a clock
   }
   
   //runs one round of the attack
   private void doAttack()
   {
      Entity newEntity = new EUnderControl(getGame(), "assets/sprites/shot.gif", 8, 5, (byte)1, (byte)0);
      //list of all the entities
      ArrayList<Entity> entities = getGame().getEntitys();
      //sends a new column of missiles every 3 rounds, starting on 0, side alternating with the round
      if(round%3 == 0 && round <= 21)
      {
         // picks the one row, 0 to 5, left open in this volley
         dont = rand.nextInt(6);
            for(byte i=0; i<=5; i++)
            {
               // even rounds start at x 10 with kind 0 and move left, odd rounds start at x -2
               // with kind 1 and move right; volleys come on rounds 0, 3, 6 up to 21, so the side
               // switches each time
               if(i!=dont)
               {
                  //create an entity
                  newEntity = new EUnderControl(getGame(),round%2==0?"assets/sprites/missilel.gif":"assets/sprites/missiler.gif", (round%2==0?10: -2),
                  i, (byte)type, (byte)(round%2==0?0:1));
                  entities.add(newEntity);
               }
            }
      }
      //for entity in list
      for(Entity e:entities)
      {
         //if its of this atack type
         if(e.getControlled() == type)
         {
            //move 1 in its direction
            e.move(e.getKind()==0?-1:1, 0);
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
      return "A ... attack";
   }
}
