/*
 * On receipt, process finds the sender from its connection and submits
 * PAcceptOrRefuseInvitationProc with the host id and a boolean answer. On the wire, hostroleid is
 * a long followed by accept as one byte, and marshal and unmarshal must keep that order.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import gnet.link.Onlines;

/**
 * The invited role's answer to SFactionInvitation; handled by PAcceptOrRefuseInvitationProc.
 */
public class CAcceptOrRefuseInvitation extends __CAcceptOrRefuseInvitation__ {
	public static final int PROTOCOL_TYPE = 4399924;

	public long hostroleid;
	public byte accept; // nonzero accepts

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// A negative id means the connection has no online role, so the message is dropped without
		// a reply.
		if (roleid < 0)
			return;
		// Any nonzero byte, 1 and -1 alike, is passed on as true.
		new PAcceptOrRefuseInvitationProc(roleid, hostroleid, accept != 0).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CAcceptOrRefuseInvitation() {
	}

	public CAcceptOrRefuseInvitation(long _hostroleid_, byte _accept_) {
		this.hostroleid = _hostroleid_;
		this.accept = _accept_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(hostroleid);
		_os_.marshal(accept);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		hostroleid = _os_.unmarshal_long();
		accept = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CAcceptOrRefuseInvitation) {
			CAcceptOrRefuseInvitation _o_ = (CAcceptOrRefuseInvitation) _o1_;
			if (hostroleid != _o_.hostroleid)
				return false;
			if (accept != _o_.accept)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The cast keeps the low 32 bits, so the ids 7 and 4294967303 hash alike.
		_h_ += (int) hostroleid;
		_h_ += accept;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		// Each field is followed by a comma: host 5 with accept 1 prints (5,1,).
		_sb_.append("(");
		_sb_.append(hostroleid).append(",");
		_sb_.append(accept).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CAcceptOrRefuseInvitation _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(hostroleid - _o_.hostroleid);
		if (0 != _c_)
			return _c_;
		_c_ = accept - _o_.accept;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
