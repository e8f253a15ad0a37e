/*
 * Message holding a single long level value, written and read as one long. Its validator accepts
 * any value, and equality, hashing and ordering all compare only that value.
 */
package ares.logic.activity.faction.territorybattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRevengeLevel extends __SRevengeLevel__
{
	public static final int PROTOCOL_TYPE = 4402497;
	public long bufflevel;

	@Override
	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return 4402497;
	}

	public SRevengeLevel()
	{
	}

	public SRevengeLevel(long _bufflevel_)
	{
		this.bufflevel = _bufflevel_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(bufflevel);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		bufflevel = _os_.unmarshal_long();

		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		else if (_o1_ instanceof SRevengeLevel)
		{
			SRevengeLevel _o_ = (SRevengeLevel)_o1_;
			if (bufflevel != _o_.bufflevel)
				return false;
			return true;
		} else
			return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// The cast keeps only the low 32 bits, so values that differ only above them share a hash.
		// For example, 1 and 4294967297 both hash to 1.
		_h_ += (int)bufflevel;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(bufflevel).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SRevengeLevel _o_)
	{
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Order follows bufflevel alone. For example, 3 against 5 gives signum(-2) = -1.
		_c_ = Long.signum(bufflevel - _o_.bufflevel);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
