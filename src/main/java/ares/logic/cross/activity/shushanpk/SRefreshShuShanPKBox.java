/*
 * Wire message carrying a pktype, a boxtype and a nested ShuShanPKBoxStatus. marshal writes the
 * two ints and then the status, and unmarshal reads them back in the same order, filling the
 * status object in place. Both directions throw VerifyError when the status's own validator fails.
 */
package ares.logic.cross.activity.shushanpk;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRefreshShuShanPKBox extends __SRefreshShuShanPKBox__ {

	public static final int PROTOCOL_TYPE = 4402546;
	
	public int pktype;
	public int boxtype;
	public ShuShanPKBoxStatus status;

	/**
	 * The status is created here so that unmarshal has an object to read into.
	 */
	public SRefreshShuShanPKBox() {
		this.status = new ShuShanPKBoxStatus();
	}

	/**
	 * The status is stored by reference; a null status makes _validator_, and so marshal, throw
	 * NullPointerException.
	 */
	public SRefreshShuShanPKBox(int _pktype_, int _boxtype_, ShuShanPKBoxStatus _status_) {
		this.pktype = _pktype_;
		this.boxtype = _boxtype_;
		this.status = _status_;
	}

	protected void process() {
	}

	@Override
	public int getType() {
		return 4402546;
	}

	public final boolean _validator_() {
		boolean _success_ = true;
		_success_ = _success_ && this.status._validator_();
		return _success_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.pktype);
		_os_.marshal(this.boxtype);
		_os_.marshal(this.status);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.pktype = _os_.unmarshal_int();
		this.boxtype = _os_.unmarshal_int();
		// Reads into the existing status object rather than creating a new one.
		this.status.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SRefreshShuShanPKBox) {
			SRefreshShuShanPKBox _o_ = (SRefreshShuShanPKBox) _o1_;
			if (pktype != _o_.pktype)
				return false;
			if (boxtype != _o_.boxtype)
				return false;
			if (!status.equals(_o_.status))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The hash is a plain sum, so pktype 1 with boxtype 2 and pktype 2 with boxtype 1, given
		// equal status, share a hash code though they are not equal.
		int _h_ = 0;
		_h_ += pktype;
		_h_ += boxtype;
		_h_ += status.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pktype).append(",");
		_sb_.append(boxtype).append(",");
		_sb_.append(status).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by pktype, then boxtype, then the status's own ordering.
	 */
	public int compareTo(SRefreshShuShanPKBox _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = pktype - _o_.pktype;
		if (0 != _c_)
			return _c_;
		_c_ = boxtype - _o_.boxtype;
		if (0 != _c_)
			return _c_;
		_c_ = status.compareTo(_o_.status);
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
