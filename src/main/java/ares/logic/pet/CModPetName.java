/*
 * Client request carrying petkey and name to rename one of the role's pets. process finds the
 * sending role and, when one is online, submits PModPetName with the role id, petkey and name. Any
 * name rules are applied in that procedure. On the wire petkey comes first as an int, then name as
 * a UTF-16LE string.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Renames the pet of petkey (PModPetName).
 */
public class CModPetName extends __CModPetName__ {

	public static final int PROTOCOL_TYPE = 4392422;

	public int petkey;

	public String name;

	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		// A role id of 0 or less means no online role; the rename is dropped with no reply.
		if (roleid <= 0)
			return;
		new PModPetName(roleid, petkey, name).submit();
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * name starts as a non-null empty string, so equals, hashCode, toString and compareTo, which
	 * call methods on name, work on a fresh instance before unmarshal.
	 */
	public CModPetName() {
		name = "";
	}

	public CModPetName(int _petkey_, String _name_) {
		this.petkey = _petkey_;
		this.name = _name_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(petkey);
		// The charset must match unmarshal's UTF-16LE, or the name read back will not match the
		// one sent.
		_os_.marshal(name, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		petkey = _os_.unmarshal_int();
		name = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CModPetName) {
			CModPetName _o_ = (CModPetName) _o1_;
			if (petkey != _o_.petkey)
				return false;
			if (!name.equals(_o_.name))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += petkey;
		_h_ += name.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petkey).append(",");
		_sb_.append(name).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CModPetName _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = petkey - _o_.petkey;
		if (0 != _c_)
			return _c_;
		// Ties on petkey fall to String.compareTo on the names; for example key 4 with "a" against
		// key 4 with "b" gives a negative value.
		_c_ = name.compareTo(_o_.name);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
