/*
 * Declares a bean contract for one entry in ReceivedHongbao's list. It pairs a long hongbao key
 * with the int money amount received, and both are settable.
 */
package xbean;

import xdb.Bean;

public interface ReceivedHongbaoInfo extends Bean {

    public ReceivedHongbaoInfo copy();

    public ReceivedHongbaoInfo toPoolData();

    public ReceivedHongbaoInfo toData();

    public ReceivedHongbaoInfo toBean();

    public ReceivedHongbaoInfo toDataIf();

    public ReceivedHongbaoInfo toBeanIf();

    public long getHongbaokey(); // 领取红包的横杆ｉｄ

    public int getReceivedmoney(); // 领取到的钻石

    public void setHongbaokey(long _v_); // 领取红包的横杆ｉｄ

    public void setReceivedmoney(int _v_); // 领取到的钻石

}
