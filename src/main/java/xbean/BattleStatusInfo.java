/*
 * Declares a bean holding an int battle status and a long last-refresh time, each with a getter
 * and a setter. The conversion overrides return BattleStatusInfo.
 */
package xbean;

public interface BattleStatusInfo extends xdb.Bean {

    @Override
    public BattleStatusInfo copy();

    @Override
    public BattleStatusInfo toPoolData();

    @Override
    public BattleStatusInfo toData();

    @Override
    public BattleStatusInfo toBean();

    @Override
    public BattleStatusInfo toDataIf();

    @Override
    public BattleStatusInfo toBeanIf();

    /**
     * 战斗状态
     *
     */
    public int getBattlestatus();

    public long getLastfrushbattletime();

    public void setBattlestatus(int _v_);

    public void setLastfrushbattletime(long _v_);

}
