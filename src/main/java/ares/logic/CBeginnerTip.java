/*
 * Decodes one int tip id from the client, then marks that tip through RoleBeginnerTip for the role
 * bound to the link, inside a transaction procedure.
 */
package ares.logic;

import ares.logic.role.RoleBeginnerTip;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * The beginner tip tipid is done.
 */
public class CBeginnerTip extends __CBeginnerTip__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// Requests from a link with no role, where the id is zero or below, are ignored.
		if (roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// The procedure succeeds or fails with setTip's result.
				return RoleBeginnerTip.getBeginnerTip(roleid, false).setTip(tipid);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4391003;

	public int tipid;

	public CBeginnerTip() {
	}

	public CBeginnerTip(int _tipid_) {
		this.tipid = _tipid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(tipid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads the int at the position where marshal wrote it.
		tipid = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CBeginnerTip) {
			CBeginnerTip _o_ = (CBeginnerTip)_o1_;
			if (tipid != _o_.tipid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += tipid;
		// The hash is the tip id itself, which matches equals because equals compares only tipid.
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(tipid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CBeginnerTip _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by tip id, so 3 against 5 gives -2.
		_c_ = tipid - _o_.tipid;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
