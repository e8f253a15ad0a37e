/*
 * Carries two role ids and an item id as the message with type 4400116. They are written and read
 * in the fixed order helproleid, helpedroleid, itemid: two longs, then an int. _validator_ always
 * returns true, so the VerifyError checks in marshal and unmarshal never fire. compareTo orders
 * messages by helproleid, then helpedroleid, then itemid.
 */
package ares.logic.faction.contribute;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SHelpFactionContribute extends __SHelpFactionContribute__
{
	public static final int PROTOCOL_TYPE = 4400116;
	public long helproleid;
	public long helpedroleid;
	public int itemid;

	protected void process()
	{
	}
	
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	
	/**
	 * Leaves all three fields at zero until unmarshal or direct assignment fills them.
	 */
	public SHelpFactionContribute()
	{
	}

	public SHelpFactionContribute(long _helproleid_, long _helpedroleid_, int _itemid_)
	{
		helproleid = _helproleid_;
		helpedroleid = _helpedroleid_;
		itemid = _itemid_;
	}
	
	public final boolean _validator_()
	{
		boolean _successful_ = true;
		return _successful_;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (false == _validator_()) throw new VerifyError("validator failed");
		_os_.marshal(helproleid);
		_os_.marshal(helpedroleid);
		_os_.marshal(itemid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// The read order must mirror marshal exactly; swapping the two longs would silently
		// exchange the helper and the helped role.
		helproleid = _os_.unmarshal_long();
		helpedroleid = _os_.unmarshal_long();
		itemid = _os_.unmarshal_int();
		if (false == _validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SHelpFactionContribute)
		{
			SHelpFactionContribute _o_ = (SHelpFactionContribute)_o1_;
			if (helproleid != _o_.helproleid) return false;
			if (helpedroleid != _o_.helpedroleid) return false;
			if (itemid != _o_.itemid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// Casting a long to int keeps only its low 32 bits, so a helproleid of 0x100000001
		// contributes 1 to the hash.
		_h_ += (int)helproleid;
		_h_ += (int)helpedroleid;
		_h_ += itemid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(helproleid).append(",");
		_sb_.append(helpedroleid).append(",");
		_sb_.append(itemid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SHelpFactionContribute _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Long.signum reduces the long difference to -1, 0 or 1, so it fits the int result.
		_c_ = Long.signum(helproleid - _o_.helproleid);
		if (0 != _c_) return _c_;
		_c_ = Long.signum(helpedroleid - _o_.helpedroleid);
		if (0 != _c_) return _c_;
		_c_ = itemid - _o_.itemid;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
