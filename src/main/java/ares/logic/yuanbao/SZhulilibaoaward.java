/*
 * A mutable record holding an id, integer moneytype, moneynum and mailid fields, and a list of
 * awarditem entries. Records compare by ascending id. The copy constructor copies each field, and
 * the award list is shared by reference.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SZhulilibaoaward implements ConvMain.Checkable,Comparable<SZhulilibaoaward> {
	/** 
	 * 排序
	 * 
	 * @return int
	 */
	public int compareTo(SZhulilibaoaward other) {
		// Returns the difference of the ids: 6 against 6 gives 0, and 2 against 6 gives -4.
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
	
	public SZhulilibaoaward() {
		
	}
	
	public SZhulilibaoaward(SZhulilibaoaward arg) {
		this.id = arg.id;
		this.moneytype = arg.moneytype;
		this.moneynum = arg.moneynum;
		this.mailid = arg.mailid;
		// Only the reference moves, so the copy and arg see one award list.
		this.award = arg.award;
	}
	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
	public int id = 0;

/**	<br>乘号<br>
* <br>别名:  序号<br>
*/
	public int getId() { return this.id; }
	public void setId(int arg) { this.id = arg; }
	public int moneytype = 0;

/**	<br>消耗货币<br>
* <br>别名:  moneytype<br>
*/
	public int getMoneytype() { return this.moneytype; }
	public void setMoneytype(int arg) { this.moneytype = arg; }
	public int moneynum = 0;

/**	<br>消耗货币数量<br>
* <br>别名:  moneynum<br>
*/
	public int getMoneynum() { return this.moneynum; }
	public void setMoneynum(int arg) { this.moneynum = arg; }
	public int mailid = 0;

/**	<br>购买后发放邮件<br>
* <br>别名:  邮件<br>
*/
	public int getMailid() { return this.mailid; }
	public void setMailid(int arg) { this.mailid = arg; }
	/**
	 * award starts null until setAward or the copy constructor assigns it.
	 */
	public ArrayList<awarditem> award;

/**	<br>提示获得<br>
* <br>别名:  award<br>
*/
	public ArrayList<awarditem> getAward() { return this.award; }
	public void setAward(ArrayList<awarditem> arg) { this.award = arg; }
	}
