/*
 * A mutable record holding an integer id, serverid and condition, roofid and channel strings, and
 * a list of TotalChargeAward rewards. compareTo orders records by ascending id. The copy
 * constructor duplicates a record field by field. checkValid, required by ConvMain.Checkable, has
 * an empty body, so the objs map it receives is never read.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class STotalChargeAward implements ConvMain.Checkable,Comparable<STotalChargeAward> {
	/** 
	 * 排序
	 * 
	 * @return int
	 */
	public int compareTo(STotalChargeAward other) {
		// Returns the id difference, which is negative when this id is smaller: ids 3 and 7 give 3
		// - 7 = -4, so sorting puts id 3 first, and equal ids give 0.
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
	
	public STotalChargeAward() {
		
	}
	
	public STotalChargeAward(STotalChargeAward arg) {
		this.id = arg.id;
		this.serverid = arg.serverid;
		this.roofid = arg.roofid;
		this.channel = arg.channel;
		this.condition = arg.condition;
		// Only the list reference is copied, so the copy and the source share one rewards list,
		// and an element added through either shows in both.
		this.rewards = arg.rewards;
	}
	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
	public int id = 0;

/**	<br>乘号<br>
* <br>别名:  序号<br>
*/
	public int getId() { return this.id; }
	public void setId(int arg) { this.id = arg; }
	public int serverid = 0;

/**	<br>服务器id<br>
* <br>别名:  serverid<br>
*/
	public int getServerid() { return this.serverid; }
	public void setServerid(int arg) { this.serverid = arg; }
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
	public int condition = 0;

/**	<br>条件<br>
* <br>别名:  condition<br>
*/
	public int getCondition() { return this.condition; }
	public void setCondition(int arg) { this.condition = arg; }
	public ArrayList<TotalChargeAward> rewards;

/**	<br>奖励<br>
* <br>别名:  rewards<br>
*/
	public ArrayList<TotalChargeAward> getRewards() { return this.rewards; }
	public void setRewards(ArrayList<TotalChargeAward> arg) { this.rewards = arg; }
	}
