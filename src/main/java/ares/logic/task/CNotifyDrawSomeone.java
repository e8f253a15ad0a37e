/*
 * Relays a drawing-status change. The sender names a role and gives a status byte, and the server
 * sends an SNotifyDrawSomeone to both the sender and that role; the message carries both values
 * plus the sender's name. The send runs inside a submitted xdb.Procedure, and the fields are
 * marshalled as a long followed by a byte.
 */
package ares.logic.task;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

//
// CNotifyDrawSomeone
//通知有人上画
//
public class CNotifyDrawSomeone extends __CNotifyDrawSomeone__
{
	final public static int PROTOCOL_TYPE = 4399020;
	/**
	 * Three status codes, 0, 1 and 2, are declared here, but drawstatus is passed on without being
	 * compared to any of them.
	 */
	final public static int  DRAWING      = 0;
	final public static int  STOPDRAW     = 1;
	final public static int  FINISHDRAW   = 2;

	//
	// property
	//
	public long   drawroleid;
	public byte   drawstatus;

	@Override
	protected void process()
	{
		// Drops the request when the connection maps to no role id above zero.
		final long roleId = gnet.link.Onlines.getInstance().findRoleid(this);
		if (roleId <= 0)
			return;

		new xdb.Procedure()
		{
			@Override
			protected boolean process() throws Exception
			{
	    		// If drawroleid equals the sender, the set removes the duplicate, so that role
	    		// receives only one message.
	    		java.util.Set<Long> twoRoles = new java.util.HashSet<Long>();
	    		twoRoles.add(roleId);
	    		twoRoles.add(drawroleid);
	    		// The name is looked up through PropRole for the sender, not for drawroleid.
	    		gnet.link.Onlines.getInstance().send(twoRoles, new SNotifyDrawSomeone(drawroleid, drawstatus, ares.logic.PropRole.getPropRole(roleId, true).getName()));
				return true;
			}
		}.submit();
	}

	@Override
	public int getType()
	{
		return 4399020;
	}

	//
	// constructor
	//
	public CNotifyDrawSomeone()
	{
	}

	//
	// constructor with parameter
	//
	public CNotifyDrawSomeone(long _drawroleid_, byte _drawstatus_)
	{
		drawroleid = _drawroleid_;
		drawstatus = _drawstatus_;
	}

	//
	// validator
	//
	public final boolean _validator_()
	{
		// Always returns true, so marshal and unmarshal never throw VerifyError for this protocol.
		return true;
	}

	//
	// marshal
	//
	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (! _validator_()) throw new VerifyError("validator failed");
		_os_.marshal(drawroleid);
		_os_.marshal(drawstatus);
		return _os_;
	}

	//
	// unmarshal
	//
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		drawroleid = _os_.unmarshal_long();
		drawstatus = _os_.unmarshal_byte();
		if (! _validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	//
	// equals
	//
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CNotifyDrawSomeone)
		{
			CNotifyDrawSomeone _o_ = (CNotifyDrawSomeone)_o1_;
			if (drawroleid != _o_.drawroleid) return false;
			if (drawstatus != _o_.drawstatus) return false;
			return true;
		}
		return false;
	}

	//
	// hashCode
	//
	public int hashCode()
	{
		int _h_ = 0;
		// Adds the low 32 bits of drawroleid to the signed status byte; role 100 with status 2
		// hashes to 102.
		_h_ += (int)drawroleid;
		_h_ += drawstatus;
		return _h_;
	}

	//
	// toString
	//
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(drawroleid).append(",");
		_sb_.append(drawstatus).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	//
	// compareTo
	//
	public int compareTo(CNotifyDrawSomeone _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(drawroleid - _o_.drawroleid);
		if (0 != _c_) return _c_;
		_c_ = drawstatus - _o_.drawstatus;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
