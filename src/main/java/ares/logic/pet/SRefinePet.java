/*
 * Network message that carries a primary pet key and a nested PetRefine value. marshal writes the
 * int key and then the PetRefine, and unmarshal reads them back in the same order. Both directions
 * call _validator_, which defers entirely to PetRefine's own check, and throw VerifyError when it
 * fails.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRefinePet extends __SRefinePet__ {
	public static final int PROTOCOL_TYPE = 4392491;

	public int primarypetkey;
	public PetRefine petrefine; // 洗髓控件

	protected void process() {
	}

	public int getType() {
		// This literal matches PROTOCOL_TYPE.
		return 4392491;
	}

	public SRefinePet() {
		petrefine = new PetRefine();
	}

	/**
	 * The given reference is stored as is; if it is null, _validator_, and therefore marshal,
	 * would throw NullPointerException.
	 */
	public SRefinePet(int _primarypetkey_, PetRefine _petrefine_) {
		this.primarypetkey = _primarypetkey_;
		this.petrefine = _petrefine_;
	}

	public final boolean _validator_() {
		if (!petrefine._validator_())
			return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(primarypetkey);
		_os_.marshal(petrefine);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		primarypetkey = _os_.unmarshal_int();
		// Reads into the existing petrefine object, which is why the no-arg constructor allocates
		// one before any unmarshal.
		petrefine.unmarshal(_os_);
		// VerifyError is an Error, not a MarshalException, so a caller that catches only
		// MarshalException will not catch a validation failure.
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SRefinePet) {
			SRefinePet _o_ = (SRefinePet) _o1_;
			if (primarypetkey != _o_.primarypetkey)
				return false;
			if (!petrefine.equals(_o_.petrefine))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += primarypetkey;
		_h_ += petrefine.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(primarypetkey).append(",");
		_sb_.append(petrefine).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
