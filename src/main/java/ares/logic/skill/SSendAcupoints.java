/*
 * Carries a message of type 4397618 holding an int scheme, a map from int keys to SkillInfo
 * records and a map from int keys to long values. marshal writes scheme and then each map as a
 * compact count followed by its key-value pairs, and unmarshal reads them back in that same order.
 * Both run the validator, which asks each SkillInfo to validate itself, and both throw VerifyError
 * when it fails.
 */
package ares.logic.skill;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSendAcupoints extends __SSendAcupoints__ {
	public static final int PROTOCOL_TYPE = 4397618;

	protected void process() {
	}

	public int getType() {
		return 4397618;
	}

	public int scheme;
	public java.util.HashMap<Integer, SkillInfo> acupoints;
	public java.util.HashMap<Integer, Long> newpoints;

	/**
	 * Starts with empty maps because unmarshal adds entries into the existing maps rather than
	 * creating new ones.
	 */
	public SSendAcupoints() {
		this.acupoints = new java.util.HashMap<>();
		this.newpoints = new java.util.HashMap<>();
	}

	/**
	 * Stores the caller's maps without copying, so later changes the caller makes show up here;
	 * passing null for either map makes marshal throw NullPointerException.
	 */
	public SSendAcupoints(int _scheme_, java.util.HashMap<Integer, SkillInfo> _acupoints_, java.util.HashMap<Integer, Long> _newpoints_) {
		this.scheme = _scheme_;
		this.acupoints = _acupoints_;
		this.newpoints = _newpoints_;
	}

	public final boolean _validator_() {
		boolean _successful_ = true;
		for (java.util.Map.Entry<Integer, SkillInfo> _e_ : this.acupoints.entrySet())
			if (!_e_.getValue()._validator_()) {
				_successful_ = false;
				break;
			}
		return _successful_;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.scheme);
		_os_.compact_uint32(this.acupoints.size());
		for (java.util.Map.Entry<Integer, SkillInfo> _e_ : this.acupoints.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		_os_.compact_uint32(this.newpoints.size());
		for (java.util.Map.Entry<Integer, Long> _e_ : this.newpoints.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().longValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.scheme = _os_.unmarshal_int();
		// Entries are added without first clearing the map, so unmarshalling into a non-empty
		// object merges the data and any key already present is overwritten by the stream's value.
		// A count of 2, for example, reads two int keys, each followed by one SkillInfo.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			int _k_ = _os_.unmarshal_int();
			SkillInfo _v_ = new SkillInfo();
			_v_.unmarshal(_os_);
			this.acupoints.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			int _k_ = _os_.unmarshal_int();
			long _v_ = _os_.unmarshal_long();
			this.newpoints.put(_k_, _v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if ((_o1_ instanceof SSendAcupoints)) {
			SSendAcupoints _o_ = (SSendAcupoints) _o1_;
			if (this.scheme != _o_.scheme)
				return false;
			if (!this.acupoints.equals(_o_.acupoints))
				return false;
			if (!this.newpoints.equals(_o_.newpoints))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.scheme;
		_h_ += this.acupoints.hashCode();
		_h_ += this.newpoints.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.scheme).append(",");
		_sb_.append(this.acupoints).append(",");
		_sb_.append(this.newpoints).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
