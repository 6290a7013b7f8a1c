//base class for all attacks, which run in rounds timed by the game delta
public class Attack
{
   //due to all the events being restricted by delta, it is important the keep track of the time
   private double rtime = 0;
   //the game this attack runs in
   protected Game g;
   //the "counter" will usually iterate down to the end
   private int attackRemaining = 0;
   //time to wait for each round
   private double waitTime = 0;
   //if true the counter is not decremented and the attack keeps going
   private boolean goUntillFinished = false;
   //its identification number
   byte id = 0;
   
   //this is the constructor for ALL the attacks
   public Attack(Game newg,int remaining, double wait, byte attackId)
   {
      rtime = 0;
      g = newg;
      attackRemaining = remaining;
      waitTime = wait;
      id = attackId;
   }
   
   //ways for the subclasses to set the boolean which
   public void setGoUntillFinished(boolean goUntillFinished)
   {
      this.goUntillFinished = goUntillFinished;
   }
   public boolean getGoUntillFinished()
   {
      return this.goUntillFinished;
   }
   
   //runs the attack each update, overridden by the subclasses
   public void doAttack(double delta){}
   
   //returns the game
   public Game getGame()
   {
      return g;
   }
   
   //returns the id
   public byte getID()
   {
      return id;
   }
   
   //incremnts time and return if it has been passed or not
   public boolean increment(double delta)
   {
      //increment
      rtime += delta;
      // leftover time is kept, so with a wait of 450 an rtime of 500 leaves 50 for the next round;
      // only one round fires per call even if rtime is several waits ahead
      if(rtime >= waitTime)
      {
         //reloop incremnt
         rtime -= waitTime;
         // while goUntillFinished is set the counter never falls, so this method never starts the
         // next attack
         if(!goUntillFinished)
            attackRemaining--;//decrement attack counter if applicable
         //if all the attacks are done, run the next
         if(this.attackRemaining < 0)
         {
            //start the next attack
            g.runNextAttack(id);
         }
         // still true on the round that started the next attack, so subclasses run that last round
         // as well
         return true;
      }
      return false;
   }
   
   //ends this attack and runs the next
   public void makeEnd()
   {
      g.runNextAttack(id);
   }
   public void forceEnd(){}
   
   //whether the attack has ended
   public boolean isEnd()
   {
      return false;
   }
}
