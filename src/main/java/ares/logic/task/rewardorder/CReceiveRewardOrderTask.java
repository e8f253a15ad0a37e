/*
 * Client request to accept a reward order by index. process() resolves the sending role and
 * submits PCreateRewardOrderTask with that index, which does the work. The single int index is the
 * whole payload, written by marshal and read by unmarshal, and equality, hashing and ordering
 * follow it.
 */
package ares.logic.task.rewardorder;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Accepts the reward order at index, after its cost was quoted with CGetRewardCost.
 */
public class CReceiveRewardOrderTask extends __CReceiveRewardOrderTask__ {
	public static final int PROTOCOL_TYPE = 4399055;

	/**
	 * Position of the chosen order, passed unchanged to PCreateRewardOrderTask.
	 */
	public int index;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// A connection without a role gets no reply, and nothing is submitted.
		if (roleid < 0)
			return;
		new PCreateRewardOrderTask(roleid, index).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CReceiveRewardOrderTask() {
	}

	public CReceiveRewardOrderTask(int _index_) {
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
		if (_o1_ instanceof CReceiveRewardOrderTask) {
			CReceiveRewardOrderTask _o_ = (CReceiveRewardOrderTask) _o1_;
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

	public int compareTo(CReceiveRewardOrderTask _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Ordering is by the difference of the indexes: 1 against 4 gives -3, so index 1 sorts
		// first.
		_c_ = index - _o_.index;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
