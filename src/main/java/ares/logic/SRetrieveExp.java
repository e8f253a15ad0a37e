/*
 * Carries an activity id and a retrieve type as one message, written to and read from an
 * OctetsStream in a fixed order: activityid, then retrievetype. The sender fills the fields, or
 * uses the two-argument constructor, and then calls marshal. The receiver calls unmarshal on a
 * fresh instance to fill the fields back. Its validator always passes, so the VerifyError checks
 * never fire here.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Experience of an activity was retrieved.
 */
public class SRetrieveExp extends __SRetrieveExp__
{
	/**
	 * Must stay equal to what getType returns, since both identify this message.
	 */
	public static final int PROTOCOL_TYPE = 4390940;
	// tag_property_def_begin
	public int                 activityid;
	public byte                retrievetype;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4390940;
	}
	public SRetrieveExp()
	{
	}
	public SRetrieveExp(int _activityid_ , byte _retrievetype_)
	{
		this.activityid = _activityid_;
		this.retrievetype = _retrievetype_;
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
		_os_.marshal(activityid);
		_os_.marshal(retrievetype);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Reads must follow the same order and types as marshal, or every later field is misread.
		activityid = _os_.unmarshal_int();
		retrievetype = _os_.unmarshal_byte();
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRetrieveExp)
		{
			SRetrieveExp _o_ = (SRetrieveExp)_o1_;
			if ( activityid != _o_.activityid ) return false;
			if ( retrievetype != _o_.retrievetype ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		// Sums the two fields, e.g. activityid 7 and retrievetype 2 give 9.
		int _h_ = 0;
		_h_ += activityid;
		_h_ += retrievetype;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(activityid).append(",");
		_sb_.append(retrievetype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
