/*
 * Client request to claim an arena award, carrying one int type. process maps the session to a
 * role id and submits PReceiveArenaAward with that role and type. The type goes over the wire as a
 * single int and is passed on unchecked here.
 */
package ares.logic.battle;

import ares.logic.battle.arena.PReceiveArenaAward;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Claims the arena daily award of the type (1 first win, else five wins).
 */
public class CReceiveArenaAward extends __CReceiveArenaAward__ {
	public static final int PROTOCOL_TYPE = 4393541;

	public int type;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		new PReceiveArenaAward(roleid, type).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CReceiveArenaAward() {
	}

	public CReceiveArenaAward(int _type_) {
		this.type = _type_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(type);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		type = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof CReceiveArenaAward) {
			CReceiveArenaAward _o_ = (CReceiveArenaAward) _o1_;
			if (type != _o_.type) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is just type, so equal requests hash alike.
		_h_ += type;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(type).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReceiveArenaAward _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Orders by type alone; for example, type 1 against type 2 gives -1.
		_c_ = type - _o_.type;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
