/*
 * Carries a movement flag and a destination Pos for a marriage car. The validator defers to the
 * Pos's own check, and marshal and unmarshal handle the int before the position.
 */
package ares.logic.friends;

import ares.logic.move.Pos;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SMarryCarDst extends __SMarryCarDst__ {
	public final static int PROTOCOL_TYPE = 4399485;
	public int ismoving;
	public Pos dst;

	protected void process() {
	}

	public int getType() { return PROTOCOL_TYPE; }



	/**
	 * dst is created up front because unmarshal decodes into it in place instead of assigning a
	 * new Pos.
	 */
	public SMarryCarDst() {
		dst = new Pos();
	}

	public SMarryCarDst(int _ismoving_, Pos _dst_) {
		this.ismoving = _ismoving_;
		this.dst = _dst_;
	}

	public final boolean _validator_() {
		if (!dst._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(ismoving);
		_os_.marshal(dst);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		ismoving = _os_.unmarshal_int();
		// Fills the existing dst. On an instance built with the two-argument constructor, this
		// writes into the Pos object that was passed in.
		dst.unmarshal(_os_);
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SMarryCarDst) {
			SMarryCarDst _o_ = (SMarryCarDst) _o1_;
			if (ismoving != _o_.ismoving) return false;
			if (!dst.equals(_o_.dst)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += ismoving;
		_h_ += dst.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(ismoving).append(",");
		_sb_.append(dst).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}



}
