/*
 * Announces that a role is walking between two positions, sent as a role id and two Pos values.
 * marshal and unmarshal keep the order roleid, srcpos, destpos. Both reject the message when
 * either Pos fails its own validator.
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A role the map logic moves (the wedding parade) walks from srcpos to destpos.
 */
public class SRoleMove extends __SRoleMove__ {
	public static final int PROTOCOL_TYPE = 4394978;

	public long roleid;
	public Pos srcpos;
	public Pos destpos;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Both positions exist from the start because unmarshal reads into them in place.
	 */
	public SRoleMove() {
		srcpos = new Pos();
		destpos = new Pos();
	}

	/**
	 * Keeps the given Pos objects themselves. Neither may be null, since the validator calls into
	 * both.
	 */
	public SRoleMove(long _roleid_, Pos _srcpos_, Pos _destpos_) {
		this.roleid = _roleid_;
		this.srcpos = _srcpos_;
		this.destpos = _destpos_;
	}

	public final boolean _validator_() {
		if (!srcpos._validator_())
			return false;
		if (!destpos._validator_())
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(srcpos);
		_os_.marshal(destpos);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		// srcpos must be read before destpos to match the write order in marshal.
		srcpos.unmarshal(_os_);
		destpos.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SRoleMove) {
			SRoleMove _o_ = (SRoleMove) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (!srcpos.equals(_o_.srcpos))
				return false;
			if (!destpos.equals(_o_.destpos))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the low 32 bits of roleid plus the two position hashes, so equal messages
		// give equal sums.
		_h_ += (int) roleid;
		_h_ += srcpos.hashCode();
		_h_ += destpos.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(srcpos).append(",");
		_sb_.append(destpos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
