/*
 * Carries a one-byte bag id and a long amount of money as a protocol message of type 4391917.
 * marshal writes one byte and then eight bytes, and unmarshal reads them back with the matching
 * byte and long readers, so the field types fix the wire widths. process does nothing here.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The money now held in a bag.
 */
public class SRefreshMoney extends __SRefreshMoney__ {
	public static final int PROTOCOL_TYPE = 4391917;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public byte bagid;
	public long money;

	public SRefreshMoney() {
	}

	public SRefreshMoney(byte _bagid_, long _money_) {
		bagid = _bagid_;
		money = _money_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Because bagid is a byte, only one byte is written here; widening the field would change
		// the wire layout that unmarshal_byte expects.
		_os_.marshal(bagid);
		_os_.marshal(money);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		bagid = _os_.unmarshal_byte();
		money = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRefreshMoney) {
			SRefreshMoney _o_ = (SRefreshMoney)_o1_;
			if (bagid != _o_.bagid) return false;
			if (money != _o_.money) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += bagid;
		// Only the low 32 bits of money reach the hash: 4294967301 (2^32 + 5) adds the same 5 as a
		// money value of 5.
		_h_ += (int)money;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(bagid).append(",");
		_sb_.append(money).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SRefreshMoney _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Both bytes widen to int before the subtraction, so the difference always fits.
		_c_ = bagid - _o_.bagid;
		if (0 != _c_) return _c_;
		// The long difference is reduced to -1, 0 or 1 so it fits the int result: money 10 against
		// 3 gives 7, and signum turns that into 1.
		_c_ = Long.signum(money - _o_.money);
		if (0 != _c_) return _c_;
		return _c_;
	}

}
