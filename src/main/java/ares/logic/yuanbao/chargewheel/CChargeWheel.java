/*
 * Client request to spin one charge or consume wheel: unmarshal reads the one-byte wheel type,
 * then process checks the sender and the type and runs the spin in a submitted Procedure. The
 * Procedure's result is whatever ChargeWheelRole.wheel returns, so a failed spin is the
 * procedure's own failure value.
 */
package ares.logic.yuanbao.chargewheel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CChargeWheel extends __CChargeWheel__
{
	public static final int PROTOCOL_TYPE = 4400533;

	protected void process() {
		// A role id of zero or below means no online role is bound to this session, so the request
		// is dropped.
		final long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) {
			return;
		}
		if (whelltype != 1 && whelltype != 2 && whelltype != 3 && whelltype != 4) {
			return;
		}

		// Loads the role's record in writable mode, since wheel raises the used count.
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				return ChargeWheelRole.getChargeWheelRole(roleId, false).wheel(whelltype);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public byte		whelltype;
	
	public CChargeWheel()
	{
		whelltype = 0;
	}
	
	public CChargeWheel(byte _whelltype_)
	{
		whelltype = _whelltype_;
	}
	
	public final boolean _validator_()
	{
		return true;
	}
	
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		
		_os_.marshal(whelltype);
		return _os_;
	}
	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		whelltype = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		
		return _os_;
	}
	
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CChargeWheel)
		{
			CChargeWheel _o_ = (CChargeWheel)_o1_;
			if (whelltype != _o_.whelltype) return false;
			return true;
		}
		return false;
	}
	
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += whelltype;
		return _h_;
	}
	
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(whelltype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	public int compareTo(CChargeWheel _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Both bytes widen to int, so the difference stays within -255..255 and cannot overflow.
		_c_ = whelltype - _o_.whelltype;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
