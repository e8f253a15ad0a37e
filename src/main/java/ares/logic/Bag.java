/*
 * Describes a bag as money, a slot count and a list of items. It converts to and from an
 * OctetsStream as a long, an int, a compact item count and then each item in turn.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class Bag implements Marshal {
	public long money; //金钱
	public int capacity; //多少格
	public ArrayList<Item> items; //protocol item

	public Bag() {
		items = new ArrayList<Item>();
	}
	
	public Bag (long _money_, int _capacity_, ArrayList<Item> _items_) {
		money = _money_;
		capacity = _capacity_;
		items = _items_;
	}
	
	public final boolean _validator_() {
		// Rejects negative money or capacity and any item whose own validator fails; capacity is
		// not checked against the number of items.
		if (money < 0) return false;
		if (capacity < 0) return false;
		for (Item _v_ : items) if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(money);
		_os_.marshal(capacity);
		_os_.compact_uint32(items.size());
		for (Item _v_ : items) _os_.marshal(_v_);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		money = _os_.unmarshal_long();
		capacity = _os_.unmarshal_int();
		// Decoded items are appended to the existing list, so a fresh Bag ends up holding exactly
		// the items in the stream.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			Item _v_ = new Item();
			_v_.unmarshal(_os_);
			items.add(_v_);
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof Bag) {
			Bag _o_ = (Bag)_o1_;
			if (money != _o_.money) return false;
			if (capacity != _o_.capacity) return false;
			if (!items.equals(_o_.items)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The long money is cast to int, so only its low 32 bits enter the hash sum.
		_h_ += (int)money;
		_h_ += capacity;
		_h_ += items.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(money).append(",");
		_sb_.append(capacity).append(",");
		_sb_.append(items).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
