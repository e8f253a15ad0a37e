/*
 * Carries a list of pawn shop items for one item type, written as the type byte, then a compact
 * count, then each PawnShopItem in list order. Receiving it here does nothing, since process is
 * empty. Both marshal and unmarshal run the validator, which asks each element for its own check,
 * so one bad element fails the whole message with VerifyError.
 */
package ares.logic.shop.pawnshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * The pawn shop items of one type that the role may see.
 */
public class SGetPawnShopItems extends __SGetPawnShopItems__ {
	public static final int PROTOCOL_TYPE = 4397915;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public byte itemtype;
	public LinkedList<PawnShopItem> itemlist;

	public SGetPawnShopItems() {
		itemlist = new LinkedList<PawnShopItem>();
	}

	/**
	 * Keeps the caller's list reference, not a copy; a null list fails later with
	 * NullPointerException when the validator iterates it.
	 */
	public SGetPawnShopItems(byte _itemtype_, LinkedList<PawnShopItem> _itemlist_) {
		itemtype = _itemtype_;
		itemlist = _itemlist_;
	}

	public final boolean _validator_() {
		for (PawnShopItem _v_ : itemlist)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(itemtype);
		// The count precedes the elements so unmarshal knows how many to read; an empty list
		// writes count 0 and no elements.
		_os_.compact_uint32(itemlist.size());
		for (PawnShopItem _v_ : itemlist)
			_os_.marshal(_v_);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		itemtype = _os_.unmarshal_byte();
		// Appends to itemlist as it stands; a fresh no-arg instance starts empty, but reading into
		// a reused instance adds to its old entries.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			PawnShopItem _v_ = new PawnShopItem();
			_v_.unmarshal(_os_);
			itemlist.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGetPawnShopItems) {
			SGetPawnShopItems _o_ = (SGetPawnShopItems)_o1_;
			if (itemtype != _o_.itemtype) return false;
			// List equality is element by element and depends on order.
			if (!itemlist.equals(_o_.itemlist)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += itemtype;
		_h_ += itemlist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemtype).append(",");
		_sb_.append(itemlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
