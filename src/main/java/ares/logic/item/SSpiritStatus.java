/*
 * Carries a single int status as a protocol message of type 4392079, written and read as one int.
 * equals, hashCode, toString and compareTo all use that value alone, and process does nothing
 * here.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The god equip spirit state: 1 spirit, 0 otherwise.
 */
public class SSpiritStatus extends __SSpiritStatus__ {
	public static final int PROTOCOL_TYPE = 4392079;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int status;

	public SSpiritStatus() {
	}

	public SSpiritStatus(int _status_) {
		status = _status_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The wire form is this one int; unmarshal reads it back in the same way.
		_os_.marshal(status);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		status = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSpiritStatus) {
			SSpiritStatus _o_ = (SSpiritStatus)_o1_;
			if (status != _o_.status) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += status;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(status).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SSpiritStatus _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by the difference of the statuses: status 1 against 0 gives 1, so this message
		// sorts after the other one.
		_c_ = status - _o_.status;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
