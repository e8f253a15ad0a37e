/*
 * Reply holding a single int, count. marshal writes it and unmarshal reads it back as one int.
 * process is empty, so receiving one does nothing on this side.
 */
package ares.logic.task.yabiao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SHuBiaoCount extends __SHuBiaoCount__ {
	public static final int PROTOCOL_TYPE = 4399044;

	@Override
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Stays 0 after the no-argument constructor until unmarshal or the caller sets it.
	 */
	public int count;

	public SHuBiaoCount() {
	}

	public SHuBiaoCount(int _count_) {
		this.count = _count_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.count);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.count = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SHuBiaoCount) {
			SHuBiaoCount _o_ = (SHuBiaoCount) _o1_;
			if (this.count != _o_.count) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash is the count itself, so equal counts always hash equal, in line with equals.
		_h_ += this.count;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.count).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
