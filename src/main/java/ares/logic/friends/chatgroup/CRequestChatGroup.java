/*
 * Client message with no payload. Process finds the sender's role and, for a positive id, submits
 * PReqChatGroup for that role. The wire form is empty, and every instance is equal, hashes to 0
 * and compares as 0.
 */
package ares.logic.friends.chatgroup;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Asks for all the role's chat groups; answered with SRequestChatGroup.
 */
public class CRequestChatGroup
	extends
		__CRequestChatGroup__
{
	public static final int PROTOCOL_TYPE = 4399833;

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public CRequestChatGroup()
	{
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");

		// Nothing is written, because the message type alone carries the request.
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CRequestChatGroup)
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

	public int compareTo(CRequestChatGroup _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}

	protected void process()
	{
		long roleid = Onlines.getInstance().findRoleid(this);
		// Ids of zero or below end the handler, so no procedure is queued for them.
		if (roleid <= 0)
			return;
		new PReqChatGroup(roleid).submit();
	}
}
