/*
 * Wire message carrying one ware key string, encoded as UTF-16LE in both directions. Its validator
 * accepts every value, so the checks never throw. Equality, hash and text form all depend only on
 * the key, which starts as "" so none of them meets a null.
 */
package ares.logic.shop.stallshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SCancelAttentWares extends __SCancelAttentWares__ {
	public static final int PROTOCOL_TYPE = 4398136;

	public String wareskey;

	public SCancelAttentWares() {
		this.wareskey = "";
	}

	public SCancelAttentWares(String _wareskey_) {
		this.wareskey = _wareskey_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		// This must stay in step with unmarshal, which reads the same single UTF-16LE string
		// field.
		_os_.marshal(this.wareskey, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.wareskey = _os_.unmarshal_String("UTF-16LE");

		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if ((_o1_ instanceof SCancelAttentWares)) {
			SCancelAttentWares _o_ = (SCancelAttentWares) _o1_;
			if (!this.wareskey.equals(_o_.wareskey))
				return false;

			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.wareskey.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints the key length and not its text; the default empty key gives "(T0,)".
		_sb_.append("T").append(this.wareskey.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	protected void process() {
		
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
}
