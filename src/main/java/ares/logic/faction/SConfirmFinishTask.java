/*
 * A message with two ints, a task id followed by an item id, written and read in that order.
 * process is empty here. equals, hashCode and compareTo all use both fields.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Tells which item the last money-stealing task needs to be finished.
 */
public class SConfirmFinishTask extends __SConfirmFinishTask__ {
	public static final int PROTOCOL_TYPE = 4400234;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int taskid;
	public int itemid;

	public SConfirmFinishTask() {
	}

	public SConfirmFinishTask(int _taskid_, int _itemid_) {
		this.taskid = _taskid_;
		this.itemid = _itemid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(taskid);
		_os_.marshal(itemid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The read order must mirror marshal: taskid first, then itemid. Swapping them would
		// silently exchange the two values.
		taskid = _os_.unmarshal_int();
		itemid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SConfirmFinishTask) {
			SConfirmFinishTask _o_ = (SConfirmFinishTask) _o1_;
			if (taskid != _o_.taskid)
				return false;
			if (itemid != _o_.itemid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += taskid;
		// This is a plain sum, so (1,2) and (2,1) hash alike while equals still separates them.
		_h_ += itemid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(taskid).append(",");
		_sb_.append(itemid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SConfirmFinishTask _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Ordering is by taskid first and then by itemid. For example, (3,9) against (3,4) gives 0
		// for the task and 5 for the item, so the first sorts after the second.
		_c_ = taskid - _o_.taskid;
		if (0 != _c_)
			return _c_;
		_c_ = itemid - _o_.itemid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
