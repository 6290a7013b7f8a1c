/*
 * Full-screen ending picture tagged 20, drawn at pixel 0,0 rather than a grid cell; its vertical
 * movement starts at 1.
 */
import java.awt.Graphics;

//type 20

public class Endpage extends Entity{
    private Game game;
    public Endpage(Game g){
        super("assets/sprites/ending.gif", 0, 0);
        game=g;
        //set it moving down
        dy = 1;
        setControlled((byte)20);
    }
    public void draw(Graphics g){
        sprite.draw(g,0,0);
    }
    
}
