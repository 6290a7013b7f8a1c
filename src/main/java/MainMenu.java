/*
 * Draws a title screen into the game's buffer strategy: each pass fills a black 1280 by 720
 * rectangle, writes the title in white centred horizontally at y 300, then disposes the graphics
 * and shows the buffer. The constructor taking a Game stores it and its buffer strategy, then
 * repeats this drawing until the game's startGame flag is true, so construction does not return
 * before then.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferStrategy;

public class MainMenu {
    private Game game;
    public final int WIDTH = 1280;
    public final int HEIGHT = 720;
    private BufferStrategy strategy;
    MainMenu(){
        while(!game.startGame)
                                {
                                
                      Graphics2D graphics = (Graphics2D) strategy.getDrawGraphics();
                                graphics.setColor(Color.black);
                                graphics.fillRect(0,0,WIDTH,HEIGHT);
                                graphics.setColor(Color.white);
                                graphics.drawString("FISH GAME",(WIDTH-graphics.getFontMetrics().stringWidth("FISH GAME"))/2,300);
                                graphics.dispose();
                                strategy.show();
                                
                                }                                               
                  
                                
                  }
   MainMenu(Game g){
       game = g;
       strategy = g.getBufferStrategy();
       
                                while(!game.startGame)
                                {
                                
                      Graphics2D graphics = (Graphics2D) strategy.getDrawGraphics();
                                graphics.setColor(Color.black);
                                graphics.fillRect(0,0,WIDTH,HEIGHT);
                                graphics.setColor(Color.white);
                                // With WIDTH 1280 and a text width of 80 pixels, x is (1280 - 80)
                                // / 2 = 600.
                                graphics.drawString("FISH GAME",(WIDTH-graphics.getFontMetrics().stringWidth("FISH GAME"))/2,300);
                                // Each pass disposes its graphics before show and fetches a fresh
                                // one on the next pass.
                                graphics.dispose();
                                strategy.show();
                                
                                }                                               
                  

       }
        
                  
                                
                  }
