/*
 * Value type for one rank line: a long id, a name, a score and a kill count. It implements Marshal
 * with no protocol type and writes the fields in declaration order, with the name in UTF-16LE.
 */
package ares.logic.activity.faction.territorybattle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * One line of a territory battle rank.
 */
public class RankInfo implements Marshal {
	public long id;
	public String name;
	public int score;
	public int kill;

	public RankInfo() {
		// An empty default name avoids a null dereference in equals, hashCode and toString.
		name = "";
	}

	public RankInfo(long _id_, String _name_, int _score_, int _kill_) {
		this.id = _id_;
		this.name = _name_;
		this.score = _score_;
		this.kill = _kill_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(id);
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal(score);
		_os_.marshal(kill);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Fields are read in the order marshal writes them: id, name, score, kill. Reordering
		// either side shifts every later value.
		id = _os_.unmarshal_long();
		name = _os_.unmarshal_String("UTF-16LE");
		score = _os_.unmarshal_int();
		kill = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof RankInfo) {
			RankInfo _o_ = (RankInfo)_o1_;
			if (id != _o_.id) return false;
			if (!name.equals(_o_.name)) return false;
			if (score != _o_.score) return false;
			if (kill != _o_.kill) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash sums the low 32 bits of id, the name hash, score and kill. For example, score 5
		// and kill 2 add 7.
		_h_ += (int)id;
		_h_ += name.hashCode();
		_h_ += score;
		_h_ += kill;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(id).append(",");
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(score).append(",");
		_sb_.append(kill).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
