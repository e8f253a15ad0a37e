/*
 * Client request to claim the reward for one achievement, carrying only the achievement id as a
 * single int. process maps the sending connection to its role id and submits a procedure that
 * calls gainAward on that role's achievement state. marshal and unmarshal write and read that same
 * single int. Equality, hashing, ordering and toString all depend on the id alone.
 */
package ares.logic.task.achievement;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * 领取成就奖励的协议
 */
public class CGainAward extends __CGainAward__ {
	public static final int PROTOCOL_TYPE = 4399034;

	public int achievementid;

	@Override
	protected void process() {
		// Resolved on the receiving thread and captured as final so the anonymous procedure can
		// use it when it runs.
		final long roleId = Onlines.getInstance().findRoleid(this);
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				return AchievementRole.getAchievementRole(roleId, false).gainAward(achievementid);
			}

		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CGainAward() {
	}

	public CGainAward(int _achievementid_) {
		achievementid = _achievementid_;
	}

	/**
	 * Always passes, so the checks in marshal and unmarshal never throw.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(achievementid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		achievementid = _os_.unmarshal_int();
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
		if (_o1_ instanceof CGainAward) {
			CGainAward _o_ = (CGainAward) _o1_;
			if (achievementid != _o_.achievementid) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += achievementid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// For example, id 7 prints as "(7,)".
		_sb_.append(achievementid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CGainAward _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Orders by ascending id; for example, 3 compared with 5 gives -2.
		_c_ = achievementid - _o_.achievementid;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
