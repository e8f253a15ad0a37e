/*
 * Protocol message for an accepted task, carrying one TaskInfo. Marshalling validates the task
 * before writing, and unmarshalling validates it after reading; either one throws VerifyError on
 * failure. Equality and hash code depend only on the task.
 */
package ares.logic.task;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 接受任务
 * 
 */
public class SAcceptTask extends __SAcceptTask__ {
	public static final int PROTOCOL_TYPE = 4398915;

	protected void process() {}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public TaskInfo task; // 任务数据

	public SAcceptTask() {
		task = new TaskInfo();
	}

	public SAcceptTask(TaskInfo _task_) {
		task = _task_;
	}

	public final boolean _validator_() {
		if (!task._validator_())
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// Validation runs first, so an invalid task is never written to the stream.
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(task);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The task is read into the existing TaskInfo and only then validated, so a bad task
		// throws after its bytes are already consumed.
		task.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SAcceptTask) {
			SAcceptTask _o_ = (SAcceptTask) _o1_;
			if (!task.equals(_o_.task))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += task.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(task).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
