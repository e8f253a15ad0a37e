/*
 * Message of protocol type 4393633 that pairs a text string with the sender's role id. marshal
 * writes the text as UTF-16LE and then the long, and unmarshal reads them back in that same order.
 * equals compares both fields, and hashCode adds their hashes.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SWatchBattleDanMu extends __SWatchBattleDanMu__ {
	public static final int PROTOCOL_TYPE = 4393633;

	public String danmumsg; // 弹幕内容
	public long sendroleid; // 发送者roleid

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SWatchBattleDanMu() {
		// The text starts as an empty string so that equals, hashCode and toString can call
		// methods on it.
		danmumsg = "";
	}

	public SWatchBattleDanMu(String _danmumsg_, long _sendroleid_) {
		this.danmumsg = _danmumsg_;
		this.sendroleid = _sendroleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(danmumsg, "UTF-16LE");
		_os_.marshal(sendroleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		danmumsg = _os_.unmarshal_String("UTF-16LE");
		sendroleid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SWatchBattleDanMu) {
			SWatchBattleDanMu _o_ = (SWatchBattleDanMu) _o1_;
			if (!danmumsg.equals(_o_.danmumsg))
				return false;
			if (sendroleid != _o_.sendroleid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += danmumsg.hashCode();
		// The compound add narrows the sum back to int, so only the low 32 bits of the role id
		// count toward the hash.
		_h_ += sendroleid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the text length, after a T, is printed; for example, "hi" prints as T2.
		_sb_.append("T").append(danmumsg.length()).append(",");
		_sb_.append(sendroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
