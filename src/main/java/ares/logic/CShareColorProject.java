/*
 * Handles a client request to share one color project for the role that sent it. process looks up
 * the sender's role id from the online connection and stops silently when the id is negative.
 * Otherwise it submits an xdb Procedure that loads the role's personal space and returns the
 * boolean from shareColorProject. The message carries a single int, which marshal writes and
 * unmarshal reads.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CShareColorProject extends __CShareColorProject__ {
	
	public static final int PROTOCOL_TYPE = 4391099;

	public int projectid;

	protected void process() {
		// A negative result means this connection has no logged-in role, so no Procedure is
		// submitted.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0) {
			return;
		}
		
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				PersonalSpaceRole role = PersonalSpaceRole.getPersonalSpaceRole(roleid, false);
				return role.shareColorProject(projectid);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CShareColorProject() {
	}

	public CShareColorProject(int _projectid_) {
		this.projectid = _projectid_;
	}

	/**
	 * The validator always returns true, so marshal and unmarshal here never throw VerifyError.
	 */
	@SuppressWarnings("UnusedAssignment")
	public final boolean _validator_() {
		boolean _v_ = true;
		return _v_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.projectid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {

		this.projectid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof CShareColorProject) {
			CShareColorProject _o_ = (CShareColorProject)_o1_;
			if (this.projectid != _o_.projectid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.projectid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.projectid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CShareColorProject _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// The result is the plain int difference, e.g. projectid 5 against 3 gives 2.
		_c_ = this.projectid - _o_.projectid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
