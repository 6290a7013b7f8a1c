import java.awt.Color;
import java.awt.Graphics2D;

//draws themiddle arian of the tiles that the picture/flooring is drawn ontop of
public class DrawTiles
{
   //to draw
   public static void draw(Graphics2D g)
   {
      g.setColor(Color.darkGray);
      
      //for all x
      for(byte x = 0; x <= 8; x++)
      {
         //for all y
         for(byte y = 0; y <= 5; y++)
         {
            //checkboard checker board thing
            if((y % 2 != x % 2))
               g.fillRect(280 + x * 80, (210) + (y * 70), 80, 70);//draw it
         }
      }
   }
}
