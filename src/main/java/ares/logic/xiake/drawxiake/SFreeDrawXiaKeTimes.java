/*
 * Server message holding a single int count. Its wire form is that one int, and its validator
 * always passes.
 */
package ares.logic.xiake.drawxiake;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SFreeDrawXiaKeTimes extends __SFreeDrawXiaKeTimes__ {
	public static final int PROTOCOL_TYPE = 4401133;

	protected void process() {
	}

	@Override
	public int getType() {
		return 4401133;
	}

	public int times; // 当前次数

	public SFreeDrawXiaKeTimes() {
	}

	public SFreeDrawXiaKeTimes(int _times_) {
		this.times = _times_;
	}

	public final boolean _validator_() {
		boolean _success_ = true;
		return _success_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(times);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads the int from the same position marshal writes it.
		times = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SFreeDrawXiaKeTimes) {
			SFreeDrawXiaKeTimes _o_ = (SFreeDrawXiaKeTimes) _o1_;
			if (times != _o_.times)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += times;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(times).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * The result is the plain difference of counts, so 5 against 3 gives 2 and equal counts give
	 * 0.
	 */
	public int compareTo(SFreeDrawXiaKeTimes _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = times - _o_.times;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
