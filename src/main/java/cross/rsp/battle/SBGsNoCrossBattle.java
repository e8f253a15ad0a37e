/*
 * Reports a step code and host flag for one role to BattleGsManager through process. The STEP_
 * constants give the codes 1 to 3. The fields are written and read back as a byte, an int and a
 * long, in that order.
 */
package cross.rsp.battle;

import ares.logic.cross.battle.BattleGsManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SBGsNoCrossBattle extends __SBGsNoCrossBattle__
{
	public static final int PROTOCOL_TYPE = 4457766;
	/**
	 * step is an int, so these constants pass to the constructor without a cast. Any other int is
	 * carried unchanged, since _validator_ accepts every value.
	 */
	public static final  int STEP_CANSTART = 1;
    public static final  int STEP_START = 2;
    public static final  int STEP_END = 3;
	public byte ishost;
	public int step;
	public long roleid;

    protected void process()
    {
        BattleGsManager.process(this);
    }

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SBGsNoCrossBattle()
	{
	}

	public SBGsNoCrossBattle(byte _ishost_, int _step_, long _roleid_)
	{
		this.ishost	= _ishost_	;
		this.step	= _step_	;
		this.roleid	= _roleid_	;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(ishost);
		_os_.marshal(step);
		_os_.marshal(roleid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		ishost		= _os_.unmarshal_byte();
		// step is read as an int between the byte flag and the long role id, matching marshal.
		step		= _os_.unmarshal_int();
		roleid		= _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SBGsNoCrossBattle)
		{
			SBGsNoCrossBattle _o_ = (SBGsNoCrossBattle)_o1_;
			if (ishost != _o_.ishost) return false;
			if (step != _o_.step) return false;
			if (roleid != _o_.roleid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += ishost;
		_h_ += step;
		_h_ += roleid;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(ishost).append(",");
		_sb_.append(step).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SBGsNoCrossBattle _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = ishost - _o_.ishost;
		if (0 != _c_) return _c_;
		// Plain int subtraction of steps, so STEP_END against STEP_CANSTART gives 2.
		_c_ = step - _o_.step;
		if (0 != _c_) return _c_;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
