/*
 * A mutable record with an id, serverid, roofid and channel strings, integer taborder, buynum and
 * triggertype fields, two string trigger parameters, a long remainingtime and an integer serverlv.
 * compareTo orders records by ascending id. The copy constructor copies all eleven fields. It
 * holds no lists, so a copy shares only immutable String references with its source.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class SZhulilibaoopen implements ConvMain.Checkable,Comparable<SZhulilibaoopen> {
	/** 
	 * 排序
	 * 
	 * @return int
	 */
	public int compareTo(SZhulilibaoopen other) {
		// Subtracts the ids: 12 against 20 gives -8, so this record sorts first.
		return this.id - other.id;
	}
	
	/** 
	 * 此类对象没指定id为键值
	 * 
	 *
	 */
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public SZhulilibaoopen() {
		
	}
	
	public SZhulilibaoopen(SZhulilibaoopen arg) {
		this.id = arg.id;
		this.serverid = arg.serverid;
		this.roofid = arg.roofid;
		this.channel = arg.channel;
		this.taborder = arg.taborder;
		this.buynum = arg.buynum;
		this.triggertype = arg.triggertype;
		this.triggertypeparameter1 = arg.triggertypeparameter1;
		this.triggertypeparameter2 = arg.triggertypeparameter2;
		this.remainingtime = arg.remainingtime;
		this.serverlv = arg.serverlv;
	}
	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
	public int id = 0;

/**	<br>乘号<br>
* <br>别名:  序号<br>
*/
	public int getId() { return this.id; }
	public void setId(int arg) { this.id = arg; }
	public String serverid = null;

/**	<br>服务器id<br>
* <br>别名:  serverid<br>
*/
	public String getServerid() { return this.serverid; }
	public void setServerid(String arg) { this.serverid = arg; }
	public String roofid = null;

/**	<br>套餐id<br>
* <br>别名:  roofid<br>
*/
	public String getRoofid() { return this.roofid; }
	public void setRoofid(String arg) { this.roofid = arg; }
	public String channel = null;

/**	<br>渠道<br>
* <br>别名:  channel<br>
*/
	public String getChannel() { return this.channel; }
	public void setChannel(String arg) { this.channel = arg; }
	/**
	 * taborder, buynum and triggertype default to 0 and are copied by value, so changing them on a
	 * copy leaves the source unchanged.
	 */
	public int taborder = 0;

/**	<br>页签顺序<br>
* <br>别名:  taborder<br>
*/
	public int getTaborder() { return this.taborder; }
	public void setTaborder(int arg) { this.taborder = arg; }
	public int buynum = 0;

/**	<br>购买次数<br>
* <br>别名:  buynum<br>
*/
	public int getBuynum() { return this.buynum; }
	public void setBuynum(int arg) { this.buynum = arg; }
	public int triggertype = 0;

/**	<br>触发条件<br>
* <br>别名:  triggertype<br>
*/
	public int getTriggertype() { return this.triggertype; }
	public void setTriggertype(int arg) { this.triggertype = arg; }
	/**
	 * Both trigger parameters are kept as strings and start null, and this class neither parses
	 * them nor ties them to triggertype.
	 */
	public String triggertypeparameter1 = null;

/**	<br>触发条件参数1<br>
* <br>别名:  triggertypeparameter1<br>
*/
	public String getTriggertypeparameter1() { return this.triggertypeparameter1; }
	public void setTriggertypeparameter1(String arg) { this.triggertypeparameter1 = arg; }
	public String triggertypeparameter2 = null;

/**	<br>触发条件参数2<br>
* <br>别名:  triggertypeparameter2<br>
*/
	public String getTriggertypeparameter2() { return this.triggertypeparameter2; }
	public void setTriggertypeparameter2(String arg) { this.triggertypeparameter2 = arg; }
	/**
	 * This is the only long field in the record and defaults to 0L; its accessors also use long,
	 * so values beyond the int range are kept intact.
	 */
	public long remainingtime = 0L;

/**	<br>剩余时间<br>
* <br>别名:  remainingtime<br>
*/
	public long getRemainingtime() { return this.remainingtime; }
	public void setRemainingtime(long arg) { this.remainingtime = arg; }
	public int serverlv = 0;

/**	<br>开服时间<br>
* <br>别名:  serverlv<br>
*/
	public int getServerlv() { return this.serverlv; }
	public void setServerlv(int arg) { this.serverlv = arg; }
	}
