/*
 * A server message sent after a level-limited purchase passes its checks. It echoes the config id
 * and quantity and carries the item's tag byte. It is encoded as int, int, then byte, and
 * receiving it does nothing on this side.
 */
package ares.logic.shop.mall.levellimititem;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SBuyLevelLimitItem extends __SBuyLevelLimitItem__ {

	public static final int PROTOCOL_TYPE = 4397975;

	public int confid;
	public int itemnum;
	public byte tagtype;

	/**
	 * The body is empty because this message is only built and sent from here and is never acted
	 * on when received.
	 */
	@Override
	protected void process() {}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SBuyLevelLimitItem() {}

	/**
	 * LevelLimitBuyRole.buy fills this with the request's config id and count and with the
	 * config's goodstype narrowed to a byte by Conv.toByte.
	 */
	public SBuyLevelLimitItem(int _confid_, int _itemnum_, byte _tagtype_) {
		confid = _confid_;
		itemnum = _itemnum_;
		tagtype = _tagtype_;
	}

	/**
	 * The validator always accepts, so the VerifyError branches in marshal and unmarshal are never
	 * reached as written.
	 */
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
		_os_.marshal(tagtype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		confid = _os_.unmarshal_int();
		itemnum = _os_.unmarshal_int();
		tagtype = _os_.unmarshal_byte();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SBuyLevelLimitItem) {
			SBuyLevelLimitItem _o_ = (SBuyLevelLimitItem)_o1_;
			if (confid != _o_.confid) return false;
			if (itemnum != _o_.itemnum) return false;
			if (tagtype != _o_.tagtype) return false;
			return true;
		}
		return false;
	}

	/**
	 * The hash is an additive sum of the three fields, in the same form as the request message.
	 */
	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += confid;
		_h_ += itemnum;
		_h_ += tagtype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(confid).append(",");
		_sb_.append(itemnum).append(",");
		_sb_.append(tagtype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Fields are compared in order confid, itemnum, tagtype, and the first nonzero difference
	 * decides.
	 */
	public int compareTo(SBuyLevelLimitItem _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = confid - _o_.confid;
		if (0 != _c_) return _c_;
		_c_ = itemnum - _o_.itemnum;
		if (0 != _c_) return _c_;
		_c_ = tagtype - _o_.tagtype;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
