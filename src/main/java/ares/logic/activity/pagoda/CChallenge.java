/*
 * Request carrying one int, layer, sent as a single int. On arrival, process resolves the sender's
 * role and submits PPagodaChallenge with the role id and layer. The layer is forwarded exactly as
 * decoded, with no bounds check at this level. Equality, hashing and ordering all use layer alone.
 */
package ares.logic.activity.pagoda;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Challenges the pagoda layer (PPagodaChallenge).
 */
public class CChallenge extends __CChallenge__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// A non-positive role id drops the challenge without submitting anything.
		if (roleid <= 0)
			return;
		new PPagodaChallenge(roleid, layer).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4402468;

	public int layer;

	public CChallenge() {
	}

	public CChallenge(int _layer_) {
		this.layer = _layer_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(layer);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The field is read before validation, and the validator accepts any value.
		layer = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CChallenge) {
			CChallenge _o_ = (CChallenge)_o1_;
			if (layer != _o_.layer) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += layer;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(layer).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CChallenge _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Layer 3 against 5 gives -2, so lower layers order first.
		_c_ = layer - _o_.layer;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
