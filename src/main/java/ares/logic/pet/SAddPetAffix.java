/*
 * Server message telling of an affix item put on a pet: itemid, petaffixplace and petkey. process
 * does nothing, so the class only carries and serialises these three ints. marshal writes them in
 * the order itemid, petaffixplace, petkey, and unmarshal must read them back in that same order.
 * equals, hashCode, toString and compareTo all cover the same three fields.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * An affix item put on a pet at an affix place.
 */
public class SAddPetAffix extends __SAddPetAffix__ {
	public static final int PROTOCOL_TYPE = 4392488;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int itemid;
	public int petaffixplace;
	public int petkey;

	public SAddPetAffix() {
	}

	public SAddPetAffix(int _itemid_, int _petaffixplace_, int _petkey_) {
		itemid = _itemid_;
		petaffixplace = _petaffixplace_;
		petkey = _petkey_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Changing this order breaks the wire layout unless unmarshal changes with it.
		_os_.marshal(itemid);
		_os_.marshal(petaffixplace);
		_os_.marshal(petkey);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		itemid = _os_.unmarshal_int();
		petaffixplace = _os_.unmarshal_int();
		petkey = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SAddPetAffix) {
			SAddPetAffix _o_ = (SAddPetAffix)_o1_;
			if (itemid != _o_.itemid) return false;
			if (petaffixplace != _o_.petaffixplace) return false;
			if (petkey != _o_.petkey) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The hash is a plain sum, so (1, 2, 3) and (3, 2, 1) hash alike though they are not
		// equal.
		int _h_ = 0;
		_h_ += itemid;
		_h_ += petaffixplace;
		_h_ += petkey;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemid).append(",");
		_sb_.append(petaffixplace).append(",");
		_sb_.append(petkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares field by field: itemid first, then petaffixplace, then petkey. For example (5, 1,
	 * 9) against (5, 2, 0) is decided on place and gives -1.
	 */
	public int compareTo(SAddPetAffix _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = itemid - _o_.itemid;
		if (0 != _c_) return _c_;
		_c_ = petaffixplace - _o_.petaffixplace;
		if (0 != _c_) return _c_;
		_c_ = petkey - _o_.petkey;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
