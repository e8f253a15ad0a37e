/*
 * Holds the numeric codes for the four task-chain step kinds as constants. Instances carry no
 * state, so they write and read nothing on a stream, all compare equal, hash to 0 and print as
 * "()".
 */
package ares.logic.task.taskchain;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class TaskChainType implements Marshal, Comparable<TaskChainType> 
{
	/**
	 * Codes run from 1 to 4, and 0 is not given to any kind.
	 */
	public static final int KILL_MONSTER = 1;//打怪
	public static final int SUBMIT_PAWNSHOP_ITEM = 2;//交当铺物品
	public static final int TEACH_EXPERIENCE = 3;//传授经验
	public static final int JIGSAW_PUZZLE = 4;//拼图章
	public TaskChainType()
	{
	}
	
	public final boolean _validator_()
	{
		return true;
	}
	
	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		return _os_;
	}
	
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		return _os_;
	}
	
	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof TaskChainType)
		{
			// Any other instance counts as equal because there are no fields to compare.
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode()
	{
		int _h_ = 0;
		return _h_;
	}
	
	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	@Override
	public int compareTo(TaskChainType _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// With no fields every pair orders as equal, which matches equals and the constant hash.
		return _c_;
	}
}
