/*
 * Carries an operation byte and a pet key: marshal writes the byte and then the int, and unmarshal
 * reads them in that order. Per the field's comment, operationtype 1 means set and any other value
 * means cancel, though nothing here branches on it. All value methods use both fields, and process
 * is empty.
 */
package ares.logic.activity.pettravel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A pet was set as or removed from the travel pets.
 */
public class SSetTravelPet extends __SSetTravelPet__ {
	public static final int PROTOCOL_TYPE = 4402356;

	public byte operationtype; // 1 设置, 其他 取消
	public int petkey;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SSetTravelPet() {
	}

	public SSetTravelPet(byte _operationtype_, int _petkey_) {
		this.operationtype = _operationtype_;
		this.petkey = _petkey_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(operationtype);
		_os_.marshal(petkey);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		operationtype = _os_.unmarshal_byte();
		petkey = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSetTravelPet) {
			SSetTravelPet _o_ = (SSetTravelPet)_o1_;
			if (operationtype != _o_.operationtype) return false;
			if (petkey != _o_.petkey) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The byte is sign-extended into the sum, so operationtype -1 with petkey 10 hashes to 9.
		_h_ += operationtype;
		_h_ += petkey;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(operationtype).append(",");
		_sb_.append(petkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares operationtype first, so (1, 50) sorts after (0, 99); petkey only breaks ties.
	 */
	public int compareTo(SSetTravelPet _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = operationtype - _o_.operationtype;
		if (0 != _c_) return _c_;
		_c_ = petkey - _o_.petkey;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
