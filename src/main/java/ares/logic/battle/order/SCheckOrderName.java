/*
 * Server reply to a name check, carrying the result code and the name that was checked. Its
 * process is empty, so receiving it on this side does nothing.
 */
package ares.logic.battle.order;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SCheckOrderName extends __SCheckOrderName__ {
	public static final int PROTOCOL_TYPE = 4393562;

	/**
	 * Result codes stored in isok. Each one fits in a byte, which lets these int constants be
	 * assigned to isok directly.
	 */
	public static final int ILLEGAL= 0;
	public static final int LEGAL=1;
	public static final int ALL_SPACE=2;
	public static final int TOO_LONG=3;
	public byte isok;
	public String ordername;
	
	protected void process() {
		

	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	
	public SCheckOrderName() {
		ordername = "";
	}

	public SCheckOrderName(byte _isok_, String _ordername_) {
		this.isok = _isok_;
		this.ordername = _ordername_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The code is written as a single byte before the UTF-16LE name, and unmarshal reads the
		// two back in that order.
		_os_.marshal(isok);
		_os_.marshal(ordername, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		isok = _os_.unmarshal_byte();
		ordername = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SCheckOrderName) {
			SCheckOrderName _o_ = (SCheckOrderName) _o1_;
			if (isok != _o_.isok)
				return false;
			if (!ordername.equals(_o_.ordername))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// isok is added to the name's hash as a signed byte.
		_h_ += isok;
		_h_ += ordername.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(isok).append(",");
		_sb_.append("T").append(ordername.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
