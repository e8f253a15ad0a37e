/*
 * Network message of type 4391925 that carries a map from an integer key to a BagItemTip. marshal
 * writes the entry count and then each key followed by its tip, and unmarshal reads the same
 * layout back. Both directions run _validator_, which passes only when every tip's own validator
 * passes, and a failure raises VerifyError. equals, hashCode and toString look only at the map.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SItemsTips extends __SItemsTips__ {
	public static final int PROTOCOL_TYPE = 4391925;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public HashMap<Integer, BagItemTip> itemstips;

	public SItemsTips() {
		itemstips = new HashMap<Integer, BagItemTip>();
	}

	/**
	 * Keeps the given map object itself, so later changes the caller makes to that map show up in
	 * this message.
	 */
	public SItemsTips(HashMap<Integer, BagItemTip> _itemstips_) {
		itemstips = _itemstips_;
	}

	/**
	 * An empty map has nothing to reject and passes. Otherwise the loop stops at the first tip
	 * whose check fails.
	 */
	public final boolean _validator_() {
		for (Map.Entry<Integer, BagItemTip> _e_ : itemstips.entrySet())
			if (!_e_.getValue()._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) 
			throw new VerifyError("validator failed");
		// The count goes first so the reader knows how many key and tip pairs follow. A map with 2
		// entries writes 2 and then two pairs.
		_os_.compact_uint32(itemstips.size());
		for (Map.Entry<Integer, BagItemTip> _e_ : itemstips.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Entries are added to the existing map without clearing it. A key read twice keeps the
		// later tip.
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_;
			_k_ = _os_.unmarshal_int();
			BagItemTip _v_;
			_v_ = new BagItemTip();
			_v_.unmarshal(_os_);
			itemstips.put(_k_, _v_);
		}
		// The check runs only after all entries are read, so a bad tip throws with the map already
		// filled.
		if (!_validator_()) 
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SItemsTips) {
			SItemsTips _o_ = (SItemsTips)_o1_;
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

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemstips).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
