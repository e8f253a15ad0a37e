/*
 * A server-to-client message holding one byte, status, which is written and read as a single byte.
 * Its process method is empty, so receiving it triggers no work here, and the one-argument
 * constructor is how it gets filled.
 */
package ares.logic.minigame.lazycard;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * State of the lazy card: 0 while an open activity is unfinished, 1 when all are done or there is
 * no card.
 */
public class SLazyPlay extends __SLazyPlay__ {
	public static final int PROTOCOL_TYPE = 4392746;

	/**
	 * Marshalled as a raw byte; the values it takes are given in the class comment.
	 */
	public byte status;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SLazyPlay() {
	}

	public SLazyPlay(byte _status_) {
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
		// The byte is read before validation, and because the validator always returns true, any
		// value from 0 to 255 (as a signed byte) is accepted.
		status = _os_.unmarshal_byte();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SLazyPlay) {
			SLazyPlay _o_ = (SLazyPlay) _o1_;
			if (status != _o_.status) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the status value itself, so 0 hashes to 0 and 1 to 1.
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

	public int compareTo(SLazyPlay _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Both bytes are promoted to int before subtracting, e.g. comparing status 1 against 0
		// gives 1.
		_c_ = status - _o_.status;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
