/*
 * Carries a UTF-16LE wareskey asking for the advertisement of one wares. process rejects senders
 * without a positive role id and replies with a notice while request-stall is closed. Otherwise it
 * queues the message with the role on StallShopThread. The key itself is not checked here, even
 * when empty, and no compareTo is defined.
 */
package ares.logic.shop.stallshop;

import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Asks the advertisement of one wares; handled on StallShopThread.
 */
public class CReqStallWaresAD extends __CReqStallWaresAD__ {
	public static final int PROTOCOL_TYPE = 4398130;

	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		// When request-stall is closed, the player gets a notice instead of the request being
		// queued.
		if (!StallShopManager.getInstance().isOpenReqStall()) {
			Message.sendMsgNotify(roleid, 161795, null);
			return;
		}
		StallShopThread.addProtocol(roleid, this);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public String wareskey;

	public CReqStallWaresAD() {
		// Starts empty so equals, hashCode and toString never meet a null key before unmarshal.
		wareskey = "";
	}

	public CReqStallWaresAD(String _wareskey_) {
		wareskey = _wareskey_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(wareskey, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		wareskey = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReqStallWaresAD) {
			CReqStallWaresAD _o_ = (CReqStallWaresAD)_o1_;
			if (!wareskey.equals(_o_.wareskey)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += wareskey.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Logs the key's length only: "abc" prints "(T3,)".
		_sb_.append("T").append(wareskey.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
