/*
 * Network message holding an npckey long and a needbattle int. marshal writes npckey then
 * needbattle, and unmarshal reads them in that order. _validator_ always returns true, so neither
 * method throws VerifyError. equals compares both fields, and compareTo orders by npckey first,
 * then by needbattle.
 */
package ares.logic.task;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRequestFossick extends __SRequestFossick__
{
	public static final int PROTOCOL_TYPE = 4399022;

	public long npckey;
	public int needbattle;

	protected void process()
	{
		// protocol handle
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SRequestFossick()
	{
	}

	public SRequestFossick(long _npckey_, int _needbattle_)
	{
		this.npckey = _npckey_;
		this.needbattle = _needbattle_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (_validator_()) {
			_os_.marshal(npckey);
			_os_.marshal(needbattle);
			return _os_;
		}
		else throw new VerifyError("validator failed");
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		npckey = _os_.unmarshal_long();
		needbattle = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRequestFossick) {
			SRequestFossick _o_ = (SRequestFossick)_o1_;
			if (npckey != _o_.npckey) return false;
			if (needbattle != _o_.needbattle) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		// The cast keeps only the low 32 bits of npckey, so keys that differ only in their upper
		// bits hash alike.
		_h_ += (int)npckey;
		_h_ += needbattle;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(npckey).append(",");
		_sb_.append(needbattle).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SRequestFossick _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// The result is reduced to -1, 0 or 1, so npckey 5 against 9 gives -1. Only when npckey is
		// equal does needbattle decide, and 2 against 1 gives 1.
		_c_ = Long.signum(npckey - _o_.npckey);
		if (0 != _c_) return _c_;
		_c_ = needbattle - _o_.needbattle;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
