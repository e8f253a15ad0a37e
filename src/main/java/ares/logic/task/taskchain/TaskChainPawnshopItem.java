/*
 * Holds one pawnshop-item entry of a task chain: the shared chain info plus a patrol end time, map
 * id, target item id and target item count. It converts these to and from an OctetsStream.
 * Equality, hashing and ordering each use those same five fields, so two entries that compare
 * equal also hash alike.
 */
package ares.logic.task.taskchain;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class TaskChainPawnshopItem implements Marshal, Comparable<TaskChainPawnshopItem> 
{
	public TaskChainCommon commoninfo;
	public long patrolendtime;
	public int mapid;
	public int dstitemid;
	/**
	 * Sent as a single byte on the stream, so the count can only hold -128 to 127.
	 */
	public byte dstitemnum;
	
	public TaskChainPawnshopItem()
	{
		this.commoninfo = new TaskChainCommon();
	}
	
	public TaskChainPawnshopItem(TaskChainCommon _commoninfo_, long _patrolendtime_, int _mapid_, int _dstitemid_, byte _dstitemnum_)
	{
		this.commoninfo = _commoninfo_;
		this.patrolendtime = _patrolendtime_;
		this.mapid = _mapid_;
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
		// Field order here is the wire format, and unmarshal reads in exactly this order, so an
		// added or reordered field must change both methods together.
		_os_.marshal(commoninfo);
		_os_.marshal(patrolendtime);
		_os_.marshal(mapid);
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
		patrolendtime = _os_.unmarshal_long();
		mapid = _os_.unmarshal_int();
		dstitemid = _os_.unmarshal_int();
		dstitemnum = _os_.unmarshal_byte();
		return _os_;
	}
	
	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof TaskChainPawnshopItem)
		{
			TaskChainPawnshopItem _o_ = (TaskChainPawnshopItem)_o1_;
			if (!commoninfo.equals(_o_.commoninfo)) return false;
			if (patrolendtime != _o_.patrolendtime) return false;
			if (mapid != _o_.mapid) return false;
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
		// The cast keeps only the low 32 bits of the time, so 0x100000005 adds just 5 to the hash.
		_h_ += (int)patrolendtime;
		_h_ += mapid;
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
		_sb_.append(patrolendtime).append(",");
		_sb_.append(mapid).append(",");
		_sb_.append(dstitemid).append(",");
		// The output keeps a trailing comma, e.g. "(info,100,3,7,2,)".
		_sb_.append(dstitemnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	@Override
	public int compareTo(TaskChainPawnshopItem _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Ordering is by common info first, then end time, map, item id and count, and the first
		// field that differs decides.
		_c_ = commoninfo.compareTo(_o_.commoninfo);
		if (0 != _c_) return _c_;
		// Long.signum folds the long difference to -1, 0 or 1 so it fits the int result.
		_c_ = Long.signum(patrolendtime - _o_.patrolendtime);
		if (0 != _c_) return _c_;
		_c_ = mapid - _o_.mapid;
		if (0 != _c_) return _c_;
		_c_ = dstitemid - _o_.dstitemid;
		if (0 != _c_) return _c_;
		_c_ = dstitemnum - _o_.dstitemnum;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
