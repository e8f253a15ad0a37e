/*
 * Has no fields: marshal and unmarshal move no bytes, so the protocol type alone carries the news.
 * Every instance equals every other, and all hash to 0. process does nothing.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The role's fighting pet was sent to rest; no pet fights now.
 */
public class SSetFightPetRest extends __SSetFightPetRest__ {
	public static final int PROTOCOL_TYPE = 4392421;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SSetFightPetRest() {
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// There is nothing to write, so the stream comes back unchanged.
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSetFightPetRest) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// toString is () because there are no fields.
		_sb_.append(")");
		return _sb_.toString();
	}

}
