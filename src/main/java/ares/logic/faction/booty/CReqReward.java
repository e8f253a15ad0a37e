/*
 * Client request in which a role asks to hand num yuanbao to the roles in rolelist. process checks
 * the sender and rejects an empty list, then passes the work to a PGiveYuanbao procedure. On the
 * wire, num is an int, followed by a compact unsigned count and then each role id as a long.
 */
package ares.logic.faction.booty;

import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.LinkedList;

public class CReqReward extends __CReqReward__
{ 
	public static final int PROTOCOL_TYPE = 4400276;

	public int     num;
	public LinkedList<Long> rolelist;

	@Override
	protected void process() 
	{
		long masterId = Onlines.getInstance().findRoleid(this);
		if(masterId <= 0)
			return;
		// An empty list only sends a notification to the requester, and no procedure is submitted.
		if(rolelist.isEmpty())
		{
			Message.sendMsgNotify(masterId,163435,null);
			return;
		}
		new PGiveYuanbao(masterId, rolelist, num).submit();
	}

	@Override
	public int getType()
	{
		return 4400276;
	}

	public CReqReward()
	{
		// The default constructor creates an empty list so that unmarshal can append to it. The
		// two-argument constructor instead keeps the caller's list by reference.
		rolelist = new LinkedList<Long>();
	}

	public CReqReward(int _num_, LinkedList<Long> _rolelist_)
	{
		this.num = _num_;
		this.rolelist = _rolelist_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) 
	{
		if (!_validator_()) 
		{
			throw new VerifyError("validator failed");
		}
		_os_.marshal(num);
		_os_.compact_uint32(rolelist.size());
		for (Long _v_ : rolelist) 
		{
			_os_.marshal(_v_.longValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
	{
		this.num = _os_.unmarshal_int();
		// Decoded ids are appended, so unmarshalling into an instance that already holds roles
		// extends the list. Example: on a fresh instance, a count of 2 followed by ids 5 and 9
		// gives [5, 9].
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) 
		{
			long _v_ = _os_.unmarshal_long();
			rolelist.add(Long.valueOf(_v_));
		}
		if (!_validator_()) 
		{
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReqReward) 
		{
			CReqReward _o_ = (CReqReward)_o1_;
			if (num != _o_.num) return false;
			if (!rolelist.equals(_o_.rolelist)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() 
	{
		int _h_ = 0;
		_h_ += num;
		// Adds num to the list's hash, which matches equals comparing both fields.
		_h_ += rolelist.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(num).append(",");
		_sb_.append(rolelist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
