/*
 * Holds one record of an int id plus int and string fields, each exposed both as a public field
 * and through a getter/setter pair; records sort by id, and the copy constructor duplicates every
 * field.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class SAddCash implements ConvMain.Checkable,Comparable<SAddCash>
{
	/**
	 * Sorts by ascending id: comparing id 10 with id 4 yields 6, a positive result, so the record
	 * with id 4 sorts first.
	 */
	public int compareTo(SAddCash other) { return this.id - other.id; }
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }

	public SAddCash() {}
	/**
	 * Copies all thirteen fields one by one; each is an int or an immutable String, so the copy
	 * shares no mutable state with the source.
	 */
	public SAddCash(final SAddCash _o_)
	{
		id = _o_.id;
		serverid = _o_.serverid;
		roofid = _o_.roofid;
		channel = _o_.channel;
		sellpricenum = _o_.sellpricenum;
		sellnum = _o_.sellnum;
		sellnummore = _o_.sellnummore;
		fashionId = _o_.fashionId;
		privilegecardId = _o_.privilegecardId;
		kind = _o_.kind;
		name = _o_.name;
		isdouble = _o_.isdouble;
		productstr = _o_.productstr;
	}

	/**
	 * The body is empty, so the map passed in is never read and the call does nothing.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }

	public int id = 0;
	public int getId() { return id; }
	public void setId(int _v_) { id = _v_; }

	public int serverid = 0;
	public int getServerid() { return serverid; }
	public void setServerid(int _v_) { serverid = _v_; }

	/**
	 * String fields start as null until a setter or direct assignment fills them, so readers
	 * should expect null on a freshly built instance.
	 */
	public String roofid = null;
	public String getRoofid() { return roofid; }
	public void setRoofid(String _v_) { roofid = _v_; }

	public String channel = null;
	public String getChannel() { return channel; }
	public void setChannel(String _v_) { channel = _v_; }

	public int sellpricenum = 0;
	public int getSellpricenum() { return sellpricenum; }
	public void setSellpricenum(int _v_) { sellpricenum = _v_; }

	public int sellnum = 0;
	public int getSellnum() { return sellnum; }
	public void setSellnum(int _v_) { sellnum = _v_; }

	public int sellnummore = 0;
	public int getSellnummore() { return sellnummore; }
	public void setSellnummore(int _v_) { sellnummore = _v_; }

	public String fashionId = null;
	public String getFashionId() { return fashionId; }
	public void setFashionId(String _v_) { fashionId = _v_; }

	public String privilegecardId = null;
	public String getPrivilegecardId() { return privilegecardId; }
	public void setPrivilegecardId(String _v_) { privilegecardId = _v_; }

	public int kind = 0;
	public int getKind() { return kind; }
	public void setKind(int _v_) { kind = _v_; }

	public String name = null;
	public String getName() { return name; }
	public void setName(String _v_) { name = _v_; }

	public int isdouble = 0;
	public int getIsdouble() { return isdouble; }
	public void setIsdouble(int _v_) { isdouble = _v_; }

	public String productstr = null;
	public String getProductstr() { return productstr; }
	public void setProductstr(String _v_) { productstr = _v_; }

}
