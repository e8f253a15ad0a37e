/*
 * Holds two maps keyed by Integer, historyrowbean of GrandTotalRowBean and grandtotal of
 * GrandTotalPageBean, plus a long lastreqtime with getter and setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

// 累计消费
public interface GrandTotal extends Bean {
    public GrandTotal copy();

    public GrandTotal toPoolData();

    public GrandTotal toData();

    public GrandTotal toBean();

    public GrandTotal toDataIf();

    public GrandTotal toBeanIf();

    public Map<Integer, GrandTotalRowBean> getHistoryrowbean(); // (aid (单档累计消耗表ID), rowbean)

    public Map<Integer, GrandTotalRowBean> getHistoryrowbeanAsData(); // (aid (单档累计消耗表ID), rowbean)

    /**
     * Each GrandTotalPageBean maps ids to GrandTotalRowBean in turn, so rows sit one level deeper
     * here than in historyrowbean.
     */
    public Map<Integer, GrandTotalPageBean> getGrandtotal(); // (page (活动的标签ID), pagebean)

    public Map<Integer, GrandTotalPageBean> getGrandtotalAsData(); // (page (活动的标签ID), pagebean)

    public long getLastreqtime();

    public void setLastreqtime(long _v_);

}
