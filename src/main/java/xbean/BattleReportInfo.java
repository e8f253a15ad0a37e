/*
 * Declares one report entry: an int id and a list of String parameters. The list is readable
 * through plain and AsData getters and is changed in place.
 */
package xbean;

public interface BattleReportInfo extends xdb.Bean {

    @Override
    public BattleReportInfo copy();

    @Override
    public BattleReportInfo toPoolData();

    @Override
    public BattleReportInfo toData();

    @Override
    public BattleReportInfo toBean();

    @Override
    public BattleReportInfo toDataIf();

    @Override
    public BattleReportInfo toBeanIf();

    public int getId();

    public java.util.List<String> getParams();

    public java.util.List<String> getParamsAsData();

    public void setId(int _v_);

}
