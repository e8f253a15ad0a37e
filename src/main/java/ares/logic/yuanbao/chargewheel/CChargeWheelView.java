/*
 * Client request for one wheel's display data: after checking the sender and that the type is
 * 1..4, it submits a Procedure in which ChargeWheelRole pushes an SChargeWheelView back, and the
 * Procedure always reports success. The four constants are the wheel type codes that CChargeWheel,
 * ChargeWheelManager and ChargeWheelRole also use.
 */
package ares.logic.yuanbao.chargewheel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CChargeWheelView extends __CChargeWheelView__
{
	public static final int PROTOCOL_TYPE = 4400531;
	
	/**
	 * HUNDRED and THOUSAND are the two charge wheels (acttype 0); FIVEHUNDRED and TENTHOUSAND are
	 * the two consume wheels (acttype 1), as gated in ChargeWheelRole.
	 */
	public static final int HUNDRED = 1;
	public static final int THOUSAND = 2;
	public static final int FIVEHUNDRED = 3;
	public static final int TENTHOUSAND = 4;

	protected void process() {
		final long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) {
			return;
		}
		if (whelltype != 1 && whelltype != 2 && whelltype != 3 && whelltype != 4) {
			return;
		}

		// Uses the read-only role record, since viewing only reads totals and counts.
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				ChargeWheelRole.getChargeWheelRole(roleId, true).sendChargeWheelView(whelltype);
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public byte		whelltype;
	
	public CChargeWheelView()
	{
		whelltype = 0;
	}
	
	public CChargeWheelView(byte _whelltype_)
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
		// The byte is stored as read, because _validator_ always passes; the 1..4 range is checked
		// only in process.
		whelltype = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		
		return _os_;
	}
	
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CChargeWheelView)
		{
			CChargeWheelView _o_ = (CChargeWheelView)_o1_;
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
	
	public int compareTo(CChargeWheelView _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = whelltype - _o_.whelltype;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
