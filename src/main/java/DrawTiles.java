import java.awt.Color;
import java.awt.Graphics2D;

//draws themiddle arian of the tiles that the picture/flooring is drawn ontop of
public class DrawTiles
{
   //to draw
   public static void draw(Graphics2D g)
   {
      // only tiles whose x and y differ in parity are filled; the loops include MAXX and MAXY, and
      // as bytes they need both below 127
      g.setColor(Color.darkGray);
      
      //for all x
      for(byte x = 0; x <= FixedGameStats.MAXX; x++)
      {
         //for all y
         for(byte y = 0; y <= FixedGameStats.MAXY; y++)
         {
            //checkboard checker board thing
            if((y % 2 != x % 2))
               g.fillRect(FixedGameStats.STARTX + x * FixedGameStats.TILEW, FixedGameStats.STARTY + y * FixedGameStats.TILEH,
                  FixedGameStats.TILEW, FixedGameStats.TILEH);//draw it
         }
      }
   }
}
