/*
 * A client request carrying a single stageid, which is the only field written and read. process
 * turns the connection into a role and passes roleid and stageid to PReceiveGoalAward, which does
 * the award work. This class does not check stageid itself, so any int the client sends reaches
 * that handler.
 */
package ares.logic.ranklist.contest;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import gnet.link.Onlines;

/**
 * Takes the award of one reached stage goal; handled by PReceiveGoalAward.
 */
public class CReceiveGoalAward extends __CReceiveGoalAward__ {
	public static final int PROTOCOL_TYPE = 4400728;

	public int stageid;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// No online role for this connection, so the request is dropped and no award is attempted.
		if (roleid < 0)
			return;
		new PReceiveGoalAward(roleid, stageid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CReceiveGoalAward() {
	}

	public CReceiveGoalAward(int _stageid_) {
		this.stageid = _stageid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(stageid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// stageid is read as a plain int, so negative or unknown values pass through unchanged.
		stageid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CReceiveGoalAward) {
			CReceiveGoalAward _o_ = (CReceiveGoalAward) _o1_;
			if (stageid != _o_.stageid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += stageid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(stageid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReceiveGoalAward _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Orders by stageid alone. For example, 3 against 5 gives -2, so lower stages sort first.
		_c_ = stageid - _o_.stageid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
