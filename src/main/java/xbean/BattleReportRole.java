/*
 * Declares a bean mapping int keys to BattleReport entries. It has a plain and an AsData getter
 * and no setter, so callers edit the map directly.
 */
package xbean;

public interface BattleReportRole extends xdb.Bean {

    @Override
    public BattleReportRole copy();

    @Override
    public BattleReportRole toPoolData();

    @Override
    public BattleReportRole toData();

    @Override
    public BattleReportRole toBean();

    @Override
    public BattleReportRole toDataIf();

    @Override
    public BattleReportRole toBeanIf();

    public java.util.Map<Integer,BattleReport> getBattlereports();

    public java.util.Map<Integer,BattleReport> getBattlereportsAsData();

}
