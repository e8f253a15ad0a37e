/*
 * Protocol message reporting a battle's outcome and its type as two ints, written and read in the
 * order result then battletype. _validator_ always returns true, so the VerifyError branches in
 * marshal and unmarshal are never taken.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SBattleResultAndType
	extends __SBattleResultAndType__
{
	public static final int PROTOCOL_TYPE = 4393556;
	/**
	 * Outcome codes for result; the class itself does not restrict result to these three values.
	 */
	public static final int BATTLE_LOSE = -1;
	public static final int BATTLE_DRAW = 0;
	public static final int BATTLE_WIN = 1;
	public int result;
	public int battletype;

	protected void process()
	{
	}

	public int getType()
	{
		// Same number as PROTOCOL_TYPE; both must be changed together.
		return 4393556;
	}

	public SBattleResultAndType()
	{
	}

	public SBattleResultAndType(int _result_, int _battletype_)
	{
		this.result = _result_;
		this.battletype = _battletype_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(this.result);
		_os_.marshal(this.battletype);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException
	{
		this.result = _os_.unmarshal_int();
		this.battletype = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		if ((_o1_ instanceof SBattleResultAndType)) {
			SBattleResultAndType _o_ = (SBattleResultAndType)_o1_;
			if (this.result != _o_.result)
				return false;
			if (this.battletype != _o_.battletype)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// Sums the two fields, so (1,2) and (2,1) share hash 3 while still being unequal.
		_h_ += this.result;
		_h_ += this.battletype;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.result).append(",");
		_sb_.append(this.battletype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SBattleResultAndType _o_)
	{
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Orders by result first and by battletype only on a tie; comparing (1,5) with (1,2) gives
		// 0, then 3.
		_c_ = this.result - _o_.result;
		if (0 != _c_)
			return _c_;
		_c_ = this.battletype - _o_.battletype;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
