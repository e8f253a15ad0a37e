/*
 * Holds one buff record (an id, a map of effect ids to integer values, and an end time) and reads
 * and writes it over an OctetsStream in a fixed order: the id, a compact count of map entries,
 * each key then its value, and last the end time. Equality and hashing cover all three fields, so
 * two records match only when every effect pair matches too.
 */
package ares.logic.faction.shop;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class BuffInfo implements Marshal {
	public int buffid; 
	public HashMap<Integer, Integer> effect;
	public long endtime;
	public BuffInfo() {
		effect = new HashMap<Integer, Integer>();
	}
	public BuffInfo(int _buffid_, HashMap<Integer, Integer> _effect_, long _endtime_) {
		this.buffid = _buffid_;
		this.effect = _effect_;
		this.endtime = _endtime_;
	}
	public final boolean _validator_() {
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(buffid);
		_os_.compact_uint32(effect.size());
		for (Map.Entry<Integer, Integer> _e_ : effect.entrySet()) {
			int _k_ = _e_.getKey();
			_os_.marshal(_k_);
			int _v_ = _e_.getValue();
			_os_.marshal(_v_);
		}
		_os_.marshal(endtime);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		buffid = _os_.unmarshal_int();
		// Entries are put into the existing map without clearing it, so unmarshalling into a used
		// instance merges old and new pairs, and a count of zero leaves the map as it was.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = 0;
			_k_ = _os_.unmarshal_int();
			int _v_ = 0;
			_v_ = _os_.unmarshal_int();
			effect.put(_k_, _v_);
		}
		endtime = _os_.unmarshal_long();
		return _os_;
	}
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof BuffInfo) {
			BuffInfo _o_ = (BuffInfo)_o1_;
			if (buffid != _o_.buffid) return false;
			if (!effect.equals(_o_.effect)) return false;
			if (endtime != _o_.endtime) return false;
			return true;
		}
		return false;
	}
	public int hashCode() {
		int _h_ = 0;
		_h_ += buffid;
		_h_ += effect.hashCode();
		_h_ += (int)endtime;
		return _h_;
	}
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(buffid).append(",");
		_sb_.append(effect).append(",");
		_sb_.append(endtime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
