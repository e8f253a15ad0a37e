/*
 * Server message carrying a list of ClimbTowerItemInfo entries to the client; its process does
 * nothing. On the wire the list is a compact count followed by each entry's own encoding. The
 * validator checks every entry, both before sending and after reading.
 */
package ares.logic.activity.climbtower;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import java.util.ArrayList;

/**
 * The climb tower items the role holds.
 */
public class SClimbTowerItemInfo extends __SClimbTowerItemInfo__ {
	public static final int PROTOCOL_TYPE = 4402284;

	public ArrayList<ClimbTowerItemInfo> items;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SClimbTowerItemInfo() {
		// The no-argument constructor starts with an empty list, so unmarshal has somewhere to add
		// entries.
		items = new ArrayList<ClimbTowerItemInfo>();
	}

	public SClimbTowerItemInfo(ArrayList<ClimbTowerItemInfo> _items_) {
		// The given list reference is stored as is, not copied.
		this.items = _items_;
	}

	public final boolean _validator_() {
		for (ClimbTowerItemInfo _v_ : items)
			if (!_v_._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(items.size());
		for (ClimbTowerItemInfo _v_ : items) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads the count first, then decodes that many entries and appends each one to items. A
		// count of 0 adds nothing.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			ClimbTowerItemInfo _v_ = new ClimbTowerItemInfo();
			_v_.unmarshal(_os_);
			items.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SClimbTowerItemInfo) {
			SClimbTowerItemInfo _o_ = (SClimbTowerItemInfo)_o1_;
			if (!items.equals(_o_.items)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += items.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(items).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
