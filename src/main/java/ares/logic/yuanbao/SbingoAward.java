/*
 * A mutable record with int id, tabsId, itemId and itemNum fields and a String targetTask.
 * compareTo sorts records by ascending id, and the copy constructor duplicates a record field by
 * field.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class SbingoAward implements ConvMain.Checkable,Comparable<SbingoAward> {
	/** 
	 * 排序
	 * 
	 * @return int
	 */
	public int compareTo(SbingoAward other) {
		// ids 2 and 9 give -7, which places this record first.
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
	
	public SbingoAward() {
		
	}
	
	public SbingoAward(SbingoAward arg) {
		this.id = arg.id;
		this.tabsId = arg.tabsId;
		// Copying the String reference is enough here because Java strings are immutable.
		this.targetTask = arg.targetTask;
		this.itemId = arg.itemId;
		this.itemNum = arg.itemNum;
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
	/**
	 * targetTask is the only String and the only field that starts null; the other fields default
	 * to 0.
	 */
	public String targetTask = null;

/**	<br>目标<br>
* <br>别名:  目标<br>
*/
	public String getTargetTask() { return this.targetTask; }
	public void setTargetTask(String arg) { this.targetTask = arg; }
	public int itemId = 0;

/**	<br>奖励id<br>
* <br>别名:  奖励id<br>
*/
	public int getItemId() { return this.itemId; }
	public void setItemId(int arg) { this.itemId = arg; }
	public int itemNum = 0;

/**	<br>奖励数量<br>
* <br>别名:  奖励数量<br>
*/
	public int getItemNum() { return this.itemNum; }
	public void setItemNum(int arg) { this.itemNum = arg; }
	}
