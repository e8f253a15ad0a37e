/*
 * Client request to add a shortcut phrase: the handler finds the sender's online role and submits
 * a PAddShortCut procedure with the phrase. The phrase travels as one UTF-16LE string.
 */
package ares.logic.msg;

import ares.logic.msg.shortcut.PAddShortCut;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * 客户端增加短语
 */
public class CAddShortCutMsg extends __CAddShortCutMsg__ {
	public static final int PROTOCOL_TYPE = 4393207;
	public String shrtcutmsg;

	@Override
	protected void process() {
		// Requests from connections with no online role (id 0 or less) are ignored.
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		// Leading and trailing whitespace is trimmed before the phrase reaches the procedure.
		new PAddShortCut(roleid, shrtcutmsg.trim()).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CAddShortCutMsg() {
		// Starts as an empty string so that equals, hashCode and toString work on a default
		// instance.
		shrtcutmsg = "";
	}

	public CAddShortCutMsg(String _shrtcutmsg_) {
		this.shrtcutmsg = _shrtcutmsg_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(shrtcutmsg, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		shrtcutmsg = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CAddShortCutMsg) {
			CAddShortCutMsg _o_ = (CAddShortCutMsg) _o1_;
			if (!shrtcutmsg.equals(_o_.shrtcutmsg)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += shrtcutmsg.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Logs only the phrase length, not its text.
		_sb_.append("T").append(shrtcutmsg.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
