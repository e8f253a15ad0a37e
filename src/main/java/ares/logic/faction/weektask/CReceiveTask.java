/*
 * Handles a client request to take one of its faction's weekly task slots. process resolves the
 * sender's role and submits a procedure. The procedure checks faction membership and level, then
 * passes the slot index and expected task id to FactionWeekTask.tryReceiveTask on a writable copy
 * of the faction's data. The other members serialize the two int fields and give value equality
 * and ordering over them.
 */
package ares.logic.faction.weektask;

import ares.logic.PropRole;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CReceiveTask extends __CReceiveTask__ {

	public static final int PROTOCOL_TYPE = 4400072;

	/**
	 * Task id the client expects in the slot; tryReceiveTask sends a notice and refuses the
	 * request when the slot now holds another task.
	 */
	public int taskid;
	/**
	 * One-based slot number, valid from 1 to the configured task count.
	 */
	public int index;

	@Override
	protected void process() {
		// A value of zero or below means no online role is bound to this connection, so the
		// request is dropped without a reply.
		final long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0)
			return;

		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				PropRole propRole = PropRole.getPropRole(roleId, true);
				long factionKey = propRole.getFactionKey();
				if (factionKey <= 0) {
					Message.sendMsgNotify(roleId, 170358, null);
					return false;
				}
				// 活动等级读取
				int limitLevel = ActivityOpenLimitUtil.getOpenLevelById(261);
				if (propRole.getLevel() < limitLevel) {
					Message.sendMsgNotify(roleId, 170363, null);
					return false;
				}

				// Asks for a writable copy, since receiving changes the slot's count and may
				// replace the slot.
				FactionWeekTask factionTask = FactionWeekTask.getFactionWeekTask(factionKey, false);
				if (!factionTask.tryReceiveTask(roleId, taskid, index))
					return false;

				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return 4400072;
	}

	public CReceiveTask() {
	}

	public CReceiveTask(int _taskid_, int _index_) {
		this.taskid = _taskid_;
		this.index = _index_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		// The field order here must match unmarshal, which reads taskid before index.
		_os_.marshal(this.taskid);
		_os_.marshal(this.index);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.taskid = _os_.unmarshal_int();
		this.index = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;

		if ((_o1_ instanceof CReceiveTask)) {
			CReceiveTask _o_ = (CReceiveTask) _o1_;
			if (this.taskid != _o_.taskid)
				return false;
			if (this.index != _o_.index)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.taskid;
		_h_ += this.index;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.taskid).append(",");
		_sb_.append(this.index).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReceiveTask _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = this.taskid - _o_.taskid;
		if (0 != _c_)
			return _c_;
		_c_ = this.index - _o_.index;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
