/**
 * the id names the controlling attack; kind lets that attack tell its own pieces apart
 */
public class EUnderControl extends Entity
{
   private Game game;
   private byte kind = 0;
   
   public EUnderControl(Game g, String sprite, int newX, int newY, byte id, byte newKind)
   {
      //most functions are inhereted, so not much here
      super(sprite, newX, newY);
      game = g;
      dy = 1;
      setControlled(id);
      kind = newKind;
   }
   
   public byte getKind()
   {
      return kind;
   }
}
