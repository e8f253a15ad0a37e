/*
 * A mutable record that pairs an id, a serverid string, starttime and endtime strings and an
 * integer cashlevel with two integer lists, item and itemnum. compareTo sorts records by ascending
 * id. The copy constructor copies each field but shares the two lists rather than duplicating
 * them.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SUseYuanbao implements ConvMain.Checkable,Comparable<SUseYuanbao> {
	/** 
	 * 排序
	 * 
	 * @return int
	 */
	public int compareTo(SUseYuanbao other) {
		// Subtracts the ids, so ids 2 and 2 give 0 and compare as equal, while 2 against 5 gives
		// -3.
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
	
	public SUseYuanbao() {
		
	}
	
	public SUseYuanbao(SUseYuanbao arg) {
		this.id = arg.id;
		this.serverid = arg.serverid;
		this.starttime = arg.starttime;
		this.endtime = arg.endtime;
		this.cashlevel = arg.cashlevel;
		this.item = arg.item;
		// item and itemnum are copied as references, so the copy reads and writes the same two
		// lists as the source.
		this.itemnum = arg.itemnum;
	}
	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
	public int id = 0;

/**	<br>乘号<br>
* <br>别名:  序号<br>
*/
	public int getId() { return this.id; }
	public void setId(int arg) { this.id = arg; }
	public String serverid = null;

/**	<br>服务器ID<br>
* <br>别名:  serverid<br>
*/
	public String getServerid() { return this.serverid; }
	public void setServerid(String arg) { this.serverid = arg; }
	public String starttime = null;

/**	<br>开始时间<br>
* <br>别名:  starttime<br>
*/
	public String getStarttime() { return this.starttime; }
	public void setStarttime(String arg) { this.starttime = arg; }
	public String endtime = null;

/**	<br>结束时间<br>
* <br>别名:  endtime<br>
*/
	public String getEndtime() { return this.endtime; }
	public void setEndtime(String arg) { this.endtime = arg; }
	public int cashlevel = 0;

/**	<br>消耗档位<br>
* <br>别名:  cashlevel<br>
*/
	public int getCashlevel() { return this.cashlevel; }
	public void setCashlevel(int arg) { this.cashlevel = arg; }
	/**
	 * Neither list has an initializer, so both are null on a record made with the no-argument
	 * constructor until setItem or setItemnum runs.
	 */
	public ArrayList<Integer> item;

/**	<br>道具<br>
* <br>别名:  item<br>
*/
	public ArrayList<Integer> getItem() { return this.item; }
	public void setItem(ArrayList<Integer> arg) { this.item = arg; }
	public ArrayList<Integer> itemnum;

/**	<br>数量<br>
* <br>别名:  itemnum<br>
*/
	public ArrayList<Integer> getItemnum() { return this.itemnum; }
	public void setItemnum(ArrayList<Integer> arg) { this.itemnum = arg; }
	}
