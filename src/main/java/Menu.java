/*
 * Subclass of MainMenu that draws a placeholder message the same way. Its constructor first runs
 * MainMenu's drawing loop through super(g), which ends only once startGame is true. This loop
 * therefore exits at once unless that flag has been reset meanwhile.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferStrategy;

public class Menu extends MainMenu
{
    private Game game;
    public final int WIDTH = 1280;
    public final int HEIGHT = 720;
    private BufferStrategy strategy;
          Menu(Game g){
       super(g);
       game = g;
       strategy = g.getBufferStrategy();
       while(!game.startGame){
         Graphics2D graphics = (Graphics2D) strategy.getDrawGraphics();
         graphics.setColor(Color.black);
         graphics.fillRect(0,0,WIDTH,HEIGHT);
         graphics.setColor(Color.white);
         graphics.drawString("enter message here",(WIDTH-graphics.getFontMetrics().
                                                            stringWidth
                                                             ("enter message here"))/2,300);
         graphics.dispose();
         strategy.show();
         }
     }
}
