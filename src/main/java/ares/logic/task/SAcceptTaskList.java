/*
 * Protocol message listing the tasks a role can accept. On the wire it is a compact unsigned count
 * followed by each TaskInfo in order. Every entry is validated before writing and after reading,
 * and a failed check throws VerifyError. Equality and hash code follow the list.
 */
package ares.logic.task;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * 发送可接任务列表
 * 
 */
public class SAcceptTaskList extends __SAcceptTaskList__ {
	public static final int PROTOCOL_TYPE = 4398913;

	protected void process() {}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public LinkedList<TaskInfo> tasklist; // 可接任务列表

	public SAcceptTaskList() {
		tasklist = new LinkedList<TaskInfo>();
	}

	public SAcceptTaskList(LinkedList<TaskInfo> _tasklist_) {
		tasklist = _tasklist_;
	}

	public final boolean _validator_() {
		for (TaskInfo _v_ : tasklist) {
			if (!_v_._validator_())
				return false;
		}
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The count prefix tells unmarshal how many entries follow; three tasks write 3 and then
		// three TaskInfo records.
		_os_.compact_uint32(tasklist.size());
		for (TaskInfo _v_ : tasklist) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Read entries are appended to the current list, so unmarshalling into an instance that
		// already holds tasks keeps the old ones ahead of the new ones.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			TaskInfo _v_ = new TaskInfo();
			_v_.unmarshal(_os_);
			tasklist.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SAcceptTaskList) {
			SAcceptTaskList _o_ = (SAcceptTaskList) _o1_;
			if (!tasklist.equals(_o_.tasklist))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += tasklist.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(tasklist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
