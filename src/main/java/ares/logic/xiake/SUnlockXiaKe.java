/*
 * Defines a message carrying one int, xiakeid. marshal writes it to an OctetsStream and unmarshal
 * reads it back in the same place. equals, hashCode, toString and compareTo all work on that field
 * alone.
 */
package ares.logic.xiake;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A special xiake was unlocked.
 */
public class SUnlockXiaKe extends __SUnlockXiaKe__ {
	public static final int PROTOCOL_TYPE = 4401040;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int xiakeid;

	public SUnlockXiaKe() {
	}

	public SUnlockXiaKe(int _xiakeid_) {
		xiakeid = _xiakeid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The single int written here must match the single int unmarshal reads, or the other end
		// reads the wrong bytes.
		_os_.marshal(xiakeid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The field is filled before _validator_ runs, so the check sees the received value.
		xiakeid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SUnlockXiaKe) {
			SUnlockXiaKe _o_ = (SUnlockXiaKe)_o1_;
			if (xiakeid != _o_.xiakeid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the id itself, so equal messages hash alike.
		_h_ += xiakeid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// An id of 5 prints as "(5,)", with a trailing comma.
		_sb_.append(xiakeid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SUnlockXiaKe _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Ordering is by xiakeid alone, through plain subtraction.
		_c_ = xiakeid - _o_.xiakeid;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
