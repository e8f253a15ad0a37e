/*
 * Client request protocol carrying one int package level. When processed, it maps the sending
 * connection to a role id and, if one is found, submits a PGetBootReward procedure for that role
 * and level. The level is written and read as a single int, and equality, hash, ordering and text
 * all come from that one field.
 */
package ares.logic.activity.noviceboot;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CUnlockLevel extends __CUnlockLevel__ {
	public static final int PROTOCOL_TYPE = 4402234;

	public int packagelevel;

	protected void process() {
		// findRoleid maps this protocol's connection to a role; zero or below means no role is
		// bound, so the request is dropped without a log.
		long roleid = Onlines.getInstance().findRoleid(this);
		
		if (roleid <= 0) {
			return;
		}
		
		// All level, config and duplicate checks live in PGetBootReward; this method only requires
		// that a role exists.
		new PGetBootReward(roleid, packagelevel).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CUnlockLevel() {
	}

	public CUnlockLevel(
			int _packagelevel_
			) {
		this.packagelevel = _packagelevel_;
	}

	/**
	 * Always true, so the VerifyError branches in marshal and unmarshal are never taken.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(packagelevel);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		packagelevel = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CUnlockLevel) {
			CUnlockLevel _o_ = (CUnlockLevel)_o1_;
			if (packagelevel != _o_.packagelevel) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += packagelevel;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(packagelevel).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CUnlockLevel _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by packagelevel alone; only the sign of the result matters to callers of
		// compareTo.
		_c_ = packagelevel - _o_.packagelevel;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
