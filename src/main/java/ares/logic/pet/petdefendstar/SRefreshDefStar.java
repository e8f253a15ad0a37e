/*
 * Server message telling that a defend star was put on or taken off a pet slot. It carries the
 * addordel byte, petkey, position and the star as a PetDefendStarOctets, written and read in that
 * order. process is empty, so this class only serves to build and send the message. Validity rests
 * on the nested star's _validator_.
 */
package ares.logic.pet.petdefendstar;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import ares.logic.item.PetDefendStarOctets;

/**
 * A defend star put on (addordel 1) or taken off (0) a pet at a position.
 */
public class SRefreshDefStar extends __SRefreshDefStar__ {
	public static final int PROTOCOL_TYPE = 4392518;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * One byte, the first field on the wire, ahead of the two ints.
	 */
	public byte addordel;
	public int petkey;
	public int position;
	public PetDefendStarOctets defendstar;

	public SRefreshDefStar() {
		// Created here so unmarshal has an object to read into; the four-argument constructor
		// stores the caller's object as it is.
		defendstar = new PetDefendStarOctets();
	}

	public SRefreshDefStar(byte _addordel_, int _petkey_, int _position_, PetDefendStarOctets _defendstar_) {
		addordel = _addordel_;
		petkey = _petkey_;
		position = _position_;
		defendstar = _defendstar_;
	}

	public final boolean _validator_() {
		// A false result from the nested star makes marshal and unmarshal throw VerifyError.
		if (!defendstar._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(addordel);
		_os_.marshal(petkey);
		_os_.marshal(position);
		_os_.marshal(defendstar);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The read order must mirror marshal: byte, two ints, then the star.
		addordel = _os_.unmarshal_byte();
		petkey = _os_.unmarshal_int();
		position = _os_.unmarshal_int();
		defendstar.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRefreshDefStar) {
			SRefreshDefStar _o_ = (SRefreshDefStar)_o1_;
			if (addordel != _o_.addordel) return false;
			if (petkey != _o_.petkey) return false;
			if (position != _o_.position) return false;
			// The star is compared with PetDefendStarOctets.equals, only after the three plain
			// fields match.
			if (!defendstar.equals(_o_.defendstar)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// addordel is added as a signed byte, so 1 adds 1 and 0 adds nothing to the hash.
		_h_ += addordel;
		_h_ += petkey;
		_h_ += position;
		_h_ += defendstar.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(addordel).append(",");
		_sb_.append(petkey).append(",");
		_sb_.append(position).append(",");
		_sb_.append(defendstar).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
