/*
 * One rank line as a nested marshal value: rank, role id, name, camp and score, written and read
 * in that order, with the name as a UTF-16LE string. Unlike the protocol classes, it never calls
 * its validator in marshal or unmarshal. Equality checks all five fields, and the hash is their
 * sum.
 */
package ares.logic.activity.campbattle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * One line of a camp battle rank.
 */
public class CampBattleRankInfo implements Marshal {
	public int rank;
	public long roleid;
	public String name;
	public int camp;
	public int score;

	public CampBattleRankInfo() {
		// An empty name lets equals, hashCode and toString run on a default instance.
		name = "";
	}

	public CampBattleRankInfo(int _rank_, long _roleid_, String _name_, int _camp_, int _score_) {
		this.rank = _rank_;
		this.roleid = _roleid_;
		this.name = _name_;
		this.camp = _camp_;
		this.score = _score_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(rank);
		_os_.marshal(roleid);
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal(camp);
		_os_.marshal(score);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		rank = _os_.unmarshal_int();
		roleid = _os_.unmarshal_long();
		// Must use the same charset as marshal, or names decode to different characters.
		name = _os_.unmarshal_String("UTF-16LE");
		camp = _os_.unmarshal_int();
		score = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CampBattleRankInfo) {
			CampBattleRankInfo _o_ = (CampBattleRankInfo)_o1_;
			if (rank != _o_.rank) return false;
			if (roleid != _o_.roleid) return false;
			if (!name.equals(_o_.name)) return false;
			if (camp != _o_.camp) return false;
			if (score != _o_.score) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += rank;
		// Only the low 32 bits of the role id count toward the hash.
		_h_ += (int)roleid;
		_h_ += name.hashCode();
		_h_ += camp;
		_h_ += score;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rank).append(",");
		_sb_.append(roleid).append(",");
		// Prints "T" and the name's length instead of the name, so "abc" shows as T3.
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(camp).append(",");
		_sb_.append(score).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
