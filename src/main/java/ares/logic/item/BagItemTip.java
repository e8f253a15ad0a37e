/*
 * Wraps a map from integer keys to ItemTip values so that it can be written to and read from an
 * OctetsStream. marshal writes the entry count as a compact uint32, then each key as an int
 * followed by its ItemTip. unmarshal reads that same layout and adds the entries to the existing
 * map, so entries already there stay unless a key repeats. Validation, equality, hashing and text
 * output all go through the map and its values.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class BagItemTip implements Marshal {

	public HashMap<Integer,ItemTip> itemstips;


	public BagItemTip() {
		itemstips = new HashMap<Integer,ItemTip>();
	}


	public BagItemTip(
			HashMap<Integer,ItemTip> _itemstips_
	) {
		itemstips = _itemstips_;
	}


	public final boolean _validator_() {
		// Stops at the first ItemTip whose own validator fails; an empty map is valid.
		for (Map.Entry<Integer,ItemTip> _e_ : itemstips.entrySet()) {
			if (!_e_.getValue()._validator_()) return false;
		}
		return true;
	}


	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.compact_uint32(itemstips.size());
		// Each key is written directly before its value; unmarshal relies on this pairing to
		// rebuild the entries.
		for (Map.Entry<Integer,ItemTip> _e_ : itemstips.entrySet()) { {
				int _k_ = _e_.getKey();
				_os_.marshal(_k_);
			}
			{
				ItemTip _v_ = _e_.getValue();
				_os_.marshal(_v_);
			}
		}
		return _os_;
	}


	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Counts down from the decoded size, so a zero count adds nothing; a repeated key replaces
		// the earlier value through put.
		for (int size = _os_.uncompact_uint32(); size > 0; --size) { {
				int _k_ = 0;
				_k_ = _os_.unmarshal_int();
				ItemTip _v_ = new ItemTip();
				_v_.unmarshal(_os_);
				itemstips.put(_k_, _v_);
			}
		}
		return _os_;
	}


	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof BagItemTip) {
			BagItemTip _o_ = (BagItemTip)_o1_;
			if (!itemstips.equals(_o_.itemstips)) return false;
			return true;
		}
		return false;
	}


	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += itemstips.hashCode();
		return _h_;
	}


	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemstips).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}


}
