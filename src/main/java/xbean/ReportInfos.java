/*
 * Declares a bean contract for reports against one role. It holds the reported and first-reporter
 * ids, a success count, four long timestamps, and a map from String keys to ReportInfo.
 */
package xbean;

import xdb.Bean;

public interface ReportInfos extends Bean {

    public ReportInfos copy();

    public ReportInfos toPoolData();

    public ReportInfos toData();

    public ReportInfos toBean();

    public ReportInfos toDataIf();

    public ReportInfos toBeanIf();

    public long getReportedroleid();

    public long getFirstreportroleid();

    /**
     * Each ReportInfo value itself holds reporter and reason maps, so the data forms two levels of
     * maps under one reported role.
     */
    public java.util.Map<String, ReportInfo> getReportmsgs(); // KEY:CHATID VALUE:REPORTMSGS

    public java.util.Map<String, ReportInfo> getReportmsgsAsData(); // KEY:CHATID VALUE:REPORTMSGS

    public int getSuccesscount();

    public long getFirstsuccesstime();

    public long getLastreporttime();

    public long getGmtgettime();

    public long getLastreportsucesstime();

    public void setReportedroleid(long _v_);

    public void setFirstreportroleid(long _v_);

    public void setSuccesscount(int _v_);

    public void setFirstsuccesstime(long _v_);

    public void setLastreporttime(long _v_);

    public void setGmtgettime(long _v_);

    public void setLastreportsucesstime(long _v_);

}
