/*
 * Fieldless client message to quit to the login. process passes the message and the code 0 to
 * Onlines.kick, which finds the link and does all the work.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Quits to the login: the role leaves the world and the link closes the client session (error 0).
 */
public class CQuitToLogin extends __CQuitToLogin__
{
	public static final int PROTOCOL_TYPE = 4390984;

	// tag_operate_def_begin
	protected void process()
	{
		// The message itself is what lets kick identify the sender's link. Nothing is answered
		// from here, and no role lookup happens first.
		Onlines.getInstance().kick(this, 0);
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		// Must stay equal to PROTOCOL_TYPE.
		return 4390984;
	}
	public CQuitToLogin()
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
		if (_o1_ instanceof CQuitToLogin)
		{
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
