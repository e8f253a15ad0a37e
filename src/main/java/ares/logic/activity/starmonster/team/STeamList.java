/*
 * Server-to-client message that carries one group id and the teams listed in it. Encoding writes
 * the group, a compact count and then each TeamInfo; decoding reads them back in the same order.
 * Both directions run the validator, and a failure throws VerifyError. The equals, hashCode and
 * toString methods compare and print the same two fields.
 */
package ares.logic.activity.starmonster.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

//s->c 推送服务器的队伍列表
public class STeamList extends __STeamList__ {
	/**
	 * This value must match the one returned by getType, which repeats the number instead of
	 * reusing the constant.
	 */
	public static final int PROTOCOL_TYPE = 4402221;

	public int group;
	public LinkedList<TeamInfo> teams;

	protected void process() {
	}

	@Override
	public int getType() {
		return 4402221;
	}

	public STeamList() {
		teams = new LinkedList<TeamInfo>();
	}

	public STeamList(int _group_, LinkedList<TeamInfo> _teams_) {
		this.group = _group_;
		this.teams = _teams_;
	}

	/**
	 * A list is valid when every TeamInfo passes its own check, so an empty list passes.
	 */
	public final boolean _validator_() {
		for (TeamInfo _v_ : teams)
			if (!_v_._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// The message is never encoded with invalid content: the check throws before any byte is
		// written.
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(group);
		_os_.compact_uint32(teams.size());
		for (TeamInfo _v_ : teams) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		group = _os_.unmarshal_int();
		// Decoded teams are appended to the existing list, so decoding assumes the empty list set
		// up by the no-argument constructor.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			TeamInfo _v_ = new TeamInfo();
			_v_.unmarshal(_os_);
			teams.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof STeamList) {
			STeamList _o_ = (STeamList) _o1_;
			if (group != _o_.group)
				return false;
			if (!teams.equals(_o_.teams))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the plain sum of the group and the list hash, matching the two fields that
		// equals compares.
		_h_ += group;
		_h_ += teams.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(group).append(",");
		_sb_.append(teams).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
