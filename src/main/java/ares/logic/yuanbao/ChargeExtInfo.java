/*
 * Wire record for a charge's extra info: goodid, price and yuanbao plus a list of ChargeExtItem
 * entries. marshal writes the three ints, then a compact item count, then each item. unmarshal
 * reads back in the same order, so the two methods must change together. equals, hashCode and
 * toString all cover the same four fields.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class ChargeExtInfo implements Marshal {
	public int goodid;
	public int price;
	public int yuanbao;
	public LinkedList< ChargeExtItem > items;

	/**
	 * Starts with an empty list so unmarshal and the validator can run at once; the other
	 * constructor stores the given list reference as-is.
	 */
	public ChargeExtInfo () {
		items = new LinkedList< ChargeExtItem >();
	}

	public ChargeExtInfo (
		int _goodid_,
		int _price_,
		int _yuanbao_,
		LinkedList< ChargeExtItem > _items_) {
		this.goodid = _goodid_;
		this.price = _price_;
		this.yuanbao = _yuanbao_;
		this.items = _items_;
	}

	/**
	 * Stops at the first item whose own validator fails; an empty list is valid.
	 */
	public final boolean _validator_() {
		for (ChargeExtItem _v_ : items)
			if (!_v_._validator_())
				return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(goodid);
		_os_.marshal(price);
		_os_.marshal(yuanbao);
		// The count goes before the items so unmarshal knows how many to read, e.g. two items are
		// written as count 2 followed by two item encodings.
		_os_.compact_uint32(items.size());
		for (ChargeExtItem _v_ : items) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		goodid = _os_.unmarshal_int();
		price = _os_.unmarshal_int();
		yuanbao = _os_.unmarshal_int();
		// Items are appended to whatever the list already holds; on a freshly built instance the
		// list ends with exactly the count read.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			ChargeExtItem _v_ = new ChargeExtItem();
			_v_.unmarshal(_os_);
			items.add(_v_);
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof ChargeExtInfo) {
			ChargeExtInfo _o_ = (ChargeExtInfo)_o1_;
			if (goodid != _o_.goodid) return false;
			if (price != _o_.price) return false;
			if (yuanbao != _o_.yuanbao) return false;
			if (!items.equals(_o_.items)) return false;
			return true;
		}
		return false;
	}

	/**
	 * Sums the fields, so objects that equals accepts always hash alike, e.g. goodid 1, price 6,
	 * yuanbao 60 and an empty list give 68 (list hash 1).
	 */
	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += goodid;
		_h_ += price;
		_h_ += yuanbao;
		_h_ += items.hashCode();
		return _h_;
	}

	/**
	 * Output has a trailing comma before the close, e.g. "(1,6,60,[],)".
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(goodid).append(",");
		_sb_.append(price).append(",");
		_sb_.append(yuanbao).append(",");
		_sb_.append(items).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
