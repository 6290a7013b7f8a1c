  /**
   * An attack entity that always reports kind 0.
   */
class PassiveEntity extends EUnderControl {
  private Game game;
  private byte kind = 0;//the kind reported by getKind()
  /**
   * This is an attack entity.
   * 
   * @param  newX       the new X postion
   * @param  newY       the new Y postion
   * @param  id         the id to represent acts it's  group with
   */
  public PassiveEntity(Game g,String r,int newX,int newY,byte id,byte k) {
    super(g, r, newX, newY, id, k);
  }
  /**
   * k is still passed to the EUnderControl constructor, but this override always returns the field
   * kind, which is 0.
   */
  @Override
  public byte getKind(){
    return kind;
  }
}
