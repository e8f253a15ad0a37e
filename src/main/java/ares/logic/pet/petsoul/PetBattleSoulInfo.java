/*
 * Holds an ordered list of integer element ids and converts it to and from an OctetsStream as a
 * count followed by one int per entry. Equality, hash and text form all come from that list alone.
 * SPetSoulUpdate carries one of these after its pet key.
 */
package ares.logic.pet.petsoul;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class PetBattleSoulInfo implements Marshal {
	public LinkedList<Integer> elementids;

	public PetBattleSoulInfo() {
		elementids = new LinkedList<Integer>();
	}

	/**
	 * Keeps the given list object itself rather than a copy, so later changes made by the caller
	 * show up here.
	 */
	public PetBattleSoulInfo(LinkedList<Integer> elementids_) {
		elementids = elementids_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.compact_uint32(elementids.size());
		for (Integer _v_ : elementids) {
			int _x_ = (int)_v_;
			_os_.marshal(_x_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Appends to the existing list without clearing it, so decoding twice into one object
		// doubles the entries.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_;
			_v_ = _os_.unmarshal_int();
			elementids.add(_v_);
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof PetBattleSoulInfo) {
			PetBattleSoulInfo _o_ = (PetBattleSoulInfo)_o1_;
			if (!elementids.equals(_o_.elementids)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += elementids.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(elementids).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
