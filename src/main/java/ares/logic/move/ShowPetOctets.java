/*
 * Holds one pet's display data as a nested value that marshals itself: an int id, a UTF-16LE name
 * and four single bytes. Unlike the protocol messages, its marshal and unmarshal never call
 * _validator_. Reading must follow the write order exactly, because every field after the name
 * sits directly behind it in the stream.
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The pet a role shows, marshalled into its datas under key 1. colorandsize holds the colour
 * in the high four bits and the body size in the low four.
 */
public class ShowPetOctets implements Marshal {
	public int petid;
	public String petname;
	/**
	 * Stored as a signed Java byte, so 0xA5 reads back as -91. Mask it with 0xFF before using it
	 * as a number.
	 */
	public byte colorandsize;
	public byte showeffect;
	public byte grade;
	public byte prefix;

	public ShowPetOctets() {
		// The name starts empty so equals, hashCode and toString can run before any data is read.
		petname = "";
	}

	public ShowPetOctets(int _petid_, String _petname_, byte _colorandsize_, byte _showeffect_, byte _grade_, byte _prefix_) {
		this.petid = _petid_;
		this.petname = _petname_;
		this.colorandsize = _colorandsize_;
		this.showeffect = _showeffect_;
		this.grade = _grade_;
		this.prefix = _prefix_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(petid);
		// Written as UTF-16LE. unmarshal must name the same charset.
		_os_.marshal(petname, "UTF-16LE");
		_os_.marshal(colorandsize);
		_os_.marshal(showeffect);
		_os_.marshal(grade);
		_os_.marshal(prefix);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		petid = _os_.unmarshal_int();
		petname = _os_.unmarshal_String("UTF-16LE");
		colorandsize = _os_.unmarshal_byte();
		showeffect = _os_.unmarshal_byte();
		grade = _os_.unmarshal_byte();
		prefix = _os_.unmarshal_byte();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof ShowPetOctets) {
			ShowPetOctets _o_ = (ShowPetOctets) _o1_;
			if (petid != _o_.petid)
				return false;
			if (!petname.equals(_o_.petname))
				return false;
			if (colorandsize != _o_.colorandsize)
				return false;
			if (showeffect != _o_.showeffect)
				return false;
			if (grade != _o_.grade)
				return false;
			if (prefix != _o_.prefix)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += petid;
		_h_ += petname.hashCode();
		// Bytes enter the sum as signed values, so 0xA5 adds -91.
		_h_ += colorandsize;
		_h_ += showeffect;
		_h_ += grade;
		_h_ += prefix;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petid).append(",");
		// Only the name's length is printed, so a pet named "Spot" shows as T4.
		_sb_.append("T").append(petname.length()).append(",");
		_sb_.append(colorandsize).append(",");
		_sb_.append(showeffect).append(",");
		_sb_.append(grade).append(",");
		_sb_.append(prefix).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
