/*
 * Client message carrying a single long, swornid. process resolves the connection to the sender's
 * role id and submits PInviteSwornMember with both values. A request whose role id is not positive
 * is dropped. marshal and unmarshal write and read the one long, and the rest gives value
 * equality, hashing and ordering on swornid.
 */
package ares.logic.friends.sworn;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CInviteSwornMember extends __CInviteSwornMember__ {
	public static final int PROTOCOL_TYPE = 4399863; // 邀请 义兄弟
	public long swornid; 
	
	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		if( roleid <= 0 ) return;
		new PInviteSwornMember(roleid,swornid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CInviteSwornMember() {
	}

	public CInviteSwornMember(long _swornid_) {
		this.swornid = _swornid_;
	}

	public final boolean _validator_() {
		boolean _valid_ = true;
		return _valid_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(swornid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		swornid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CInviteSwornMember) {
			CInviteSwornMember _o_ = (CInviteSwornMember) _o1_;
			if (swornid != _o_.swornid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The cast keeps only the low 32 bits, so ids that differ only above bit 31 share a hash;
		// equals still tells them apart.
		_h_ += (int) swornid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints the id followed by a comma, e.g. (42,).
		_sb_.append(swornid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CInviteSwornMember _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Long.signum turns the difference into -1, 0 or 1; comparing 7 against 3 gives 1.
		_c_ = Long.signum(swornid - _o_.swornid);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
