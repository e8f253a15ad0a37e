/*
 * One entry of a money-stealing rank: a role id, a UTF-16LE name and an int score, marshalled in
 * that order as a nested value rather than a message. Unlike the message classes, its marshal and
 * unmarshal never call _validator_.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * One role in a faction money-stealing rank.
 */
public class StolenFactionRankInfo implements Marshal {
	public long roleid;
	public String name;
	/**
	 * A plain int score, compared together with the id and name in equals and hashCode.
	 */
	public int score;

	public StolenFactionRankInfo() {
		// Keeps name non-null so equals, hashCode and toString can use it.
		name = "";
	}

	public StolenFactionRankInfo(long _roleid_, String _name_, int _score_) {
		this.roleid = _roleid_;
		this.name = _name_;
		this.score = _score_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal(score);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		name = _os_.unmarshal_String("UTF-16LE");
		score = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof StolenFactionRankInfo) {
			StolenFactionRankInfo _o_ = (StolenFactionRankInfo) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (!name.equals(_o_.name))
				return false;
			if (score != _o_.score)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) roleid;
		// Adds the name's String hash to the id's low 32 bits and the score; int overflow just
		// wraps.
		_h_ += name.hashCode();
		_h_ += score;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(score).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
