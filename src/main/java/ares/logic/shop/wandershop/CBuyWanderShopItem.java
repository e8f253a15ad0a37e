/*
 * Takes a client's request to buy from the wandering shop. The two ints arrive in the order
 * marshal writes them. process finds the sending role and runs WanderShopManager.buyWanderItem in
 * a submitted Procedure, whose boolean becomes the procedure's result. The remaining members give
 * the message its wire form and value semantics.
 */
package ares.logic.shop.wandershop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * Buys itemnum of wandering shop item itemid.
 */
public class CBuyWanderShopItem extends __CBuyWanderShopItem__ {
	public static final int PROTOCOL_TYPE = 4398166;

	public int itemid;
	public int itemnum;

	@Override
	protected void process() {
		// A negative id means the connection has no role bound, so the request is dropped without
		// a reply.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		// The purchase runs later in its own Procedure, not on the thread handling the message;
		// roleid is final so the inner class can read it.
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				return WanderShopManager.buyWanderItem(roleid, itemid, itemnum);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CBuyWanderShopItem() {
	}

	public CBuyWanderShopItem(int _itemid_, int _itemnum_) {
		this.itemid = _itemid_;
		this.itemnum = _itemnum_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// unmarshal reads in this same order, itemid then itemnum, so the two methods must stay in
		// step.
		_os_.marshal(itemid);
		_os_.marshal(itemnum);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		itemid = _os_.unmarshal_int();
		itemnum = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof CBuyWanderShopItem) {
			CBuyWanderShopItem _o_ = (CBuyWanderShopItem) _o1_;
			if (itemid != _o_.itemid) {
				return false;
			}
			if (itemnum != _o_.itemnum) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// A plain sum, so (1, 2) and (2, 1) hash alike; equals still tells them apart.
		_h_ += itemid;
		_h_ += itemnum;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		// For itemid 5 and itemnum 3 this gives "(5,3,)".
		_sb_.append("(");
		_sb_.append(itemid).append(",");
		_sb_.append(itemnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CBuyWanderShopItem _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Orders by itemid first; itemnum only breaks ties.
		_c_ = itemid - _o_.itemid;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = itemnum - _o_.itemnum;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
