/*
 * Turns a path speed-up buff on or off for the sending role. process resolves the role id, then
 * submits an xdb Procedure that reads the buff id from the PATH_SPEED_UP_BUFFID setting and adds
 * or removes that buff through BuffRoleImpl, depending on speedtype. The procedure reports success
 * only when the buff call returns a successful Result.
 */
package ares.logic.move;

import ares.logic.EnumerManager;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.skill.Result;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CChangeSpeedForPath extends __CChangeSpeedForPath__ {
	public static final int PROTOCOL_TYPE = 4394963;
	public static final int SPEED_UP = 0;
	public static final int SPEED_DOWN = 1;

	public byte speedtype;

	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		// Only negative ids stop here. roleid is captured by the anonymous Procedure, so it must
		// stay effectively final.
		if (roleid < 0) {
			return;
		}
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// The buff id is read inside the procedure each time it runs. A setting of zero or
				// below makes the procedure return false without touching any buff.
				int buffId = EnumerManager
						.getIntegerValue("PATH_SPEED_UP_BUFFID");
				if (buffId <= 0) {
					return false;
				}
				BuffRoleImpl buffRoleImpl = new BuffRoleImpl(roleid, false);
				Result r = null;
				// Any speedtype other than SPEED_UP takes the removal branch, not only SPEED_DOWN,
				// so a value such as 5 also removes the buff.
				if (speedtype == SPEED_UP) {
					r = buffRoleImpl.addCBuff(buffId);
				} else {
					r = buffRoleImpl.removeCBuff(buffId);
				}
				// A null Result is treated the same as a failed one, and both make the procedure
				// return false.
				if (r != null && r.isSuccess()) {
					return true;
				}
				return false;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CChangeSpeedForPath() {
	}

	public CChangeSpeedForPath(byte _speedtype_) {
		this.speedtype = _speedtype_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(speedtype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		speedtype = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CChangeSpeedForPath) {
			CChangeSpeedForPath _o_ = (CChangeSpeedForPath) _o1_;
			if (speedtype != _o_.speedtype)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += speedtype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(speedtype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CChangeSpeedForPath _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// The bytes widen to int before subtracting, so the result cannot overflow.
		_c_ = speedtype - _o_.speedtype;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
