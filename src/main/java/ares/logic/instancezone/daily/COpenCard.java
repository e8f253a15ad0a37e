/*
 * Client request naming one instance zone whose card the sender opens. process maps the connection
 * to a role id, ignores senders it cannot resolve (negative id), and submits a procedure that
 * calls openCard on that role's instance-zone record. The message body is a single int, and the
 * validator always passes.
 */
package ares.logic.instancezone.daily;

import ares.logic.instancezone.InstanceZonesRole;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class COpenCard extends __COpenCard__ { 
	public static final int PROTOCOL_TYPE = 4398814;

	public int instzoneid;

	protected void process() {
		final long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId < 0)
			return;
		
		// The role lookup and openCard run inside the submitted procedure, whose result is
		// openCard's boolean.
		new Procedure()
		{
			protected boolean process() throws Exception
			{				
				return InstanceZonesRole.getInstanceZoneRole(roleId, false).openCard(instzoneid);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public COpenCard() {
	}

	public COpenCard(int _instzoneid_) {
		this.instzoneid = _instzoneid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(instzoneid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		instzoneid = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof COpenCard) {
			COpenCard _o_ = (COpenCard)_o1_;
			if (instzoneid != _o_.instzoneid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += instzoneid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(instzoneid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by subtracting one id from the other; hashCode is likewise just the id.
	 */
	public int compareTo(COpenCard _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = instzoneid - _o_.instzoneid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
