/*
 * Carries a team name, a total-power int and a list of member records as one protocol message.
 * marshal writes the name as UTF-16LE text, then the int, then a counted list of members;
 * unmarshal reads them back in that exact order. It then runs _validator_, which checks only the
 * members, and a failure throws VerifyError.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SRepPreCrossTeamInfo extends __SRepPreCrossTeamInfo__ {
	public static final int PROTOCOL_TYPE = 4402129;

	public String teamname;
	public int totalpower;
	public ArrayList<PreCrossTeamMemberInfo> members;

	protected void process() {
	}

	public int getType() {
		return 4402129;
	}

	/**
	 * teamname starts as an empty string rather than null so equals, hashCode and toString can
	 * call its methods before any decode.
	 */
	public SRepPreCrossTeamInfo() {
		teamname = "";
		members = new ArrayList<PreCrossTeamMemberInfo>();
	}

	public SRepPreCrossTeamInfo(
			String _teamname_,
			int _totalpower_,
			ArrayList<PreCrossTeamMemberInfo> _members_) {

		teamname = _teamname_;
		totalpower = _totalpower_;
		members = _members_;
	}

	public final boolean _validator_() {
		for (PreCrossTeamMemberInfo _v_ : members) {
			if (!_v_._validator_()) {
				return false;
			}
		}
		return true;
	}

	public com.goldhuman.Common.Marshal.OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// The charset here must match the one in unmarshal, or the name decodes to different
		// characters.
		_os_.marshal(teamname, "UTF-16LE");
		_os_.marshal(totalpower);
		_os_.compact_uint32(members.size());
		for (PreCrossTeamMemberInfo _v_ : members) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public com.goldhuman.Common.Marshal.OctetsStream unmarshal(
			OctetsStream _os_) throws MarshalException {
		teamname = _os_.unmarshal_String("UTF-16LE");
		totalpower = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			PreCrossTeamMemberInfo _v_ = new PreCrossTeamMemberInfo();
			_v_.unmarshal(_os_);
			members.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof SRepPreCrossTeamInfo) {
			SRepPreCrossTeamInfo _o_ = (SRepPreCrossTeamInfo) _o1_;
			if (!teamname.equals(_o_.teamname)) {
				return false;
			}
			if (totalpower != _o_.totalpower) {
				return false;
			}
			if (!members.equals(_o_.members)) {
				return false;
			}
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += teamname.hashCode();
		_h_ += totalpower;
		_h_ += members.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the name's length is printed, prefixed by T, so a three-character name shows as T3
		// and the text itself never appears.
		_sb_.append("T").append(teamname.length()).append(",");
		_sb_.append(totalpower).append(",");
		_sb_.append(members).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
