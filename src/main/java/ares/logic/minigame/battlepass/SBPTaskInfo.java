/*
 * Server message that sends a list of TaskInfo entries to the client. The list is written as a
 * compact uint32 count followed by each task. unmarshal reads the count and appends that many
 * tasks to the list the default constructor created. Validation checks each task, and equality and
 * hashing defer to the list.
 */
package ares.logic.minigame.battlepass;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SBPTaskInfo extends __SBPTaskInfo__ {
	public static final int PROTOCOL_TYPE = 4392774;

	public LinkedList<TaskInfo> tasks;

	protected void process() {
	}

	@Override
	public int getType() {
		return 4392774;
	}

	public SBPTaskInfo() {
		this.tasks = new LinkedList<>();
	}

	/**
	 * The list is kept by reference, so the caller's later changes show up in what is marshalled.
	 */
	public SBPTaskInfo(LinkedList<TaskInfo> _tasks_) {
		this.tasks = _tasks_;
	}

	public final boolean _validator_() {
		for (TaskInfo _v_ : this.tasks)
			if (!_v_._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(this.tasks.size());
		for (TaskInfo _v_ : this.tasks)
			_os_.marshal(_v_);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Appends rather than clears, so decoding into an instance that already has tasks keeps
		// the earlier ones.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			TaskInfo _v_ = new TaskInfo();
			_v_.unmarshal(_os_);
			this.tasks.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SBPTaskInfo) {
			SBPTaskInfo _o_ = (SBPTaskInfo) _o1_;
			if (!this.tasks.equals(_o_.tasks))
				return false;
			return true;
		} else
			return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.tasks.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.tasks).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
