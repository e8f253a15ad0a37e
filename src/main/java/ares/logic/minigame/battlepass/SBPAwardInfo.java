/*
 * Server message that carries one AwardInfo to the client. The default constructor allocates an
 * empty AwardInfo so that unmarshal can fill it in place. Validation, encoding, equality, hashing
 * and ordering all delegate to that single award. process is empty, so receiving this message does
 * nothing.
 */
package ares.logic.minigame.battlepass;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SBPAwardInfo extends __SBPAwardInfo__ {
	public static final int PROTOCOL_TYPE = 4392775;

	public AwardInfo award;

	protected void process() {
	}

	@Override
	public int getType() {
		return 4392775;
	}

	public SBPAwardInfo() {
		this.award = new AwardInfo();
	}

	/**
	 * The award is kept as given; a null award makes every delegating method throw.
	 */
	public SBPAwardInfo(AwardInfo _award_) {
		this.award = _award_;
	}

	public final boolean _validator_() {
		if (!this.award._validator_())
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.award);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Decodes into the award the constructor allocated, then validates the result.
		this.award.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SBPAwardInfo) {
			SBPAwardInfo _o_ = (SBPAwardInfo) _o1_;
			if (!this.award.equals(_o_.award))
				return false;
			return true;
		} else
			return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.award.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.award).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SBPAwardInfo _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = this.award.compareTo(_o_.award);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
