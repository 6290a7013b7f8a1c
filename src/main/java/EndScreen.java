//type 20;
public class EndScreen extends Attack {
    private boolean skipReady = false;
    private boolean first = true;
    public EndScreen(Game newg){
        super(newg, 0, 13.0,  (byte)20);
    }
    
    /**
     * The first call adds one Endpage to the entity list; later calls only poll the space key.
     */
    public void doAttack(double delta){
        if(first){
            first = false;
            g.getEntitys().add(new Endpage(g));
        }
        //space must be released once before it can skip the screen
        if(g.spacePressed){
            // A skip needs space to be seen released first, so a press held from before cannot
            // skip; it resets level and respawn to 0, then notifies the win.
            if(skipReady){
                g.level = 0;
                g.respawn = 0;
                g.notifyWin();
                increment(14);
                g.MakeWait();
            }
        } else{
            skipReady = true;
        }
       
    }

}
