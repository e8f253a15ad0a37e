/*
 * Handles a client request to abandon a reward order task, carrying one int index into the role's
 * task entries. process resolves the sender's role id and then submits a procedure. That procedure
 * loads the writable RewardOrderRole and calls abandonTask only while the role has a task running.
 * marshal and unmarshal write and read only that index, and equals, hashCode, toString and
 * compareTo all use it alone.
 */
package ares.logic.task.rewardorder;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CAbandonRewardOrderTask extends __CAbandonRewardOrderTask__ {

	public static final int PROTOCOL_TYPE = 4399056;

	public int index;

	@Override
	protected void process() {
		// A result of zero or less ends the request with no reply and no procedure.
		final long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) {
			return;
		}
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				RewardOrderRole rewardOrderRole = RewardOrderRole.getRewardOrderRole(roleId, false);
				// With no task running there is nothing to abandon, so the procedure reports
				// failure without touching the entries.
				if (!rewardOrderRole.isRun()) {
					return false;
				}
				return rewardOrderRole.abandonTask(index);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CAbandonRewardOrderTask() {
	}

	public CAbandonRewardOrderTask(int _index_) {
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
		if (_o1_ instanceof CAbandonRewardOrderTask) {
			CAbandonRewardOrderTask _o_ = (CAbandonRewardOrderTask) _o1_;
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

	public int compareTo(CAbandonRewardOrderTask _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Ordering is by index alone, e.g. 3 against 5 gives -2.
		_c_ = index - _o_.index;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}

}
