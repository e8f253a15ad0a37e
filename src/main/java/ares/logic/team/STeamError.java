/*
 * Carries one int error code as the only field through the marshalling stream. The validator
 * accepts any code, and the value methods look only at that code.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A team error code for the client to show.
 */
public class STeamError extends __STeamError__ {
	public static final int PROTOCOL_TYPE = 4394236;

	public int error;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public STeamError() {
	}

	/**
	 * Any int is accepted; nothing here checks the code against a known list.
	 */
	public STeamError(int _error_) {
		this.error = _error_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(error);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads the code back as the single field marshal writes, so both ends must agree on this
		// layout.
		error = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof STeamError) {
			STeamError _o_ = (STeamError)_o1_;
			if (error != _o_.error) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the code itself, so equal codes give equal hashes, as equals requires.
		_h_ += error;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(error).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(STeamError _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by code; e.g. 3 against 5 gives -2, a negative result meaning this one sorts
		// first.
		_c_ = error - _o_.error;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
