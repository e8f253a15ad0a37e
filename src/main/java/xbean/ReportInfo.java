/*
 * Declares a bean contract with two maps: long reporter ids to ReporterInfo, and String reasons to
 * Integer counts. Neither map has a setter.
 */
package xbean;

import xdb.Bean;

public interface ReportInfo extends Bean {

    public ReportInfo copy();

    public ReportInfo toPoolData();

    public ReportInfo toData();

    public ReportInfo toBean();

    public ReportInfo toDataIf();

    public ReportInfo toBeanIf();

    /**
     * Each ReporterInfo value holds only a single int times field.
     */
    public java.util.Map<Long, ReporterInfo> getReporterroleids(); // KEY：举报人ID，VALUE：举报的次数

    public java.util.Map<Long, ReporterInfo> getReporterroleidsAsData(); // KEY：举报人ID，VALUE：举报的次数

    public java.util.Map<String, Integer> getReasons(); // KEY：举报的理由，VALUE：举报该理由次数

    public java.util.Map<String, Integer> getReasonsAsData(); // KEY：举报的理由，VALUE：举报该理由次数

}
