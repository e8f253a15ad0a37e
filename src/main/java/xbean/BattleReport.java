/*
 * Declares a bean with a list of BattleReportInfo entries and a long creation time. Only
 * createtime has a setter, so the list is edited in place.
 */
package xbean;

public interface BattleReport extends xdb.Bean {

    @Override
    public BattleReport copy();

    @Override
    public BattleReport toPoolData();

    @Override
    public BattleReport toData();

    @Override
    public BattleReport toBean();

    @Override
    public BattleReport toDataIf();

    @Override
    public BattleReport toBeanIf();

    public java.util.List<BattleReportInfo> getBattlereports();

    public java.util.List<BattleReportInfo> getBattlereportsAsData();

    public long getCreatetime();

    public void setCreatetime(long _v_);

}
