/*
 * Names the member to be put out of the faction by memberroleid, a single long on the wire. The
 * acting role comes from the connection through Onlines, never from the message, and the two ids
 * go to PFireFactionMember.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import gnet.link.Onlines;

/**
 * Puts a member out of the faction; handled by PFireFactionMember.
 */
public class CFireMember extends __CFireMember__ {
	public static final int PROTOCOL_TYPE = 4399911;

	public long memberroleid;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// A negative id means the connection has no online role, so nothing is submitted.
		if (roleid < 0)
			return;
		new PFireFactionMember(roleid, memberroleid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CFireMember() {
	}

	public CFireMember(long _memberroleid_) {
		this.memberroleid = _memberroleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(memberroleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// unmarshal must read fields in the order marshal wrote them; here there is only the one
		// long.
		memberroleid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CFireMember) {
			CFireMember _o_ = (CFireMember) _o1_;
			if (memberroleid != _o_.memberroleid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of the id count toward the hash.
		_h_ += (int) memberroleid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(memberroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CFireMember _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(memberroleid - _o_.memberroleid);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
