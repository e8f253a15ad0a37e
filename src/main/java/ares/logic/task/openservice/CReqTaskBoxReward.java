/*
 * Client claim for an open-service box award. process() maps the connection to a role and submits
 * a Procedure that calls gainBoxAward(num) on the role's OpenServiceRole and returns its boolean.
 * num is the only field on the wire, and equals, hashCode and compareTo use it alone.
 */
package ares.logic.task.openservice;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * Claims open-service box num.
 */
public class CReqTaskBoxReward extends __CReqTaskBoxReward__ {
	public static final int PROTOCOL_TYPE = 4399007;

	/**
	 * Box number exactly as the client sent it, passed straight to gainBoxAward.
	 */
	public int num;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// A connection with no role gets nothing submitted.
		if (roleid < 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// false is passed to getInstance here, unlike the dialog requests, which pass
				// true.
				return OpenServiceRole.getInstance(roleid, false).gainBoxAward(num);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CReqTaskBoxReward() {
	}

	public CReqTaskBoxReward(int _num_) {
		this.num = _num_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(num);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		num = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof CReqTaskBoxReward) {
			CReqTaskBoxReward _o_ = (CReqTaskBoxReward) _o1_;
			if (num != _o_.num) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += num;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(num).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReqTaskBoxReward _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// For example, num 5 against 2 gives 3, a positive result that places 5 after 2.
		_c_ = num - _o_.num;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
