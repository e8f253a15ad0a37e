/*
 * Client request naming a target item by bag type and key, plus a second item key to consume.
 * After resolving the sender's role id, process passes all three to a new PTunShiZhenYuShou and
 * submits it. The message is three ints in field order: bagtype, itemkey, consumitemkey.
 */
package ares.logic.minigame.zhenyushou;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CTunShiZhenYuShou extends __CTunShiZhenYuShou__ {
	public static final int PROTOCOL_TYPE = 4392755;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		// This passes the fields in the same order as the wire layout; the role id comes first and
		// is never read from the message.
		new PTunShiZhenYuShou(roleid, bagtype, itemkey, consumitemkey).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}	

	
	/**
	 * EQUIP and BAG name bagtype values 0 and 1, but process forwards bagtype without checking it
	 * against them.
	 */
	public static final int EQUIP = 0;
	public static final int BAG = 1;
	public int bagtype;
	public int itemkey;
	public int consumitemkey;

	public CTunShiZhenYuShou() {

	}
	public CTunShiZhenYuShou(int _bagtype_, int _itemkey_, int _consumitemkey_) {
		this.bagtype = _bagtype_;
		this.itemkey = _itemkey_;
		this.consumitemkey = _consumitemkey_;
	}

	public final boolean _validator_() {
		boolean _valid_ = true;

		return _valid_;
	}
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.bagtype);
		_os_.marshal(this.itemkey);
		_os_.marshal(this.consumitemkey);

		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.bagtype=_os_.unmarshal_int();
		this.itemkey=_os_.unmarshal_int();
		this.consumitemkey=_os_.unmarshal_int();

		if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CTunShiZhenYuShou) {
			CTunShiZhenYuShou _o_ = (CTunShiZhenYuShou)_o1_;
			if (this.bagtype != _o_.bagtype) return false;
			if (this.itemkey != _o_.itemkey) return false;
			if (this.consumitemkey != _o_.consumitemkey) return false;

			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.bagtype;
		_h_ += this.itemkey;
		_h_ += this.consumitemkey;

		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.bagtype).append(",");
		_sb_.append(this.itemkey).append(",");
		_sb_.append(this.consumitemkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares bagtype, then itemkey, then consumitemkey, returning the first non-zero raw
	 * difference; for example, (1,7,3) against (1,4,9) returns 3 from itemkey.
	 */
	public int compareTo(CTunShiZhenYuShou _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;

		_c_ = this.bagtype - _o_.bagtype;
		if (0 != _c_) return _c_;

		_c_ = this.itemkey - _o_.itemkey;
		if (0 != _c_) return _c_;

		_c_ = this.consumitemkey - _o_.consumitemkey;
		if (0 != _c_) return _c_;

		return _c_;
	}
}
