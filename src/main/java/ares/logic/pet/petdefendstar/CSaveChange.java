/*
 * Client answer to a finished wash, saying whether to keep the washed attributes. The payload is
 * petkey and position as ints, then issave as one byte. process resolves the sender's role and
 * hands all three to PSaveDefendStarAttr. Any decision about the byte's value is made there, not
 * here.
 */
package ares.logic.pet.petdefendstar;

import ares.logic.pet.PSaveDefendStarAttr;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Keeps (issave 1) or drops the washed attributes of a defend star (PSaveDefendStarAttr).
 */
public class CSaveChange extends __CSaveChange__ {

	public static final int PROTOCOL_TYPE = 4392521;

	public int petkey;

	public int position;

	/**
	 * A single byte on the wire. It is passed on unchanged, with no range check in this class.
	 */
	public byte issave;

	protected void process() {
		// With no online role for the link (id zero or less), nothing is submitted.
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new PSaveDefendStarAttr(roleid, petkey, position, issave).submit();
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CSaveChange() {
	}

	public CSaveChange(int _petkey_, int _position_, byte _issave_) {
		this.petkey = _petkey_;
		this.position = _position_;
		this.issave = _issave_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(petkey);
		_os_.marshal(position);
		// issave follows the two ints as one byte, and unmarshal reads it back with unmarshal_byte
		// at the same spot.
		_os_.marshal(issave);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		petkey = _os_.unmarshal_int();
		position = _os_.unmarshal_int();
		issave = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CSaveChange) {
			CSaveChange _o_ = (CSaveChange) _o1_;
			if (petkey != _o_.petkey)
				return false;
			if (position != _o_.position)
				return false;
			if (issave != _o_.issave)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += petkey;
		_h_ += position;
		// The byte is added as a signed value, so issave 1 adds 1 to the sum of the two keys.
		_h_ += issave;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petkey).append(",");
		_sb_.append(position).append(",");
		_sb_.append(issave).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CSaveChange _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = petkey - _o_.petkey;
		if (0 != _c_)
			return _c_;
		_c_ = position - _o_.position;
		if (0 != _c_)
			return _c_;
		// The last tie-breaker is issave. For example, equal keys with issave 1 against 0 give 1.
		_c_ = issave - _o_.issave;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
