/*
 * Carries one int, err, which marshal writes and unmarshal reads as the whole body. The validator
 * is always true, so neither side throws VerifyError, and process does nothing.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Creating a role failed; err is one of the SCreateRole codes.
 */
public class SCreateRoleError extends __SCreateRoleError__
{
	public static final int PROTOCOL_TYPE = 4390920;
	// tag_property_def_begin
	public int                 err;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		// Keep this equal to PROTOCOL_TYPE, whose value the literal duplicates.
		return 4390920;
	}
	/**
	 * err defaults to 0 when the message is built with no arguments.
	 */
	public SCreateRoleError()
	{
	}
	public SCreateRoleError(int _err_)
	{
		this.err = _err_;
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
		_os_.marshal(err);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		err = _os_.unmarshal_int();
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SCreateRoleError)
		{
			SCreateRoleError _o_ = (SCreateRoleError)_o1_;
			if ( err != _o_.err ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// err alone is the hash, so instances with equal err hash and compare alike.
		_h_ += err;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// An err of 3 prints as "(3,)".
		_sb_.append(err).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
