/*
 * Network message asking to move an item identified by bagid, key and page. process maps the
 * connection to a role, accepts only two bag ids and hands the move to a PMoveItem procedure. The
 * fields travel as three ints in the order bagid, key, page, and marshal, unmarshal, equals,
 * hashCode, toString and compareTo all follow that order.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CMoveItem extends __CMoveItem__
{
	public static final int PROTOCOL_TYPE = 4391918;

	protected void process()
	{
		// A negative value means no online role is bound to this connection, so nothing is
		// submitted.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
		{
			return;
		}

		// only bags 1 and 2 are accepted
		if (bagid != 1 && bagid != 2)
		{
			return;
		}

		// All move logic lives in PMoveItem; this handler only filters and forwards.
		new PMoveItem(roleid, bagid, key, page).submit();
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	@Override
	public boolean canCross()
	{
		return true;
	}

	public CMoveItem()
	{
	}

	public CMoveItem(int _bagid_, int _key_, int _page_)
	{
		this.bagid = _bagid_;
		this.key = _key_;
		this.page = _page_;
	}

	final public boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(bagid);
		_os_.marshal(key);
		_os_.marshal(page);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.bagid = _os_.unmarshal_int();
		this.key = _os_.unmarshal_int();
		this.page = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@SuppressWarnings({ "rawtypes", "unused" })
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CMoveItem)
		{
			CMoveItem _o_ = (CMoveItem)_o1_;
			if (this.bagid != _o_.bagid)
				return false;
			if (this.key != _o_.key)
				return false;
			if (this.page != _o_.page)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// Plain sum of the three fields: bagid 1, key 5 and page 2 hash to 8.
		_h_ += this.bagid;
		_h_ += this.key;
		_h_ += this.page;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.bagid).append(",");
		_sb_.append(this.key).append(",");
		_sb_.append(this.page).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CMoveItem _o_)
	{
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Lexicographic: bagid decides first, then key, then page. Comparing (1,5,2) with (1,7,0)
		// stops at key, with 5 - 7 = -2.
		_c_ = this.bagid - _o_.bagid;
		if (0 != _c_)
			return _c_;
		_c_ = this.key - _o_.key;
		if (0 != _c_)
			return _c_;
		_c_ = this.page - _o_.page;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

	public int bagid;
	
	public int key;
	
	public int page;

}
