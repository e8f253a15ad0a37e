/*
 * Reply to CGetYaBiaoCount holding the role's escort count as one int. CGetYaBiaoCount builds it
 * from YaBiaoRole's getCount and sends it. marshal writes the int and unmarshal reads it back, and
 * process is empty, so receipt does nothing here.
 */
package ares.logic.task.yabiao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The escort count of the role.
 */
public class SYaBiaoCount extends __SYaBiaoCount__ {
	public static final int PROTOCOL_TYPE = 4399047;

	/**
	 * Filled by the sender through the int constructor; 0 after the no-argument constructor until
	 * unmarshal sets it.
	 */
	public int count;

	@Override
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SYaBiaoCount() {
	}

	public SYaBiaoCount(int _count_) {
		this.count = _count_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(count);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		count = _os_.unmarshal_int();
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
		if (_o1_ instanceof SYaBiaoCount) {
			SYaBiaoCount _o_ = (SYaBiaoCount) _o1_;
			if (count != _o_.count) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the count itself, matching equals, which compares only count.
		_h_ += count;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(count).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SYaBiaoCount _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		_c_ = count - _o_.count;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
