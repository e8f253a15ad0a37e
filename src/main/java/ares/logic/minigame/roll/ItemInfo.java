/*
 * Marshal-able item record holding an id, a count and a raw byte block named tips. The encoding is
 * int, int, then Octets, and unmarshal reads them back in the same order. Equality and hashing use
 * all three fields. toString shows tips only by its byte length.
 */
package ares.logic.minigame.roll;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

public class ItemInfo implements Marshal
{
	public int	itemid;
	public int	itemnum;
	public Octets	tips;

	/**
	 * Starting with an empty Octets keeps equals, hashCode and toString from dereferencing null
	 * before unmarshal runs.
	 */
	public ItemInfo()
	{
		this.tips = new Octets();
	}

	public ItemInfo(int _itemid_, int _itemnum_, Octets _tips_)
	{
		this.itemid = _itemid_;
		this.itemnum = _itemnum_;
		this.tips = _tips_;
	}

	final public boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(itemid);
		_os_.marshal(itemnum);
		_os_.marshal(tips);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
		throws MarshalException
	{
		this.itemid = _os_.unmarshal_int();
		this.itemnum = _os_.unmarshal_int();
		// tips is replaced by a fresh Octets read from the stream rather than filled in place.
		this.tips = _os_.unmarshal_Octets();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof ItemInfo)
		{
			ItemInfo _o_ = (ItemInfo)_o1_;
			if (itemid != _o_.itemid) return false;
			if (itemnum != _o_.itemnum) return false;
			if (!tips.equals(_o_.tips)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += itemid;
		_h_ += itemnum;
		_h_ += tips.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemid).append(",");
		_sb_.append(itemnum).append(",");
		// The bytes themselves are not printed. For example, a 12-byte tips appears as "B12".
		_sb_.append("B").append(tips.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
