/*
 * Reports the result of receiving a faction bonus as a state code and a remaining bonus amount.
 * The two fields go on the wire as an int then a long, and unmarshal reads them in that order.
 * compareTo orders by state first, then by the sign of the bonus difference.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SReceiveFactionBonus extends __SReceiveFactionBonus__
{
	public static final int PROTOCOL_TYPE = 4400204;

	/*
	 *  通告领取帮派俸禄结果
	 */
	public static final int NONE = 0;
	/**
	 * The validator accepts any value, so receivestate is not held to these three codes when it is
	 * sent or received.
	 */
	public static final int NOT_RECEIVE = 1;
	public static final int RECEIVED = 2;

	public int receivestate;
	public long bonus; // 剩余帮派分红

	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SReceiveFactionBonus()
	{
	}

	public SReceiveFactionBonus(int _receivestate_, long _bonus_)
	{
		this.receivestate = _receivestate_;
		this.bonus = _bonus_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(receivestate);
		_os_.marshal(bonus);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		receivestate = _os_.unmarshal_int();
		bonus = _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SReceiveFactionBonus)
		{
			SReceiveFactionBonus _o_ = (SReceiveFactionBonus)_o1_;
			if (receivestate != _o_.receivestate) return false;
			if (bonus != _o_.bonus) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += receivestate;
		// Only the low 32 bits of bonus count, e.g. a bonus of 4294967297 hashes as 1.
		_h_ += (int)bonus;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(receivestate).append(",");
		_sb_.append(bonus).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SReceiveFactionBonus _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = receivestate - _o_.receivestate;
		if (0 != _c_) return _c_;
		// Long.signum turns the long difference into -1, 0 or 1 so it fits the int result, e.g.
		// bonus 500 against 200 gives 1.
		_c_ = Long.signum(bonus - _o_.bonus);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
