/*
 * Network message of type 4392118 that carries a single integer, restpoints. The validator accepts
 * every value, so marshal and unmarshal simply write and read that one int. equals, hashCode and
 * compareTo all depend only on restpoints.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SOpenExchangePanel extends __SOpenExchangePanel__ {
	public static final int PROTOCOL_TYPE = 4392118;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * No range is enforced, so zero or negative values travel unchanged.
	 */
	public int restpoints;

	public SOpenExchangePanel() {
	}

	public SOpenExchangePanel(int _restpoints_) {
		restpoints = _restpoints_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) 
			throw new VerifyError("validator failed");
		_os_.marshal(restpoints);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		restpoints = _os_.unmarshal_int();
		if (!_validator_()) 
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SOpenExchangePanel) {
			SOpenExchangePanel _o_ = (SOpenExchangePanel)_o1_;
			if (restpoints != _o_.restpoints) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is just restpoints itself: 12 hashes to 12.
		_h_ += restpoints;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// A value of 5 prints as "(5,)". The trailing comma follows every field.
		_sb_.append(restpoints).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SOpenExchangePanel _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Returns the plain difference: 30 against 12 gives 18.
		_c_ = restpoints - _o_.restpoints;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
