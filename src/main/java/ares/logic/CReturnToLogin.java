/*
 * Fieldless client request to go back to the role list. process asks Onlines.leave to take the
 * sender's role out of the world and gives it a callback that sends SReturnLogin.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Goes back to the role list: the role leaves the world as when the client leaves, then the client
 * gets SReturnLogin.
 */
public class CReturnToLogin extends __CReturnToLogin__
{
	public static final int PROTOCOL_TYPE = 4390982;

	// tag_operate_def_begin
	protected void process()
	{
		// The reply is sent from the callback rather than after leave returns, so it is tied to
		// whenever leave runs it.
		Onlines.getInstance().leave(this, () -> Onlines.getInstance().sendResponse(this, new SReturnLogin()));
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		// Must stay equal to PROTOCOL_TYPE.
		return 4390982;
	}
	public CReturnToLogin()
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
		if (_o1_ instanceof CReturnToLogin)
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
