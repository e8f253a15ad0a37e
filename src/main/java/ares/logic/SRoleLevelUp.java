/*
 * Carries an int level and a long leveluptime as protocol message type 4391030. The two fields are
 * encoded in a fixed order and decoded in that same order. Equality, hashing, toString and
 * ordering are all derived from the pair.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRoleLevelUp extends __SRoleLevelUp__
{
	public static final int PROTOCOL_TYPE = 4391030;

	protected void process()
	{
		//add your transaction
	}

	public int getType()
	{
		// This must match PROTOCOL_TYPE, because it repeats the literal.
		return 4391030;
	}

	public int level;
	public long leveluptime;

	public SRoleLevelUp()
	{
	}

	public SRoleLevelUp(int _level_, long _leveluptime_)
	{
		this.level = _level_;
		this.leveluptime = _leveluptime_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.level);
		// The int level goes out before the long leveluptime, and unmarshal reads int then long.
		// Swapping either side would shift every byte that follows.
		_os_.marshal(this.leveluptime);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.level = _os_.unmarshal_int();
		this.leveluptime = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		else if (_o1_ instanceof SRoleLevelUp)
		{
			SRoleLevelUp _o_ = (SRoleLevelUp)_o1_;
			if (this.level != _o_.level)
				return false;
			if (this.leveluptime != _o_.leveluptime)
				return false;
		}
		else
			return false; 
		return true;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.level;
		// Only the low 32 bits of leveluptime are added. Level 5 with leveluptime 4294967297
		// hashes to 5 + 1 = 6.
		_h_ += (int)this.leveluptime;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Level 5 with leveluptime 100 prints as "(5,100,)".
		_sb_.append(this.level).append(",");
		_sb_.append(this.leveluptime).append(",");
		_sb_.append(")"); 
		return _sb_.toString();
	}

	public int compareTo(SRoleLevelUp _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Level decides the order first. Only when levels are equal does the sign of the
		// leveluptime difference decide it.
		_c_ = this.level - _o_.level;
		if (0 != _c_) return _c_;
		_c_ = Long.signum(this.leveluptime - _o_.leveluptime);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
