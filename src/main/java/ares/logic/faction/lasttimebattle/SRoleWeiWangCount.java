/*
 * Message holding a map from an integer key to a count, written as a compact entry count followed
 * by one key int and one value int per entry. unmarshal reads the same layout into the map.
 */
package ares.logic.faction.lasttimebattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

/* 
 *协议类型：4394888
 *简单描述：威望个数，某个cfgid的威望个数 
 */
@SuppressWarnings("serial")
public class SRoleWeiWangCount extends __SRoleWeiWangCount__ {
	public final static int PROTOCOL_TYPE = 4394888;
	
	public HashMap<Integer , Integer> count;//各个阶的个数

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
	/**
	 * The no-argument form creates the map because unmarshal puts into it.
	 */
	public SRoleWeiWangCount (){
		count = new HashMap<Integer, Integer>();
	}
	
	public SRoleWeiWangCount(HashMap<Integer, Integer> _count_){
		this.count = _count_;
	}

	final public boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.compact_uint32(this.count.size());
		// HashMap iteration decides the wire order, so two equal maps may be written in different
		// orders; the reader rebuilds a map, so order does not matter.
		for (Map.Entry<Integer, Integer> _e_ : this.count.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Puts into the existing map; a key that appears twice keeps the last value read.
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			this.count.put(_k_, _v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRoleWeiWangCount) {
			SRoleWeiWangCount _o_ = (SRoleWeiWangCount)_o1_;
			if (!this.count.equals(_o_.count)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.count.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.count).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
