/**
 * Entity subtype that passes its string and position straight to Entity's constructor.
 */
class Lives extends Entity
{
    public Lives(String r,int newX,int newY)
    {
        super(r,newX,newY);
    }
}
