/*
 * Declares one task entry with a boolean status and two int counters, num and receivenum. Entries
 * are stored as values in BattlePassRole's tasks map.
 */
package xbean;

public interface BattlePassTaskInfo extends xdb.Bean {

    @Override
    public BattlePassTaskInfo copy();

    @Override
    public BattlePassTaskInfo toPoolData();

    @Override
    public BattlePassTaskInfo toData();

    @Override
    public BattlePassTaskInfo toBean();

    @Override
    public BattlePassTaskInfo toDataIf();

    @Override
    public BattlePassTaskInfo toBeanIf();

    public boolean getStatus();

    public int getNum();

    public int getReceivenum();

    public void setStatus(boolean _v_);

    public void setNum(int _v_);

    public void setReceivenum(int _v_);

}
