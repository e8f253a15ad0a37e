/*
 * Server message holding a list of MailData. It is sent as a compact count followed by each
 * entry's own marshal output, and unmarshal reads the count and rebuilds that many entries.
 */
package ares.logic.msg.mail;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import java.util.LinkedList;

/**
 * The whole mailbox.
 */
public class SMails extends __SMails__ {
	public static final int PROTOCOL_TYPE = 4393124;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Kept in send order. Equals and hashCode delegate to the list, so order matters for equality.
	 */
	public LinkedList<MailData> mails;

	public SMails() {
		mails = new LinkedList<MailData>();
	}

	public SMails(LinkedList<MailData> _mails_) {
		mails = _mails_;
	}

	/**
	 * Passes only if every MailData passes its own validator; an empty list passes.
	 */
	public final boolean _validator_() {
		for (MailData _v_ : mails)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(mails.size());
		for (MailData _v_ : mails) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Entries are appended to whatever the list already holds, so reading into a fresh
		// instance yields exactly the sent entries. A count of 0 adds none.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			MailData _v_ = new MailData();
			_v_.unmarshal(_os_);
			mails.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SMails) {
			SMails _o_ = (SMails) _o1_;
			if (!mails.equals(_o_.mails)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += mails.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(mails).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
