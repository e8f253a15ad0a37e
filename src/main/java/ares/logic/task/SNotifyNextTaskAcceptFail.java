/*
 * Outgoing message holding one int, tasktype. Its process() does nothing, so on this side it is
 * only built and marshalled. marshal writes tasktype and unmarshal reads it back from the same
 * position, and equality and hashing use tasktype alone.
 */
package ares.logic.task;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SNotifyNextTaskAcceptFail extends __SNotifyNextTaskAcceptFail__ {
	public static final int PROTOCOL_TYPE = 4398914;

	@Override
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int tasktype;

	public SNotifyNextTaskAcceptFail() {
	}

	public SNotifyNextTaskAcceptFail(int _tasktype_) {
		this.tasktype = _tasktype_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		// _validator_ always returns true, so this check never throws as written.
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.tasktype);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.tasktype = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SNotifyNextTaskAcceptFail) {
			SNotifyNextTaskAcceptFail _o_ = (SNotifyNextTaskAcceptFail) _o1_;
			if (this.tasktype != _o_.tasktype) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash equals tasktype, so 3 hashes to 3.
		_h_ += this.tasktype;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.tasktype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
