/*
 * Holds one wander-shop item entry of a task chain: the shared chain info, a target item id and a
 * target item count. It converts these to and from an OctetsStream. Equality, hashing and ordering
 * all use these same three fields in the same order, so entries that compare equal also hash
 * alike.
 */
package ares.logic.task.taskchain;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class TaskChainWandershopItem implements Marshal, Comparable<TaskChainWandershopItem> 
{
	public TaskChainCommon commoninfo;
	public int dstitemid;
	/**
	 * Sent as a single byte on the stream, so the count can only hold -128 to 127.
	 */
	public byte dstitemnum;
	
	public TaskChainWandershopItem()
	{
		this.commoninfo = new TaskChainCommon();
	}
	
	public TaskChainWandershopItem(TaskChainCommon _commoninfo_, int _dstitemid_, byte _dstitemnum_)
	{
		this.commoninfo = _commoninfo_;
		this.dstitemid = _dstitemid_;
		this.dstitemnum = _dstitemnum_;
	}
	
	public final boolean _validator_()
	{
		if (!commoninfo._validator_()) return false;
		return true;
	}
	
	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		// Field order here is the wire format, and unmarshal reads in exactly this order, so any
		// change must be made in both methods.
		_os_.marshal(commoninfo);
		_os_.marshal(dstitemid);
		_os_.marshal(dstitemnum);
		return _os_;
	}
	
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Fills the existing commoninfo object in place, so it must already be non-null, as the
		// no-arg constructor makes it.
		commoninfo.unmarshal(_os_);
		dstitemid = _os_.unmarshal_int();
		dstitemnum = _os_.unmarshal_byte();
		return _os_;
	}
	
	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof TaskChainWandershopItem)
		{
			TaskChainWandershopItem _o_ = (TaskChainWandershopItem)_o1_;
			if (!commoninfo.equals(_o_.commoninfo)) return false;
			if (dstitemid != _o_.dstitemid) return false;
			if (dstitemnum != _o_.dstitemnum) return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += commoninfo.hashCode();
		// The hash is a plain sum, so id 5 with count 2 hashes the same as id 6 with count 1 when
		// the common info matches.
		_h_ += dstitemid;
		_h_ += dstitemnum;
		return _h_;
	}
	
	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(commoninfo).append(",");
		_sb_.append(dstitemid).append(",");
		// The output keeps a trailing comma, e.g. "(info,7,2,)".
		_sb_.append(dstitemnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	@Override
	public int compareTo(TaskChainWandershopItem _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Ordering is by common info first, then item id, then count, and the first field that
		// differs decides.
		_c_ = commoninfo.compareTo(_o_.commoninfo);
		if (0 != _c_) return _c_;
		_c_ = dstitemid - _o_.dstitemid;
		if (0 != _c_) return _c_;
		_c_ = dstitemnum - _o_.dstitemnum;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
