/*
 * A mutable record holding an id, startTime and endTime strings, integer limittype, limitnum,
 * busticon, chargeid, yuanbaotype, yuanbaonum and specialdisplay1 fields, and a list of
 * YiYuanBuyReward rewards. compareTo orders records by ascending id. The copy constructor copies
 * all eleven fields one by one, and the rewards list ends up shared.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SYiYuanBuy implements ConvMain.Checkable,Comparable<SYiYuanBuy> {
	/** 
	 * 排序
	 * 
	 * @return int
	 */
	public int compareTo(SYiYuanBuy other) {
		// ids 1 and 4 give -3, so id 1 sorts first, and equal ids give 0.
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
	
	public SYiYuanBuy() {
		
	}
	
	public SYiYuanBuy(SYiYuanBuy arg) {
		this.id = arg.id;
		this.startTime = arg.startTime;
		this.endTime = arg.endTime;
		this.limittype = arg.limittype;
		this.limitnum = arg.limitnum;
		this.busticon = arg.busticon;
		this.chargeid = arg.chargeid;
		this.yuanbaotype = arg.yuanbaotype;
		this.yuanbaonum = arg.yuanbaonum;
		this.specialdisplay1 = arg.specialdisplay1;
		// rewards is shared by reference with arg, so editing the list through one record changes
		// what the other sees.
		this.rewards = arg.rewards;
	}
	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
	public int id = 0;

/**	<br>乘号<br>
* <br>别名:  序号<br>
*/
	public int getId() { return this.id; }
	public void setId(int arg) { this.id = arg; }
	/**
	 * startTime and endTime stay as raw strings and both start null, and nothing in this class
	 * parses or compares them.
	 */
	public String startTime = null;

/**	<br>开始时间<br>
* <br>别名:  开始时间<br>
*/
	public String getStartTime() { return this.startTime; }
	public void setStartTime(String arg) { this.startTime = arg; }
	public String endTime = null;

/**	<br>结束时间<br>
* <br>别名:  结束时间<br>
*/
	public String getEndTime() { return this.endTime; }
	public void setEndTime(String arg) { this.endTime = arg; }
	/**
	 * limittype and limitnum carry the same descriptive comment below, so only the field names
	 * tell them apart; both default to 0.
	 */
	public int limittype = 0;

/**	<br>限购<br>
* <br>别名:  limittype<br>
*/
	public int getLimittype() { return this.limittype; }
	public void setLimittype(int arg) { this.limittype = arg; }
	public int limitnum = 0;

/**	<br>限购<br>
* <br>别名:  limitnum<br>
*/
	public int getLimitnum() { return this.limitnum; }
	public void setLimitnum(int arg) { this.limitnum = arg; }
	public int busticon = 0;

/**	<br>爆点标识图<br>
* <br>别名:  busticon<br>
*/
	public int getBusticon() { return this.busticon; }
	public void setBusticon(int arg) { this.busticon = arg; }
	public int chargeid = 0;

/**	<br>充值ID<br>
* <br>别名:  chargeid<br>
*/
	public int getChargeid() { return this.chargeid; }
	public void setChargeid(int arg) { this.chargeid = arg; }
	public int yuanbaotype = 0;

/**	<br>元宝类型<br>
* <br>别名:  yuanbaotype<br>
*/
	public int getYuanbaotype() { return this.yuanbaotype; }
	public void setYuanbaotype(int arg) { this.yuanbaotype = arg; }
	public int yuanbaonum = 0;

/**	<br>元宝数量<br>
* <br>别名:  yuanbaonum<br>
*/
	public int getYuanbaonum() { return this.yuanbaonum; }
	public void setYuanbaonum(int arg) { this.yuanbaonum = arg; }
	public int specialdisplay1 = 0;

/**	<br>特价标识<br>
* <br>别名:  specialdisplay1<br>
*/
	public int getSpecialdisplay1() { return this.specialdisplay1; }
	public void setSpecialdisplay1(int arg) { this.specialdisplay1 = arg; }
	/**
	 * rewards has no initializer, so it is null until setRewards runs or the copy constructor
	 * copies a list in.
	 */
	public ArrayList<YiYuanBuyReward> rewards;

/**	<br>奖励项<br>
* <br>别名:  rewards<br>
*/
	public ArrayList<YiYuanBuyReward> getRewards() { return this.rewards; }
	public void setRewards(ArrayList<YiYuanBuyReward> arg) { this.rewards = arg; }
	}
