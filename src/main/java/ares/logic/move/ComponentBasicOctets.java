/*
 * Wraps a single int item id so it can be marshalled into a role's component map. Equality,
 * hashing and ordering all go by that id alone.
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * One shown component of a role (an item id, a colour or the like), marshalled into
 * its components map under the component type.
 */
public class ComponentBasicOctets implements Marshal, Comparable<ComponentBasicOctets> {
	public int itemid;

	public ComponentBasicOctets() {
	}

	public ComponentBasicOctets(int _itemid_) {
		this.itemid = _itemid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// The id is the whole payload, and unmarshal reads it back from the same position, so the
		// two methods must change together.
		_os_.marshal(itemid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		itemid = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof ComponentBasicOctets) {
			ComponentBasicOctets _o_ = (ComponentBasicOctets) _o1_;
			if (itemid != _o_.itemid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += itemid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(ComponentBasicOctets _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Orders by subtracting ids: 5 against 3 gives 2, so the sign of the result gives the
		// order.
		_c_ = itemid - _o_.itemid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
