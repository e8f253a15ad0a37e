/*
 * Client request of protocol type 4400226 that carries one int, changenum. The constructors set
 * it, marshal writes it as a single int and unmarshal reads it back in the same place. equals,
 * hashCode and compareTo all depend only on that value.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CExchangeGlodBar extends __CExchangeGlodBar__ {
	public static final int PROTOCOL_TYPE = 4400226;
	public int changenum;

	protected void process() {
	}

	@Override
	public int getType() {
		// Matches PROTOCOL_TYPE, so the two must change together.
		return 4400226;
	}

	public CExchangeGlodBar() {
	}

	public CExchangeGlodBar(int _changenum_) {
		this.changenum = _changenum_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(changenum);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The field is filled before the validator runs; the validator returns true for every
		// value, so any int read is kept.
		changenum = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof CExchangeGlodBar) {
			CExchangeGlodBar _o_ = (CExchangeGlodBar) _o1_;
			if (changenum != _o_.changenum) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += changenum;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(changenum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CExchangeGlodBar _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// The order is the plain difference, so 5 against 3 gives 2 and this request sorts after
		// the other.
		_c_ = changenum - _o_.changenum;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
