/*
 * Forwards the sender's id and a step number to a PStartBaiTang procedure. The step is sent as a
 * single int, and the validator accepts any value.
 */
package ares.logic.friends;

import ares.logic.friends.marry.PStartBaiTang;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * 开始拜堂
 *
 */
public class CStartBaiTang extends __CStartBaiTang__ {
	public static final int PROTOCOL_TYPE = 4399480;

	public int step;

	@Override
	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		new PStartBaiTang(roleid, step).submit();
	}

	@Override
	public int getType() {
		return 4399480;
	}

	public CStartBaiTang() {}

	public CStartBaiTang(int _step_) {
		step = _step_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(step);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		step = _os_.unmarshal_int();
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
		if (_o1_ instanceof CStartBaiTang) {
			CStartBaiTang _o_ = (CStartBaiTang) _o1_;
			if (step != _o_.step) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the step value itself.
		_h_ += step;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(step).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CStartBaiTang _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Steps are ordered by plain int subtraction, e.g. 3 against 5 gives -2, so only the sign
		// of the result should be relied on.
		_c_ = step - _o_.step;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
