/*
 * Client message carrying two longs, swornid and groupid. process hands them, with the sender's
 * role id, to a submitted PRelieveSworn, and drops the request when that id is not positive. The
 * remaining methods serialize the pair and give value equality, hashing and ordering over both
 * fields.
 */
package ares.logic.friends.sworn;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CReqRelieveSworn extends __CReqRelieveSworn__ {
	public static final int PROTOCOL_TYPE = 4399861; // 请求解除 义兄弟
	public long swornid;
	public long groupid;
	
	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		if( roleid <= 0 ) return;
		new PRelieveSworn(roleid,swornid,groupid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CReqRelieveSworn() {
	}

	public CReqRelieveSworn(long _swornid_, long _groupid_) {
		this.swornid = _swornid_;
		this.groupid = _groupid_;
	}

	public final boolean _validator_() {
		boolean _valid_ = true;
		return _valid_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Wire order is swornid then groupid, and unmarshal reads them back in the same order;
		// changing one side alone would swap the two values.
		_os_.marshal(swornid);
		_os_.marshal(groupid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		swornid = _os_.unmarshal_long();
		groupid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CReqRelieveSworn) {
			CReqRelieveSworn _o_ = (CReqRelieveSworn) _o1_;
			if (swornid != _o_.swornid)
				return false;
			if (groupid != _o_.groupid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Adds the low 32 bits of each id, so swapping the two values gives the same hash; equals
		// still compares them by position.
		_h_ += (int) swornid;
		_h_ += (int) groupid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Example output: (5,9,) for swornid 5 and groupid 9.
		_sb_.append(swornid).append(",");
		_sb_.append(groupid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by swornid first and uses groupid only to break ties; (5,9) sorts before (6,1).
	 */
	public int compareTo(CReqRelieveSworn _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(swornid - _o_.swornid);
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(groupid - _o_.groupid);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
