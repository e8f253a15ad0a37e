/*
 * Server message answering a pre-order cancel with the wares key and a result byte. marshal writes
 * the key as a UTF-16LE string and then the byte, unmarshal reads them in the same order, and both
 * run _validator_, which always passes. getType returns PROTOCOL_TYPE.
 */
package ares.logic.shop.stallshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Result of cancelling a pre-order: 1 success.
 */
public class SCancelJingjia extends __SCancelJingjia__ {
	public static final int PROTOCOL_TYPE = 4398129;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public String wareskey;
	public byte result;

	public SCancelJingjia() {
		// The key starts empty rather than null, so equals, hashCode and toString work on a
		// message made with no arguments.
		wareskey = "";
	}

	public SCancelJingjia(String _wareskey_, byte _result_) {
		wareskey = _wareskey_;
		result = _result_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(wareskey, "UTF-16LE");
		_os_.marshal(result);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		wareskey = _os_.unmarshal_String("UTF-16LE");
		result = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SCancelJingjia) {
			SCancelJingjia _o_ = (SCancelJingjia)_o1_;
			if (!wareskey.equals(_o_.wareskey)) return false;
			if (result != _o_.result) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The sum of the key's String hash and the result byte.
		_h_ += wareskey.hashCode();
		_h_ += result;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the key length is shown: a five-character key with result 1 prints (T5,1,).
		_sb_.append("T").append(wareskey.length()).append(",");
		_sb_.append(result).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
