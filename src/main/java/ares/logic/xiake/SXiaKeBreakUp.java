/*
 * Defines a message carrying two ints, xiakekey then breaklv. marshal writes them in that order
 * and unmarshal reads them back in the same order. equals compares both fields, hashCode adds
 * them, and compareTo orders by key and then by break level.
 */
package ares.logic.xiake;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A xiake after a break up, with its new break level.
 */
public class SXiaKeBreakUp extends __SXiaKeBreakUp__ {
	public static final int PROTOCOL_TYPE = 4401137;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int xiakekey;
	public int breaklv;

	public SXiaKeBreakUp() {
	}

	public SXiaKeBreakUp(int _xiakekey_, int _breaklv_) {
		xiakekey = _xiakekey_;
		breaklv = _breaklv_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The write order, key then level, must match the read order in unmarshal.
		_os_.marshal(xiakekey);
		_os_.marshal(breaklv);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Both fields are filled before _validator_ runs, so it checks the received values.
		xiakekey = _os_.unmarshal_int();
		breaklv = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SXiaKeBreakUp) {
			SXiaKeBreakUp _o_ = (SXiaKeBreakUp)_o1_;
			if (xiakekey != _o_.xiakekey) return false;
			if (breaklv != _o_.breaklv) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += xiakekey;
		// The hash is the sum of the two fields, so key 3 with level 1 and key 1 with level 3 hash
		// alike; equals still separates them.
		_h_ += breaklv;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Key 12 at level 2 prints as "(12,2,)".
		_sb_.append(xiakekey).append(",");
		_sb_.append(breaklv).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SXiaKeBreakUp _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = xiakekey - _o_.xiakekey;
		if (0 != _c_) return _c_;
		// breaklv only decides the order between messages with the same xiakekey.
		_c_ = breaklv - _o_.breaklv;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
