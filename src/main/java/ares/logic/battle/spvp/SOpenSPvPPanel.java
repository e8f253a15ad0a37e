/*
 * A protocol message with one int field, pvptype, identified by PROTOCOL_TYPE through getType. Its
 * process method is empty, so receiving it does nothing on this side. Marshal and unmarshal run
 * the validator around the single int, and equals, hashCode and compareTo all depend on pvptype
 * alone.
 */
package ares.logic.battle.spvp;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SOpenSPvPPanel extends __SOpenSPvPPanel__
{
	public static final int PROTOCOL_TYPE = 4393620;
	
	//PvP类型
	public int pvptype;		
	
	
	protected void process()
	{
	}

	
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SOpenSPvPPanel()
	{
	}

	public SOpenSPvPPanel(int _pvptype_)
	{
		pvptype = _pvptype_;
	}

	
	public final boolean _validator_()
	{
		boolean _valid_ = true;
		return _valid_;
	}

	
	public OctetsStream marshal(OctetsStream _os_)
	{
		// _validator_ always returns true, so this VerifyError path is not reached by the shown
		// code.
		if (!_validator_())
			throw new VerifyError("validator failed");
		
		_os_.marshal(pvptype);
		return _os_;
	}

	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		pvptype = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		
		return _os_;
	}

	
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		
		if (_o1_ instanceof SOpenSPvPPanel) {
			SOpenSPvPPanel _o_ = (SOpenSPvPPanel)_o1_;
			if (pvptype != _o_.pvptype) return false;
			return true;
		}
		return false;
	}

	
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += pvptype;
		return _h_;
	}
	
	
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pvptype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	
	public int compareTo(SOpenSPvPPanel _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by the difference of pvptype. With types 3 and 1 this gives 2, so the first sorts
		// after the second.
		_c_ = pvptype - _o_.pvptype;
		if (0 != _c_) return _c_;
		
		return _c_;
	}
}
