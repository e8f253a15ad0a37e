/*
 * Carries a map from integer keys to integer levels plus an ordered list of skill ids. marshal
 * writes them to an OctetsStream as the map count, each key and value pair, then the list count
 * and each id, and unmarshal reads them back in exactly that order. SPetElementUpdate embeds one
 * after its pet key, and equals and hashCode combine both collections.
 */
package ares.logic.pet.petsoul;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class PetElementInfo implements Marshal {
	/**
	 * Numbers 1 to 5 name the five element kinds.
	 */
	public static final int earth=1;
	public static final int water=2;
	public static final int fire=3;
	public static final int thunder=4;
	public static final int wind=5;
	public HashMap<Integer,Integer> elementlevel;//subtype，类型，5种属性
	public LinkedList<Integer> elementskills;

	public PetElementInfo() {
		elementlevel = new HashMap<Integer,Integer>();
		elementskills = new LinkedList<Integer>();
	}

	public PetElementInfo(HashMap<Integer,Integer> elementlevel_, LinkedList<Integer> elementskills_) {
		elementlevel = elementlevel_;
		elementskills = elementskills_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.compact_uint32(elementlevel.size());
		// Pairs are written in HashMap iteration order, which is unspecified; the reader rebuilds
		// the map by key, so that order does not matter to it.
		for (Map.Entry<Integer,Integer> _e_ : elementlevel.entrySet()) {
			int _k_ = (int)_e_.getKey();
			_os_.marshal(_k_);
			int _v_ = (int)_e_.getValue();
			_os_.marshal(_v_);
		}
		_os_.compact_uint32(elementskills.size());
		for (Integer _v_ : elementskills) {
			int _x_ = (int)_v_;
			_os_.marshal(_x_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_;
			_k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			// A key repeated in the stream overwrites the earlier value, so the map can end up
			// with fewer entries than the count that was read.
			elementlevel.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_;
			_v_ = _os_.unmarshal_int();
			elementskills.add(_v_);
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof PetElementInfo) {
			PetElementInfo _o_ = (PetElementInfo)_o1_;
			if (!elementlevel.equals(_o_.elementlevel)) return false;
			if (!elementskills.equals(_o_.elementskills)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += elementlevel.hashCode();
		_h_ += elementskills.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(elementlevel).append(",");
		_sb_.append(elementskills).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
