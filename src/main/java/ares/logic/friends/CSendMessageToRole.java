/*
 * Carries a private chat message to roleid. Process resolves the sender and stops if the sender is
 * unknown or ChannelChat.isChatForbid reports it barred for 15. Otherwise it builds a
 * PSendFriendMsgProc from every field, wraps it in a MsgInfo and adds it to MsgChecker rather than
 * submitting it here. On the wire, strings are UTF-16LE and showinfos is a compact count followed
 * by each entry. Equals, hashCode and toString cover all eight fields.
 */
package ares.logic.friends;

import ares.logic.msg.ChannelChat;
import ares.logic.msg.ShowInfo;
import ares.logic.msg.checker.MsgChecker;
import ares.logic.msg.checker.MsgInfo;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.LinkedList;

/**
 * 私聊
 *
 */
public class CSendMessageToRole extends __CSendMessageToRole__ {
	public static final int PROTOCOL_TYPE = 4399415;

	public long roleid;
	public String content;
	public String checkshiedmsg;
	public LinkedList<ShowInfo> showinfos;
	public String url;
	public byte voicetime;
	public int urltype;
	public int issystemmsg;

	@Override
	protected void process() {
		long senderRoleId = Onlines.getInstance().findRoleid(this);
		if (senderRoleId <= 0) {
			return;
		}
		if (ChannelChat.isChatForbid(senderRoleId, 15)) {
			return;
		}
		// The constant 0 is passed as given. Only issystemmsg equal to 1 yields true; any other
		// value, such as 2, yields false.
		PSendFriendMsgProc pSendFriendMsgProc = new PSendFriendMsgProc(senderRoleId, roleid, content, checkshiedmsg, showinfos, 0, url,voicetime,urltype, issystemmsg == 1);
		MsgChecker checker = MsgChecker.getInstance();
		// The same 15 given to isChatForbid goes into MsgInfo, alongside sender, receiver and
		// content.
		MsgInfo msg = new MsgInfo(pSendFriendMsgProc,senderRoleId,roleid,content,15);
		checker.add(msg);
	}

	@Override
	public int getType() {
		return 4399415;
	}

	@Override
	public boolean canCross() {
		return true;
	}

	/**
	 * Filling the strings and the list lets unmarshal append to showinfos, and lets equals,
	 * hashCode and toString run without meeting null fields.
	 */
	public CSendMessageToRole() {
		content = "";
		checkshiedmsg = "";
		showinfos = new LinkedList<>();
		url = "";
	}

	/**
	 * Arguments are stored as given. The list is kept by reference and null strings are not
	 * replaced, unlike in the no-arg constructor.
	 */
	public CSendMessageToRole(long _roleid_, String _content_, String _checkshiedmsg_, LinkedList<ShowInfo> _showinfos_,
			String _url_, byte _voicetime_, int _urltype_, int _issystemmsg_) {
		roleid = _roleid_;
		content = _content_;
		checkshiedmsg = _checkshiedmsg_;
		showinfos = _showinfos_;
		url = _url_;
		voicetime = _voicetime_;
		urltype = _urltype_;
		issystemmsg = _issystemmsg_;
	}

	/**
	 * Rejects a negative roleid or any ShowInfo whose own validator fails. Marshal and unmarshal
	 * turn a false result into VerifyError.
	 */
	public final boolean _validator_() {
		if (roleid < 0L) {
			return false;
		}
		for (ShowInfo _v_ : showinfos) {
			if (!_v_._validator_()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(roleid);
		// Field order here must match unmarshal exactly, or every later field is read from the
		// wrong bytes.
		_os_.marshal(content, "UTF-16LE");
		_os_.marshal(checkshiedmsg, "UTF-16LE");
		_os_.compact_uint32(showinfos.size());
		for (ShowInfo _v_ : showinfos) {
			_os_.marshal(_v_);
		}
		_os_.marshal(url, "UTF-16LE");
		_os_.marshal(voicetime);
		_os_.marshal(urltype);
		_os_.marshal(issystemmsg);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		content = _os_.unmarshal_String("UTF-16LE");
		checkshiedmsg = _os_.unmarshal_String("UTF-16LE");
		// Entries are appended, so unmarshalling into an instance whose list already holds items
		// keeps the old ones in front.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			ShowInfo _v_ = new ShowInfo();
			_v_.unmarshal(_os_);
			showinfos.add(_v_);
		}
		url = _os_.unmarshal_String("UTF-16LE");
		voicetime = _os_.unmarshal_byte();
		urltype = _os_.unmarshal_int();
		issystemmsg = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof CSendMessageToRole) {
			CSendMessageToRole _o_ = (CSendMessageToRole) _o1_;
			if (roleid != _o_.roleid) {
				return false;
			}
			if (!content.equals(_o_.content)) {
				return false;
			}
			if (!checkshiedmsg.equals(_o_.checkshiedmsg)) {
				return false;
			}
			if (!showinfos.equals(_o_.showinfos)) {
				return false;
			}
			if (!url.equals(_o_.url)) {
				return false;
			}
			if (voicetime != _o_.voicetime) {
				return false;
			}
			if (urltype != _o_.urltype) {
				return false;
			}
			if (issystemmsg != _o_.issystemmsg) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) roleid;
		_h_ += content.hashCode();
		_h_ += checkshiedmsg.hashCode();
		_h_ += showinfos.hashCode();
		_h_ += url.hashCode();
		_h_ += voicetime;
		_h_ += urltype;
		_h_ += issystemmsg;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// Strings are logged as lengths only, e.g. content "hello" prints as T5.
		_sb_.append("T").append(content.length()).append(",");
		_sb_.append("T").append(checkshiedmsg.length()).append(",");
		_sb_.append(showinfos).append(",");
		_sb_.append("T").append(url.length()).append(",");
		_sb_.append(voicetime).append(",");
		_sb_.append(urltype).append(",");
		_sb_.append(issystemmsg).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
