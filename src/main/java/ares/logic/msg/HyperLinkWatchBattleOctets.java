/*
 * Carries the role and the battle of a watch-battle link as two longs, roleid first and then
 * battleid, with equality, hashing and ordering over both. Both fields are longs, so swapping the
 * two lines in only one of marshal or unmarshal would exchange the ids without any error.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Link data to watch the battle battleid of the role roleid.
 */
public class HyperLinkWatchBattleOctets implements Marshal, Comparable<HyperLinkWatchBattleOctets> {
	public long roleid;
	public long battleid;

	public HyperLinkWatchBattleOctets() {
	}

	public HyperLinkWatchBattleOctets(long _roleid_, long _battleid_) {
		roleid = _roleid_;
		battleid = _battleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		_os_.marshal(battleid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		battleid = _os_.unmarshal_long();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof HyperLinkWatchBattleOctets) {
			HyperLinkWatchBattleOctets _o_ = (HyperLinkWatchBattleOctets) _o1_;
			if (roleid != _o_.roleid) return false;
			if (battleid != _o_.battleid) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Adds the low 32 bits of both ids, so (1, 2) and (2, 1) hash alike even though equals
		// tells them apart.
		_h_ += (int)roleid;
		_h_ += (int)battleid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(battleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares roleid first and looks at battleid only on a tie. (1, 9) sorts before (2, 0)
	 * because 1 - 2 already gives -1.
	 */
	public int compareTo(HyperLinkWatchBattleOctets _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		_c_ = Long.signum(battleid - _o_.battleid);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
