/*
 * Declares a bean recording one hp change from an acting fighter id to a target fighter id.
 * BattleInfo collects these in its allhpchanges list.
 */
package xbean;

/**
 * Hp变化值信息
 *
 */
public interface BattleHpChange extends xdb.Bean {

    @Override
    public BattleHpChange copy();

    @Override
    public BattleHpChange toPoolData();

    @Override
    public BattleHpChange toData();

    @Override
    public BattleHpChange toBean();

    @Override
    public BattleHpChange toDataIf();

    @Override
    public BattleHpChange toBeanIf();

    public int getOpfighterid();

    public int getAimfighterid();

    /**
     * The change is a signed int, so it can hold both losses and gains.
     */
    public int getHpchange();

    public void setOpfighterid(int _v_);

    public void setAimfighterid(int _v_);

    public void setHpchange(int _v_);

}
