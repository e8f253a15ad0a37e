/*
 * Server message carrying every lingfu scheme of the role, keyed by scheme id. For each map entry,
 * marshal writes a compact count and then the int key followed by its scheme; unmarshal reads them
 * back in that order and puts each pair into the map. Every scheme is validated before writing and
 * after reading, and VerifyError is thrown on the first bad one.
 */
package ares.logic.xiake.lingfu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

/**
 * All lingfu schemes of the role, by scheme id.
 */
public class SLingFuInfo extends __SLingFuInfo__ {
	public static final int PROTOCOL_TYPE = 4401145;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public HashMap<Integer, LingFuScheme> scheme;

	public SLingFuInfo() {
		scheme = new HashMap<>();
	}

	public SLingFuInfo(HashMap<Integer, LingFuScheme> _scheme_) {
		scheme = _scheme_;
	}

	public final boolean _validator_() {
		for (Map.Entry<Integer, LingFuScheme> _e_ : scheme.entrySet())
			if (!_e_.getValue()._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(scheme.size());
		// HashMap order is unspecified, so the same schemes may go out in differing orders. The
		// reader rebuilds the map by key and does not depend on that order.
		for (Map.Entry<Integer, LingFuScheme> _e_ : scheme.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			LingFuScheme _v_ = new LingFuScheme();
			_v_.unmarshal(_os_);
			// If a key repeats on the wire, the last scheme read for it is kept.
			scheme.put(_k_, _v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SLingFuInfo) {
			SLingFuInfo _o_ = (SLingFuInfo)_o1_;
			if (!scheme.equals(_o_.scheme)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += scheme.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(scheme).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
