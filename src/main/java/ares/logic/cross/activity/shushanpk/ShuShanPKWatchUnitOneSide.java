/*
 * Wire form of one side of a watchable battle: role id and name, server name, school, battle count
 * and score. marshal and unmarshal use the same field order and write both strings as UTF-16LE, so
 * the peer must decode them the same way. equals and hashCode cover every field.
 */
package ares.logic.cross.activity.shushanpk;

public class ShuShanPKWatchUnitOneSide implements com.goldhuman.Common.Marshal.Marshal {

	public long roleid;
	public String servername;
	public int school; // 职业
	public String rolename; //角色名
	public int battlenum; // 战斗场数
	public int score; // 战报发生处对应的积分

	/**
	 * The strings start empty because equals, hashCode and toString call methods on them; this
	 * keeps a fresh object from meeting null there.
	 */
	public ShuShanPKWatchUnitOneSide() {
		servername = "";
		rolename = "";
	}

	/**
	 * Strings are stored as given; a null name would throw in equals, hashCode and toString.
	 */
	public ShuShanPKWatchUnitOneSide(long _roleid_, String _servername_, int _school_, String _rolename_, int _battlenum_, int _score_) {
		this.roleid = _roleid_;
		this.servername = _servername_;
		this.school = _school_;
		this.rolename = _rolename_;
		this.battlenum = _battlenum_;
		this.score = _score_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
		_os_.marshal(roleid);
		_os_.marshal(servername, "UTF-16LE");
		_os_.marshal(school);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(battlenum);
		_os_.marshal(score);
		return _os_;
	}

	@Override
	public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
		roleid = _os_.unmarshal_long();
		servername = _os_.unmarshal_String("UTF-16LE");
		school = _os_.unmarshal_int();
		rolename = _os_.unmarshal_String("UTF-16LE");
		battlenum = _os_.unmarshal_int();
		score = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof ShuShanPKWatchUnitOneSide) {
			ShuShanPKWatchUnitOneSide _o_ = (ShuShanPKWatchUnitOneSide)_o1_;
			if (roleid != _o_.roleid) return false;
			if (!servername.equals(_o_.servername)) return false;
			if (school != _o_.school) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (battlenum != _o_.battlenum) return false;
			if (score != _o_.score) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += (int)roleid;
		_h_ += servername.hashCode();
		_h_ += school;
		_h_ += rolename.hashCode();
		_h_ += battlenum;
		_h_ += score;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// Only string lengths are printed, each after a T: a three-character server name shows as
		// T3.
		_sb_.append("T").append(servername.length()).append(",");
		_sb_.append(school).append(",");
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(battlenum).append(",");
		_sb_.append(score).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
