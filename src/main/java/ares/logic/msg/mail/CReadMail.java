/*
 * Client request handling. It maps the connection to a role, then in a submitted xdb Procedure
 * marks one mail read and pushes the mailbox back. The key field is the only payload, and marshal
 * and unmarshal carry it as one int in the same order.
 */
package ares.logic.msg.mail;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * Reads the mail key, one with nothing to take (MailRole.readMail); the mailbox is sent again.
 */
public class CReadMail extends __CReadMail__ {
	public static final int PROTOCOL_TYPE = 4393128;

	public int key;

	protected void process() {
		final long roleId = Onlines.getInstance().findRoleid(this);
		// A non-positive id means no role is bound to the connection, so the request is dropped
		// before any transaction starts.
		if (roleId <= 0) {
			return;
		}
		new Procedure() {
			@Override
			protected boolean process() {
				MailRole mailRole = MailRole.getMailRole(roleId, false);
				// Returning false ends the procedure without sending anything; sendMails runs only
				// after readMail succeeded, inside the same transaction.
				if (!mailRole.readMail(CReadMail.this.key)) {
					return false;
				}
				return mailRole.sendMails();
			}
		}.submit();
	}

	@Override
	public int getType() {
		// Same value as PROTOCOL_TYPE.
		return 4393128;
	}

	public CReadMail() {
	}

	public CReadMail(int _key_) {
		this.key = _key_;
	}

	/**
	 * Always true, so the VerifyError guards in marshal and unmarshal never fire.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(key);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		key = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CReadMail) {
			CReadMail _o_ = (CReadMail) _o1_;
			if (key != _o_.key)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += key;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(key).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReadMail _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// The sign follows key order, e.g. key 7 against 3 gives 4.
		_c_ = key - _o_.key;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
