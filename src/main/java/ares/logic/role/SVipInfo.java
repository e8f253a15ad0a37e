/*
 * Network message that carries a map from VIP level to VipInfo. Marshalling validates every value,
 * then writes a compact entry count followed by each key as a plain int and its VipInfo.
 * Unmarshalling reads the same layout back, puts each pair into vipinfo and validates afterwards.
 * Equality, hashing and text output delegate to the map.
 */
package ares.logic.role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

// VIP信息刷新消息VipInfo
public class SVipInfo extends __SVipInfo__ {

	/**
	 * Must stay equal to the value getType returns.
	 */
	public static final int PROTOCOL_TYPE = 4391056;

	/**
	 * key为VIP等级，value为对应VipInfo信息
	 */
	public HashMap<Integer, VipInfo> vipinfo;

	protected void process() {
	}

	public int getType() {
		return 4391056;
	}

	public SVipInfo() {
		vipinfo = new HashMap<Integer, VipInfo>();
	}

	public SVipInfo(HashMap<Integer, VipInfo> _vipinfo_) {
		this.vipinfo = _vipinfo_;
	}

	public final boolean _validator_() {
		// Only the values are checked; keys are not validated.
		for (Map.Entry<Integer, VipInfo> _e_ : vipinfo.entrySet()) {
			if (!_e_.getValue()._validator_())
				return false;
		}
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// Entries follow HashMap iteration order, so two equal maps are not guaranteed to produce
		// their entries in the same byte order.
		_os_.compact_uint32(vipinfo.size());
		for (Map.Entry<Integer, VipInfo> _e_ : vipinfo.entrySet()) {
			// The key goes first, then the value; unmarshal must read them in exactly this order.
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Entries are added to the existing map, so an instance that is reused keeps its earlier
		// entries.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			VipInfo _v_ = new VipInfo();
			_v_.unmarshal(_os_);
			// If the stream repeats a key, the later VipInfo replaces the earlier one, so a count
			// of 3 with one repeated key leaves 2 entries.
			vipinfo.put(Integer.valueOf(_k_), _v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SVipInfo) {
			SVipInfo _r_ = (SVipInfo) _o1_;
			if (!vipinfo.equals(_r_.vipinfo))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += vipinfo.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(vipinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
