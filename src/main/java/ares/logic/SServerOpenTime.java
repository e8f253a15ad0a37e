/*
 * Carries two values about the server's opening, an int week and a long opentime, written and read
 * in that order with a validator that always passes.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * When the server opened.
 */
public class SServerOpenTime extends __SServerOpenTime__
{
	public static final int PROTOCOL_TYPE = 4390945;
	// tag_property_def_begin
	public int                 week;
	public long                opentime;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4390945;
	}
	public SServerOpenTime()
	{
	}
	public SServerOpenTime(int _week_ , long _opentime_)
	{
		this.week = _week_;
		// No check ties week to opentime; each is stored as given.
		this.opentime = _opentime_;
	}
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		_os_.marshal(week);
		// opentime goes out as a long, and unmarshal reads a long after the int, so the two widths
		// must stay paired.
		_os_.marshal(opentime);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		week = _os_.unmarshal_int();
		opentime = _os_.unmarshal_long();
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SServerOpenTime)
		{
			SServerOpenTime _o_ = (SServerOpenTime)_o1_;
			// Both fields must match exactly for two instances to be equal.
			if ( week != _o_.week ) return false;
			if ( opentime != _o_.opentime ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += week;
		// Only the low 32 bits of opentime count toward the hash, so two times 4294967296 apart
		// hash alike when week is equal.
		_h_ += (int)opentime;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(week).append(",");
		_sb_.append(opentime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
