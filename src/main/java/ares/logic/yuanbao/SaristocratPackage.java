/*
 * A mutable record made only of integer fields: id, exp, nextid, privilegemoneytype,
 * privilegemoney, privilegeitemid, privilegeitemnum and stonelimit. compareTo sorts records by
 * ascending id. Since every field is a primitive int, the copy constructor yields a fully
 * independent copy.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class SaristocratPackage implements ConvMain.Checkable,Comparable<SaristocratPackage> {
	/** 
	 * 排序
	 * 
	 * @return int
	 */
	public int compareTo(SaristocratPackage other) {
		// ids 30 and 10 give 20, so this record sorts after the other.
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
	
	public SaristocratPackage() {
		
	}
	
	public SaristocratPackage(SaristocratPackage arg) {
		this.id = arg.id;
		this.exp = arg.exp;
		this.nextid = arg.nextid;
		this.privilegemoneytype = arg.privilegemoneytype;
		this.privilegemoney = arg.privilegemoney;
		this.privilegeitemid = arg.privilegeitemid;
		this.privilegeitemnum = arg.privilegeitemnum;
		this.stonelimit = arg.stonelimit;
	}
	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
	public int id = 0;

/**	<br>乘号<br>
* <br>别名:  序号<br>
*/
	public int getId() { return this.id; }
	public void setId(int arg) { this.id = arg; }
	/**
	 * exp defaults to 0, as do all the other fields, so a record from the no-argument constructor
	 * reads as all zeros until its setters run.
	 */
	public int exp = 0;

/**	<br>累计消耗结晶<br>
* <br>别名:  成长值<br>
*/
	public int getExp() { return this.exp; }
	public void setExp(int arg) { this.exp = arg; }
	public int nextid = 0;

/**	<br>下一个等级<br>
* <br>别名:  nextid<br>
*/
	public int getNextid() { return this.nextid; }
	public void setNextid(int arg) { this.nextid = arg; }
	/**
	 * privilegemoneytype and privilegemoney are independent ints, and the class stores the pair
	 * without checking one against the other.
	 */
	public int privilegemoneytype = 0;

/**	<br>每月给予金币类型<br>
* <br>别名:  每月给予金币类型<br>
*/
	public int getPrivilegemoneytype() { return this.privilegemoneytype; }
	public void setPrivilegemoneytype(int arg) { this.privilegemoneytype = arg; }
	public int privilegemoney = 0;

/**	<br>每月给予金币<br>
* <br>别名:  privilegemoney<br>
*/
	public int getPrivilegemoney() { return this.privilegemoney; }
	public void setPrivilegemoney(int arg) { this.privilegemoney = arg; }
	/**
	 * privilegeitemid and privilegeitemnum likewise form an unchecked pair, and each is copied by
	 * value.
	 */
	public int privilegeitemid = 0;

/**	<br>每日赠送道具ID<br>
* <br>别名:  privilegeitemid<br>
*/
	public int getPrivilegeitemid() { return this.privilegeitemid; }
	public void setPrivilegeitemid(int arg) { this.privilegeitemid = arg; }
	public int privilegeitemnum = 0;

/**	<br>配置道具数量<br>
* <br>别名:  配置道具数量<br>
*/
	public int getPrivilegeitemnum() { return this.privilegeitemnum; }
	public void setPrivilegeitemnum(int arg) { this.privilegeitemnum = arg; }
	public int stonelimit = 0;

/**	<br>寄售上限<br>
* <br>别名:  寄售上限<br>
*/
	public int getStonelimit() { return this.stonelimit; }
	public void setStonelimit(int arg) { this.stonelimit = arg; }
	}
