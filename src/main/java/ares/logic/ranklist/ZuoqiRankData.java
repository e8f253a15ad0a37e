/*
 * Holds one mount ranking entry and serializes it through an OctetsStream for rank list pages. The
 * order is roleid as a long, rolename in UTF-16LE, then level, score and rank as ints. The xiake
 * score row has the same shape, so only context tells which of the two a given set of bytes holds.
 */
package ares.logic.ranklist;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * One row of the mount rank list.
 */
public class ZuoqiRankData implements Marshal {
	public long roleid;
	public String rolename;
	public int level;
	public int score;
	public int rank;

	/**
	 * Defaulting rolename to empty keeps methods that call into it safe from null on a new
	 * instance.
	 */
	public ZuoqiRankData() {
		rolename = "";
	}

	public ZuoqiRankData(long _roleid_, String _rolename_, int _level_, int _score_, int _rank_) {
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.level = _level_;
		this.score = _score_;
		this.rank = _rank_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(level);
		_os_.marshal(score);
		_os_.marshal(rank);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		level = _os_.unmarshal_int();
		score = _os_.unmarshal_int();
		rank = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof ZuoqiRankData) {
			ZuoqiRankData _o_ = (ZuoqiRankData) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (!rolename.equals(_o_.rolename))
				return false;
			if (level != _o_.level)
				return false;
			if (score != _o_.score)
				return false;
			if (rank != _o_.rank)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of roleid enter the hash.
		_h_ += (int) roleid;
		_h_ += rolename.hashCode();
		_h_ += level;
		_h_ += score;
		_h_ += rank;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// Logs the name as its length. With roleid 8, a one-character name, level 30, score 400
		// and rank 1, the output is (8,T1,30,400,1,).
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(level).append(",");
		_sb_.append(score).append(",");
		_sb_.append(rank).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
