/*
 * Item id and count pair for the OctetsStream marshal API, written and read as two ints in the
 * order itemid then itemnum. The validator requires both to be positive, and equality, hash and
 * ordering use both fields.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class AddItemInfo implements Marshal , Comparable<AddItemInfo>{


	public int itemid;

	public int itemnum;

	public AddItemInfo() {
	}

	public AddItemInfo( int _itemid_, int _itemnum_ ) {
		this.itemid = _itemid_;
		this.itemnum = _itemnum_;
	}

	/**
	 * (5, 0) and (0, 3) fail, while (5, 3) passes.
	 */
	public final boolean _validator_() {
		if ( itemid <= 0 ) return false;
		if ( itemnum <= 0 ) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal( itemid );
		_os_.marshal( itemnum );
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.itemid = _os_.unmarshal_int();
		this.itemnum = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if ( _o1_ == this ) return true;
		if (_o1_ instanceof AddItemInfo) {
			AddItemInfo _o_ = (AddItemInfo) _o1_;
			if ( itemid != _o_.itemid ) return false;
			if ( itemnum != _o_.itemnum ) return false;
			return true;
		}
		return false;
	}

	/**
	 * The hash is the sum of id and count, so (2, 3) and (3, 2) collide.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += itemid;
		_h_ += itemnum;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemid).append(",");
		_sb_.append(itemnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by itemid, then by itemnum: (4, 9) sorts before (6, 1) because 4 - 6 is negative.
	 */
	public int compareTo(AddItemInfo _o_) {
		if ( _o_ == this ) return 0;
		int _c_ = 0;
		_c_ = itemid - _o_.itemid;
		if ( 0 != _c_ ) return _c_;
		_c_ = itemnum - _o_.itemnum;
		if ( 0 != _c_ ) return _c_;
		return _c_;
	}

}
