/*
 * Message carrying a pet key and its PetBattleSoulInfo list of element ids, identified by type
 * number 4392532. Both directions use the same field order, petkey first. Each wraps the transfer
 * in a validator check that throws VerifyError on failure: marshal checks before writing, and
 * unmarshal checks after reading.
 */
package ares.logic.pet.petsoul;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SPetSoulUpdate extends __SPetSoulUpdate__ {
	public static final int PROTOCOL_TYPE = 4392532;
	public int petkey;
	public PetBattleSoulInfo petsoulinfo;

	public SPetSoulUpdate() {
		petsoulinfo = new PetBattleSoulInfo();
	}

	/**
	 * Stores the given info object as is; passing null makes later marshal, equals and hashCode
	 * throw NullPointerException.
	 */
	public SPetSoulUpdate(int _petkey_, PetBattleSoulInfo _petsoulinfo_) {
		petkey = _petkey_;
		petsoulinfo = _petsoulinfo_;
	}

	public final boolean _validator_() {
		if (!petsoulinfo._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (false == _validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(petkey);
		_os_.marshal(petsoulinfo);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		petkey = _os_.unmarshal_int();
		// Fills the existing petsoulinfo in place, appending to its list rather than replacing it.
		petsoulinfo.unmarshal(_os_);
		if (false == _validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SPetSoulUpdate) {
			SPetSoulUpdate _o_ = (SPetSoulUpdate)_o1_;
			if (petkey != _o_.petkey) return false;
			if (!petsoulinfo.equals(_o_.petsoulinfo)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += petkey;
		_h_ += petsoulinfo.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petkey).append(",");
		_sb_.append(petsoulinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}


	/**
	 * 调用这个协议的结果是客户端技能列表发生变化。
	 */
	protected void process() {
	}


	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

}
