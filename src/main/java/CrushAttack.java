import java.util.ArrayList;

//a different attack that the rest in that it moves backwards and forwards
public class CrushAttack extends Attack
{
   //variables
   private int round = -1;//counts the rounds of the attack
   private int type = 10;//type as used by controlledentity
   
   //constructor
   public CrushAttack(Game newg)
   {
      // the counter of 30 never falls, since the flag set below holds it, so increment never
      // starts the next attack; rounds go on until makeEnd is called or the flag is cleared
      super(newg, 30, 300,(byte)10);//makes a new attack
      round = -1;//this number helps with the alteration of attacks, as it acts as a clock
      super.setGoUntillFinished(true);
   }
   
   //runs one round of the attack
   private void doAttack()
   {
      //array of all the entities
      ArrayList<Entity> entities = getGame().getEntitys();
      //first round, create cones on both sides
      if(round == 0)
      {
         //create the cones
         Entity e1 = new EUnderControl(getGame(), "assets/sprites/coner.gif", -1, 0, (byte)type, (byte)0);
         // round 0 sets kind 0 cones at x -1 and kind 2 cones at x 9, one on each row 0 to 5
         entities.add(e1);//add it
         Entity e2 = new EUnderControl(getGame(), "assets/sprites/coner.gif", -1, 1, (byte)type, (byte)0);
         entities.add(e2);
         Entity e3 = new EUnderControl(getGame(), "assets/sprites/coner.gif", -1, 2, (byte)type, (byte)0);
         entities.add(e3);
         Entity e4 = new EUnderControl(getGame(), "assets/sprites/coner.gif", -1, 3, (byte)type, (byte)0);
         entities.add(e4);
         Entity e5 = new EUnderControl(getGame(), "assets/sprites/coner.gif", -1, 4, (byte)type, (byte)0);
         entities.add(e5);
         Entity e6 = new EUnderControl(getGame(), "assets/sprites/coner.gif", -1, 5, (byte)type, (byte)0);
         entities.add(e6);
         
         Entity e7 = new EUnderControl(getGame(), "assets/sprites/conel.gif", 9, 0, (byte)type, (byte)2);
         entities.add(e7);
         Entity e8 = new EUnderControl(getGame(), "assets/sprites/conel.gif", 9, 1, (byte)type, (byte)2);
         entities.add(e8);
         Entity e9 = new EUnderControl(getGame(), "assets/sprites/conel.gif", 9, 2, (byte)type, (byte)2);
         entities.add(e9);
         Entity e10 = new EUnderControl(getGame(), "assets/sprites/conel.gif", 9, 3, (byte)type, (byte)2);
         entities.add(e10);
         Entity e11 = new EUnderControl(getGame(), "assets/sprites/conel.gif", 9, 4, (byte)type, (byte)2);
         entities.add(e11);
         Entity e12 = new EUnderControl(getGame(), "assets/sprites/conel.gif", 9, 5, (byte)type, (byte)2);
         entities.add(e12);
      }
      if(round == 13)
      {
         //create the cones at the top and bottom
         Entity e1 = new EUnderControl(getGame(), "assets/sprites/coned.gif", 0, -2, (byte)type, (byte)0);
         // added on round 13, but they first move on round 15, as vertical moves only come on
         // rounds that are a multiple of 5
         entities.add(e1);//add it
         Entity e2 = new EUnderControl(getGame(), "assets/sprites/coned.gif", 1, -2, (byte)type, (byte)0);
         entities.add(e2);
         Entity e3 = new EUnderControl(getGame(), "assets/sprites/coned.gif", 2, -2, (byte)type, (byte)0);
         entities.add(e3);
         Entity e4 = new EUnderControl(getGame(), "assets/sprites/coned.gif", 3, -2, (byte)type, (byte)0);
         entities.add(e4);
         Entity e5 = new EUnderControl(getGame(), "assets/sprites/coned.gif", 4, -2, (byte)type, (byte)0);
         entities.add(e5);
         Entity e6 = new EUnderControl(getGame(), "assets/sprites/coned.gif", 5, -2, (byte)type, (byte)0);
         entities.add(e6);
         
         Entity e7 = new EUnderControl(getGame(), "assets/sprites/coneu.gif", 0, 7, (byte)type, (byte)2);
         entities.add(e7);
         Entity e8 = new EUnderControl(getGame(), "assets/sprites/coneu.gif", 1, 7, (byte)type, (byte)2);
         entities.add(e8);
         Entity e9 = new EUnderControl(getGame(), "assets/sprites/coneu.gif", 2, 7, (byte)type, (byte)2);
         entities.add(e9);
         Entity e10 = new EUnderControl(getGame(), "assets/sprites/coneu.gif", 3, 7, (byte)type, (byte)2);
         entities.add(e10);
         Entity e11 = new EUnderControl(getGame(), "assets/sprites/coneu.gif", 4, 7, (byte)type, (byte)2);
         entities.add(e11);
         Entity e12 = new EUnderControl(getGame(), "assets/sprites/coneu.gif", 5, 7, (byte)type, (byte)2);
         entities.add(e12);
      }
      if(round == 21)
      {
         //create the gem above the player
         Entity e = new EUnderControl(getGame(), "assets/sprites/gem.gif", entities.get(0).x, -1, (byte)type, (byte)1);
         // the gem is placed above entities.get(0).x at y -1 and, with kind 1, moves down with the
         // kind 0 cones
         entities.add(e);//add it
      }
      for(Entity e:entities)
      {
         //first half of the round move the cones towards the center
         if(round < 8)
         {
            //move right, hits player
            if(e.getControlled() == type && e.getKind() != 2&&e.getKind() != 3)
            {
               //if this is the absolute center, skip
               if(e.x==3)
                  continue;
               // from x -1 a cone reaches x 3 after four moves, rounds 0 to 3, and then stays, as
               // the check comes before the move; continue also skips every later section for that
               // entity
               e.move(1, 0);
               //destroy them when offscreen
               if(e.x > 6&&round !=13)
               {
                  getGame().removeEntity(e);
               }
            }
            //move left, doesnt hit payer
            else if(e.getKind() == 2)
            {
               //if this is the absolute center, skip
               if(e.x==5)
                  continue;
               // this branch checks kind only, not type, so any kind 2 entity moves; from x 9 the
               // cones reach 5 after four moves and stop there
               e.move(-1, 0);
               //destroy them when offscreen
               if(e.x >10&&round !=13)
               {
                  getGame().removeEntity(e);
               }
            }
         }
         //second half of the round move the cones back out
         else if(round > 8&&round < 12)
         {
            //move left, hits player
            if(e.getControlled() == type && e.getKind() != 2)
            {
               // round 8 falls in neither branch, so the cones hold for a round; on rounds 9 to 11
               // they move back three columns
               e.move(-1, 0);
               //destroy them when offscreen
               if(e.x > 6&&round !=13)
               {
                  getGame().removeEntity(e);
               }
            }
            //move right, doesnt hit payer
            else if(e.getKind() == 2&&round !=13)
            {
               e.move(1, 0);
               //destroy them when offscreen
               if(e.x >10)
               {
                  getGame().removeEntity(e);
               }
            }
         }
         if(round>12)
         {
            // moves come on rounds 15, 20, 25 and so on; the side cones left from round 0 match
            // these checks too and move with the rest
            if(round%5==0)
            {//move down, hits player
               if(e.getControlled() == type && e.getKind() != 2)
               {
                  e.move(0, 1);
                  //destroy them when offscreen
                  if(e.y > 6&&round !=13)
                  {
                     getGame().removeEntity(e);
                  }
               }
               //move up, doesnt hit payer
               else if(e.getKind() == 2)
               {
                  e.move(0, -1);
                  //destroy them when offscreen
                  if(e.y < -1&&round !=13)
                  {
                     getGame().removeEntity(e);
                  }
               }
            }
         }
         // the constructor sets the flag, so this block only runs if something clears it
         // afterwards
         if(!super.getGoUntillFinished())
         {
            //move right, hits player
            if(e.getControlled() == type && e.getKind() != 2&&e.getKind() != 3)
            {
               //if this is the absolute center, skip
               if(e.x==3)
                  continue;
               e.move(1, 0);
               //destroy them when offscreen
               if(e.x > 6&&round !=13)
               {
                  getGame().removeEntity(e);
               }
            }
            //move left, doesnt hit payer
            else if(e.getKind() == 2)
            {
               //if this is the absolute center, skip
               if(e.x==5)
                  continue;
               e.move(-1, 0);
               //destroy them when offscreen
               if(e.x >10&&round !=13)
               {
                  getGame().removeEntity(e);
               }
            }
            //move up, hits player
            if(e.getControlled() == type && e.getKind() != 2)
            {
               e.move(0, -1);
               //destroy them when offscreen
               if(e.x > 3)
               {
                  getGame().removeEntity(e);
               }
            }
            //move down, doesnt hit payer
            else if(e.getKind() == 2)
            {
               e.move(0, 1);
               //destroy them when offscreen
               if(e.x >7)
               {
                  getGame().removeEntity(e);
               }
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
      return "An unrestricted attack";
   }
}
