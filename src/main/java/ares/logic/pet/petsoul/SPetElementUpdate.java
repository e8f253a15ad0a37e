/*
 * Message carrying a pet key and that pet's element data, identified by type number 4392530.
 * marshal checks the validator, then writes petkey followed by the nested PetElementInfo.
 * unmarshal reads the fields in the same order and checks the validator after decoding, throwing
 * VerifyError if it fails.
 */
package ares.logic.pet.petsoul;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SPetElementUpdate extends __SPetElementUpdate__ {
	public static final int PROTOCOL_TYPE = 4392530;
	public int petkey;
	public PetElementInfo petelementinfo;

	public SPetElementUpdate() {
		petelementinfo = new PetElementInfo();
	}

	public SPetElementUpdate(int _petkey_, PetElementInfo _petelementinfo_) {
		petkey = _petkey_;
		petelementinfo = _petelementinfo_;
	}

	/**
	 * Passes only if the nested info's validator does, and that validator returns true
	 * unconditionally.
	 */
	public final boolean _validator_() {
		if (!petelementinfo._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (false == _validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(petkey);
		_os_.marshal(petelementinfo);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		petkey = _os_.unmarshal_int();
		// Decodes into the existing petelementinfo object, so its skill list must be empty
		// beforehand or the new ids are appended to the old ones.
		petelementinfo.unmarshal(_os_);
		if (false == _validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SPetElementUpdate) {
			SPetElementUpdate _o_ = (SPetElementUpdate)_o1_;
			if (petkey != _o_.petkey) return false;
			if (!petelementinfo.equals(_o_.petelementinfo)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += petkey;
		_h_ += petelementinfo.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petkey).append(",");
		_sb_.append(petelementinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}


	/**
	 * 调用这个协议的结果是客户端宠物技能列表发生变化。
	 */
	protected void process() {
	}


	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
}
