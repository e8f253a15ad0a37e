/*
 * Client request to rename the sender's role to newname, a UTF-16LE string. process resolves the
 * sender's role from the link and hands both to PModifyRoleNameMoli, which does all checking and
 * saving.
 */
package ares.logic;

import ares.logic.role.PModifyRoleNameMoli;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Renames the role (PModifyRoleNameMoli).
 */
public class CModifyRoleNameMoli extends __CModifyRoleNameMoli__ {

	@Override
	protected void process() {
		// A non-positive roleid drops the request before any rename is tried.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new PModifyRoleNameMoli(roleid, newname).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4391020;

	/**
	 * The name arrives exactly as the client typed it; no length or content check is made in this
	 * class.
	 */
	public String newname;

	public CModifyRoleNameMoli() {
		// The default is an empty string so that equals, hashCode and toString, which call methods
		// on newname, work on a freshly built message.
		newname = "";
	}

	public CModifyRoleNameMoli(String _newname_) {
		this.newname = _newname_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		// The name is written as UTF-16LE, the encoding unmarshal expects, so both ends must
		// agree.
		_os_.marshal(newname, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		newname = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CModifyRoleNameMoli) {
			CModifyRoleNameMoli _o_ = (CModifyRoleNameMoli)_o1_;
			if (!newname.equals(_o_.newname)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += newname.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the length is printed, after T; a four-character name prints as (T4,).
		_sb_.append("T").append(newname.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
