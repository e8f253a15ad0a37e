/*
 * A single reward entry holding an item id, a count and an open state. It is serialized as two
 * ints followed by a byte, and ordered by item id, then count, then open state. SSendZoneAward
 * nests a list of these entries in its message.
 */
package ares.logic.instancezone.daily;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ZoneAwardInfo implements Marshal, Comparable<ZoneAwardInfo >
{
	public static final int UN_OPENED = 0;
	public static final int OPENED = 1;

	public int itemid;
	public int itemnum;
	public byte opentype;

	public ZoneAwardInfo()
	{
	}

	public ZoneAwardInfo(int _itemid_, int _itemnum_, byte _opentype_)
	{
		this.itemid = _itemid_;
		this.itemnum = _itemnum_;
		this.opentype = _opentype_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(itemid);
		_os_.marshal(itemnum);
		_os_.marshal(opentype);
		return _os_;
	}

	/**
	 * Reads fields in the order marshal writes them; changing one without the other misaligns
	 * every later field of the enclosing message.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		itemid = _os_.unmarshal_int();
		itemnum = _os_.unmarshal_int();
		opentype = _os_.unmarshal_byte();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof ZoneAwardInfo) {
			ZoneAwardInfo _o_ = (ZoneAwardInfo)_o1_;
			if (itemid != _o_.itemid) return false;
			if (itemnum != _o_.itemnum) return false;
			if (opentype != _o_.opentype) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		// A plain sum of the fields, so equal objects hash alike, as equals requires.
		int _h_ = 0;
		_h_ += itemid;
		_h_ += itemnum;
		_h_ += opentype;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemid).append(",");
		_sb_.append(itemnum).append(",");
		_sb_.append(opentype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Example: comparing (5,2,0) with (5,3,0) ties on item id, then returns 2 − 3 = −1 from the
	 * count.
	 */
	public int compareTo(ZoneAwardInfo _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = itemid - _o_.itemid;
		if (0 != _c_) return _c_;
		_c_ = itemnum - _o_.itemnum;
		if (0 != _c_) return _c_;
		_c_ = opentype - _o_.opentype;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
