/*
 * Carries one ColorProject as a protocol message of type 4391061. marshal checks the message with
 * _validator_, which defers to the ColorProject, before writing it. unmarshal reads into the
 * existing curcolor first and checks afterwards, so a failed check raises a VerifyError in either
 * direction. equals, hashCode and toString all depend on curcolor alone.
 */
package ares.logic.role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SChangeColorProject extends __SChangeColorProject__
{
	public final static int PROTOCOL_TYPE = 4391061;
	public ColorProject curcolor;
	protected void process()
	{
	}
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	public SChangeColorProject ()
	{
		curcolor = new ColorProject ();
	}

	public SChangeColorProject (ColorProject _curcolor_)
	{
		curcolor = _curcolor_;
	}

	public final boolean _validator_()
	{
		if (!curcolor._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(curcolor);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Fills the current curcolor object in place rather than making a new one.
		curcolor.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SChangeColorProject)
		{
			SChangeColorProject _o_ = (SChangeColorProject)_o1_;
			if (!curcolor.equals(_o_.curcolor)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += curcolor.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(curcolor).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
