/*
 * Declares a bean contract holding one int times value, used as the value type of ReportInfo's
 * reporter map.
 */
package xbean;

import xdb.Bean;

public interface ReporterInfo extends Bean {

    public ReporterInfo copy();

    public ReporterInfo toPoolData();

    public ReporterInfo toData();

    public ReporterInfo toBean();

    public ReporterInfo toDataIf();

    public ReporterInfo toBeanIf();

    public int getTimes();

    public void setTimes(int _v_);

}
