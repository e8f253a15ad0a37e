/*
 * Client protocol asking to delete one of the sender's mails by key. process resolves the role
 * from the connection and submits a procedure that deletes the mail only if it is read or carries
 * no attachment. The rest is wire coding of the single int key.
 */
package ares.logic.msg.mail;

import ares.logic.main.ConfigManager;
import ares.logic.message.SPostbox;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xbean.Mail;

import xdb.Procedure;

public class CDeleteMail extends __CDeleteMail__ {
	public static final int PROTOCOL_TYPE = 4393127;

	public int key;

	protected void process() {
		final long roleId = Onlines.getInstance().findRoleid(this);
		// No role is bound to this connection, so the request is dropped.
		if (roleId <= 0) {
			return;
		}
		new Procedure() {
			@Override
			protected boolean process() {
				MailRole mailRole = MailRole.getMailRole(roleId, false);
				Mail mail = mailRole.findRoleMailByKey(CDeleteMail.this.key);
				if (mail == null) {
					return false;
				}

				// 已经领取了,允许删除
				if (MailData.MAIL_READSTATE != mail.getState()) {
					if (mail.getConfigid() > 0) {
						SPostbox mailConfig = ConfigManager.getInstance().getConf(SPostbox.class).get(mail.getConfigid());

						if (mailConfig == null) {
							return false;
						}
						// 没有附件的允许删除
						if (CommonUtil.isNotEmpty(mailConfig.getItemList()) || mailConfig.getRewardID() != 0 || mail.getAwardid() != 0
								|| CommonUtil.isNotEmpty(mail.getAwardlist())) {
							return false;
						}
					} else {
						// Mails without a config id are judged only by their own award id and
						// award list.
						if (mail.getAwardid() != 0 || CommonUtil.isNotEmpty(mail.getAwardlist())) {
							return false;
						}
					}
				}

				// Returning false at any earlier step leaves the mail untouched.
				return mailRole.deleteMail(CDeleteMail.this.key, true);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return 4393127;
	}

	public CDeleteMail() {
	}

	public CDeleteMail(int _key_) {
		this.key = _key_;
	}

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
		if (_o1_ instanceof CDeleteMail) {
			CDeleteMail _o_ = (CDeleteMail) _o1_;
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

	/**
	 * Orders by key alone, matching equals and hashCode, which also use only key.
	 */
	public int compareTo(CDeleteMail _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = key - _o_.key;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
