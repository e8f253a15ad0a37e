/*
 * Carries a single result byte, written and read as one field, with a validator that always
 * passes.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The role information was saved: 1 yes, 0 no.
 */
public class SSaveRoleInfo extends __SSaveRoleInfo__
{
	public static final int PROTOCOL_TYPE = 4390943;
	// tag_property_def_begin
	public byte                result;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4390943;
	}
	public SSaveRoleInfo()
	{
	}
	public SSaveRoleInfo(byte _result_)
	{
		// No range check is made: any byte, not only 0 or 1, is stored and sent as is.
		this.result = _result_;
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
		_os_.marshal(result);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Overwrites the field even on a reused instance.
		result = _os_.unmarshal_byte();
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSaveRoleInfo)
		{
			SSaveRoleInfo _o_ = (SSaveRoleInfo)_o1_;
			if ( result != _o_.result ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// A byte is widened with its sign, so a result of -1 gives hash -1.
		_h_ += result;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// The output keeps a trailing comma, e.g. result 1 prints (1,).
		_sb_.append(result).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
