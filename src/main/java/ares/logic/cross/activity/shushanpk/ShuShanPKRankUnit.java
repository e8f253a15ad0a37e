/*
 * A marshallable row of a ranking: rank, role id, role name, school, server name, score and battle
 * count. It is encoded and decoded in that fixed field order with the two strings as UTF-16LE, and
 * all seven fields take part in equality, hashing and the text form.
 */
package ares.logic.cross.activity.shushanpk;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ShuShanPKRankUnit implements Marshal {
	public int rank;
	public long roleid;
	public String rolename;
	public int school;
	public String servername;
	public int score;
	public int battlenum;

	/**
	 * Strings start empty so a freshly built unit can be unmarshalled into, compared, hashed or
	 * printed without null strings.
	 */
	public ShuShanPKRankUnit() {
		this.rolename = "";
		this.servername = "";
	}

	public ShuShanPKRankUnit(int _rank_, long _roleid_, String _rolename_, int _school_, String _servername_, int _score_, int _battlenum_) {
		this.rank = _rank_;
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.school = _school_;
		this.servername = _servername_;
		this.score = _score_;
		this.battlenum = _battlenum_;
	}

	public final boolean _validator_() {
		return true;
	}

	/**
	 * Rank is written first, before the id; unmarshal mirrors this order exactly, so any change to
	 * one method must be repeated in the other.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.rank);
		_os_.marshal(this.roleid);
		_os_.marshal(this.rolename, "UTF-16LE");
		_os_.marshal(this.school);
		_os_.marshal(this.servername, "UTF-16LE");
		_os_.marshal(this.score);
		_os_.marshal(this.battlenum);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.rank = _os_.unmarshal_int();
		this.roleid = _os_.unmarshal_long();
		this.rolename = _os_.unmarshal_String("UTF-16LE");
		this.school = _os_.unmarshal_int();
		this.servername = _os_.unmarshal_String("UTF-16LE");
		this.score = _os_.unmarshal_int();
		this.battlenum = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof ShuShanPKRankUnit) {
			ShuShanPKRankUnit _o_ = (ShuShanPKRankUnit) _o1_;
			if (this.rank != _o_.rank) return false;
			if (this.roleid != _o_.roleid) return false;
			if (!this.rolename.equals(_o_.rolename)) return false;
			if (this.school != _o_.school) return false;
			if (!this.servername.equals(_o_.servername)) return false;
			if (this.score != _o_.score) return false;
			if (this.battlenum != _o_.battlenum) return false;
			return true;
		}
		return false;
	}

	/**
	 * Plain int addition that may wrap; e.g. rank 1 with score 2 gives the same sum as rank 2 with
	 * score 1, so swapped values collide though equals tells them apart.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.rank;
		_h_ += (int) this.roleid;
		_h_ += this.rolename.hashCode();
		_h_ += this.school;
		_h_ += this.servername.hashCode();
		_h_ += this.score;
		_h_ += this.battlenum;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.rank).append(",");
		_sb_.append(this.roleid).append(",");
		// Names are printed as T plus their length, e.g. a 4-character name appears as T4.
		_sb_.append("T").append(this.rolename.length()).append(",");
		_sb_.append(this.school).append(",");
		_sb_.append("T").append(this.servername.length()).append(",");
		_sb_.append(this.score).append(",");
		_sb_.append(this.battlenum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
