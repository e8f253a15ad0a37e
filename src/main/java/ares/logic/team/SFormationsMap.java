/*
 * Sends a map from int ids to FormBean values. marshal validates every value, writes the entry
 * count, then each key as an int followed by its value, in whatever order the HashMap iterates.
 * unmarshal reads that many pairs and puts them into the existing map before validating. equals
 * and hashCode defer to the map, so entry order on the wire does not affect equality.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The role's formations by id.
 */
public class SFormationsMap extends __SFormationsMap__ {
	public static final int PROTOCOL_TYPE = 4394509;

	public HashMap<Integer, FormBean> formationmap;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SFormationsMap() {
		formationmap = new HashMap<Integer, FormBean>();
	}

	public SFormationsMap(HashMap<Integer, FormBean> _formationmap_) {
		this.formationmap = _formationmap_;
	}

	public final boolean _validator_() {
		for (Map.Entry<Integer, FormBean> _e_ : formationmap.entrySet())
			if (!_e_.getValue()._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(formationmap.size());
		for (Map.Entry<Integer, FormBean> _e_ : formationmap.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			FormBean _v_ = new FormBean();
			_v_.unmarshal(_os_);
			// A key seen twice in the stream keeps only its last value, so the map can end up
			// smaller than the count read. Keys already in the map are overwritten too.
			formationmap.put(_k_, _v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFormationsMap) {
			SFormationsMap _o_ = (SFormationsMap)_o1_;
			if (!formationmap.equals(_o_.formationmap)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += formationmap.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(formationmap).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
