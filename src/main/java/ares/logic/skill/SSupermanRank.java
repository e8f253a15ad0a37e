/*
 * A server message carrying a list of SupermanInfo entries; process does nothing when it is
 * received. The list goes on the wire as a compact count followed by each entry. Both marshal and
 * unmarshal run every entry's _validator_ and throw VerifyError on a failure. Equality and hashing
 * follow the list's own, so entry order matters.
 */
package ares.logic.skill;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSupermanRank extends __SSupermanRank__ {
	public static final int PROTOCOL_TYPE = 4397619;

	@Override
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public java.util.LinkedList<SupermanInfo> roles;

	public SSupermanRank() {
		// A fresh message starts with an empty list; the other constructor keeps the caller's list
		// as it is.
		this.roles = new java.util.LinkedList<>();
	}

	public SSupermanRank(java.util.LinkedList<SupermanInfo> _roles_) {
		this.roles = _roles_;
	}

	public final boolean _validator_() {
		for (SupermanInfo _v_ : this.roles)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(this.roles.size());
		for (SupermanInfo _v_ : this.roles)
			_os_.marshal(_v_);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads the count, then appends that many entries, so an object that is reused also keeps
		// its old entries.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			SupermanInfo _v_ = new SupermanInfo();
			_v_.unmarshal(_os_);
			this.roles.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSupermanRank) {
			SSupermanRank _o_ = (SSupermanRank) _o1_;
			if (!this.roles.equals(_o_.roles)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.roles.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.roles).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
