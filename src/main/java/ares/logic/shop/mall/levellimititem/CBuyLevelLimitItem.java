/*
 * Carries a client's request to buy a quantity of a level-limited shop item, given by a config id
 * and a chosen money type. On receipt it looks up the sender's role and runs LevelLimitBuyRole.buy
 * inside a submitted Procedure. The fields are written and read in the same order, int, int, then
 * byte, so marshal and unmarshal must stay in step with the peer's layout.
 */
package ares.logic.shop.mall.levellimititem;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CBuyLevelLimitItem extends __CBuyLevelLimitItem__ {

	public static final int PROTOCOL_TYPE = 4397974;

	public int confid;
	public int itemnum;
	public byte moneytype;

	@Override
	protected void process() {

		// A role id of zero or below means no online role is bound to this connection, so the
		// request is dropped without any reply.
		final long roleId = Onlines.getInstance().findRoleid(this);
		if(roleId <= 0)
			return;

		// The purchase runs inside a Procedure, and the Procedure's boolean result is whatever buy
		// returns.
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// Passing false loads the writable record, inserting an empty one if the role has
				// none, so buy can update stored counts.
				LevelLimitBuyRole lvLimitBuyer = LevelLimitBuyRole.getLevelLimitBuyRole(roleId, false);
				return lvLimitBuyer.buy(confid, itemnum, moneytype);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CBuyLevelLimitItem() {}

	public CBuyLevelLimitItem(int _confid_, int _itemnum_, byte _moneytype_) {
		confid = _confid_;
		itemnum = _itemnum_;
		moneytype = _moneytype_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(confid);
		_os_.marshal(itemnum);
		_os_.marshal(moneytype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		confid = _os_.unmarshal_int();
		itemnum = _os_.unmarshal_int();
		moneytype = _os_.unmarshal_byte();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CBuyLevelLimitItem) {
			CBuyLevelLimitItem _o_ = (CBuyLevelLimitItem)_o1_;
			if (confid != _o_.confid) return false;
			if (itemnum != _o_.itemnum) return false;
			if (moneytype != _o_.moneytype) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The hash is a plain sum of the fields, so (1,2,b) and (2,1,b) collide; equals still
		// tells them apart.
		int _h_ = 0;
		_h_ += confid;
		_h_ += itemnum;
		_h_ += moneytype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(confid).append(",");
		_sb_.append(itemnum).append(",");
		_sb_.append(moneytype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Fields are compared in order confid, itemnum, moneytype, and the first nonzero difference is
	 * returned; for example, confid 5 against 3 gives 2.
	 */
	public int compareTo(CBuyLevelLimitItem _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = confid - _o_.confid;
		if (0 != _c_) return _c_;
		_c_ = itemnum - _o_.itemnum;
		if (0 != _c_) return _c_;
		_c_ = moneytype - _o_.moneytype;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
