/*
 * Records one member's progress on one task and converts it to and from an OctetsStream, using the
 * same field order in marshal and unmarshal. It also defines a natural ordering: by roleid, then
 * taskid, tasknum, tasknummax and submit. This ordering agrees with equals, since compareTo
 * returns 0 exactly when all five fields match.
 */
package ares.logic.faction;

public class FactionMemberTask implements com.goldhuman.Common.Marshal.Marshal, Comparable<FactionMemberTask>
{
	public long                  roleid;                          // 成员ID
	public long                  taskid;                          // 任务ID
	public int                   tasknum;                         // 任务完成次数
	public int                   tasknummax;                      // 任务最大次数
	public byte                  submit;                          // 任务是否已经提交了

	public FactionMemberTask()
	{
		// Zero here is the same as the field default; roleid, taskid and both counters also start
		// at 0.
		submit = 0;
	}

	public FactionMemberTask
	(
		long _roleid_, 
		long _taskid_, 
		int _tasknum_, 
		int _tasknummax_, 
		byte _submit_
	)
	{
		roleid = _roleid_;
		taskid = _taskid_;
		tasknum = _tasknum_;
		tasknummax = _tasknummax_;
		submit = _submit_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_)
	{
		_os_.marshal(roleid);
		_os_.marshal(taskid);
		_os_.marshal(tasknum);
		_os_.marshal(tasknummax);
		// submit is written as a single byte, and unmarshal reads it back with unmarshal_byte to
		// match.
		_os_.marshal(submit);
		return _os_;
	}

	@Override
	public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_)
		throws com.goldhuman.Common.Marshal.MarshalException
	{
		roleid = _os_.unmarshal_long();
		taskid = _os_.unmarshal_long();
		tasknum = _os_.unmarshal_int();
		tasknummax = _os_.unmarshal_int();
		submit = _os_.unmarshal_byte();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof FactionMemberTask)
		{
			FactionMemberTask _o_ = (FactionMemberTask)_o1_;
			if (roleid != _o_.roleid) return false;
			if (taskid != _o_.taskid) return false;
			if (tasknum != _o_.tasknum) return false;
			if (tasknummax != _o_.tasknummax) return false;
			if (submit != _o_.submit) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)roleid;
		_h_ += (int)taskid;
		_h_ += tasknum;
		_h_ += tasknummax;
		// The byte submit is sign-extended when it is added, so a value of -1 lowers the sum by
		// one.
		_h_ += submit;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(taskid).append(",");
		_sb_.append(tasknum).append(",");
		_sb_.append(tasknummax).append(",");
		_sb_.append(submit).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(FactionMemberTask _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		_c_ = Long.signum(taskid - _o_.taskid);
		if (0 != _c_) return _c_;
		// Int fields return their raw difference rather than its sign, so tasknum 3 against 5
		// gives -2. Callers should test only the sign of the result.
		_c_ = tasknum - _o_.tasknum;
		if (0 != _c_) return _c_;
		_c_ = tasknummax - _o_.tasknummax;
		if (0 != _c_) return _c_;
		_c_ = submit - _o_.submit;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
