/*
 * Describes a hongbao entry: sender, send time, channel, message, level, money, type, a list of
 * RandomHongbaoInfo entries, a used count, an overdue flag and a faction key. The scalars have
 * setters, while the list has only a plain and an AsData getter.
 */
package xbean;

import com.goldhuman.Common.Octets;

import java.util.List;

import xdb.Bean;

public interface HongbaoInfo extends Bean {
    HongbaoInfo copy();

    HongbaoInfo toPoolData();

    HongbaoInfo toData();

    HongbaoInfo toBean();

    HongbaoInfo toDataIf();

    HongbaoInfo toBeanIf();

    public long getSender();

    public long getSendtime();

    public int getChannel();

    /**
     * The msg field comes in two forms: String and Octets getters here, with matching setters
     * below, so callers can use either encoding.
     */
    public String getMsg();

    public Octets getMsgOctets();

    public int getHongbaolevel();

    public int getMoney();

    public int getType();

    public List<RandomHongbaoInfo> getRandomhongbaos();

    public List<RandomHongbaoInfo> getRandomhongbaosAsData();

    /**
     * usednum is its own int with its own setter; nothing here keeps it in step with the size of
     * the random hongbao list.
     */
    public int getUsednum();

    public int getOverdueflag();

    public long getFactionkey();

    public void setSender(long sender);

    public void setSendtime(long sendtime);

    public void setChannel(int channel);

    public void setMsg(String msg);

    public void setMsgOctets(Octets msg);

    public void setHongbaolevel(int hongbaolevel);

    public void setMoney(int money);

    public void setType(int type);

    public void setUsednum(int usednum);

    public void setOverdueflag(int overdueflag);

    public void setFactionkey(long factionkey);

}
