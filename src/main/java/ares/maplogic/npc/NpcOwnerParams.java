/*
 * Three owner keys carried together and written as three longs in field order: roleid, teamid,
 * factionkey. Instances compare field by field for equality and ordering, so they can be sorted or
 * used as map keys.
 */
package ares.maplogic.npc;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The key of an NPC's owner; which field counts depends on the owner type (a role, a team or
 * a faction).
 */
public class NpcOwnerParams implements Marshal, Comparable<NpcOwnerParams> {
	public long roleid;
	public long teamid;
	public long factionkey;

	public NpcOwnerParams() {
	}

	public NpcOwnerParams(long _roleid_, long _teamid_, long _factionkey_) {
		this.roleid = _roleid_;
		this.teamid = _teamid_;
		this.factionkey = _factionkey_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		_os_.marshal(teamid);
		_os_.marshal(factionkey);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		teamid = _os_.unmarshal_long();
		factionkey = _os_.unmarshal_long();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof NpcOwnerParams) {
			NpcOwnerParams _o_ = (NpcOwnerParams) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (teamid != _o_.teamid)
				return false;
			if (factionkey != _o_.factionkey)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Sums the low 32 bits of each key, so (1, 2, 0) and (2, 1, 0) share hash 3 although
		// equals() tells them apart.
		_h_ += (int) roleid;
		_h_ += (int) teamid;
		_h_ += (int) factionkey;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(teamid).append(",");
		_sb_.append(factionkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(NpcOwnerParams _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(teamid - _o_.teamid);
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(factionkey - _o_.factionkey);
		if (0 != _c_)
			return _c_;
		// All three keys are equal at this point, so this returns 0.
		return _c_;
	}
}
