/*
 * Carries a single count, boxnum, written and read as one int. equals, hashCode and compareTo all
 * reduce to that value, and process is empty.
 */
package ares.logic.activity.pettravel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The travel pet slots now open.
 */
public class SOpenTravelPetBox extends __SOpenTravelPetBox__ {
	public static final int PROTOCOL_TYPE = 4402358;

	/**
	 * The number of travel pet slots, per the class comment; the code puts no range on it.
	 */
	public int boxnum;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SOpenTravelPetBox() {
	}

	public SOpenTravelPetBox(int _boxnum_) {
		this.boxnum = _boxnum_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(boxnum);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		boxnum = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SOpenTravelPetBox) {
			SOpenTravelPetBox _o_ = (SOpenTravelPetBox)_o1_;
			if (boxnum != _o_.boxnum) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is boxnum itself, so a message with 3 slots hashes to 3.
		_h_ += boxnum;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Gives "(3,)" for three slots; the trailing comma matches the other messages' format.
		_sb_.append(boxnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SOpenTravelPetBox _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Returns boxnum minus the other's boxnum, so 3 against 5 gives -2.
		_c_ = boxnum - _o_.boxnum;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
