/*
 * Client request carrying one long, npckey. process resolves the sender's role and submits
 * PPickupHappySweet with that role and the key. npckey is the only field written and read, and
 * equality, hash, order and toString are built on it alone.
 */
package ares.logic.friends;

import ares.logic.friends.marry.PPickupHappySweet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CPickupHappySweet extends __CPickupHappySweet__ {
	public static final int PROTOCOL_TYPE = 4399497;

	/**
	 * Key decoded from the wire and passed unchanged to PPickupHappySweet.
	 */
	public long npckey;

	@Override
	protected void process() {
		// A role id of 0 or less drops the request before npckey is used.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new PPickupHappySweet(roleid, npckey).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CPickupHappySweet() {
	}

	public CPickupHappySweet(long _npckey_) {
		this.npckey = _npckey_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(npckey);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		npckey = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CPickupHappySweet) {
			CPickupHappySweet _o_ = (CPickupHappySweet) _o1_;
			if (npckey != _o_.npckey)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The cast keeps only the low 32 bits of npckey. For example, 4294967298 hashes to 2, the
		// same as 2.
		_h_ += (int) npckey;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(npckey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CPickupHappySweet _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// The long difference is reduced to -1, 0 or 1. For example, 10 against 4 gives 6, so the
		// result is 1.
		_c_ = Long.signum(npckey - _o_.npckey);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
