/*
 * Declares a bean contract holding a list of long role ids, read through a plain getter and an
 * AsData getter, with no setter.
 */
package xbean;

import xdb.Bean;

public interface RankingTitleInfo extends Bean {

    public RankingTitleInfo copy();

    public RankingTitleInfo toPoolData();

    public RankingTitleInfo toData();

    public RankingTitleInfo toBean();

    public RankingTitleInfo toDataIf();

    public RankingTitleInfo toBeanIf();

    public java.util.List<Long> getTitleroles(); // roleids

    public java.util.List<Long> getTitlerolesAsData(); // roleids

}
