/*
 * Client request carrying one faction key. process looks up the sending role through Onlines and,
 * when that role id is positive, submits a PLaunchMergeFaction procedure with the key. marshal and
 * unmarshal write and read only that long value, and the validator accepts every value. equals,
 * hashCode and compareTo all compare only factionkey.
 */
package ares.logic.faction.merge;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CApplyMergeFaction extends __CApplyMergeFaction__
{
	public static final int PROTOCOL_TYPE = 4400265;

	public long factionkey;

	@Override
	protected void process()
	{
		long roleId = Onlines.getInstance().findRoleid(this);
		// A role id of zero or less means the sender has no online role, and the request is
		// dropped without a reply.
		if (roleId <= 0) return;

		new PLaunchMergeFaction(roleId, factionkey).submit();
	}

	@Override
	public int getType()
	{
		// Returns the same value as PROTOCOL_TYPE.
		return 4400265;
	}

	public CApplyMergeFaction()
	{
	}

	public CApplyMergeFaction(long _factionkey_)
	{
		factionkey = _factionkey_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
		}
		_os_.marshal(factionkey);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		factionkey = _os_.unmarshal_long();
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CApplyMergeFaction)
		{
			CApplyMergeFaction _o_ = (CApplyMergeFaction) _o1_;
			if (factionkey != _o_.factionkey) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		// The hash keeps only the low 32 bits of the key.
		_h_ += (int) factionkey;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CApplyMergeFaction _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(factionkey - _o_.factionkey);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
