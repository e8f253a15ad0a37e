/*
 * Declares a bean contract pairing a long role id with an int gift state, both readable and
 * settable.
 */
package xbean;

import xdb.Bean;

public interface RecentDianZan extends Bean {

    public RecentDianZan copy();

    public RecentDianZan toPoolData();

    public RecentDianZan toData();

    public RecentDianZan toBean();

    public RecentDianZan toDataIf();

    public RecentDianZan toBeanIf();

    public long getRoleid();

    public int getGiftstate();

    public void setRoleid(long _v_);

    public void setGiftstate(int _v_);

}
