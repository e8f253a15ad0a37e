/*
 * A message of type 4398156 carrying starttime and endtime as two longs, written and read in that
 * order. process is empty, so the class only serialises and compares the two values.
 */
package ares.logic.shop.secretshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSecretShopActivity extends __SSecretShopActivity__ {
	public static final int PROTOCOL_TYPE = 4398156;

	public long starttime;
	public long endtime;
	
	protected void process() {}
	
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SSecretShopActivity() {
	}

	public SSecretShopActivity(long _starttime_, long _endtime_) {
		starttime = _starttime_;
		endtime = _endtime_;
	}

	/**
	 * Always true, so the checks in marshal and unmarshal cannot throw.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(starttime);
		_os_.marshal(endtime);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		starttime = _os_.unmarshal_long();
		endtime = _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSecretShopActivity) {
			SSecretShopActivity _o_ = (SSecretShopActivity)_o1_;
			if (starttime != _o_.starttime) return false;
			if (endtime != _o_.endtime) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Each long is cut to its low 32 bits before it is added. For example, starttime 2^32+5
		// contributes 5. Equal objects still produce equal hashes.
		_h_ += (int)starttime;
		_h_ += (int)endtime;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(starttime).append(",");
		_sb_.append(endtime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SSecretShopActivity _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Long.signum turns the long difference into -1, 0 or 1, so the int result keeps only the
		// direction of the gap between the times, not its size.
		_c_ = Long.signum(starttime - _o_.starttime);
		if (0 != _c_) return _c_;
		_c_ = Long.signum(endtime - _o_.endtime);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
