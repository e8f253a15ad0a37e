/*
 * Carries the target faction master's one-byte answer to a merge request. On arrival the sender's
 * role id is resolved, and PDecisionLaunchMergeFaction is submitted with that id and the raw byte.
 * This class does no checking of the value itself. The byte is the whole wire payload, and
 * equality, hash and ordering all follow it.
 */
package ares.logic.faction.merge;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import gnet.link.Onlines;

/**
 * The target master's answer to a merge request; handled by PDecisionLaunchMergeFaction.
 */
public class CAcceptMergeFaction extends __CAcceptMergeFaction__ {
	public static final int PROTOCOL_TYPE = 4400267;

	public byte accept; // nonzero accepts

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		new PDecisionLaunchMergeFaction(roleid, accept).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CAcceptMergeFaction() {
	}

	public CAcceptMergeFaction(byte _accept_) {
		this.accept = _accept_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The wire format is exactly one byte, written and read in the same position by marshal
		// and unmarshal.
		_os_.marshal(accept);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		accept = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CAcceptMergeFaction) {
			CAcceptMergeFaction _o_ = (CAcceptMergeFaction) _o1_;
			if (accept != _o_.accept)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += accept;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(accept).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CAcceptMergeFaction _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Subtracting two bytes can't overflow an int: the widest gap, 127 minus -128, gives 255.
		_c_ = accept - _o_.accept;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
