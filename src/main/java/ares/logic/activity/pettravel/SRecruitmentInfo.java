/*
 * Carries the recruitments a role can apply to, as a list of DispatchData. Encoding is a compact
 * count followed by each entry; decoding reads the count and appends that many freshly decoded
 * entries. Both directions call _validator_, which runs each entry's own check and throws
 * VerifyError if any fails.
 */
package ares.logic.activity.pettravel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import java.util.ArrayList;

/**
 * Recruitments the role can apply to.
 */
public class SRecruitmentInfo extends __SRecruitmentInfo__ {
	public static final int PROTOCOL_TYPE = 4402373;

	public ArrayList<DispatchData> recruitinfos;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SRecruitmentInfo() {
		recruitinfos = new ArrayList<DispatchData>();
	}

	public SRecruitmentInfo(ArrayList<DispatchData> _recruitinfos_) {
		this.recruitinfos = _recruitinfos_;
	}

	/**
	 * Stops at the first failing DispatchData; an empty list is valid.
	 */
	public final boolean _validator_() {
		for (DispatchData _v_ : recruitinfos)
			if (!_v_._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// Checking before writing keeps an invalid entry from reaching the stream at all.
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(recruitinfos.size());
		for (DispatchData _v_ : recruitinfos) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			DispatchData _v_ = new DispatchData();
			_v_.unmarshal(_os_);
			recruitinfos.add(_v_);
		}
		// Runs only after every entry has been read, so a bad entry is reported once the whole
		// list has been consumed.
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRecruitmentInfo) {
			SRecruitmentInfo _o_ = (SRecruitmentInfo)_o1_;
			if (!recruitinfos.equals(_o_.recruitinfos)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += recruitinfos.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(recruitinfos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
