/*
 * Client request carrying one agree-or-refuse int. On arrival it resolves the sending role and
 * submits PCheckAgreeOrRefuse with that answer. The value is marshalled as a single int, and
 * equality, hash and ordering all derive from that one field.
 */
package ares.logic.team.fixedteam;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CRespondFixedTeam extends __CRespondFixedTeam__ {
	public final static int PROTOCOL_TYPE = 4394463;
	
	public final static int REFUSE = 0;
	public final static int AGREE = 1;

	/**
	 * Meant to hold REFUSE or AGREE, but unmarshal reads any int and the validator accepts every
	 * value.
	 */
	public int isagree;

	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		// A negative id means the connection has no online role, so the request is dropped.
		if(roleid<0)
			return;
		
		new PCheckAgreeOrRefuse(roleid, isagree).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CRespondFixedTeam() {
	}

	public CRespondFixedTeam(int _isagree_) {
		this.isagree = _isagree_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(isagree);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		isagree = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CRespondFixedTeam) {
			CRespondFixedTeam _o_ = (CRespondFixedTeam)_o1_;
			if (isagree != _o_.isagree) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += isagree;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(isagree).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CRespondFixedTeam _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Ordering is the plain difference of the two flags; AGREE against REFUSE gives 1.
		_c_ = isagree - _o_.isagree;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
