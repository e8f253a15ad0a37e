/*
 * Carries three ints from the server describing one change to the fighting shanxian pets, and
 * writes and reads them on an OctetsStream in the fixed order operatetype, petkey, otherpetkey.
 * marshal and unmarshal must keep that same order, because the stream holds no field names.
 * equals, hashCode, toString and compareTo all walk the same three fields. process does nothing,
 * so the message only carries data.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A change of the fighting shanxian pets succeeded: operatetype 1 added petkey, 2 removed it, 3
 * swapped it with otherpetkey.
 */
public class SChangeSuc extends __SChangeSuc__ {
	public static final int PROTOCOL_TYPE = 4392515;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int operatetype;
	public int petkey;
	public int otherpetkey;

	public SChangeSuc() {
	}

	public SChangeSuc(int _operatetype_, int _petkey_, int _otherpetkey_) {
		operatetype = _operatetype_;
		petkey = _petkey_;
		otherpetkey = _otherpetkey_;
	}

	/**
	 * Accepts every value, so the VerifyError checks in marshal and unmarshal never fire for this
	 * message.
	 */
	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(operatetype);
		_os_.marshal(petkey);
		_os_.marshal(otherpetkey);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		operatetype = _os_.unmarshal_int();
		petkey = _os_.unmarshal_int();
		otherpetkey = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SChangeSuc) {
			SChangeSuc _o_ = (SChangeSuc)_o1_;
			if (operatetype != _o_.operatetype) return false;
			if (petkey != _o_.petkey) return false;
			if (otherpetkey != _o_.otherpetkey) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The hash is the plain int sum of the fields, so (1,5,0) and (0,5,1) both hash to 6;
		// equals still tells them apart.
		int _h_ = 0;
		_h_ += operatetype;
		_h_ += petkey;
		_h_ += otherpetkey;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(operatetype).append(",");
		_sb_.append(petkey).append(",");
		// Every field is followed by a comma, so new SChangeSuc(3, 7, 9) prints as (3,7,9,).
		_sb_.append(otherpetkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SChangeSuc _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Compares operatetype first, then petkey, then otherpetkey, by the sign of each int
		// difference.
		_c_ = operatetype - _o_.operatetype;
		if (0 != _c_) return _c_;
		_c_ = petkey - _o_.petkey;
		if (0 != _c_) return _c_;
		_c_ = otherpetkey - _o_.otherpetkey;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
