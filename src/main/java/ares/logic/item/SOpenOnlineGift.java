/*
 * Network message of type 787506 with an int giftid, a long remaintime and a byte usewhellnum. The
 * fields go on the wire in that order with their own widths, and unmarshal must read them back the
 * same way. The validator accepts every value. compareTo orders by giftid, then remaintime, then
 * usewhellnum.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SOpenOnlineGift extends __SOpenOnlineGift__ {
	public static final int PROTOCOL_TYPE = 787506;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int giftid;
	/**
	 * A 64-bit field, written and read with the long variants rather than as an int.
	 */
	public long remaintime;
	/**
	 * A byte field, so only values from -128 to 127 fit.
	 */
	public byte usewhellnum;

	public SOpenOnlineGift() {
	}

	public SOpenOnlineGift(int _giftid_, long _remaintime_, byte _usewhellnum_) {
		giftid = _giftid_;
		remaintime = _remaintime_;
		usewhellnum = _usewhellnum_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) 
			throw new VerifyError("validator failed");
		_os_.marshal(giftid);
		_os_.marshal(remaintime);
		_os_.marshal(usewhellnum);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		giftid = _os_.unmarshal_int();
		// Reading the long and the byte in any other order or width would shift every later byte
		// of the stream.
		remaintime = _os_.unmarshal_long();
		usewhellnum = _os_.unmarshal_byte();
		if (!_validator_()) 
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SOpenOnlineGift) {
			SOpenOnlineGift _o_ = (SOpenOnlineGift)_o1_;
			if (giftid != _o_.giftid) return false;
			if (remaintime != _o_.remaintime) return false;
			if (usewhellnum != _o_.usewhellnum) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += giftid;
		// The cast keeps only the low 32 bits: remaintime 2^32 + 5 adds 5, the same as remaintime
		// 5.
		_h_ += (int) remaintime;
		_h_ += usewhellnum;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(giftid).append(",");
		_sb_.append(remaintime).append(",");
		_sb_.append(usewhellnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SOpenOnlineGift _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = giftid - _o_.giftid;
		if (0 != _c_) return _c_;
		// Long.signum turns the long difference into -1, 0 or 1 so it fits the int result: 10
		// against 3 gives 1.
		_c_ = Long.signum(remaintime - _o_.remaintime);
		if (0 != _c_) return _c_;
		// Both bytes widen to int before the subtraction, so -1 against 2 gives -3.
		_c_ = usewhellnum - _o_.usewhellnum;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
