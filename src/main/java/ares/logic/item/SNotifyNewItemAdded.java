/*
 * Network message of type 4391935 that carries a list of AddItemInfo entries. marshal writes the
 * list size and then each entry in list order, and unmarshal rebuilds the list in that same order.
 * Both directions require every entry's own validator to pass and throw VerifyError otherwise.
 * equals and hashCode depend on the list contents and their order.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SNotifyNewItemAdded extends __SNotifyNewItemAdded__ {
	public static final int PROTOCOL_TYPE = 4391935;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public ArrayList<AddItemInfo> additems;

	public SNotifyNewItemAdded() {
		additems = new ArrayList<AddItemInfo>();
	}

	/**
	 * Stores the caller's list object itself, so changes to that list after construction change
	 * this message.
	 */
	public SNotifyNewItemAdded(ArrayList<AddItemInfo> _additems_) {
		additems = _additems_;
	}

	/**
	 * An empty list passes. Otherwise one failing entry fails the whole message.
	 */
	public final boolean _validator_() {
		for (AddItemInfo _v_ : additems)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) 
			throw new VerifyError("validator failed");
		// The size comes first so unmarshal knows how many entries to read.
		_os_.compact_uint32(additems.size());
		for (AddItemInfo _v_ : additems)
			_os_.marshal(_v_);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// New entries are appended to whatever the list already holds, so reading into a used
		// instance keeps its old entries in front.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			AddItemInfo _v_;
			_v_ = new AddItemInfo();
			_v_.unmarshal(_os_);
			additems.add(_v_);
		}
		if (!_validator_()) 
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SNotifyNewItemAdded) {
			SNotifyNewItemAdded _o_ = (SNotifyNewItemAdded)_o1_;
			// List equality depends on order, so the same items in another order are not equal.
			if (!additems.equals(_o_.additems)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += additems.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(additems).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
