/*
 * Clears out entities tagged 91. On each step where increment reports true, round advances and
 * each entity in the game list whose controlled tag equals type is passed to removeEntity. No
 * entities are created here.
 */
import java.util.ArrayList;

public class EndLongLazerAttack extends Attack {
    private int round = -1;
    private int type = 91;
    ArrayList<Entity> toCreate = new ArrayList<Entity>();
    boolean[] beam = new boolean[9];
    
    public EndLongLazerAttack(Game newg){
      super(newg, 1, 800.0, (byte)91);
      round = -1;
    }
    
    private void doAttack(){
        ArrayList<Entity> entities = getGame().getEntitys();
        for (Entity e:entities){
            if(e.getControlled()==type)
                g.removeEntity(e);
        }
    }
    public void doAttack(double delta){
       if (increment(delta)){
            round++;
            doAttack();
        }
    }
    public String toString(){
        return "ends the bats long lazer attack";
    }
}
