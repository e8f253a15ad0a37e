/*
 * Asks to bring guestroleid, the only field, into the sender's faction. The inviting role is taken
 * from the connection, not from the message, and both ids go to PFactionInvitation; the body is
 * one long.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import gnet.link.Onlines;

/**
 * Invites a role into the sender's faction; handled by PFactionInvitation.
 */
public class CFactionInvitation extends __CFactionInvitation__ {
	public static final int PROTOCOL_TYPE = 4399922;

	public long guestroleid;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// A negative id means there is no online role for this connection, so the invitation is
		// dropped.
		if (roleid < 0)
			return;
		new PFactionInvitation(roleid, guestroleid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CFactionInvitation() {
	}

	public CFactionInvitation(long _guestroleid_) {
		this.guestroleid = _guestroleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(guestroleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		guestroleid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CFactionInvitation) {
			CFactionInvitation _o_ = (CFactionInvitation) _o1_;
			if (guestroleid != _o_.guestroleid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The cast keeps the low 32 bits of the id, so ids that differ only above bit 31 collide.
		_h_ += (int) guestroleid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Guest 42 prints as (42,), with a trailing comma.
		_sb_.append(guestroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CFactionInvitation _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(guestroleid - _o_.guestroleid);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
