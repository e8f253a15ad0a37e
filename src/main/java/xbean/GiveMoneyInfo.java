/*
 * Declares an xdb.Bean with an int money, a long toroleid and a long givetime, each with getter
 * and setter, and six conversion methods returning GiveMoneyInfo.
 */
package xbean;

import xdb.Bean;

public interface GiveMoneyInfo extends Bean {
    public GiveMoneyInfo copy();

    public GiveMoneyInfo toPoolData();

    public GiveMoneyInfo toData();

    public GiveMoneyInfo toBean();

    public GiveMoneyInfo toDataIf();

    public GiveMoneyInfo toBeanIf();

    public int getMoney();

    public long getToroleid();

    public long getGivetime();

    public void setMoney(int _v_);

    public void setToroleid(long _v_);

    public void setGivetime(long _v_);

}
