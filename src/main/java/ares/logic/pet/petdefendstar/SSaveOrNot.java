/*
 * Server message carrying a pet's defend star after the keep-or-drop choice on washed attributes.
 * The layout is petkey, position, then the PetDefendStarOctets. It mirrors SChangeStarAttr field
 * for field and differs only in its type id. process is empty, and validity comes from the nested
 * star alone.
 */
package ares.logic.pet.petdefendstar;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import ares.logic.item.PetDefendStarOctets;

/**
 * A pet defend star after its washed attributes were kept or dropped.
 */
public class SSaveOrNot extends __SSaveOrNot__ {
	public static final int PROTOCOL_TYPE = 4392522;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int petkey;
	public int position;
	/**
	 * Set by the no-arg constructor so unmarshal can fill it in place. The other constructor keeps
	 * the caller's object.
	 */
	public PetDefendStarOctets defendstar;

	public SSaveOrNot() {
		defendstar = new PetDefendStarOctets();
	}

	public SSaveOrNot(int _petkey_, int _position_, PetDefendStarOctets _defendstar_) {
		petkey = _petkey_;
		position = _position_;
		defendstar = _defendstar_;
	}

	public final boolean _validator_() {
		// Delegates to the nested star. When it returns false, marshal and unmarshal throw
		// VerifyError.
		if (!defendstar._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(petkey);
		_os_.marshal(position);
		_os_.marshal(defendstar);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		petkey = _os_.unmarshal_int();
		position = _os_.unmarshal_int();
		// Reads into the existing star object, after the two ints, in the same order marshal
		// writes.
		defendstar.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSaveOrNot) {
			SSaveOrNot _o_ = (SSaveOrNot)_o1_;
			if (petkey != _o_.petkey) return false;
			if (position != _o_.position) return false;
			if (!defendstar.equals(_o_.defendstar)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += petkey;
		_h_ += position;
		// The star's own hash is added to the sum of petkey and position.
		_h_ += defendstar.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petkey).append(",");
		_sb_.append(position).append(",");
		_sb_.append(defendstar).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
