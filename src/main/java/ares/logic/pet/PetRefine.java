/*
 * Holds refine cache data: old aptitudes as floats, changed aptitudes as ints, and the final skill
 * ids. marshal writes the three collections in that order, each as a compact size followed by its
 * entries, and unmarshal reads them back in the same order; equals and hashCode cover all three.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/** 洗练缓存data数据
 */
public class PetRefine implements Marshal {
	public HashMap<Integer, Float> oldapt; 		//老资质
	public HashMap<Integer, Integer> changeapt;		//被洗练的资质
	public LinkedList<Integer> finalskillid;	//最终的技能ID

	public PetRefine() {
		oldapt = new HashMap<Integer,Float>();
		changeapt = new HashMap<Integer,Integer>();
		finalskillid = new LinkedList<Integer>();
	}

	/**
	 * The given collections are stored as they are, so later changes by the caller show through.
	 */
	public PetRefine(HashMap<Integer,Float> _oldapt_, HashMap<Integer,Integer> _changeapt_, LinkedList<Integer> _finalskillid_) {
		this.oldapt = _oldapt_;
		this.changeapt = _changeapt_;
		this.finalskillid = _finalskillid_;
	}

	public final boolean _validator_() {
		return true;
	}

	/**
	 * Field order here must match unmarshal exactly; map entries go out in HashMap iteration
	 * order.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.compact_uint32(oldapt.size());
		for (Map.Entry<Integer, Float> _e_ : oldapt.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().floatValue());
		}
		_os_.compact_uint32(changeapt.size());
		for (Map.Entry<Integer, Integer> _e_ : changeapt.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_os_.compact_uint32(finalskillid.size());
		for (int _v_ : finalskillid) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	/**
	 * Entries are added to the current collections without clearing them, so decoding into a
	 * non-empty object overwrites matching keys and appends to finalskillid.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = 0;
			_k_ = _os_.unmarshal_int();
			float _v_ = 0;
			_v_ = _os_.unmarshal_float();
			oldapt.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = 0;
			_k_ = _os_.unmarshal_int();
			int _v_ = 0;
			_v_ = _os_.unmarshal_int();
			changeapt.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_ = 0;
			_v_ = _os_.unmarshal_int();
			finalskillid.add(_v_);
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof PetRefine) {
			PetRefine _o_ = (PetRefine)_o1_;
			if (!oldapt.equals(_o_.oldapt)) return false;
			if (!changeapt.equals(_o_.changeapt)) return false;
			if (!finalskillid.equals(_o_.finalskillid)) return false;
			return true;
		}
		return false;
	}

	/**
	 * Summing the three hashes keeps equal objects at equal hash codes.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += oldapt.hashCode();
		_h_ += changeapt.hashCode();
		_h_ += finalskillid.hashCode();
		return _h_;
	}

	public String toString() {
		// The output keeps a trailing comma, e.g. "({1=0.5},{},[3],)".
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(oldapt).append(",");
		_sb_.append(changeapt).append(",");
		_sb_.append(finalskillid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
