/*
 * Sends a wedding type and a role name: marshal writes marrytype as an int and then rolename as a
 * UTF-16LE string, and unmarshal reads the same two fields in the same order. Equality compares
 * both fields, while toString shows only the name's length.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The mate rolename asks the receiver to marry with wedding type marrytype.
 */
public class SApplyMarry extends __SApplyMarry__ {
	public static final int PROTOCOL_TYPE = 4399463;

	public int marrytype;
	public String rolename;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SApplyMarry() {
		// Starts as an empty string so equals, hashCode and toString never meet a null name.
		rolename = "";
	}

	public SApplyMarry(int _marrytype_, String _rolename_) {
		this.marrytype = _marrytype_;
		this.rolename = _rolename_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(marrytype);
		// Must stay after the int and use the same charset as unmarshal, or the reader decodes the
		// wrong bytes.
		_os_.marshal(rolename, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		marrytype = _os_.unmarshal_int();
		rolename = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SApplyMarry) {
			SApplyMarry _o_ = (SApplyMarry) _o1_;
			if (marrytype != _o_.marrytype) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += marrytype;
		_h_ += rolename.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(marrytype).append(",");
		// Prints T and the character count instead of the name, e.g. marrytype 2 with rolename
		// "Ann" gives "(2,T3,)".
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
