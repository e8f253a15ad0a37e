/*
 * Wire form of a guardian-star item tip: an item id plus two maps from attribute id to a scaled
 * integer, one for current attributes and one for wash attributes. marshal writes the id, then,
 * for each map, a compact count followed by key/value int pairs. unmarshal reads in exactly that
 * order and fills the existing maps, so it needs the maps that the no-arg constructor creates.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

/**
 * 道具的TIPS数据
 */
public class PetDefendStarOctets implements Marshal {
	public int itemid;
	public HashMap<Integer, Integer> defendattrs ;
	public HashMap<Integer, Integer> washdefendattrs ;

	public PetDefendStarOctets() {
		defendattrs = new HashMap<Integer, Integer>();
		washdefendattrs = new HashMap<Integer, Integer>();
	}

	/**
	 * Keeps the given maps by reference; marshal, equals and hashCode need them to be non-null.
	 */
	public PetDefendStarOctets(int _itemid_, HashMap<Integer, Integer> _defendattrs_, HashMap<Integer, Integer> _washdefendattrs_) {
		this.itemid = _itemid_;
		this.defendattrs = _defendattrs_;
		this.washdefendattrs = _washdefendattrs_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(itemid);
		// The count precedes the pairs so unmarshal knows how many to read. The current map must
		// come before the wash map on both sides.
		_os_.compact_uint32(defendattrs.size());
		for (Map.Entry<Integer, Integer> _e_ : defendattrs.entrySet()) {
			_os_.marshal((int)_e_.getKey());
			_os_.marshal((int)_e_.getValue());
		}
		_os_.compact_uint32(washdefendattrs.size());
		for (Map.Entry<Integer, Integer> _e_ : washdefendattrs.entrySet()) {
			_os_.marshal((int)_e_.getKey());
			_os_.marshal((int)_e_.getValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		itemid = _os_.unmarshal_int();
		// Entries are added without clearing, so reusing an instance merges old and new entries.
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_ = 0;
			_k_ = _os_.unmarshal_int();
			int _v_ = 0;
			_v_ = _os_.unmarshal_int();
			defendattrs.put(_k_, _v_);
		}
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_ = 0;
			_k_ = _os_.unmarshal_int();
			int _v_ = 0;
			_v_ = _os_.unmarshal_int();
			washdefendattrs.put(_k_, _v_);
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof PetDefendStarOctets) {
			PetDefendStarOctets _o_ = (PetDefendStarOctets)_o1_;
			// Equal only when the id and both maps match entry for entry.
			if (itemid != _o_.itemid) return false;
			if (!defendattrs.equals(_o_.defendattrs)) return false;
			if (!washdefendattrs.equals(_o_.washdefendattrs)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Sums the same fields equals compares, so equal tips hash alike.
		_h_ += itemid;
		_h_ += defendattrs.hashCode();
		_h_ += washdefendattrs.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		// Prints as (itemid,{...},{...},) with a trailing comma.
		_sb_.append("(");
		_sb_.append(itemid).append(",");
		_sb_.append(defendattrs).append(",");
		_sb_.append(washdefendattrs).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
