/*
 * Holds one listed team for the team-list message: its id, intro text and members. It encodes the
 * id as a long, the text as UTF-16LE, then a compact member count followed by each member.
 * Decoding must read the fields in that exact order. Its validator passes only when every member
 * passes its own check, and the list message calls it for each team.
 */
package ares.logic.activity.starmonster.team;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

//所有非基本类型变量，都为协议使用到的类型，非协议需要的临时变量不要在这里声明
public class TeamInfo implements Marshal {

	public long teamid; // 队伍id
	public String msg = ""; // 队伍简介
	public LinkedList<MemberInfo> members; // 队员列表

	public TeamInfo() {
		members = new LinkedList<MemberInfo>();
	}

	public TeamInfo(long _teamid_, String _msg_, LinkedList<MemberInfo> _members_) {
		this.teamid = _teamid_;
		this.msg = _msg_;
		this.members = _members_;
	}

	/**
	 * With no members this returns true.
	 */
	public final boolean _validator_() {
		for (MemberInfo _v_ : members)
			if (!_v_._validator_())
				return false;
		return true;
	}

	//@gen:begin,name=marshal
	//用于自动生成marshal,unmarshal代码。
	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// The field order here is the wire format; a change must be made in marshal and unmarshal
		// together.
		_os_.marshal(teamid);
		_os_.marshal(msg, "UTF-16LE");
		_os_.compact_uint32(members.size());
		for (MemberInfo _v_ : members) {
			_os_.marshal(_v_);
		}
		return _os_;
	}
	//@gen:end

	//@gen:begin,name=unmarshal
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		teamid = _os_.unmarshal_long();
		// The charset must be the same UTF-16LE that marshal uses, or the text is decoded wrongly.
		msg = _os_.unmarshal_String("UTF-16LE");

		// Members are appended to the list, so this expects the empty list made by the no-argument
		// constructor.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			MemberInfo _v_ = new MemberInfo();
			_v_.unmarshal(_os_);
			members.add(_v_);
		}
		return _os_;
	}
	//@gen:end

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof TeamInfo) {
			TeamInfo _o_ = (TeamInfo) _o1_;
			if (teamid != _o_.teamid)
				return false;
			if (!msg.equals(_o_.msg))
				return false;
			if (!members.equals(_o_.members))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The cast keeps only the low 32 bits of the id, so ids that differ only in the high bits
		// add the same amount to the hash.
		_h_ += (int) teamid;
		_h_ += msg.hashCode();
		_h_ += members.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(teamid).append(",");
		// Only the length of the intro is printed, after a T; for msg "abc" this gives T3.
		_sb_.append("T").append(msg.length()).append(",");
		_sb_.append(members).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
