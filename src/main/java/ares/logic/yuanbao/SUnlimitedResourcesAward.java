/*
 * A mutable record with integer id, next and condition fields, string serverid, roofid, grpoupid
 * and channel fields, and a list of UnlimitedResourcesAwardReward rewards. compareTo orders
 * records by ascending id, and the copy constructor clones one record field by field. Unlike
 * STotalChargeAward in the same package, serverid here is a String rather than an int.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SUnlimitedResourcesAward implements ConvMain.Checkable,Comparable<SUnlimitedResourcesAward> {
	/** 
	 * 排序
	 * 
	 * @return int
	 */
	public int compareTo(SUnlimitedResourcesAward other) {
		// Returns the id difference: ids 10 and 4 give 6, a positive result that places this
		// record after the other.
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
	
	public SUnlimitedResourcesAward() {
		
	}
	
	public SUnlimitedResourcesAward(SUnlimitedResourcesAward arg) {
		this.id = arg.id;
		this.serverid = arg.serverid;
		this.roofid = arg.roofid;
		this.grpoupid = arg.grpoupid;
		this.channel = arg.channel;
		this.next = arg.next;
		this.condition = arg.condition;
		// rewards is assigned by reference, so afterwards both objects point at the same list.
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
	 * String fields default to null, so a record built with the no-argument constructor has null
	 * serverid, roofid, grpoupid and channel until the setters run.
	 */
	public String serverid = null;

/**	<br>服务器id<br>
* <br>别名:  serverid<br>
*/
	public String getServerid() { return this.serverid; }
	public void setServerid(String arg) { this.serverid = arg; }
	public String roofid = null;

/**	<br>套餐ID<br>
* <br>别名:  套餐ID<br>
*/
	public String getRoofid() { return this.roofid; }
	public void setRoofid(String arg) { this.roofid = arg; }
	public String grpoupid = null;

/**	<br>套餐子组ID<br>
* <br>别名:  grpoupid<br>
*/
	public String getGrpoupid() { return this.grpoupid; }
	public void setGrpoupid(String arg) { this.grpoupid = arg; }
	public String channel = null;

/**	<br>渠道<br>
* <br>别名:  channel<br>
*/
	public String getChannel() { return this.channel; }
	public void setChannel(String arg) { this.channel = arg; }
	public int next = 0;

/**	<br>下一档<br>
* <br>别名:  下一档<br>
*/
	public int getNext() { return this.next; }
	public void setNext(int arg) { this.next = arg; }
	public int condition = 0;

/**	<br>条件<br>
* <br>别名:  condition<br>
*/
	public int getCondition() { return this.condition; }
	public void setCondition(int arg) { this.condition = arg; }
	public ArrayList<UnlimitedResourcesAwardReward> rewards;

/**	<br>奖励<br>
* <br>别名:  rewards<br>
*/
	public ArrayList<UnlimitedResourcesAwardReward> getRewards() { return this.rewards; }
	public void setRewards(ArrayList<UnlimitedResourcesAwardReward> arg) { this.rewards = arg; }
	}
