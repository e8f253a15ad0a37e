/*
 * Handles a client message carrying one role id. The role bound to the sending connection is
 * looked up, and inside a submitted database procedure that role's name is read and sent as
 * notification 170123 to the role in senderroleid. On the wire the message is a single long,
 * written by marshal and read back by unmarshal in the same order. Equality, hashing and ordering
 * all rest on that one field.
 */
package ares.logic.friends;

import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

import xtable.Properties;

public class CTakeFlowerAndNotify extends __CTakeFlowerAndNotify__
{
	@Override
	protected void process() 
	{
		final long roleId = Onlines.getInstance().findRoleid(this);
		// A non-positive id means the connection has no online role, so nothing is read and no
		// notification goes out.
		if(roleId <= 0)
		{
    		return;
		}
		// The name lookup and the notify run in a Procedure, so the role property is read through
		// the database layer rather than on the network handler's path.
		new Procedure(){	
			protected boolean process() throws Exception 
			{
				String myName = Properties.selectRolename(roleId);
				Message.psendMsgNotify(senderroleid, 170123,Message.getStringList(myName));
				return true;
			}
			
		}.submit();

	}

	public int getType()
	{
		return 4399448;
	}

	public CTakeFlowerAndNotify()
	{
	}

	public CTakeFlowerAndNotify(long _senderroleid_)
	{
		this.senderroleid = _senderroleid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.senderroleid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.senderroleid = _os_.unmarshal_long();

		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CTakeFlowerAndNotify)
		{
			CTakeFlowerAndNotify _o_ = (CTakeFlowerAndNotify) _o1_;
			if (this.senderroleid != _o_.senderroleid)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// The cast keeps only the low 32 bits of the long, so ids that differ only in their high
		// bits hash alike.
		_h_ += (int) this.senderroleid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.senderroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CTakeFlowerAndNotify _o_)
	{
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(this.senderroleid - _o_.senderroleid);
		if (0 != _c_)
			return _c_;
		return _c_;
	}

	public long senderroleid; // 赠送者

	public final static int PROTOCOL_TYPE = 4399448;
}
