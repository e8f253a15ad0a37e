/*
 * Declares a bean for automatic-operation state: a short auto flag, a short role operation type,
 * an int role operation id, and an int-keyed map of PetAutoInfo entries.
 */
package xbean;

@SuppressWarnings({"unused","unchecked","constants", "hiding"})
public interface BattleAutoData extends xdb.Bean {
    // These constants are 0 and 1. getIsauto returns a short, so a comparison widens the short to
    // int.
    public final static int AUTO_FALSE = 0;
    public final static int AUTO_TRUE = 1;
    @Override
    public BattleAutoData copy();

    @Override
    public BattleAutoData toPoolData();

    @Override
    public BattleAutoData toData();

    @Override
    public BattleAutoData toBean();

    @Override
    public BattleAutoData toDataIf();

    @Override
    public BattleAutoData toBeanIf();

    public short getIsauto();

    public short getRoleoptype();

    public int getRoleopid();

    // The pet map has two accessors of the same type and no setter, so entries are changed in
    // place.
    public java.util.Map<Integer,PetAutoInfo> getPetopinfo();

    public java.util.Map<Integer,PetAutoInfo> getPetopinfoAsData();

    public void setIsauto(short _v_);

    public void setRoleoptype(short _v_);

    public void setRoleopid(int _v_);

}
