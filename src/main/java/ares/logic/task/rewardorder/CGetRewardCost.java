/*
 * Handles a client request for the price of the reward order entry at index, which is the step
 * before accepting it. process first checks, outside any procedure, that the role is bound, that
 * the open-level check passes and that the role is not in a team, sending a notice for each failed
 * check. A submitted procedure then rejects the request while a task is running or once the count
 * reaches the per-period limit. Otherwise it lets RewardOrderRole.getRewardOrderCost roll or reuse
 * the cost and send it back. The wire form and equality use index alone.
 */
package ares.logic.task.rewardorder;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CGetRewardCost extends __CGetRewardCost__ {

	public static final int PROTOCOL_TYPE = 4399053;

	public int index;

	@Override
	protected void process() {
		final long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) {
			return;
		}
		// These open-level and team checks match the ones PCreateRewardOrderTask makes when the
		// task is accepted.
		boolean isOpen = ActivityOpenLimitUtil.checkOpenLevel(roleId, 288);
		if (!isOpen) {
			Message.psendMsgNotifyWhileRollback(roleId, 163725, null);
			return;
		}
		Team team = TeamManager.getTeamByRoleId(roleId);
		if (team != null) {
			Message.sendMsgNotify(roleId, 163724, null);
			return;
		}
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				RewardOrderRole rewardOrderRole = RewardOrderRole.getRewardOrderRole(roleId, false);
				if (rewardOrderRole.isRun()) {
					Message.sendMsgNotify(roleId, 163726, null);
					return false;
				}
				int maxLimitNum = ActivityOpenLimitUtil.getOnePeriodSysNum(288);
				// With a limit of 5 and a count of 5 the request is refused; count rises when a
				// task is accepted and falls when one is abandoned.
				if (rewardOrderRole.getCount() >= maxLimitNum) {
					Message.sendMsgNotify(roleId, 163723, null);
					return false;
				}
				return rewardOrderRole.getRewardOrderCost(index);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CGetRewardCost() {
	}

	public CGetRewardCost(int _index_) {
		this.index = _index_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(index);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		index = _os_.unmarshal_int();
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
		if (_o1_ instanceof CGetRewardCost) {
			CGetRewardCost _o_ = (CGetRewardCost) _o1_;
			if (index != _o_.index) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += index;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(index).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CGetRewardCost _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		_c_ = index - _o_.index;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}

}
