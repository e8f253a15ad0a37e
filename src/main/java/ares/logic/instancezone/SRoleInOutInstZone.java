/*
 * Protocol message that carries an instance zone id and an in-or-out flag between the two sides.
 * marshal writes the int id and then the flag byte, and unmarshal reads them back in that same
 * order, so the two methods must change together. The process handler does nothing on receipt.
 */
package ares.logic.instancezone;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRoleInOutInstZone extends __SRoleInOutInstZone__
{
	/**
	 * Returned by getType to identify this message kind.
	 */
	public static final int PROTOCOL_TYPE = 4398723;
	
	protected void process()
	{
			
	}

	@Override
	public int getType() 
	{
		return PROTOCOL_TYPE;
	}
	
	/**
	 * Intended values for inorout.
	 */
	public static final int IN_ZONE = 0;
	public static final int OUT_ZONE = 1;
	
	public int instzoneid;
	public byte inorout;
	
	public SRoleInOutInstZone ()
	{
	}

	public SRoleInOutInstZone (int _instzoneid_, byte _inorout_)
	{
		this.instzoneid = _instzoneid_;
		this.inorout = _inorout_;
	}

	public final boolean _validator_()
	{
		boolean _ret_ = true;
		return _ret_;
	}

	/**
	 * Wire layout is a 4-byte id followed by a single flag byte.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.instzoneid);
		_os_.marshal(this.inorout);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)  throws MarshalException
	{
		this.instzoneid = _os_.unmarshal_int();
		this.inorout = _os_.unmarshal_byte();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRoleInOutInstZone)
		{
			SRoleInOutInstZone _o_ = (SRoleInOutInstZone)_o1_;
			if (this.instzoneid != _o_.instzoneid) return false;
			if (this.inorout != _o_.inorout) return false;
			return true;
		}
		return false;
	}
	
	/**
	 * Sums both fields, so id 5 with flag 1 and id 6 with flag 0 both hash to 6; equals still
	 * tells such pairs apart.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.instzoneid;
		_h_ += this.inorout;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.instzoneid).append(",");
		_sb_.append(this.inorout).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by zone id first, and uses the flag only to break ties.
	 */
	public int compareTo(SRoleInOutInstZone _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.instzoneid - _o_.instzoneid;
		if (0 != _c_) return _c_;
		_c_ = this.inorout - _o_.inorout;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
