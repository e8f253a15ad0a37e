/*
 * A server-to-client protocol carrying one HongbaoDetailsInfo, the payload that PSendHongbaoDetail
 * sends. marshal runs the nested validator before writing, unmarshal runs it after reading, and
 * either throws VerifyError if it fails. process does nothing on receipt.
 */
package ares.logic.msg.hongbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SHongbaoDetailsInfo extends __SHongbaoDetailsInfo__ {
	public static final int PROTOCOL_TYPE = 4393172;

	/**
	 * Returns the same number as PROTOCOL_TYPE, so the two must be changed together.
	 */
	public int getType() {
		return 4393172;
	}

	public HongbaoDetailsInfo hongbaodetails;

	protected void process() {
	}

	/**
	 * Builds an empty payload so that unmarshal has an object to fill in place.
	 */
	public SHongbaoDetailsInfo() {
		hongbaodetails = new HongbaoDetailsInfo();
	}

	public SHongbaoDetailsInfo(HongbaoDetailsInfo _hongbaodetails_) {
		hongbaodetails = _hongbaodetails_;
	}

	final public boolean _validator_() {
		boolean _ret_ = true;
		if (!hongbaodetails._validator_()) {
			_ret_ = false;
			return _ret_;
		}
		return _ret_;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(hongbaodetails);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Fills the existing payload object instead of replacing it.
		hongbaodetails.unmarshal(_os_);
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

 	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SHongbaoDetailsInfo) {
			SHongbaoDetailsInfo _o_ = (SHongbaoDetailsInfo)_o1_;
			if (!hongbaodetails.equals(_o_.hongbaodetails)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += hongbaodetails.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(hongbaodetails).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
