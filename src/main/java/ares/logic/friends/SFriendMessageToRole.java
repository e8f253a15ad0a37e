/*
 * Carries one chat message sent from one role to another, with the sender's display data, attached
 * detail blobs and ShowInfo entries, and converts it to and from an OctetsStream. marshal runs
 * _validator_ first and then writes every field in a fixed order. unmarshal reads the fields back
 * in that same order and validates afterwards, so both methods and the field list must always
 * change together. Strings travel as UTF-16LE, and each list is preceded by its element count.
 * equals, hashCode and toString all cover every field.
 */
package ares.logic.friends;

import ares.logic.msg.ShowInfo;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.LinkedList;

public class SFriendMessageToRole extends __SFriendMessageToRole__ {
	/**
	 * String fields start empty and lists start empty so that marshal, equals, hashCode and
	 * toString can call methods on them without meeting null. Numeric fields keep Java's zero
	 * defaults.
	 */
	public SFriendMessageToRole() {
		content = "";
		rolename = "";
		details = new LinkedList<Octets>();
		showinfos = new LinkedList<ShowInfo>();
		checkshiedmsg = "";
		url = "";
	}

	/**
	 * Every argument is stored by reference, lists included, so later changes to the caller's
	 * lists show up in this message.
	 */
	public SFriendMessageToRole(long _roleid_, long _receiverroleid_, long _time_, int _camp_, String _content_, String _rolename_, int _school_, int _shape_, int _frameid_, short _rolelevel_, byte _isfriend_, LinkedList<Octets> _details_, byte _friendmsg_, int _msgtype_, LinkedList<ShowInfo> _showinfos_, String _checkshiedmsg_, String _url_,
			byte _voicetime_, int _urltype_, int _titleid_, int _bubble_) {
		this.roleid = _roleid_;
		this.receiverroleid = _receiverroleid_;
		this.time = _time_;
		this.camp = _camp_;
		this.content = _content_;
		this.rolename = _rolename_;
		this.school = _school_;
		this.shape = _shape_;
		this.frameid = _frameid_;
		this.rolelevel = _rolelevel_;
		this.isfriend = _isfriend_;
		this.details = _details_;
		this.friendmsg = _friendmsg_;
		this.msgtype = _msgtype_;
		this.showinfos = _showinfos_;
		this.checkshiedmsg = _checkshiedmsg_;
		this.url = _url_;
		this.voicetime = _voicetime_;
		this.urltype = _urltype_;
		this.titleid = _titleid_;
		this.bubble = _bubble_;
	}

	/**
	 * Accepts only non-negative sender and receiver ids, and only ShowInfo entries whose own
	 * _validator_ passes. For example, roleid -1 returns false at once. An empty showinfos list
	 * adds no checks, and details is not checked at all.
	 */
	public final boolean _validator_() {
		if (roleid < 0)
			return false;
		if (receiverroleid < 0)
			return false;
		for (ShowInfo _v_ : showinfos)
			if (!_v_._validator_())
				return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		// A failed check throws VerifyError before anything is written, so nothing reaches the
		// stream.
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(receiverroleid);
		_os_.marshal(time);
		_os_.marshal(camp);
		_os_.marshal(content, "UTF-16LE");
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(school);
		_os_.marshal(shape);
		_os_.marshal(frameid);
		_os_.marshal(rolelevel);
		_os_.marshal(isfriend);
		// The element count goes ahead of the entries so unmarshal knows how many to read. An
		// empty list writes just a zero count.
		_os_.compact_uint32(details.size());
		for (Octets _v_ : details)
			_os_.marshal(_v_);
		_os_.marshal(friendmsg);
		_os_.marshal(msgtype);
		_os_.compact_uint32(showinfos.size());
		for (ShowInfo _v_ : showinfos)
			_os_.marshal(_v_);
		_os_.marshal(checkshiedmsg, "UTF-16LE");
		_os_.marshal(url, "UTF-16LE");
		_os_.marshal(voicetime);
		_os_.marshal(urltype);
		_os_.marshal(titleid);
		_os_.marshal(bubble);
		return _os_;
	}

