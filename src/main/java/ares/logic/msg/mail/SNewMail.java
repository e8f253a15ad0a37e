/*
 * Server message carrying one MailData, which is written and read through that object's own
 * marshal and unmarshal; the protocol adds nothing around it.
 */
package ares.logic.msg.mail;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A new mail arrived.
 */
public class SNewMail extends __SNewMail__ {
	public static final int PROTOCOL_TYPE = 4393123;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public MailData newmail;

	public SNewMail() {
		// Pre-filled so that unmarshal has an object to read into.
		newmail = new MailData();
	}

	public SNewMail(MailData _newmail_) {
		newmail = _newmail_;
	}

	public final boolean _validator_() {
		// Validity rests entirely on MailData's own rule.
		if (!newmail._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(newmail);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads into the existing object in place rather than replacing it, so the same MailData
		// reference is kept.
		newmail.unmarshal(_os_);
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SNewMail) {
			SNewMail _o_ = (SNewMail) _o1_;
			if (!newmail.equals(_o_.newmail)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += newmail.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(newmail).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
