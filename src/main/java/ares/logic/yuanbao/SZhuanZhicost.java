/*
 * A mutable record with an integer id, serverid, roofid and channel strings, and an integer
 * sellpricenum. compareTo sorts records by ascending id, and the copy constructor copies all five
 * fields. The record has no list field, so a copy shares only immutable String references with its
 * source.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class SZhuanZhicost implements ConvMain.Checkable,Comparable<SZhuanZhicost> {
	/** 
	 * 排序
	 * 
	 * @return int
	 */
	public int compareTo(SZhuanZhicost other) {
		// ids 8 and 3 give 5, which places this record after the other.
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
	
	public SZhuanZhicost() {
		
	}
	
	public SZhuanZhicost(SZhuanZhicost arg) {
		this.id = arg.id;
		this.serverid = arg.serverid;
		this.roofid = arg.roofid;
		this.channel = arg.channel;
		this.sellpricenum = arg.sellpricenum;
	}
	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
	public int id = 0;

/**	<br>乘号<br>
* <br>别名:  序号<br>
*/
	public int getId() { return this.id; }
	public void setId(int arg) { this.id = arg; }
	/**
	 * The three String fields start null on a record made with the no-argument constructor and
	 * keep that value until their setters run.
	 */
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
	public int sellpricenum = 0;

/**	<br>出售价<br>
* <br>别名:  sellpricenum<br>
*/
	public int getSellpricenum() { return this.sellpricenum; }
	public void setSellpricenum(int arg) { this.sellpricenum = arg; }
	}
