/*
 * Message carrying three ints, a speed-up level, a speed-up value and a pet key, tagged with
 * PROTOCOL_TYPE through getType. marshal and unmarshal move the ints through an OctetsStream in
 * one fixed order. equals, hashCode and compareTo each use all three fields.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SPetSpeedUp extends __SPetSpeedUp__ {
	public final static int PROTOCOL_TYPE = 4392509;

	public int speeduplevel;
	public int speedupvalue;
	public int petkey;

	protected void process() {

	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SPetSpeedUp() {
	}

	public SPetSpeedUp(int _speeduplevel_, int _speedupvalue_, int _petkey_) {
		this.speeduplevel = _speeduplevel_;
		this.speedupvalue = _speedupvalue_;
		this.petkey = _petkey_;
	}

	public final boolean _validator_() {
		boolean _successful_ = true;
		return _successful_;
	}

	@Override
	public OctetsStream marshal(final OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The write order speeduplevel, speedupvalue, petkey is the wire layout; unmarshal reads
		// in the same order, so reordering either side mixes up the values.
		_os_.marshal(this.speeduplevel);
		_os_.marshal(this.speedupvalue);
		_os_.marshal(this.petkey);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(final OctetsStream _os1_)
			throws MarshalException {
		speeduplevel = _os1_.unmarshal_int();
		speedupvalue = _os1_.unmarshal_int();
		petkey = _os1_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os1_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SPetSpeedUp) {
			SPetSpeedUp _o_ = (SPetSpeedUp) _o1_;
			if (this.speeduplevel != _o_.speeduplevel)
				return false;
			if (this.speedupvalue != _o_.speedupvalue)
				return false;
			if (this.petkey != _o_.petkey)
				return false;
			return true;
		} else
			return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Adds the three fields; for (2, 30, 7) the hash is 39, and equal messages share it
		// because equals compares the same fields.
		_h_ += this.speeduplevel;
		_h_ += this.speedupvalue;
		_h_ += this.petkey;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.speeduplevel).append(",");
		_sb_.append(this.speedupvalue).append(",");
		_sb_.append(this.petkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SPetSpeedUp _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Orders by speeduplevel, then speedupvalue, then petkey; (1, 50, 9) against (1, 40, 2)
		// stops at the value field and returns 10.
		_c_ = this.speeduplevel - _o_.speeduplevel;
		if (0 != _c_)
			return _c_;
		_c_ = this.speedupvalue - _o_.speedupvalue;
		if (0 != _c_)
			return _c_;
		_c_ = this.petkey - _o_.petkey;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
