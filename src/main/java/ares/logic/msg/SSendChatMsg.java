/*
 * Holds one chat message record and converts it to and from an OctetsStream, with equality,
 * hashing and a text form that shows strings only by length. marshal writes the fields in a fixed
 * order: strings as UTF-16LE, and the ShowInfo list as a compact count followed by each entry.
 * unmarshal reads that same order back into this instance. Both call _validator_, which asks each
 * ShowInfo to validate. The two methods must keep exactly the same field order and types, or every
 * field after the first mismatch is misread.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SSendChatMsg extends __SSendChatMsg__ { 

	/**
	 * Returned by getType; the other message classes here use different values (4393116 and
	 * 4393205).
	 */
	public final static int PROTOCOL_TYPE = 4393114;

	public byte sourcetype;
	public long roleid;
	public String rolename;
	public int school;
	public int titleid;
	public int curframeid;
	public int camp;
	public int msgtype;
	public String msg;
	/**
	 * Written after msg as a compact_uint32 count, followed by each ShowInfo in list order.
	 */
	public ArrayList<ShowInfo> showinfos;
	public int shape;
	public String checkshiedmsg;
	public String url;
	public byte voicetime;
	public int urltype;
	public long factionkey;
	public int factionposition;
	public byte iscustomavatar;
	public String customavatarurl;
	public byte isanony;
	public byte isbarrage;
	public byte isreturn;
	public int rolelevel;
	public int viplevel;
	public int topicteam;
	public int bubble;
	public final static int USE_HORN = 1;

	protected void process() { } 

	/**
	 * Strings and the list start empty rather than null, so equals, hashCode, toString and marshal
	 * can call methods on them on a fresh instance, and unmarshal has a list to add to.
	 */
	public SSendChatMsg() {
		rolename = "";
		msg = "";
		showinfos = new ArrayList<ShowInfo>();
		checkshiedmsg = "";
		url = "";
		customavatarurl = "";
	}

	public int getType() { 
		return PROTOCOL_TYPE; 
	} 

	/**
	 * Stores every argument as given, including the showinfos list reference, so later changes to
	 * that list show up in this message.
	 */
	public SSendChatMsg(byte _sourcetype_, long _roleid_, String _rolename_, int _school_, int _titleid_, int _curframeid_, int _camp_, int _msgtype_, String _msg_, ArrayList<ShowInfo> _showinfos_, int _shape_, String _checkshiedmsg_, String _url_, byte _voicetime_, int _urltype_, long _factionkey_, int _factionposition_, byte _iscustomavatar_, String _customavatarurl_, byte _isanony_, byte _isbarrage_, byte _isreturn_, int _rolelevel_, int _viplevel_, int _topicteam_, int _bubble_) {
		sourcetype = _sourcetype_;
		roleid = _roleid_;
		rolename = _rolename_;
		school = _school_;
		titleid = _titleid_;
		curframeid = _curframeid_;
		camp = _camp_;
		msgtype = _msgtype_;
		msg = _msg_;
		showinfos = _showinfos_;
		shape = _shape_;
		checkshiedmsg = _checkshiedmsg_;
		url = _url_;
		voicetime = _voicetime_;
		urltype = _urltype_;
		factionkey = _factionkey_;
		factionposition = _factionposition_;
		iscustomavatar = _iscustomavatar_;
		customavatarurl = _customavatarurl_;
		isanony = _isanony_;
		isbarrage = _isbarrage_;
		isreturn = _isreturn_;
		rolelevel = _rolelevel_;
		viplevel = _viplevel_;
		topicteam = _topicteam_;
		bubble = _bubble_;
	}

	/**
	 * Passes only if every ShowInfo passes, and an empty list passes. ShowInfo's own check always
	 * returns true, so this currently always succeeds.
	 */
	public final boolean _validator_() {
		for (ShowInfo _v_ : showinfos)
			if (!_v_._validator_())
				return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		// Validation runs before any write, so a failing message throws VerifyError and leaves the
		// stream untouched.
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(sourcetype);
		_os_.marshal(roleid);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(school);
		_os_.marshal(titleid);
		_os_.marshal(curframeid);
		_os_.marshal(camp);
		_os_.marshal(msgtype);
		_os_.marshal(msg, "UTF-16LE");
		// The count goes first so unmarshal knows how many ShowInfo records follow; for example,
		// two entries write the count 2 and then both records.
		_os_.compact_uint32(showinfos.size());
		for (ShowInfo _v_ : showinfos) {
			_os_.marshal(_v_);
		}
		_os_.marshal(shape);
		_os_.marshal(checkshiedmsg, "UTF-16LE");
		_os_.marshal(url, "UTF-16LE");
		_os_.marshal(voicetime);
		_os_.marshal(urltype);
		_os_.marshal(factionkey);
		_os_.marshal(factionposition);
		_os_.marshal(iscustomavatar);
		_os_.marshal(customavatarurl, "UTF-16LE");
		_os_.marshal(isanony);
		_os_.marshal(isbarrage);
		_os_.marshal(isreturn);
		_os_.marshal(rolelevel);
		_os_.marshal(viplevel);
		_os_.marshal(topicteam);
		_os_.marshal(bubble);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads must match marshal's order and types exactly: a byte, a long, a UTF-16LE string,
		// five ints, a string, the list, and so on to bubble. Reordering either side shifts every
		// later field.
		sourcetype = _os_.unmarshal_byte();
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		school = _os_.unmarshal_int();
		titleid = _os_.unmarshal_int();
		curframeid = _os_.unmarshal_int();
		camp = _os_.unmarshal_int();
		msgtype = _os_.unmarshal_int();
		msg = _os_.unmarshal_String("UTF-16LE");
		// Counts down from the decoded size and adds each decoded ShowInfo to the end of showinfos
		// in wire order; a size of 0 adds nothing.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			ShowInfo _v_ = new ShowInfo();
			_v_.unmarshal(_os_);
			showinfos.add(_v_);
		}
		shape = _os_.unmarshal_int();
		checkshiedmsg = _os_.unmarshal_String("UTF-16LE");
		url = _os_.unmarshal_String("UTF-16LE");
		voicetime = _os_.unmarshal_byte();
		urltype = _os_.unmarshal_int();
		factionkey = _os_.unmarshal_long();
		factionposition = _os_.unmarshal_int();
		iscustomavatar = _os_.unmarshal_byte();
		customavatarurl = _os_.unmarshal_String("UTF-16LE");
		isanony = _os_.unmarshal_byte();
		isbarrage = _os_.unmarshal_byte();
		isreturn = _os_.unmarshal_byte();
		rolelevel = _os_.unmarshal_int();
		viplevel = _os_.unmarshal_int();
		topicteam = _os_.unmarshal_int();
		bubble = _os_.unmarshal_int();
		// Checked only after every field has been read, so on failure this instance already holds
		// the decoded values when VerifyError is thrown.
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	/**
	 * Compares every field. Strings and the list are compared with equals, so the same ShowInfo
	 * entries in a different order make the messages unequal.
	 */
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSendChatMsg) {
			SSendChatMsg _o_ = (SSendChatMsg)_o1_;
			if (sourcetype != _o_.sourcetype) return false;
			if (roleid != _o_.roleid) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (school != _o_.school) return false;
			if (titleid != _o_.titleid) return false;
			if (curframeid != _o_.curframeid) return false;
			if (camp != _o_.camp) return false;
			if (msgtype != _o_.msgtype) return false;
			if (!msg.equals(_o_.msg)) return false;
			if (!showinfos.equals(_o_.showinfos)) return false;
			if (shape != _o_.shape) return false;
			if (!checkshiedmsg.equals(_o_.checkshiedmsg)) return false;
			if (!url.equals(_o_.url)) return false;
			if (voicetime != _o_.voicetime) return false;
			if (urltype != _o_.urltype) return false;
			if (factionkey != _o_.factionkey) return false;
			if (factionposition != _o_.factionposition) return false;
			if (iscustomavatar != _o_.iscustomavatar) return false;
			if (!customavatarurl.equals(_o_.customavatarurl)) return false;
			if (isanony != _o_.isanony) return false;
			if (isbarrage != _o_.isbarrage) return false;
			if (isreturn != _o_.isreturn) return false;
			if (rolelevel != _o_.rolelevel) return false;
			if (viplevel != _o_.viplevel) return false;
			if (topicteam != _o_.topicteam) return false;
			if (bubble != _o_.bubble) return false;
			return true;
		}
		else return false;
	}

	/**
	 * Adds up each field's value or hash, and int overflow wraps. Longs are cast to int, which
	 * keeps only their low 32 bits, so a roleid of 0x100000005 adds 5, just as a roleid of 5 does.
	 * Equal messages always give equal sums, which keeps this consistent with equals.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += sourcetype;
		_h_ += (int)roleid;
		_h_ += rolename.hashCode();
		_h_ += school;
		_h_ += titleid;
		_h_ += curframeid;
		_h_ += camp;
		_h_ += msgtype;
		_h_ += msg.hashCode();
		_h_ += showinfos.hashCode();
		_h_ += shape;
		_h_ += checkshiedmsg.hashCode();
		_h_ += url.hashCode();
		_h_ += voicetime;
		_h_ += urltype;
		_h_ += (int)factionkey;
		_h_ += factionposition;
		_h_ += iscustomavatar;
		_h_ += customavatarurl.hashCode();
		_h_ += isanony;
		_h_ += isbarrage;
		_h_ += isreturn;
		_h_ += rolelevel;
		_h_ += viplevel;
		_h_ += topicteam;
		_h_ += bubble;
		return _h_;
	}

	/**
	 * Strings print as T plus their length rather than their text, so a rolename of "abc" appears
	 * as T3. The list prints through each ShowInfo's toString, and a comma follows the last field
	 * before the closing parenthesis.
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(sourcetype).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(school).append(",");
		_sb_.append(titleid).append(",");
		_sb_.append(curframeid).append(",");
		_sb_.append(camp).append(",");
		_sb_.append(msgtype).append(",");
		_sb_.append("T").append(msg.length()).append(",");
		_sb_.append(showinfos).append(",");
		_sb_.append(shape).append(",");
		_sb_.append("T").append(checkshiedmsg.length()).append(",");
		_sb_.append("T").append(url.length()).append(",");
		_sb_.append(voicetime).append(",");
		_sb_.append(urltype).append(",");
		_sb_.append(factionkey).append(",");
		_sb_.append(factionposition).append(",");
		_sb_.append(iscustomavatar).append(",");
		_sb_.append("T").append(customavatarurl.length()).append(",");
		_sb_.append(isanony).append(",");
		_sb_.append(isbarrage).append(",");
		_sb_.append(isreturn).append(",");
		_sb_.append(rolelevel).append(",");
		_sb_.append(viplevel).append(",");
		_sb_.append(topicteam).append(",");
		_sb_.append(bubble).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
