/*
 * A pet's travel status byte, normally one of the four constants, paired with its pet key and
 * written as a byte then an int. Ordering sorts by status first and then by key within the same
 * status.
 */
package ares.logic.activity.pettravel;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class TravelPetInfo implements Marshal, Comparable<TravelPetInfo> {
	public static final int NO_TRAVEL = 1;
	public static final int YES_TRAVEL = 2;
	public static final int MATCH_TRAVEL = 3;
	public static final int READY_TRAVEL = 4;

	public byte travelstatus;
	public int petkey;
	public TravelPetInfo(){
	}
	public TravelPetInfo(byte _travelstatus_, int _petkey_){
		travelstatus = _travelstatus_;
		petkey = _petkey_;
	}

	/**
	 * No rule applies to either field, so any status byte passes, including values outside the
	 * four constants.
	 */
	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(travelstatus);
		_os_.marshal(petkey);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		travelstatus = _os_.unmarshal_byte();
		petkey = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof TravelPetInfo) {
			TravelPetInfo _o_ = (TravelPetInfo)_o1_;
			if (travelstatus != _o_.travelstatus) return false;
			if (petkey != _o_.petkey) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Sums status and key, so equal pairs always hash equally, since equals compares the same
		// two fields.
		_h_ += travelstatus;
		_h_ += petkey;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(travelstatus).append(",");
		_sb_.append(petkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(TravelPetInfo _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Bytes promote to int, so their difference cannot overflow; NO_TRAVEL against
		// MATCH_TRAVEL gives 1 - 3 = -2, which places the idle pet first.
		_c_ = travelstatus - _o_.travelstatus;
		if (0 != _c_) return _c_;
		_c_ = petkey - _o_.petkey;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
