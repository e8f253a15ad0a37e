/*
 * Holds two int counts, kumamotocount and awardkumamotocount, and a long lastusekumamototime, each
 * with a getter and setter. Nothing here links the award count to the main count or to the time.
 */
package xbean;

import xdb.Bean;

public interface KumamotoItemBean extends Bean {
    KumamotoItemBean copy();

    KumamotoItemBean toPoolData();

    KumamotoItemBean toData();

    KumamotoItemBean toBean();

    KumamotoItemBean toDataIf();

    KumamotoItemBean toBeanIf();

    public int getKumamotocount();

    public int getAwardkumamotocount();

    public long getLastusekumamototime();

    public void setKumamotocount(int kumamotocount);

    public void setAwardkumamotocount(int awardkumamotocount);

    public void setLastusekumamototime(long lastusekumamototime);

}
