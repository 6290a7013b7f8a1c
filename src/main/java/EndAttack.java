//type: 1

public class EndAttack extends Attack {
    private int round = -1;
    private int type = 1;
    public EndAttack(Game newg){
      // Passes the byte 1, the same value kept in type.
      super(newg, 1, 700.0, (byte)1);
      round = -1;
    }
    
    private void doAttack(){
    
    
    }
    /**
     * Each time increment reports true, round advances and the empty private step runs, so no
     * entity is touched.
     */
    public void doAttack(double delta){
       if (increment(delta)){
            round++;
            doAttack();
        }
    }
    public String toString(){
        return "A end attack";
    }
    public boolean isEnd(){
        return true;
    }
}
