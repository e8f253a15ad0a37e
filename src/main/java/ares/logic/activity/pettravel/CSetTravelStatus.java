/*
 * Client request carrying a one-byte status. Once the sender's role id is found, it submits
 * PSetTravelStatus with that role and status. The status goes over the wire as one byte and is
 * forwarded unchecked, since _validator_ always returns true. equals, hashCode and compareTo
 * depend on status alone.
 */
package ares.logic.activity.pettravel;

import ares.logic.activity.pettravel.play.PSetTravelStatus;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Starts PSetTravelStatus.
 */
public class CSetTravelStatus extends __CSetTravelStatus__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// A non-positive role id means no procedure is submitted.
		if (roleid <= 0)
			return;
		new PSetTravelStatus(roleid, status).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4402367;

	/**
	 * A byte is signed in Java, so a wire value above 127 arrives as a negative status.
	 */
	public byte status;

	public CSetTravelStatus() {
	}

	public CSetTravelStatus(byte _status_) {
		this.status = _status_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(status);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		status = _os_.unmarshal_byte();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSetTravelStatus) {
			CSetTravelStatus _o_ = (CSetTravelStatus)_o1_;
			if (status != _o_.status) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The byte is widened with its sign before the add, so a status of -1 hashes to -1.
		_h_ += status;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(status).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CSetTravelStatus _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Both bytes widen to int before subtracting, so the difference always stays between -255
		// and 255.
		_c_ = status - _o_.status;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
