/*
 * Server message carrying a jumping role's id and its new Pos, written as the long id followed by
 * the three floats of the position. Process does nothing here. Both directions run the validator,
 * which checks only the nested Pos.
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Where a role stands after a jump inside its scene, for those who see it.
 */
public class SNotifyMyPosAfterJump extends __SNotifyMyPosAfterJump__ {
	public static final int PROTOCOL_TYPE = 4394970;

	public long jumproleid;
	public Pos newpos;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SNotifyMyPosAfterJump() {
		// newpos is allocated so that unmarshal can fill it in place. The two-argument constructor
		// takes the given Pos without copying it, so that Pos must not be null when the message is
		// validated or marshalled.
		newpos = new Pos();
	}

	public SNotifyMyPosAfterJump(long _jumproleid_, Pos _newpos_) {
		this.jumproleid = _jumproleid_;
		this.newpos = _newpos_;
	}

	public final boolean _validator_() {
		if (!newpos._validator_())
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(jumproleid);
		_os_.marshal(newpos);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		jumproleid = _os_.unmarshal_long();
		// Reads into the existing Pos object rather than replacing it.
		newpos.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SNotifyMyPosAfterJump) {
			SNotifyMyPosAfterJump _o_ = (SNotifyMyPosAfterJump) _o1_;
			if (jumproleid != _o_.jumproleid)
				return false;
			if (!newpos.equals(_o_.newpos))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) jumproleid;
		_h_ += newpos.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(jumproleid).append(",");
		_sb_.append(newpos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
