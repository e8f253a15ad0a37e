/*
 * A mutable record of four int fields, id, tabsId, type and param. compareTo orders records by
 * ascending id, and the copy constructor copies every field by value.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class SbingoActivity implements ConvMain.Checkable,Comparable<SbingoActivity> {
	/** 
	 * 排序
	 * 
	 * @return int
	 */
	public int compareTo(SbingoActivity other) {
		// ids 4 and 1 give 3, a positive result that sorts this record after the other.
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
	
	public SbingoActivity() {
		
	}
	
	public SbingoActivity(SbingoActivity arg) {
		this.id = arg.id;
		// All four fields are ints, so the copy shares nothing with arg and later changes to
		// either stay separate.
		this.tabsId = arg.tabsId;
		this.type = arg.type;
		this.param = arg.param;
	}
	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
	public int id = 0;

/**	<br>序号<br>
* <br>别名:  序号<br>
*/
	public int getId() { return this.id; }
	public void setId(int arg) { this.id = arg; }
	public int tabsId = 0;

/**	<br>标签<br>
* <br>别名:  标签<br>
*/
	public int getTabsId() { return this.tabsId; }
	public void setTabsId(int arg) { this.tabsId = arg; }
	public int type = 0;

/**	<br>类型<br>
* <br>别名:  类型<br>
*/
	public int getType() { return this.type; }
	public void setType(int arg) { this.type = arg; }
	public int param = 0;

/**	<br>参数<br>
* <br>别名:  参数<br>
*/
	public int getParam() { return this.param; }
	public void setParam(int arg) { this.param = arg; }
	}
