/*
 * Holds one chat message together with the sender's InfoBean, a second text field, attached
 * ShowInfo items, a url with an int type, a voice length and a title id. offLineMsgBean nests it.
 * Marshal writes the fields in a fixed order and unmarshal mirrors that order exactly, so any
 * field added to one method must go into the other at the same place. Strings are encoded as
 * UTF-16LE, and the ShowInfo list is sent as a count followed by its entries.
 */
package ares.logic.friends;

import ares.logic.msg.ShowInfo;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * A private chat message kept while its receiver was offline, with the sender's profile.
 */
public class StrangerMessageBean implements Marshal {
	public InfoBean friendinfobean;
	public String content;
	public String checkshiedmsg;
	public LinkedList<ShowInfo> showinfos;
	public String url;
	public byte voicetime;
	public int urltype;
	public int titleid;

	/**
	 * The defaults are empty strings, an empty list and a fresh InfoBean. This lets unmarshal,
	 * equals, hashCode and toString dereference every field without null checks.
	 */
	public StrangerMessageBean() {
		friendinfobean = new InfoBean();
		content = "";
		checkshiedmsg = "";
		showinfos = new LinkedList<ShowInfo>();
		url = "";
	}

	/**
	 * Stores the given references as they are, so later changes to the passed list or bean show
	 * through here.
	 */
	public StrangerMessageBean(InfoBean _friendinfobean_, String _content_, String _checkshiedmsg_, LinkedList<ShowInfo> _showinfos_, String _url_, byte _voicetime_, int _urltype_, int _titleid_) {
		this.friendinfobean = _friendinfobean_;
		this.content = _content_;
		this.checkshiedmsg = _checkshiedmsg_;
		this.showinfos = _showinfos_;
		this.url = _url_;
		this.voicetime = _voicetime_;
		this.urltype = _urltype_;
		this.titleid = _titleid_;
	}

	/**
	 * Valid only when the nested InfoBean and every ShowInfo entry pass their own validators. An
	 * empty list adds no condition.
	 */
	public final boolean _validator_() {
		if (!friendinfobean._validator_()) return false;
		for (ShowInfo _v_ : showinfos)
			if (!_v_._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(friendinfobean);
		_os_.marshal(content, "UTF-16LE");
		_os_.marshal(checkshiedmsg, "UTF-16LE");
		// The entry count is written first, in compact form, so unmarshal knows how many ShowInfo
		// records follow.
		_os_.compact_uint32(showinfos.size());
		for (ShowInfo _v_ : showinfos)
			_os_.marshal(_v_);
		_os_.marshal(url, "UTF-16LE");
		_os_.marshal(voicetime);
		_os_.marshal(urltype);
		_os_.marshal(titleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		friendinfobean.unmarshal(_os_);
		content = _os_.unmarshal_String("UTF-16LE");
		checkshiedmsg = _os_.unmarshal_String("UTF-16LE");
		// Reads the count, then decodes that many entries and appends each to the current list. A
		// count of 0 adds nothing, and entries already in the list stay.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			ShowInfo _v_ = new ShowInfo();
			_v_.unmarshal(_os_);
			showinfos.add(_v_);
		}
		url = _os_.unmarshal_String("UTF-16LE");
		voicetime = _os_.unmarshal_byte();
		urltype = _os_.unmarshal_int();
		titleid = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof StrangerMessageBean) {
			StrangerMessageBean _o_ = (StrangerMessageBean) _o1_;
			if (!friendinfobean.equals(_o_.friendinfobean)) return false;
			if (!content.equals(_o_.content)) return false;
			if (!checkshiedmsg.equals(_o_.checkshiedmsg)) return false;
			if (!showinfos.equals(_o_.showinfos)) return false;
			if (!url.equals(_o_.url)) return false;
			if (voicetime != _o_.voicetime) return false;
			if (urltype != _o_.urltype) return false;
			if (titleid != _o_.titleid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += friendinfobean.hashCode();
		_h_ += content.hashCode();
		_h_ += checkshiedmsg.hashCode();
		_h_ += showinfos.hashCode();
		_h_ += url.hashCode();
		_h_ += voicetime;
		_h_ += urltype;
		_h_ += titleid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(friendinfobean).append(",");
		// Strings are printed as T plus their length, so a 5-character content shows as T5 and the
		// text itself is not printed.
		_sb_.append("T").append(content.length()).append(",");
		_sb_.append("T").append(checkshiedmsg.length()).append(",");
		_sb_.append(showinfos).append(",");
		_sb_.append("T").append(url.length()).append(",");
		_sb_.append(voicetime).append(",");
		_sb_.append(urltype).append(",");
		_sb_.append(titleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