	/**
	 * Reads fields in exactly marshal's order; one mismatch would shift every later field. Decoded
	 * details and showinfos are appended to the lists already held, so on a fresh instance they
	 * end up holding exactly the decoded entries.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		receiverroleid = _os_.unmarshal_long();
		time = _os_.unmarshal_long();
		camp = _os_.unmarshal_int();
		content = _os_.unmarshal_String("UTF-16LE");
		rolename = _os_.unmarshal_String("UTF-16LE");
		school = _os_.unmarshal_int();
		shape = _os_.unmarshal_int();
		frameid = _os_.unmarshal_int();
		rolelevel = _os_.unmarshal_short();
		isfriend = _os_.unmarshal_byte();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			Octets _v_ = _os_.unmarshal_Octets();
			details.add(_v_);
		}
		friendmsg = _os_.unmarshal_byte();
		msgtype = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			ShowInfo _v_ = new ShowInfo();
			_v_.unmarshal(_os_);
			showinfos.add(_v_);
		}
		checkshiedmsg = _os_.unmarshal_String("UTF-16LE");
		url = _os_.unmarshal_String("UTF-16LE");
		voicetime = _os_.unmarshal_byte();
		urltype = _os_.unmarshal_int();
		titleid = _os_.unmarshal_int();
		bubble = _os_.unmarshal_int();
		// Validation runs only after all fields are read. A message that fails has therefore
		// already consumed its bytes from the stream and overwritten this object's fields.
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	/**
	 * Lists are compared element by element in order through LinkedList.equals, and strings by
	 * content.
	 */
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SFriendMessageToRole) {
			SFriendMessageToRole _o_ = (SFriendMessageToRole) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (receiverroleid != _o_.receiverroleid)
				return false;
			if (time != _o_.time)
				return false;
			if (camp != _o_.camp)
				return false;
			if (!content.equals(_o_.content))
				return false;
			if (!rolename.equals(_o_.rolename))
				return false;
			if (school != _o_.school)
				return false;
			if (shape != _o_.shape)
				return false;
			if (frameid != _o_.frameid)
				return false;
			if (rolelevel != _o_.rolelevel)
				return false;
			if (isfriend != _o_.isfriend)
				return false;
			if (!details.equals(_o_.details))
				return false;
			if (friendmsg != _o_.friendmsg)
				return false;
			if (msgtype != _o_.msgtype)
				return false;
			if (!showinfos.equals(_o_.showinfos))
				return false;
			if (!checkshiedmsg.equals(_o_.checkshiedmsg))
				return false;
			if (!url.equals(_o_.url))
				return false;
			if (voicetime != _o_.voicetime)
				return false;
			if (urltype != _o_.urltype)
				return false;
			if (titleid != _o_.titleid)
				return false;
			if (bubble != _o_.bubble)
				return false;
			return true;
		} else
			return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Longs are narrowed to their low 32 bits, so roleid 4294967301 (2^32 + 5) adds only 5.
		// The running sum may overflow and wrap, which still gives a usable hash.
		_h_ += (int) roleid;
		_h_ += (int) receiverroleid;
		_h_ += (int) time;
		_h_ += camp;
		_h_ += content.hashCode();
		_h_ += rolename.hashCode();
		_h_ += school;
		_h_ += shape;
		_h_ += frameid;
		_h_ += rolelevel;
		_h_ += isfriend;
		_h_ += details.hashCode();
		_h_ += friendmsg;
		_h_ += msgtype;
		_h_ += showinfos.hashCode();
		_h_ += checkshiedmsg.hashCode();
		_h_ += url.hashCode();
		_h_ += voicetime;
		_h_ += urltype;
		_h_ += titleid;
		_h_ += bubble;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(receiverroleid).append(",");
		_sb_.append(time).append(",");
		_sb_.append(camp).append(",");
		// Strings are shown as T plus their length, not their text, so content "hello" prints as
		// T5.
		_sb_.append("T").append(content.length()).append(",");
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(school).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(frameid).append(",");
		_sb_.append(rolelevel).append(",");
		_sb_.append(isfriend).append(",");
		_sb_.append(details).append(",");
		_sb_.append(friendmsg).append(",");
		_sb_.append(msgtype).append(",");
		_sb_.append(showinfos).append(",");
		_sb_.append("T").append(checkshiedmsg.length()).append(",");
		_sb_.append("T").append(url.length()).append(",");
		_sb_.append(voicetime).append(",");
		_sb_.append(urltype).append(",");
		_sb_.append(titleid).append(",");
		_sb_.append(bubble).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process() {
		// protocol handle
	}

	public long roleid;
	public long receiverroleid;
	public long time;
	public int camp;
	public String content;
	public String rolename;
	public int school;
	public int shape;
	public int frameid;
	public short rolelevel;
	public byte isfriend;
	public LinkedList<Octets> details;
	public byte friendmsg;
	public int msgtype;
	public LinkedList<ShowInfo> showinfos;
	public String checkshiedmsg;
	public String url;
	public byte voicetime;
	public int urltype;
	public int titleid;
	public int bubble;

	/**
	 * Same value that getType returns.
	 */
	public static final int PROTOCOL_TYPE = 4399416;

	public int getType() {
		return 4399416;
	}

}
