/*
 * Holds one redeem code subtype: the reward package id, start and end times kept as raw strings,
 * an inclusive level band, target servers, a code kind, parent and child type strings, a claim
 * limit, and a server group id string. Rows sort by ascending id through compareTo. Each field has
 * a getter and a setter. checkValid performs no checks.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

/**
 * 兑换码内容配置，兑换码最终生成的奖励内容
 */
public class Sduihuanma implements ConvMain.Checkable,Comparable<Sduihuanma>
{
    @Override
    public int compareTo(Sduihuanma o)
    {
        // Ascending by id through subtraction; ids 100 and 101 give -1, so 100 sorts first.
        return this.id-o.id;
    }
    static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
    public Sduihuanma()
    {
    }
    /**
     * Ints are copied by value, and the six String fields share arg's immutable references, so the
     * copy can be changed through setters without affecting arg.
     */
    public Sduihuanma(Sduihuanma arg)
    {
        id = arg.id;
        itemid = arg.itemid;
        sdate = arg.sdate;
        date = arg.date;
        minlevel = arg.minlevel;
        maxlevel = arg.maxlevel;
        zonegroup = arg.zonegroup;
        cardtype = arg.cardtype;
        fuleixing = arg.fuleixing;
        zileixing = arg.zileixing;
        kelingqucishu = arg.kelingqucishu;
        servergroupid = arg.servergroupid;
    }

	/**
	 * Empty, so date strings, the level band and server fields are never validated here.
	 */
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}

    //兑换码子类型id
    public int id=0;
    public int getId()
    {
        return id;
    }
    public  void setId(int v)
    {
        id=v;
    }
    //对应的奖励包id
    public int itemid=0;
    public int getItemid()
    {
        return itemid;
    }
    public  void setItemid(int v)
    {
        itemid=v;
    }
    //开始时间
    public String sdate=null;
    /**
     * Returned exactly as stored; no date parsing or format check happens in this class.
     */
    public String getSdate()
    {
        return sdate;
    }
    public  void setSdate(String v)
    {
        sdate=v;
    }
    //结束时间
    public String date=null;
    public String getDate()
    {
        return date;
    }
    public  void setDate(String v)
    {
        date=v;
    }
    //最小等级（闭区间）
    public int minlevel=0;
    /**
     * The band is inclusive at both ends, so minlevel 10 with maxlevel 20 covers levels 10 through
     * 20, but nothing here enforces minlevel not exceeding maxlevel.
     */
    public int getMinlevel()
    {
        return minlevel;
    }
    public  void setMinlevel(int v)
    {
        minlevel=v;
    }
    //最大等级（闭区间）
    public int maxlevel=0;
    public int getMaxlevel()
    {
        return maxlevel;
    }
    public  void setMaxlevel(int v)
    {
        maxlevel=v;
    }
    //适用服务器
    public String zonegroup=null;
    public String getZonegroup()
    {
        return zonegroup;
    }
    public  void setZonegroup(String v)
    {
        zonegroup=v;
    }
    //兑换码种类
    public int cardtype=0;
    public int getCardtype()
    {
        return cardtype;
    }
    public  void setCardtype(int v)
    {
        cardtype=v;
    }
    //父类型
    public String fuleixing=null;
    public String getFuleixing()
    {
        return fuleixing;
    }
    public  void setFuleixing(String v)
    {
        fuleixing=v;
    }
    //子类型
    public String zileixing=null;
    public String getZileixing()
    {
        return zileixing;
    }
    public  void setZileixing(String v)
    {
        zileixing=v;
    }
    //可领取次数
    public int kelingqucishu=0;
    /**
     * An int with no bound applied; its meaning as a claim limit is up to the code that reads it.
     */
    public int getKelingqucishu()
    {
        return kelingqucishu;
    }
    public  void setKelingqucishu(int v)
    {
        kelingqucishu=v;
    }
    //服务器组id
    public String servergroupid=null;
    /**
     * A String, not an int, so it is handed back unparsed.
     */
    public String getServergroupid()
    {
        return servergroupid;
    }
    public  void setServergroupid(String v)
    {
        servergroupid=v;
    }
}
