/*
 * Client notice that a role is watching a given round of a reply. process checks that the role is
 * online and that the reply id and round are non-negative. It then runs a procedure that builds
 * SWatchReplyRound echoing both values. The notice goes either to the requester alone or, if the
 * requester is in a team, to the team's normal members. On the wire, replyid is a long followed by
 * round as an int.
 */
package ares.logic.battle.reply.actreply;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CWatchReplyRound extends __CWatchReplyRound__ {
	public static final int PROTOCOL_TYPE = 4393718;
	public long replyid;
	public int round;

	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0 || replyid < 0 || round < 0) {
			return;
		}
		
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				SWatchReplyRound send = new SWatchReplyRound();
				send.replyid = replyid;
				send.round = round;

				//判断队伍是否存在
				Team team = TeamManager.selectTeamByRoleId(roleid);
				if (team == null) {
					// With no team, the echo goes straight back to the requester.
					CommonUtil.sendProtocol(roleid, send);
				} else {
					// In a team, each id from getNormalMemberIds receives the same echo through
					// psendWhileCommit.
					psendWhileCommit(team.getNormalMemberIds(), send);
				}
				
				// Always succeeds, so the procedure commits in both branches.
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CWatchReplyRound() {}

	public CWatchReplyRound(long _replyid_, int _round_) {
		replyid = _replyid_;
		round = _round_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(replyid);
		_os_.marshal(round);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		replyid = _os_.unmarshal_long();
		round = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof CWatchReplyRound) {
			CWatchReplyRound _o_ = (CWatchReplyRound) _o1_;
			if (replyid != _o_.replyid) {
				return false;
			}
			if (round != _o_.round) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash sums the low 32 bits of replyid with round.
		_h_ += (int) replyid;
		_h_ += round;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(replyid).append(",");
		_sb_.append(round).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CWatchReplyRound _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Orders by replyid first, then round.
		_c_ = Long.signum(replyid - _o_.replyid);
		if (0 != _c_) {
			return _c_;
		}
		_c_ = round - _o_.round;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
