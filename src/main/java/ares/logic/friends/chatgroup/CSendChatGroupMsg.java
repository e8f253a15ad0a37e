/*
 * Carries one chat message sent to a group: its text, a filtered copy, attached ShowInfo items, an
 * optional link with its type, and a voice duration byte. Strings travel as UTF-16LE. The ShowInfo
 * list travels as a compact count followed by each item's own encoding. After decoding, the
 * validator checks both ids and every item. process replaces the message's role with the one bound
 * to the connection and submits PSendGroupMsg with the remaining content.
 */
package ares.logic.friends.chatgroup;

import ares.logic.msg.ShowInfo;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.LinkedList;

public class CSendChatGroupMsg
	extends
		__CSendChatGroupMsg__
{
	public static final int PROTOCOL_TYPE = 4399839;

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	/**
	 * Sender role as sent by the client; process does not forward it.
	 */
	public long roleid;
	public long groupid;
	public String content;
	public String checkshiedmsg;
	public LinkedList<ShowInfo> showinfos;
	public String url;
	public byte voicetime;
	public int urltype;
	public int issystemmsg;

	/**
	 * Strings start empty rather than null so that marshal, equals, hashCode and toString can call
	 * methods on them.
	 */
	public CSendChatGroupMsg()
	{
		content = "";
		checkshiedmsg = "";
		showinfos = new LinkedList<ShowInfo>();
		url = "";
	}

	public CSendChatGroupMsg(long _roleid_, long _groupid_, String _content_, String _checkshiedmsg_,
			LinkedList<ShowInfo> _showinfos_, String _url_, byte _voicetime_, int _urltype_, int _issystemmsg_)
	{
		roleid = _roleid_;
		groupid = _groupid_;
		content = _content_;
		checkshiedmsg = _checkshiedmsg_;
		showinfos = _showinfos_;
		url = _url_;
		voicetime = _voicetime_;
		urltype = _urltype_;
		issystemmsg = _issystemmsg_;
	}

	public final boolean _validator_()
	{
		// Negative ids or any invalid ShowInfo make this return false, and the caller then throws
		// VerifyError.
		if (roleid < 0) return false;
		if (groupid < 0) return false;
		for (ShowInfo _v_ : showinfos)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");

		_os_.marshal(roleid);
		_os_.marshal(groupid);
		_os_.marshal(content, "UTF-16LE");
		_os_.marshal(checkshiedmsg, "UTF-16LE");
		_os_.compact_uint32(showinfos.size());
		for (ShowInfo _v_ : showinfos)
			_os_.marshal(_v_);
		_os_.marshal(url, "UTF-16LE");
		_os_.marshal(voicetime);
		_os_.marshal(urltype);
		_os_.marshal(issystemmsg);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		roleid = _os_.unmarshal_long();
		groupid = _os_.unmarshal_long();
		content = _os_.unmarshal_String("UTF-16LE");
		checkshiedmsg = _os_.unmarshal_String("UTF-16LE");
		// Each item is decoded into a fresh ShowInfo and appended to the existing list.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			ShowInfo _v_ = new ShowInfo();
			_v_.unmarshal(_os_);
			showinfos.add(_v_);
		}
		url = _os_.unmarshal_String("UTF-16LE");
		voicetime = _os_.unmarshal_byte();
		urltype = _os_.unmarshal_int();
		issystemmsg = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSendChatGroupMsg)
		{
			CSendChatGroupMsg _o_ = (CSendChatGroupMsg)_o1_;
			if (roleid != _o_.roleid) return false;
			if (groupid != _o_.groupid) return false;
			if (!content.equals(_o_.content)) return false;
			if (!checkshiedmsg.equals(_o_.checkshiedmsg)) return false;
			if (!showinfos.equals(_o_.showinfos)) return false;
			if (!url.equals(_o_.url)) return false;
			if (voicetime != _o_.voicetime) return false;
			if (urltype != _o_.urltype) return false;
			if (issystemmsg != _o_.issystemmsg) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)roleid;
		_h_ += (int)groupid;
		_h_ += content.hashCode();
		_h_ += checkshiedmsg.hashCode();
		_h_ += showinfos.hashCode();
		_h_ += url.hashCode();
		_h_ += voicetime;
		_h_ += urltype;
		_h_ += issystemmsg;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(groupid).append(",");
		// Text fields print only as T and their length, so content of hello shows as T5.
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

	protected void process()
	{
		// This local shadows the field, so the session's role reaches PSendGroupMsg rather than
		// the client-sent one. Messages from connections that do not resolve to a role are
		// dropped.
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		// urltype is passed before voicetime, the reverse of the wire order, and issystemmsg is
		// not passed on.
		new PSendGroupMsg(roleid, groupid, content, checkshiedmsg, showinfos, url, urltype, voicetime).submit();
	}
}
