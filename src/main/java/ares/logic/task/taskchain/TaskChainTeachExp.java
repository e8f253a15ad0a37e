/*
 * Wraps a task chain's shared info for a teach-experience step and serializes, compares, hashes
 * and prints it only through its single commoninfo field.
 */
package ares.logic.task.taskchain;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class TaskChainTeachExp implements Marshal, Comparable<TaskChainTeachExp> 
{
	public TaskChainCommon commoninfo;
	
	public TaskChainTeachExp()
	{
		this.commoninfo = new TaskChainCommon();
	}
	
	public TaskChainTeachExp(TaskChainCommon _commoninfo_)
	{
		this.commoninfo = _commoninfo_;
	}
	
	public final boolean _validator_()
	{
		if (!commoninfo._validator_()) return false;
		return true;
	}
	
	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		// The wire form is the common info alone, with nothing written before or after it.
		_os_.marshal(commoninfo);
		return _os_;
	}
	
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Fills the existing commoninfo in place, so it must be non-null before this is called.
		commoninfo.unmarshal(_os_);
		return _os_;
	}
	
	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof TaskChainTeachExp)
		{
			TaskChainTeachExp _o_ = (TaskChainTeachExp)_o1_;
			if (!commoninfo.equals(_o_.commoninfo)) return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += commoninfo.hashCode();
		return _h_;
	}
	
	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints as the common info in parentheses with a trailing comma, e.g. "(info,)".
		_sb_.append(commoninfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	@Override
	public int compareTo(TaskChainTeachExp _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// With one field, this comparison alone settles the order.
		_c_ = commoninfo.compareTo(_o_.commoninfo);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
