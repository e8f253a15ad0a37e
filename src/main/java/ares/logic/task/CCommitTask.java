/*
 * Carries a request holding a task id, an NPC key and an option id, and passes it to
 * TCommitScenrioTask for the role that sent it. Fields are written and read in the fixed order
 * taskid, npckey, optionid. The validator runs in both marshal and unmarshal, so out-of-range
 * values raise VerifyError in either direction.
 */
package ares.logic.task;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

//
// CCommitTask
// 客户端提交任务
//
public class CCommitTask extends __CCommitTask__
{
	final public static int PROTOCOL_TYPE = 4398917;

	//
	// property
	//
	public int    taskid; // 任务ID。
	public long   npckey; // NPC的key。
	public int    optionid;	// 选项ID

	@Override
	protected void process()
	{
		// Maps the sender's connection to a role id; a result of zero or less means no online
		// role, and the request is dropped without any further action.
		long roleId = gnet.link.Onlines.getInstance().findRoleid(this);
		if (roleId <= 0)
			return;

		new ares.logic.task.TCommitScenrioTask(roleId, this.taskid, this.npckey, this.optionid)
				.process();
	}

	@Override
	public int getType()
	{
		// Returns the same literal as PROTOCOL_TYPE, so the two values must be kept equal.
		return 4398917;
	}

	//
	// constructor
	//
	public CCommitTask()
	{
	}

	//
	// constructor with parameter
	//
	public CCommitTask(int _taskid_, long _npckey_, int _optionid_)
	{
		taskid = _taskid_;
		npckey = _npckey_;
		optionid = _optionid_;
	}

	//
	// validator
	//
	public final boolean _validator_()
	{
		// Task ids below 1001, and any negative NPC key or option id, fail validation.
		if (taskid < 1001) return false;
		if (npckey < 0) return false;
		if (optionid < 0) return false;
		return true;
	}

	//
	// marshal
	//
	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (! _validator_()) throw new VerifyError("validator failed");
		_os_.marshal(taskid);
		_os_.marshal(npckey);
		_os_.marshal(optionid);
		return _os_;
	}

	//
	// unmarshal
	//
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Reads an int, a long and an int in the same order that marshal writes them; changing
		// either side alone would misalign the stream.
		taskid = _os_.unmarshal_int();
		npckey = _os_.unmarshal_long();
		optionid = _os_.unmarshal_int();
		if (! _validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	//
	// equals
	//
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CCommitTask)
		{
			CCommitTask _o_ = (CCommitTask)_o1_;
			if (taskid != _o_.taskid) return false;
			if (npckey != _o_.npckey) return false;
			if (optionid != _o_.optionid) return false;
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
		_h_ += taskid;
		// The cast keeps only the low 32 bits of npckey before the three fields are summed; for
		// taskid 1001, npckey 5 and optionid 2 the hash is 1008.
		_h_ += (int)npckey;
		_h_ += optionid;
		return _h_;
	}

	//
	// toString
	//
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(taskid).append(",");
		_sb_.append(npckey).append(",");
		_sb_.append(optionid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	//
	// compareTo
	//
	public int compareTo(CCommitTask _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = taskid - _o_.taskid;
		if (0 != _c_) return _c_;
		_c_ = Long.signum(npckey - _o_.npckey);
		if (0 != _c_) return _c_;
		_c_ = optionid - _o_.optionid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
