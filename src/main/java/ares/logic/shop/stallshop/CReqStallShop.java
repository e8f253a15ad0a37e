/*
 * Carries an item id and a stall type asking for the wares of that item. process rejects senders
 * without a positive role id and answers with a notice when request-stall is closed. Otherwise it
 * picks the worker queue from stalltype, and any value other than 3, including 0 or values outside
 * 1 to 5, goes to ReqStallShopThread. itemid travels as one int and stalltype as one byte, in that
 * order, and neither is range-checked here.
 */
package ares.logic.shop.stallshop;

import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Asks the wares of one item and stall type.
 */
public class CReqStallShop extends __CReqStallShop__ {
	public static final int PROTOCOL_TYPE = 4398112;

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
		// Stall type 3 is handled on StallShopThread, the others (1, 2, 4, 5) on ReqStallShopThread.
		if (stalltype == 3)
			StallShopThread.addProtocol(roleid, this);
		else
			ReqStallShopThread.addProtocol(roleid, this);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int itemid;
	public byte stalltype;

	public CReqStallShop() {
	}

	public CReqStallShop(int _itemid_, byte _stalltype_) {
		itemid = _itemid_;
		stalltype = _stalltype_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The order itemid then stalltype must match unmarshal.
		_os_.marshal(itemid);
		_os_.marshal(stalltype);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		itemid = _os_.unmarshal_int();
		stalltype = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReqStallShop) {
			CReqStallShop _o_ = (CReqStallShop)_o1_;
			if (itemid != _o_.itemid) return false;
			if (stalltype != _o_.stalltype) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += itemid;
		// Sums both: itemid 300 with stalltype 3 gives 303.
		_h_ += stalltype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemid).append(",");
		_sb_.append(stalltype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReqStallShop _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by itemid, then by stalltype on a tie.
		_c_ = itemid - _o_.itemid;
		if (0 != _c_) return _c_;
		_c_ = stalltype - _o_.stalltype;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
