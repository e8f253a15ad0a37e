/*
 * Network form of one mail: key, send time, read state, attachment, four string parameter lists
 * and a config id. marshal and unmarshal must walk the fields in the same order, since the stream
 * carries no field tags. equals, hashCode and toString cover every field.
 */
package ares.logic.msg.mail;

import ares.logic.item.AwardReviewInfo;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class MailData implements Marshal {
	/**
	 * Value of state meaning read; CDeleteMail lets mails in this state be deleted without
	 * attachment checks.
	 */
	public static final int MAIL_READSTATE = 1;
	public int key;
	public long mailtime;
	public byte state; // 0:未读 1:已读
	public AwardReviewInfo attachment;
	public LinkedList<String> params; // 内容参数
	public LinkedList<String> nameparams; // 名称参数
	public LinkedList<String> addressparams; // 地址参数
	public LinkedList<String> contentparams; // 邮件正文参数
	public int configid; // 配置表Id

	/**
	 * Starts with an empty attachment and empty lists so that unmarshal can fill them in place.
	 */
	public MailData() {
		this.attachment = new AwardReviewInfo();
		this.params = new LinkedList<String>();
		this.nameparams = new LinkedList<String>();
		this.addressparams = new LinkedList<String>();
		this.contentparams = new LinkedList<String>();
	}

	/**
	 * Stores the given objects as they are, so the lists stay shared with the caller.
	 */
	public MailData(int _key_, long _mailtime_, byte _state_, AwardReviewInfo _attachment_, LinkedList<String> _params_,
			LinkedList<String> _nameparams_, LinkedList<String> _addressparams_,
			LinkedList<String> _contentparams_, int _configid_) {
		this.key = _key_;
		this.mailtime = _mailtime_;
		this.state = _state_;
		this.attachment = _attachment_;
		this.params = _params_;
		this.nameparams = _nameparams_;
		this.addressparams = _addressparams_;
		this.contentparams = _contentparams_;
		this.configid = _configid_;
	}

	/**
	 * Valid exactly when the attachment is valid; no other field is checked.
	 */
	public final boolean _validator_() {
		if (!attachment._validator_())
			return false;
		return true;
	}

	/**
	 * Order: key as int, mailtime as long, state as byte, then the attachment. Next come params,
	 * nameparams, addressparams and contentparams, each as a compact count followed by UTF-16LE
	 * strings, and finally configid.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(key);
		_os_.marshal(mailtime);
		_os_.marshal(state);
		_os_.marshal(attachment);
		// An empty list writes a count of 0 and no strings.
		_os_.compact_uint32(params.size());
		for (String _v_ : params) {
			_os_.marshal(_v_, "UTF-16LE");
		}
		_os_.compact_uint32(nameparams.size());
		for (String _v_ : nameparams) {
			_os_.marshal(_v_, "UTF-16LE");
		}
		_os_.compact_uint32(addressparams.size());
		for (String _v_ : addressparams) {
			_os_.marshal(_v_, "UTF-16LE");
		}
		_os_.compact_uint32(contentparams.size());
		for (String _v_ : contentparams) {
			_os_.marshal(_v_, "UTF-16LE");
		}
		_os_.marshal(configid);
		return _os_;
	}

	/**
	 * Lists are appended to, not cleared, so reading into an object that already holds entries
	 * keeps the old ones in front.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		key = _os_.unmarshal_int();
		mailtime = _os_.unmarshal_long();
		state = _os_.unmarshal_byte();
		attachment.unmarshal(_os_);
		// Each loop counts down from the size just read; a size of 0 reads no strings.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			String _v_;
			_v_ = _os_.unmarshal_String("UTF-16LE");
			params.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			String _v_;
			_v_ = _os_.unmarshal_String("UTF-16LE");
			nameparams.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			String _v_;
			_v_ = _os_.unmarshal_String("UTF-16LE");
			addressparams.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			String _v_;
			_v_ = _os_.unmarshal_String("UTF-16LE");
			contentparams.add(_v_);
		}
		configid = _os_.unmarshal_int();
		return _os_;
	}

	/**
	 * Two mails are equal only if every field matches, including the order of each list.
	 */
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof MailData) {
			MailData _o_ = (MailData) _o1_;
			if (key != _o_.key)
				return false;
			if (mailtime != _o_.mailtime)
				return false;
			if (state != _o_.state)
				return false;
			if (!attachment.equals(_o_.attachment))
				return false;
			if (!params.equals(_o_.params))
				return false;
			if (!nameparams.equals(_o_.nameparams))
				return false;
			if (!addressparams.equals(_o_.addressparams))
				return false;
			if (!contentparams.equals(_o_.contentparams))
				return false;
			if (configid != _o_.configid)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += key;
		// Field hashes are summed. The cast keeps only the low 32 bits of mailtime, so 4294967301
		// adds 5.
		_h_ += (int) mailtime;
		_h_ += state;
		_h_ += attachment.hashCode();
		_h_ += params.hashCode();
		_h_ += nameparams.hashCode();
		_h_ += addressparams.hashCode();
		_h_ += contentparams.hashCode();
		_h_ += configid;
		return _h_;
	}

	/**
	 * Fields are joined with commas inside parentheses, with a comma after the last one, so key 3
	 * through configid 7 gives "(3,...,7,)".
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(key).append(",");
		_sb_.append(mailtime).append(",");
		_sb_.append(state).append(",");
		_sb_.append(attachment).append(",");
		_sb_.append(params).append(",");
		_sb_.append(nameparams).append(",");
		_sb_.append(addressparams).append(",");
		_sb_.append(contentparams).append(",");
		_sb_.append(configid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
