/*
 * Carries a one-byte warestype asking for a panel. process rejects senders without a positive role
 * id, and it sends a notice and stops when request-stall is closed. Otherwise it queues the
 * message with the role on ReqStallShopThread, not StallShopThread. warestype itself is not
 * checked.
 */
package ares.logic.shop.stallshop;

import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Asks the panel of one wares type; handled on ReqStallShopThread.
 */
public class CReqPanel extends __CReqPanel__ {
	public static final int PROTOCOL_TYPE = 4398126;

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
		ReqStallShopThread.addProtocol(roleid, this);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public byte warestype;

	public CReqPanel() {
	}

	public CReqPanel(byte _warestype_) {
		warestype = _warestype_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The whole body on the wire is this one byte.
		_os_.marshal(warestype);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		warestype = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReqPanel) {
			CReqPanel _o_ = (CReqPanel)_o1_;
			if (warestype != _o_.warestype) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The byte is widened to int, so warestype -2 hashes to -2 and 5 hashes to 5.
		_h_ += warestype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(warestype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReqPanel _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Returns the byte difference, e.g. 5 against 2 gives 3.
		_c_ = warestype - _o_.warestype;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
