/*
 * Protocol message that wraps one PointBean and hands validation, comparison, hashing and printing
 * to it. marshal checks the bean first and then passes it to the stream. unmarshal fills the bean
 * already held and checks it only afterwards, so invalid data read from the stream throws
 * VerifyError once the read has finished.
 */
package ares.logic.career;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSaveAddPoint extends __SSaveAddPoint__
{
	public static final int PROTOCOL_TYPE = 4392214;

	public PointBean pointproject;

	protected void process() {
	}

	public int getType() {
		return 4392214;
	}

	public SSaveAddPoint() {
		// The no-arg constructor creates the bean that unmarshal later fills in place.
		pointproject = new PointBean();
	}

	public SSaveAddPoint(PointBean _pointproject_) {
		pointproject = _pointproject_;
	}

	/**
	 * Valid exactly when the wrapped bean reports itself valid.
	 */
	public final boolean _validator_() {
		if (!pointproject._validator_())
			return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(pointproject);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		pointproject.unmarshal(_os_);
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if ((_o1_ instanceof SSaveAddPoint)) {
			SSaveAddPoint _o_ = (SSaveAddPoint) _o1_;
			if (!pointproject.equals(_o_.pointproject))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += pointproject.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pointproject).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SSaveAddPoint _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Order comes entirely from the wrapped beans' own compareTo.
		_c_ = pointproject.compareTo(_o_.pointproject);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
