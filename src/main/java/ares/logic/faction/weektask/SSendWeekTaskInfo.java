/*
 * Sends a role's weekly task summary as protocol 4400071: five int counters and flags followed by
 * a list of TaskInfo records. marshal checks every task through _validator_, then writes the ints
 * in declaration order and a compact count before the tasks. unmarshal reads in exactly that order
 * and appends the decoded tasks. equals, hashCode and toString cover all six fields.
 */
package ares.logic.faction.weektask;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SSendWeekTaskInfo extends __SSendWeekTaskInfo__
{
	public static final int PROTOCOL_TYPE = 4400071;
	public int completenum; // 完成任务个数
	public int abandonnum; // 抛弃任务个数
	public int allcompletenum; // 进度完成次数
	public int curtaskid; // 当前任务id
	public int extraaward; // 1 可领 0 不可领
	public ArrayList<TaskInfo> tasklist; // 玩家各任务状态

	protected void process()
	{
	}

	public int getType()
	{
		return 4400071;
	}

	public SSendWeekTaskInfo()
	{
		// The no-argument constructor starts with an empty list, so unmarshal has something to
		// append to and marshalling an empty message writes a zero count.
		tasklist = new ArrayList<TaskInfo>();
	}

	public SSendWeekTaskInfo(int _completenum_, int _abandonnum_, int _allcompletenum_, int _curtaskid_, int _extraaward_, ArrayList<TaskInfo> _tasklist_)
	{
		this.completenum = _completenum_;
		this.abandonnum = _abandonnum_;
		this.allcompletenum = _allcompletenum_;
		this.curtaskid = _curtaskid_;
		this.extraaward = _extraaward_;
		// The list is stored by reference, not copied; a null list makes _validator_, and so
		// marshal, throw NullPointerException.
		this.tasklist = _tasklist_;
	}

	public final boolean _validator_()
	{
		// Fails as soon as one task's _validator_ returns false; an empty list passes.
		for (TaskInfo _v_ : tasklist)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(completenum);
		_os_.marshal(abandonnum);
		_os_.marshal(allcompletenum);
		_os_.marshal(curtaskid);
		_os_.marshal(extraaward);
		// The count is written with compact_uint32 before the elements so the reader knows how
		// many TaskInfo records follow the five ints.
		_os_.compact_uint32(tasklist.size());
		for (TaskInfo _v_ : tasklist)
			_os_.marshal(_v_);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		completenum = _os_.unmarshal_int();
		abandonnum = _os_.unmarshal_int();
		allcompletenum = _os_.unmarshal_int();
		curtaskid = _os_.unmarshal_int();
		extraaward = _os_.unmarshal_int();
		// Decoded tasks are added to whatever tasklist already holds, so decoding into a reused
		// instance keeps its earlier entries alongside the new ones.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			TaskInfo _v_ = new TaskInfo();
			_v_.unmarshal(_os_);
			tasklist.add(_v_);
		}
		// The check runs after all tasks are read, so a failing task raises VerifyError only once
		// the whole list has been consumed from the stream.
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSendWeekTaskInfo)
		{
			SSendWeekTaskInfo _o_ = (SSendWeekTaskInfo)_o1_;
			if (completenum != _o_.completenum) return false;
			if (abandonnum != _o_.abandonnum) return false;
			if (allcompletenum != _o_.allcompletenum) return false;
			if (curtaskid != _o_.curtaskid) return false;
			if (extraaward != _o_.extraaward) return false;
			if (!tasklist.equals(_o_.tasklist)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += completenum;
		_h_ += abandonnum;
		_h_ += allcompletenum;
		_h_ += curtaskid;
		_h_ += extraaward;
		// The hash is a plain int sum, for example 2+1+3+10+1 plus the list hash; overflow wraps
		// as normal int addition.
		_h_ += tasklist.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(completenum).append(",");
		_sb_.append(abandonnum).append(",");
		_sb_.append(allcompletenum).append(",");
		_sb_.append(curtaskid).append(",");
		_sb_.append(extraaward).append(",");
		_sb_.append(tasklist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
