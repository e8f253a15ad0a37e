/*
 * Handles a confession message that carries a ring type and a vow text. The sender's marriage
 * record processes both inside a database procedure, whose result is the confession call's
 * boolean. On the wire the ring type is an int followed by the vow encoded as UTF-16LE, and they
 * are read back in the same order.
 */
package ares.logic.friends;

import ares.logic.friends.marry.MarryRole;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CConfession extends __CConfession__ {
	public final static int PROTOCOL_TYPE = 0x0043215C;

	/**
	 * The named ring types are 1 to 3, but ringtype is not checked against them here.
	 */
	public final static int RINGTYPE_YIN = 1;
	public final static int RINGTYPE_BOJIN = 2;
	public final static int RINGTYPE_ZUANSHI = 3;
	public int ringtype;
	public String vow;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// Messages from a session without a logged-in role are dropped.
		if (roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				return MarryRole.getMarryRole(roleid, true).confession(ringtype, vow);
			}
		}.submit();
	}
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CConfession() {
		// Starting vow as the empty string lets equals, hashCode and toString call vow methods on
		// a default instance.
		vow ="";
	}

	public CConfession(int _ringtype_, String _vow_) {
		this.ringtype = _ringtype_;
		this.vow = _vow_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.ringtype);
		_os_.marshal(this.vow, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.ringtype = _os_.unmarshal_int();
		this.vow = _os_.unmarshal_String("UTF-16LE");

		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CConfession) {
			CConfession _o_ = (CConfession) _o1_;
			if (this.ringtype != _o_.ringtype)
				return false;
			if (!this.vow.equals(_o_.vow))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.ringtype;
		_h_ += this.vow.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.ringtype).append(",");
		// Prints the vow's length rather than its text: ringtype 3 with vow "hello" gives (3,T5,).
		_sb_.append("T").append(this.vow.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
