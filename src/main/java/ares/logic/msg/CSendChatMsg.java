/*
 * Receives a chat message from a client, screens the sender, and passes the message to a checker
 * instead of delivering it here. process resolves the role and rejects it when ChannelChat reports
 * chat forbidden for that role and message type. It also rejects it when the Forbid lookup for the
 * user id, login IP and MAC bans chat. Otherwise it wraps all fields in a ChannelChat and queues
 * it on the MsgChecker singleton with the login IP. The wire form holds the message type, three
 * UTF-16LE strings, a counted ShowInfo list and four numeric fields in a fixed order.
 */
package ares.logic.msg;

import ares.logic.main.Forbid;
import ares.logic.msg.checker.MsgChecker;
import ares.logic.msg.checker.MsgInfo;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.ArrayList;

import xbean.AUUserInfo;

import xtable.Auuserinfo;
import xtable.Properties;

public class CSendChatMsg extends __CSendChatMsg__
{
	public final static int PROTOCOL_TYPE = 4393113;

	public int msgtype;
	public String msg;
	public String checkshiedmsg;
	public ArrayList<ShowInfo> showinfos;
	public String url;
	public byte voicetime;
	public int urltype;
	public byte issubhuoli;
	public byte isbarrage;

	protected void process()
	{
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
		{
			return;
		}

		// This check needs only the role and message type, so it runs before the account record is
		// loaded.
		if (ChannelChat.isChatForbid(roleid, msgtype))
		{
			return;
		}
		int userId = Properties.selectUserid(roleid);
		AUUserInfo uInfo = Auuserinfo.select(userId);
		// A missing account record skips the Forbid check entirely instead of blocking the
		// message.
		if (null != uInfo && Forbid.getForbid(userId, uInfo.getLoginip(), uInfo.getMac(), true).chatIsForbid(roleid, true))
		{
			return;
		}

		// The value stays 0 when no account record exists, and that 0 is what MsgInfo receives.
		int loginip = 0;
		if (null != uInfo)
		{
			loginip = uInfo.getLoginip();
		}

		// The two byte flags become booleans by comparing with 1, so only exactly 1 counts as set;
		// a value of 2 reads as false.
		ChannelChat p = new ChannelChat(roleid, msgtype, msg, checkshiedmsg, showinfos, url, voicetime, urltype, issubhuoli==1, isbarrage==1);
		// Nothing is sent to other players from here; whether the message goes further is decided
		// by MsgChecker.
		MsgChecker.getInstance().add(new MsgInfo(p, roleid, 0, msg, msgtype, loginip));
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	@Override
	public boolean canCross()
	{
		return true;
	}

	public CSendChatMsg()
	{
		msg = "";
		checkshiedmsg = "";
		showinfos = new ArrayList<ShowInfo>();
		url = "";
	}

	public CSendChatMsg(int newMsgtype, String newMsg, String newCheckshiedmsg, ArrayList<ShowInfo> newShowinfos, String newUrl, byte newVoicetime, int newUrltype, byte newIssubhuoli,
			byte newIsbarrage)
	{
		msgtype = newMsgtype;
		msg = newMsg;
		checkshiedmsg = newCheckshiedmsg;
		showinfos = newShowinfos;
		url = newUrl;
		voicetime = newVoicetime;
		urltype = newUrltype;
		issubhuoli = newIssubhuoli;
		isbarrage = newIsbarrage;
	}

	public final boolean _validator_()
	{
		for (ShowInfo _v_ : showinfos)
			if (!_v_._validator_())
				return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(msgtype);
		_os_.marshal(msg, "UTF-16LE");
		_os_.marshal(checkshiedmsg, "UTF-16LE");
		_os_.compact_uint32(showinfos.size());
		for (ShowInfo _v_ : showinfos)
			_os_.marshal(_v_);
		_os_.marshal(url, "UTF-16LE");
		_os_.marshal(voicetime);
		_os_.marshal(urltype);
		_os_.marshal(issubhuoli);
		_os_.marshal(isbarrage);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		msgtype = _os_.unmarshal_int();
		msg = _os_.unmarshal_String("UTF-16LE");
		checkshiedmsg = _os_.unmarshal_String("UTF-16LE");
		// Entries are appended to the current list, so decoding into a fresh instance yields
		// exactly the sent count; a count of 0 leaves the list empty.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			ShowInfo _v_ = new ShowInfo();
			_v_.unmarshal(_os_);
			showinfos.add(_v_);
		}
		url = _os_.unmarshal_String("UTF-16LE");
		voicetime = _os_.unmarshal_byte();
		urltype = _os_.unmarshal_int();
		issubhuoli = _os_.unmarshal_byte();
		isbarrage = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CSendChatMsg)
		{
			CSendChatMsg _o_ = (CSendChatMsg) _o1_;
			if (msgtype != _o_.msgtype)
				return false;
			if (!msg.equals(_o_.msg))
				return false;
			if (!checkshiedmsg.equals(_o_.checkshiedmsg))
				return false;
			if (!showinfos.equals(_o_.showinfos))
				return false;
			if (!url.equals(_o_.url))
				return false;
			if (voicetime != _o_.voicetime)
				return false;
			if (urltype != _o_.urltype)
				return false;
			if (issubhuoli != _o_.issubhuoli)
				return false;
			if (isbarrage != _o_.isbarrage)
				return false;

			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += msgtype;
		_h_ += msg.hashCode();
		_h_ += checkshiedmsg.hashCode();
		_h_ += showinfos.hashCode();
		_h_ += url.hashCode();
		_h_ += voicetime;
		_h_ += urltype;
		_h_ += issubhuoli;
		_h_ += isbarrage;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _s_ = new StringBuilder();
		_s_.append("(");
		_s_.append(msgtype).append(",");
		// Strings are logged by length only, so a msg of "hello" appears as T5.
		_s_.append("T").append(msg.length()).append(",");
		_s_.append("T").append(checkshiedmsg.length()).append(",");
		_s_.append(showinfos).append(",");
		_s_.append("T").append(url.length()).append(",");
		_s_.append(voicetime).append(",");
		_s_.append(urltype).append(",");
		_s_.append(issubhuoli).append(",");
		_s_.append(isbarrage).append(",");
		_s_.append(")");
		return _s_.toString();
	}

}
