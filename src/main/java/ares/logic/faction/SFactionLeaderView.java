/*
 * Carries one RoleShowInfos as the faction master's look for the statue, and its whole wire form
 * is that nested value's own marshalled bytes. Both marshal and unmarshal run _validator_, which
 * passes only when roleinfo._validator_ does, so an invalid look fails with VerifyError in either
 * direction.
 */
package ares.logic.faction;

import ares.logic.RoleShowInfos;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The look of the faction master, for the faction statue.
 */
public class SFactionLeaderView extends __SFactionLeaderView__ {
	public static final int PROTOCOL_TYPE = 4400208;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Never null after the no-arg constructor, while the one-argument constructor stores the given
	 * object as is; every method here dereferences it.
	 */
	public RoleShowInfos roleinfo;

	public SFactionLeaderView() {
		roleinfo = new RoleShowInfos();
	}

	public SFactionLeaderView(RoleShowInfos _roleinfo_) {
		this.roleinfo = _roleinfo_;
	}

	public final boolean _validator_() {
		if (!roleinfo._validator_())
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleinfo);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads into the roleinfo object already held, so that object must exist before unmarshal
		// is called.
		roleinfo.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SFactionLeaderView) {
			SFactionLeaderView _o_ = (SFactionLeaderView) _o1_;
			if (!roleinfo.equals(_o_.roleinfo))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += roleinfo.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
