/*
 * Client message carrying one int, curread, whose protocol type constant matches getType. Marshal
 * and unmarshal write and read only that int, and the validator accepts any value. Equality,
 * hashing, ordering and the text form all depend on curread alone.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CReadBiography extends __CReadBiography__
{
	public static final int PROTOCOL_TYPE = 4392045;

	public int curread;
	
	protected void process()
	{
		
	}
	@Override
	public int getType()
	{
		return 4392045;
	}
	public CReadBiography() {
	}
	public CReadBiography(
			final int _curread_) {
		this.curread = _curread_;
	}
	public final boolean _validator_() {
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(this.curread);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		this.curread = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReadBiography) {
			CReadBiography _o_ = (CReadBiography)_o1_;
			if (this.curread != _o_.curread) return false;
			return true;
		}
		return false;
	}
	/**
	 * The hash is curread itself, so two messages that are equal by equals always share a hash.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.curread;
		return _h_;
	}
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.curread).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	/**
	 * Orders by ascending curread: curread 2 sorts before curread 5 because 2 - 5 is negative.
	 */
	public int compareTo(CReadBiography _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.curread - _o_.curread;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
