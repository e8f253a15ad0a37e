/*
 * Protocol of type 4400184 carrying the shop's item list and the faction's money. On the wire it
 * writes a compact count, each FactionStockItem in list order, then the money as an int. Both
 * marshal and unmarshal run the validator and throw VerifyError if any item fails it. process does
 * nothing.
 */
package ares.logic.faction.shop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SGetFactionStockItems extends __SGetFactionStockItems__ {
	public static final int PROTOCOL_TYPE = 4400184;

	protected void process() {
	}

	@Override
	public int getType() {
		return 4400184;
	}

	public static final int CAN = 1;
	public static final int CANNOT = 0;
	/**
	 * Starts empty from the no-argument constructor; the other constructor stores the given list
	 * reference.
	 */
	public LinkedList<FactionStockItem> itemlist;
	public int factionmoney;

	public SGetFactionStockItems(LinkedList<FactionStockItem> _itemlist_,
			int _factionmoney_) {
		this.itemlist = _itemlist_;
		this.factionmoney = _factionmoney_;
	}

	public final boolean _validator_() {
		for (FactionStockItem _v_ : itemlist) {
			if (!_v_._validator_())
				return false;
		}
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(itemlist.size());
		for (FactionStockItem _v_ : itemlist) {
			_os_.marshal(_v_);
		}
		_os_.marshal(factionmoney);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Items are appended to the current list, so unmarshalling into a filled instance keeps
		// the old entries ahead of the new ones.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			FactionStockItem _v_ = new FactionStockItem();
			_v_.unmarshal(_os_);
			itemlist.add(_v_);
		}
		factionmoney = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public SGetFactionStockItems() {
		itemlist = new LinkedList<FactionStockItem>();
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SGetFactionStockItems) {
			SGetFactionStockItems _o_ = (SGetFactionStockItems) _o1_;
			if (!itemlist.equals(_o_.itemlist))
				return false;
			if (factionmoney != _o_.factionmoney)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Combines the list's own hash with the money, matching equals, which compares list
		// contents in order.
		_h_ += itemlist.hashCode();
		_h_ += factionmoney;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemlist).append(",");
		_sb_.append(factionmoney).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
