/*
 * Carries a leader's id and name plus three ints: level, school and target. Fields travel in
 * declaration order: leaderid as a long, leadername as UTF-16LE text, then the three ints.
 * unmarshal must read them back in that same order, so any change to the layout touches both
 * methods. _validator_ always returns true.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * An invitation into the team of leaderid, sent to the invited role.
 */
public class SInviteJoinTeamMoli extends __SInviteJoinTeamMoli__ {
	public static final int PROTOCOL_TYPE = 4394240;

	public long leaderid;
	/**
	 * The no-argument constructor sets this to a non-null value. equals, hashCode and toString
	 * call leadername's methods, so a null passed to the full constructor makes them throw
	 * NullPointerException.
	 */
	public String leadername;
	public int level;
	public int school;
	public int target;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SInviteJoinTeamMoli() {
		leadername = "";
	}

	public SInviteJoinTeamMoli(long _leaderid_, String _leadername_, int _level_, int _school_, int _target_) {
		this.leaderid = _leaderid_;
		this.leadername = _leadername_;
		this.level = _level_;
		this.school = _school_;
		this.target = _target_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(leaderid);
		_os_.marshal(leadername, "UTF-16LE");
		_os_.marshal(level);
		_os_.marshal(school);
		_os_.marshal(target);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		leaderid = _os_.unmarshal_long();
		// Uses the same charset as marshal, so text written there round-trips.
		leadername = _os_.unmarshal_String("UTF-16LE");
		level = _os_.unmarshal_int();
		school = _os_.unmarshal_int();
		target = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SInviteJoinTeamMoli) {
			SInviteJoinTeamMoli _o_ = (SInviteJoinTeamMoli)_o1_;
			if (leaderid != _o_.leaderid) return false;
			if (!leadername.equals(_o_.leadername)) return false;
			if (level != _o_.level) return false;
			if (school != _o_.school) return false;
			if (target != _o_.target) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the plain sum of all five fields, with leaderid truncated to int. Swapping
		// level and school, say 30 and 2 for 2 and 30, yields the same hash while equals still
		// tells the two apart.
		_h_ += (int)leaderid;
		_h_ += leadername.hashCode();
		_h_ += level;
		_h_ += school;
		_h_ += target;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(leaderid).append(",");
		_sb_.append("T").append(leadername.length()).append(",");
		_sb_.append(level).append(",");
		_sb_.append(school).append(",");
		_sb_.append(target).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
