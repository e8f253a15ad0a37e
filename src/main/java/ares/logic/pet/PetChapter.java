/*
 * Serializes a map from int keys to byte values, plus one byte, arardstate, for the Marshal
 * protocol. marshal writes the entry count as a compact uint32, then each key and value, then
 * arardstate; unmarshal reads the same layout. The default constructor creates an empty HashMap
 * for unmarshal to fill, while the two-argument constructor keeps the caller's map as given.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class PetChapter implements Marshal {
	public HashMap<Integer, Byte> pets;
	public byte arardstate;

	public PetChapter() {
		pets = new HashMap<Integer, Byte>();
	}

	/**
	 * Stores the map reference as given; a null map makes marshal, equals and hashCode throw
	 * NullPointerException.
	 */
	public PetChapter(HashMap<Integer, Byte> _pets_, byte _arardstate_) {
		pets = _pets_;
		arardstate = _arardstate_;
	}

	public final boolean _validator_() {
		boolean _v_ = true;
		return _v_;
	}

	@Override
	public OctetsStream marshal(OctetsStream os) {
		os.compact_uint32(pets.size());
		// HashMap iteration order is unspecified, so entries can go out in any order; unmarshal
		// puts them into a map, so order does not affect the result.
		for (Map.Entry<Integer, Byte> _e_ : pets.entrySet()) {
			os.marshal(_e_.getKey().intValue());
			os.marshal(_e_.getValue().byteValue());
		}
		os.marshal(arardstate);
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		// Entries are added to the existing map without clearing it, so reading into a non-empty
		// object merges; for a duplicate key, the later value wins.
		for (int size = os.uncompact_uint32(); size > 0; size--) {
			int _k_ = 0;
			_k_ = os.unmarshal_int();
			byte _v_ = 0;
			_v_ = os.unmarshal_byte();
			pets.put(_k_, _v_);
		}
		arardstate = os.unmarshal_byte();
		return os;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof PetChapter) {
			PetChapter _o_ = (PetChapter) _o1_;
			if (!pets.equals(_o_.pets)) return false;
			if (arardstate != _o_.arardstate) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Sum of the map's hash and the byte, matching the two fields that equals compares.
		_h_ += pets.hashCode();
		_h_ += arardstate;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pets).append(",");
		_sb_.append(arardstate).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
