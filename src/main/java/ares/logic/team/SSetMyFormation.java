/*
 * Carries an int formation and a one-byte entersend flag. marshal writes the int and then the
 * byte, unmarshal reads them in that order, and _validator_ always returns true. equals, hashCode
 * and compareTo all use both fields, with compareTo checking formation first.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The role's own formation; entersend 1 when sent on entering the game.
 */
public class SSetMyFormation extends __SSetMyFormation__ {
	public static final int PROTOCOL_TYPE = 4394238;

	public int formation;
	/**
	 * A signed Java byte, so hashCode and compareTo see it sign-extended; for example, (byte)0x80
	 * counts as -128.
	 */
	public byte entersend;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SSetMyFormation() {
	}

	public SSetMyFormation(int _formation_, byte _entersend_) {
		this.formation = _formation_;
		this.entersend = _entersend_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(formation);
		_os_.marshal(entersend);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		formation = _os_.unmarshal_int();
		entersend = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSetMyFormation) {
			SSetMyFormation _o_ = (SSetMyFormation)_o1_;
			if (formation != _o_.formation) return false;
			if (entersend != _o_.entersend) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += formation;
		_h_ += entersend;
		// Sum of both fields, so formation 3 with entersend 1 hashes to 4, the same as formation 4
		// with entersend 0.
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(formation).append(",");
		_sb_.append(entersend).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SSetMyFormation _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = formation - _o_.formation;
		if (0 != _c_) return _c_;
		// Reached only when the formations are equal; entersend then decides the order.
		_c_ = entersend - _o_.entersend;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
