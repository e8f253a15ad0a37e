/*
 * Protocol message of type 4400025 carrying a single long banned-talk id; process does nothing
 * here. marshal and unmarshal write and read that one long, each running the validator, which
 * always passes. Equality, hashing, string form and ordering all use only that id.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

//禁言
public class SBannedTalk extends __SBannedTalk__ {
	public static final int PROTOCOL_TYPE = 4400025;

	public long bannedtalkid;

	@Override
	protected void process() {
		
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SBannedTalk() {
	}

	public SBannedTalk(
			long _bannedtalkid_) {
		this.bannedtalkid = _bannedtalkid_;
	}

	public final boolean _validator_() {
		boolean _v_ = true;
		return _v_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(bannedtalkid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		bannedtalkid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SBannedTalk) {
			SBannedTalk _o_ = (SBannedTalk) _o1_;
			if (bannedtalkid != _o_.bannedtalkid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The compound += narrows the long to int, so the hash keeps only the low 32 bits of the
		// id.
		_h_ += bannedtalkid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(bannedtalkid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SBannedTalk _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// The signum of the difference gives -1, 0 or 1, e.g. ids 5 and 9 give -1.
		_c_ = Long.signum(bannedtalkid - _o_.bannedtalkid);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
