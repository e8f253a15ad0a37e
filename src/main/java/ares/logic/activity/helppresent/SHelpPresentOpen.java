/*
 * Server-to-client message that carries one HelpPresentData under type code 4402423. The payload
 * is validated before writing and again after reading, so an invalid payload is never sent or
 * accepted as a finished message. Equality, hash and text form all come from that payload, and
 * process does nothing on receipt.
 */
package ares.logic.activity.helppresent;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SHelpPresentOpen extends __SHelpPresentOpen__ {
	public final static int PROTOCOL_TYPE = 4402423;

	/**
	 * Starts with an empty payload so that unmarshal has an object to fill in place.
	 */
	public SHelpPresentOpen() {
		openhelppresent = new HelpPresentData();
	}
	
	public SHelpPresentOpen(HelpPresentData _openhelppresent_) {
		this.openhelppresent = _openhelppresent_;
	}

	public final boolean _validator_() {
		if (!openhelppresent._validator_()) {
			return false;
		}
		return true;
	}

	/**
	 * Throws VerifyError rather than write a message whose payload fails its own validator.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(openhelppresent);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		openhelppresent.unmarshal(_os_);
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	
	public boolean equals(Object _o1_) {
		if (_o1_ == this)	{
			return true;
		}
		if (_o1_ instanceof SHelpPresentOpen) {
			SHelpPresentOpen _o_ = (SHelpPresentOpen)_o1_;
			if (!openhelppresent.equals(_o_.openhelppresent))	return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += openhelppresent.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(openhelppresent).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public HelpPresentData openhelppresent;
	protected void process() {
	}
}
