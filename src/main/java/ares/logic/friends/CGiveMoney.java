/*
 * Client request to give an amount of money to a role, handed with the giver's id to the
 * PGiveMoney procedure. The wire format is the recipient id as a long followed by the amount as an
 * int.
 */
package ares.logic.friends;

import ares.logic.friends.marry.PGiveMoney;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CGiveMoney extends __CGiveMoney__
{
	public static final int PROTOCOL_TYPE = 4399469;

	public long roleid;
	public int moneynum;

	@Override
	protected void process() {
		// The local roleid is the sender from the connection and shadows the field; this.roleid is
		// the recipient named in the request.
		final long roleid = Onlines.getInstance().findRoleid(this);
		// Sender, recipient and amount must all be positive; a zero or negative amount never
		// reaches PGiveMoney.
		if (roleid <= 0 || this.roleid <= 0 || moneynum <= 0) {
			return;
		}
		new PGiveMoney(roleid, this.roleid, moneynum).submit();
	}

	@Override
	public int getType()
	{
		// This literal matches PROTOCOL_TYPE; changing one means changing the other.
		return 4399469;
	}

	public CGiveMoney() {
	}

	public CGiveMoney(long _roleid_, int _moneynum_) {
		this.roleid = _roleid_;
		this.moneynum = _moneynum_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(roleid);
		_os_.marshal(moneynum);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		moneynum = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CGiveMoney) {
			CGiveMoney _o_ = (CGiveMoney) _o1_;
			if (roleid != _o_.roleid) return false;
			if (moneynum != _o_.moneynum) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) roleid;
		_h_ += moneynum;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(moneynum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CGiveMoney _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Long.signum reduces the id difference to -1, 0 or 1; ids 10 and 3 give 1.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		// On equal ids, the amounts decide the order by plain subtraction; 50 against 80 gives
		// -30.
		_c_ = moneynum - _o_.moneynum;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
