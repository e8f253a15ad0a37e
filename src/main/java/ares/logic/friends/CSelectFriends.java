/*
 * Client request carrying one text field, content. process resolves the sender's role and submits
 * PSelectFriend with that role and the text. content travels as a UTF-16LE string, and toString
 * prints only its length.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CSelectFriends extends __CSelectFriends__ {
	public static final int PROTOCOL_TYPE = 4399445;

	/**
	 * Text from the client, passed as-is to PSelectFriend.
	 */
	public String content;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new PSelectFriend(roleid, content).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CSelectFriends() {
		// Starts as an empty string so that equals, hashCode and toString work before unmarshal
		// runs.
		content = "";
	}

	public CSelectFriends(String _content_) {
		this.content = _content_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Written as UTF-16LE. unmarshal reads it back with the same charset, so the round trip
		// keeps the text.
		_os_.marshal(content, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		content = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CSelectFriends) {
			CSelectFriends _o_ = (CSelectFriends) _o1_;
			if (!content.equals(_o_.content))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the String hash of content, so equal texts hash the same.
		_h_ += content.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the length is printed, prefixed by T. For example, "abc" prints as "(T3,)".
		_sb_.append("T").append(content.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
