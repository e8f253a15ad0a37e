/*
 * Carries a greeting between two roles: the greeting role's id, the other role's id and the
 * greeting id. They are written as long, long, int in that order, and unmarshal reads them back in
 * the same order. process does nothing on receipt. The validator always passes, so marshal and
 * unmarshal never throw VerifyError.
 */
package ares.logic.minigame.taskgame;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSayHello extends __SSayHello__ {
	
	public final static int	PROTOCOL_TYPE =	4392744;

	public long myroleid;
	public long otherroleid;
	public int greetid;
	
	protected void process() {
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	
	public SSayHello () {
	}
	
	public SSayHello (
		long _myroleid_,
		long _otherroleid_,
		int _greetid_
	) {
		this.myroleid = _myroleid_;
		this.otherroleid = _otherroleid_;
		this.greetid = _greetid_;
	}

	public final boolean _validator_() {
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(myroleid);
		_os_.marshal(otherroleid);
		_os_.marshal(greetid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		myroleid = _os_.unmarshal_long();
		otherroleid = _os_.unmarshal_long();
		greetid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSayHello) {
			SSayHello _o_ = (SSayHello)_o1_;
			if (myroleid != _o_.myroleid) return false;
			if (otherroleid != _o_.otherroleid) return false;
			if (greetid != _o_.greetid) return false;
			return true;
		}
		return false;
	}

	/**
	 * Sums both ids, each cut to its low 32 bits, plus greetid; myroleid 1, otherroleid 2 and
	 * greetid 3 give 6.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int)myroleid;
		_h_ += (int)otherroleid;
		_h_ += greetid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(myroleid).append(",");
		_sb_.append(otherroleid).append(",");
		_sb_.append(greetid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by myroleid, then otherroleid, then greetid. Each long difference goes through
	 * Long.signum, so it yields only -1, 0 or 1. The greetid difference is returned as is, so 7
	 * against 4 gives 3.
	 */
	public int compareTo(SSayHello _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(myroleid - _o_.myroleid);
		if (0 != _c_) return _c_;
		_c_ = Long.signum(otherroleid - _o_.otherroleid);
		if (0 != _c_) return _c_;
		_c_ = greetid - _o_.greetid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
