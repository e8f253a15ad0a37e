/*
 * Client request naming a pre-cross team. process resolves the sender's role id and then submits a
 * Procedure that loads the team, lets it fill a new SPreCrossGiveFlowerDlg, and sends that reply
 * to the role. The long teamid is the only payload.
 */
package ares.logic.activity.precross;

import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * Opens the flower dialog of the pre-cross team teamid; answered with SPreCrossGiveFlowerDlg.
 */
public class COpenPreCrossGiveFlowerDlg extends __COpenPreCrossGiveFlowerDlg__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		// roleid must be final for the anonymous Procedure to capture it; teamid is read from this
		// message's field when the procedure runs.
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				PreCrossTeam team = PreCrossTeam.getPreCrossTeam(teamid, true);
				// An unknown team ends the procedure with false, and no reply is sent.
				if (null == team)
					return false;
				SPreCrossGiveFlowerDlg send = new SPreCrossGiveFlowerDlg();
				// The team writes its own data into the reply before it is sent, so the reply's
				// contents come entirely from fillFlowerDlgInfo.
				team.fillFlowerDlgInfo(send);
				CommonUtil.sendProtocol(roleid, send);
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4402137;

	public long teamid;

	public COpenPreCrossGiveFlowerDlg() {
	}

	public COpenPreCrossGiveFlowerDlg(long _teamid_) {
		this.teamid = _teamid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(teamid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		teamid = _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof COpenPreCrossGiveFlowerDlg) {
			COpenPreCrossGiveFlowerDlg _o_ = (COpenPreCrossGiveFlowerDlg)_o1_;
			if (teamid != _o_.teamid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int)teamid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(teamid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(COpenPreCrossGiveFlowerDlg _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Takes the sign of the long difference so the result fits an int, so 5 against 9 gives
		// -1.
		_c_ = Long.signum(teamid - _o_.teamid);
		if (0 != _c_) return _c_;
		return _c_;
	}

}
