/*
 * Marks, by its type alone, that the role has gone back to the role list. It carries no fields, so
 * marshal and unmarshal write and read nothing and only run a validator that always passes.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The role has left the world on CReturnToLogin; the client is back at its role list.
 */
public class SReturnLogin extends __SReturnLogin__
{
	/**
	 * Must match the value getType returns.
	 */
	public static final int PROTOCOL_TYPE = 4390983;

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4390983;
	}
	public SReturnLogin()
	{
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
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SReturnLogin)
		{
			// With no fields, any two instances are equal, which matches the constant hash of 0.
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}
}
