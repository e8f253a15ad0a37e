/*
 * Handles the client request to lift a talk ban. unmarshal reads the target id, and process ties
 * the sending connection to a role and hands both ids to PRelieveBannedTalkProc, which is
 * submitted to do the work; the other methods give value semantics over that one id.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

// 解除禁言
public class CRelieveBannedTalk extends __CRelieveBannedTalk__ {
	/**
	 * Type code returned by getType so that incoming bytes are matched to this message class.
	 */
	public static final int PROTOCOL_TYPE = 4400026;
	public long relievebannedtalkid;

	protected void process() {
		// A negative result means the connection has no bound role, so the request is dropped with
		// no reply.
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		
		new PRelieveBannedTalkProc(roleid, relievebannedtalkid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CRelieveBannedTalk() {
	}

	public CRelieveBannedTalk(long _relievebannedtalkid_) {
		this.relievebannedtalkid = _relievebannedtalkid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The wire body is just this one long, so unmarshal must read it back with unmarshal_long
		// at the same position.
		_os_.marshal(this.relievebannedtalkid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		this.relievebannedtalkid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CRelieveBannedTalk) {
			CRelieveBannedTalk _o_ = (CRelieveBannedTalk) _o1_;
			if (this.relievebannedtalkid != _o_.relievebannedtalkid)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Adding a long into an int keeps only the low 32 bits, so ids that differ only in their
		// high bits hash alike.
		_h_ += this.relievebannedtalkid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.relievebannedtalkid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CRelieveBannedTalk _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(this.relievebannedtalkid
				- _o_.relievebannedtalkid);
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
