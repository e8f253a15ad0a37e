/*
 * Carries one player's choice, CANCEL or OK, about joining a pre-cross team, along with the team
 * name. process() finds the sending role and drops the message if there is none. It rejects any
 * optype other than 0 or 1 and hands the rest to PChooseJoinPreCrossTeam. marshal writes optype as
 * a byte and then teamname as a UTF-16LE string, and unmarshal reads them back in that same order.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CChooseJoinPreCrossTeam extends __CChooseJoinPreCrossTeam__ {
	public static final int PROTOCOL_TYPE = 4402119;

	public static final int CANCEL = 0;
	public static final int OK = 1;

	public byte optype;
	public String teamname;

	@Override
	protected void process() {
		// A roleId of zero or less means the connection has no online role, so the message is
		// dropped without a log.
		long roleId = Onlines.getInstance().findRoleid(this);
		if(roleId <= 0) {
			return;
		}
		// Only 0 and 1 get through. For example, optype=2 is logged with the roleId and dropped.
		if (CANCEL != optype && OK != optype) {
			PreCrossManager.logger.error("CChooseJoinPreCrossTeam: 无效的操作类型， optype=" + optype + ", roleId=" + roleId);
			return;
		}
		new PChooseJoinPreCrossTeam(roleId, optype, teamname).submit();
	}

	@Override
	public int getType() {
		return 4402119;
	}

	public CChooseJoinPreCrossTeam() {
		// teamname starts as an empty string so that equals, hashCode and toString never see null
		// on a fresh instance.
		teamname = "";
	}

	public CChooseJoinPreCrossTeam(byte _optype_, String _teamname_) {
		this.optype = _optype_;
		this.teamname = _teamname_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(optype);
		_os_.marshal(teamname, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		optype = _os_.unmarshal_byte();
		teamname = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CChooseJoinPreCrossTeam) {
			CChooseJoinPreCrossTeam _o_ = (CChooseJoinPreCrossTeam)_o1_;
			if (optype != _o_.optype) return false;
			if (!teamname.equals(_o_.teamname)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += optype;
		_h_ += teamname.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(optype).append(",");
		// Only the name's length is printed, after a T. A 4-character name with optype 1 gives
		// "(1,T4,)".
		_sb_.append("T").append(teamname.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
