/*
 * Message carrying two role ids, roleid and guestroleid. Its process method does nothing when it
 * is handled. marshal and unmarshal write and read the two longs in the same order, and equals,
 * hashCode, toString and compareTo all use both fields.
 */
package ares.maplogic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class MCheckCanBattleInFactionRace extends __MCheckCanBattleInFactionRace__{

	/**
	 * Empty body, so handling this message has no effect here.
	 */
	protected void process() {
	}

	public static final int PROTOCOL_TYPE = 4332386;

	public long roleid;
	public long guestroleid;

	@Override
	public int getType() {
		return 4332386;
	}

	public MCheckCanBattleInFactionRace() {
	}

	public MCheckCanBattleInFactionRace(long _roleid_, long _guestroleid_) {
		this.roleid = _roleid_;
		this.guestroleid = _guestroleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(roleid);
		_os_.marshal(guestroleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		guestroleid = _os_.unmarshal_long();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof MCheckCanBattleInFactionRace) {
			MCheckCanBattleInFactionRace _o_ = (MCheckCanBattleInFactionRace)_o1_;
			if (roleid != _o_.roleid) return false;
			if (guestroleid != _o_.guestroleid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int)roleid;
		_h_ += (int)guestroleid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(guestroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares roleid first and looks at guestroleid only when the roleids are equal.
	 */
	public int compareTo(MCheckCanBattleInFactionRace _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		_c_ = Long.signum(guestroleid - _o_.guestroleid);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
