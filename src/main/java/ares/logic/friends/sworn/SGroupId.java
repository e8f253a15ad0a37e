/*
 * Protocol message 4399871 that holds a list of group ids. On the wire it is a compact unsigned
 * count followed by that many longs. marshal writes them and unmarshal reads them back in the same
 * order.
 */
package ares.logic.friends.sworn;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SGroupId extends __SGroupId__
{
	public final static int PROTOCOL_TYPE = 4399871;
	protected void process()
	{
	}
	
	public int getType()
	{
		return 4399871;
	}
	
	public LinkedList<Long> groupids;  //id列表
	
	public SGroupId()
	{
		groupids = new LinkedList<Long>();
	}
	
	public SGroupId(LinkedList<Long> _groupids_)
	{
		// The caller's list is stored as given, so later changes to it show up in this message.
		groupids = _groupids_;
	}
	
	public final boolean _validator_()
	{
		return true;
	}
	
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) 
			throw new VerifyError("validator failed");
		// The count comes first so unmarshal knows how many longs follow; an empty list writes
		// only the count.
		_os_.compact_uint32(groupids.size());
		for (Long _v_ : groupids)
		{
			_os_.marshal(_v_.longValue());
		}
		return _os_;
	}
	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Ids are appended to the existing list rather than replacing it, so an instance that
		// already holds ids keeps them ahead of the decoded ones.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			long _v_;
			_v_ = (long)_os_.unmarshal_long();
			groupids.add(_v_);
		}
		if (!_validator_()) 
			throw new VerifyError("validator failed");
		return _os_;
	}
	
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGroupId)
		{
			SGroupId _o_ = (SGroupId)_o1_;
			if (!groupids.equals(_o_.groupids))
				return false;
			return true;
		}
		return false;
	}
	
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += groupids.hashCode();
		return _h_;
	}
	
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(groupids).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
