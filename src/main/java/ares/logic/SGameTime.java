/*
 * Carries the game hour as one int: marshal writes time, unmarshal reads it back, and equals and
 * hashCode are based on time alone.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The game hour (shichen, 0 to 11).
 */
public class SGameTime extends __SGameTime__
{
	public static final int PROTOCOL_TYPE = 4390948;
	// tag_property_def_begin
	public int                 time;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		// Same literal as PROTOCOL_TYPE; change both together.
		return 4390948;
	}
	public SGameTime()
	{
	}
	public SGameTime(int _time_)
	{
		// Nothing checks the 0 to 11 range; this constructor and unmarshal store any int.
		this.time = _time_;
	}
	/**
	 * Always true, so marshal and unmarshal never throw VerifyError for this message.
	 */
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		_os_.marshal(time);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		time = _os_.unmarshal_int();
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGameTime)
		{
			SGameTime _o_ = (SGameTime)_o1_;
			if ( time != _o_.time ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += time;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// For time 5 this prints "(5,)".
		_sb_.append(time).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
