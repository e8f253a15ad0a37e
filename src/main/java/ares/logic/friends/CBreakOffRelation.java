/*
 * Client request naming another role, by its long id, to end a relation with. The sender's role id
 * is resolved from the link, and both ids must be positive before PBreakOffRelation is submitted
 * with them. Otherwise the message is dropped without a reply.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CBreakOffRelation extends __CBreakOffRelation__ {
	public static final int PROTOCOL_TYPE = 4399412;

	public long friendid;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		// Zero and negative friend ids are rejected here, before any procedure is created.
		if (friendid <= 0)
			return;
		new PBreakOffRelation(roleid, friendid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CBreakOffRelation() {
	}

	public CBreakOffRelation(long _friendid_) {
		this.friendid = _friendid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Written as an 8-byte long.
		_os_.marshal(friendid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		friendid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CBreakOffRelation) {
			CBreakOffRelation _o_ = (CBreakOffRelation) _o1_;
			if (friendid != _o_.friendid)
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
		_h_ += (int) friendid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(friendid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CBreakOffRelation _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(friendid - _o_.friendid);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
