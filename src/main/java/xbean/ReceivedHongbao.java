/*
 * Declares a bean contract for a role's received-hongbao totals: three running int counters, a
 * daily money total, a last-receive time, and a list of ReceivedHongbaoInfo entries. Every scalar
 * has a setter.
 */
package xbean;

import xdb.Bean;

public interface ReceivedHongbao extends Bean {

    public ReceivedHongbao copy();

    public ReceivedHongbao toPoolData();

    public ReceivedHongbao toData();

    public ReceivedHongbao toBean();

    public ReceivedHongbao toDataIf();

    public ReceivedHongbao toBeanIf();

    public int getTotallucknum(); // 手气最佳的次数

    public int getTotalmoney(); // 总共获得的钻石

    public int getTotalnum(); // 总共抢到的次数

    /**
     * The list has no setter. Each element pairs a long key with an int amount received.
     */
    public java.util.List<ReceivedHongbaoInfo> getHongbaos(); // 领取的红包信息[key,value]

    public java.util.List<ReceivedHongbaoInfo> getHongbaosAsData(); // 领取的红包信息[key,value]

    public int getEverydayreceivedmoney(); // 今日领取的钻石

    public long getLastreceivetime();

    public void setTotallucknum(int _v_); // 手气最佳的次数

    public void setTotalmoney(int _v_); // 总共获得的钻石

    public void setTotalnum(int _v_); // 总共抢到的次数

    public void setEverydayreceivedmoney(int _v_); // 今日领取的钻石

    public void setLastreceivetime(long _v_);

}
