/*
 * Server message sending one newly created LingFuScheme as a single nested value. The scheme's own
 * validator guards both marshal and unmarshal and throws VerifyError on failure. equals, hashCode
 * and toString all delegate to the scheme, and process is empty.
 */
package ares.logic.xiake.lingfu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A newly created lingfu scheme.
 */
public class SCreateLingFuScheme extends __SCreateLingFuScheme__ {
	public static final int PROTOCOL_TYPE = 4401149;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * The constructor stores the caller's object itself, so later changes to that object show in
	 * the message.
	 */
	public LingFuScheme scheme;

	public SCreateLingFuScheme() {
		scheme = new LingFuScheme();
	}

	public SCreateLingFuScheme(LingFuScheme _scheme_) {
		scheme = _scheme_;
	}

	public final boolean _validator_() {
		if (!scheme._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(scheme);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads into the scheme already held, so the no-argument constructor must have created it;
		// a message built with a null scheme cannot be decoded.
		scheme.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SCreateLingFuScheme) {
			SCreateLingFuScheme _o_ = (SCreateLingFuScheme)_o1_;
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
