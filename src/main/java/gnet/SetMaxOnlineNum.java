/*
 * Sends new user limits to the delivery server, as one nested SetMaxOnlineNumArg. The message is
 * only sent from here, so process is empty. Its check and its encoding both go to the nested
 * argument.
 */
package gnet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Sets the delivery server's user limits.
 */
public class SetMaxOnlineNum extends __SetMaxOnlineNum__
{
	public static final int PROTOCOL_TYPE = 507;

	protected void process()
	{
		// Nothing to do on this side: the message is only sent from here.
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	/**
	 * Never set to null by the default constructor; unmarshal decodes into this object in place.
	 */
	public SetMaxOnlineNumArg arg;

	public SetMaxOnlineNum()
	{
		arg = new SetMaxOnlineNumArg();
	}

	public SetMaxOnlineNum(SetMaxOnlineNumArg _arg_)
	{
		arg = _arg_;
	}

	/**
	 * Valid exactly when the nested argument is; its check always returns true.
	 */
	public final boolean _validator_()
	{
		if (!arg._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The argument writes its own fields, so the bytes on the wire are the argument's encoding
		// alone.
		_os_.marshal(arg);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Calls into the existing arg, so a message built with a null argument would throw a
		// NullPointerException here.
		arg.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SetMaxOnlineNum) {
			SetMaxOnlineNum _o_ = (SetMaxOnlineNum)_o1_;
			if (!arg.equals(_o_.arg)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += arg.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(arg).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
