/*
 * Handles a client message naming a color project by a single byte. process maps the sending
 * connection to a role id and, when one exists, submits a Procedure that loads that role's
 * RoleColorProject and passes projectid to changeColorProject, whose boolean becomes the
 * procedure's result. marshal and unmarshal carry just that one byte, so both ends must agree on
 * it.
 */
package ares.logic.role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CChangeColorProject extends __CChangeColorProject__{
	public static final int PROTOCOL_TYPE = 4391060;

	public byte projectid;
	
	protected void process(){
		// A zero or negative id means the connection has no online role, so the message is dropped
		// before any procedure is created.
		final long roleId=Onlines.getInstance().findRoleid(this);
		if(roleId<=0)
			return;	

		new Procedure(){
			@Override
			protected boolean process()throws Exception{
				RoleColorProject roleColor=RoleColorProject.getRoleColorProject(roleId, false);
				return roleColor.changeColorProject(projectid);
			}
		}.submit();

	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CChangeColorProject(byte _projectid_) {
		this.projectid = _projectid_;
	}

	public CChangeColorProject() {
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");

		_os_.marshal(projectid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		projectid = _os_.unmarshal_byte();
		if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CChangeColorProject) {
			CChangeColorProject _o_ = (CChangeColorProject) _o1_;
			if (projectid != _o_.projectid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += projectid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(projectid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CChangeColorProject _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Both bytes widen to int before subtracting, so the difference stays small; for 5 and -3
		// it is 8.
		_c_ = projectid - _o_.projectid;
		if (0 != _c_) return _c_;
		return _c_;
	}


}
