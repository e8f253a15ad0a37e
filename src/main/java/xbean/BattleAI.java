/*
 * Declares one AI entry with an int id, a count and an enable round, each with a getter and a
 * setter. BattleInfo holds these in its battleais list.
 */
package xbean;

public interface BattleAI extends xdb.Bean {

    @Override
    public BattleAI copy();

    @Override
    public BattleAI toPoolData();

    @Override
    public BattleAI toData();

    @Override
    public BattleAI toBean();

    @Override
    public BattleAI toDataIf();

    @Override
    public BattleAI toBeanIf();

    public int getId();

    public int getCount();

    public int getEnableround();

    public void setId(int _v_);

    public void setCount(int _v_);

    public void setEnableround(int _v_);

}
