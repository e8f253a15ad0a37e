/*
 * Bean with two int ranks, a current one and an old one, each with its own getter and setter;
 * nothing here ties the two together.
 */
package xbean;

import xdb.Bean;

public interface HistoryDetail extends Bean {
    HistoryDetail copy();

    HistoryDetail toPoolData();

    HistoryDetail toData();

    HistoryDetail toBean();

    HistoryDetail toDataIf();

    HistoryDetail toBeanIf();

    public int getRank();

    public int getOldrank();

    public void setRank(int rank);

    public void setOldrank(int oldrank);

}
