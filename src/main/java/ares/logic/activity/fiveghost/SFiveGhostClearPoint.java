/*
 * Server message carrying one int result code; its process does nothing. The code is written and
 * read as a single int, and it alone drives equality, hashing and ordering.
 */
package ares.logic.activity.fiveghost;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The five ghost points are cleared.
 */
public class SFiveGhostClearPoint extends __SFiveGhostClearPoint__ {
	public static final int PROTOCOL_TYPE = 4402306;

	public int result; // 1 完成任务, 0 放弃

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SFiveGhostClearPoint() {
	}

	public SFiveGhostClearPoint(int _result_) {
		this.result = _result_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(result);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The int is read before the validator runs. The validator always returns true, so any int
		// is accepted here, not only the two values listed on the field.
		result = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFiveGhostClearPoint) {
			SFiveGhostClearPoint _o_ = (SFiveGhostClearPoint)_o1_;
			if (result != _o_.result) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += result;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(result).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SFiveGhostClearPoint _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Ordering is the difference of the codes, so result 1 sorts after result 0.
		_c_ = result - _o_.result;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
