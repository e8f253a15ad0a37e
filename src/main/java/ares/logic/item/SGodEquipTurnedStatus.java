/*
 * A message with one byte: marshal writes status and unmarshal reads it back. equals, hashCode and
 * compareTo use status alone, and process does nothing here.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The god equip illusion state: 1 in illusion, 0 otherwise.
 */
public class SGodEquipTurnedStatus extends __SGodEquipTurnedStatus__ {
	public static final int PROTOCOL_TYPE = 4392059;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public byte status;

	public SGodEquipTurnedStatus() {
	}

	public SGodEquipTurnedStatus(byte _status_) {
		status = _status_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// A single byte goes on the wire, so status covers -128 to 127.
		_os_.marshal(status);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		status = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGodEquipTurnedStatus) {
			SGodEquipTurnedStatus _o_ = (SGodEquipTurnedStatus)_o1_;
			if (status != _o_.status) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Adds the byte to 0, so hashCode is status itself, e.g. 1 for status 1.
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

	public int compareTo(SGodEquipTurnedStatus _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// The difference of two bytes lies between -255 and 255, so the subtraction always fits in
		// an int and orders by status, e.g. 1 against 0 gives 1.
		_c_ = status - _o_.status;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
