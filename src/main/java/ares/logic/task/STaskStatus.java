/*
 * Outgoing reply with two ints, taskid and then status; its process() is empty on this side.
 * marshal and unmarshal must keep the same field order, because the stream holds the values
 * without names.
 */
package ares.logic.task;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class STaskStatus extends __STaskStatus__ {
	public static final int PROTOCOL_TYPE = 4398918;

	@Override
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int taskid;
	/**
	 * Status value for the task named by taskid, as set by whoever builds the reply.
	 */
	public int status;

	public STaskStatus() {
	}

	public STaskStatus(int _taskid_, int _status_) {
		this.taskid = _taskid_;
		this.status = _status_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.taskid);
		_os_.marshal(this.status);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.taskid = _os_.unmarshal_int();
		this.status = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof STaskStatus) {
			STaskStatus _o_ = (STaskStatus) _o1_;
			if (this.taskid != _o_.taskid) return false;
			if (this.status != _o_.status) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.taskid;
		// The hash is a plain sum, so taskid 10 with status 2 and taskid 11 with status 1 both
		// give 12; equals still tells the two apart.
		_h_ += this.status;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.taskid).append(",");
		_sb_.append(this.status).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
