/*
 * Network message carrying an item id and an anonyname string. process checks the item id and the
 * sender's online role, then submits a POpenAnnoyCard procedure with both values. The int is
 * written before the UTF-16LE string, and unmarshal reads them in the same order.
 */
package ares.logic.item;

import ares.logic.item.anony.POpenAnnoyCard;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class COpenAnony extends __COpenAnony__
{
	public static final int PROTOCOL_TYPE = 4392060;

	protected void process()
	{
		// The item id is checked before the role lookup, so a non-positive id returns without
		// touching Onlines.
		if (itemid <= 0)
		{
			return;
		}
		final long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId < 0)
		{
			return;
		}
		// anonyname is not checked here; an empty string is forwarded as it is.
		new POpenAnnoyCard(roleId, itemid, anonyname).submit();
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public COpenAnony()
	{
		// Starts as an empty string, so equals, hashCode and toString, which call methods on it,
		// have a value to work with.
		anonyname = "";
	}

	public COpenAnony(int _itemid_, String _anonyname_)
	{
		this.itemid = _itemid_;
		this.anonyname = _anonyname_;
	}

	final public boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(itemid);
		_os_.marshal(anonyname, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.itemid = _os_.unmarshal_int();
		this.anonyname = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@SuppressWarnings({ "rawtypes", "unused" })
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof COpenAnony)
		{
			COpenAnony _o_ = (COpenAnony)_o1_;
			if (this.itemid != _o_.itemid)
				return false;
			if (!this.anonyname.equals(_o_.anonyname))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.itemid;
		_h_ += this.anonyname.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.itemid).append(",");
		_sb_.append("T").append(this.anonyname.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int itemid;
	
	public String anonyname;

}
