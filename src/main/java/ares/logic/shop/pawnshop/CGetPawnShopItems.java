/*
 * Client request for one type of pawn shop goods: process resolves the sender's role id and, in a
 * submitted Procedure, sends the role the protocol that PawnShop.toProtocolByType builds for that
 * role and type. The single byte field is the whole wire form.
 */
package ares.logic.shop.pawnshop;

import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * Asks for the pawn shop goods of a type.
 */
public class CGetPawnShopItems extends __CGetPawnShopItems__ {
	public static final int PROTOCOL_TYPE = 4397914;

	public byte itemtype;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// Negative ids are dropped; 0 continues.
		if (roleid < 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// The Procedure reports success once the send call returns.
				CommonUtil.sendProtocol(roleid, PawnShop.getPawnShop(true).toProtocolByType(roleid, itemtype));
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CGetPawnShopItems() {
	}

	public CGetPawnShopItems(byte _itemtype_) {
		this.itemtype = _itemtype_;
	}

	/**
	 * Always true, so no itemtype value is rejected.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(itemtype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		itemtype = _os_.unmarshal_byte();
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
		if (_o1_ instanceof CGetPawnShopItems) {
			CGetPawnShopItems _o_ = (CGetPawnShopItems) _o1_;
			if (itemtype != _o_.itemtype) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The byte widens with its sign; the hash equals itemtype, for example 4 for type 4.
		_h_ += (int) itemtype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemtype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CGetPawnShopItems _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// The byte difference is computed in int, within -255..255.
		_c_ = itemtype - _o_.itemtype;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
