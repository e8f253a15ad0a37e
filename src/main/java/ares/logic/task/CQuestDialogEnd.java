/*
 * Inside an xdb.Procedure, loads the sending role's ShowingTask and checks that it names the
 * requested task id. It then looks up that task's TaskConf and calls afterGoto for the role. Each
 * failed step stops the procedure by returning false. The task id is the only field marshalled.
 */
package ares.logic.task;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

//
// CQuestDialogEnd
//
public class CQuestDialogEnd extends __CQuestDialogEnd__
{
	final public static int PROTOCOL_TYPE = 4398922;

	//
	// property
	//
	public int    taskid;

	@Override
	protected void process()
	{
		// A connection with no role id above zero is ignored, and no procedure is submitted.
		final long roleId = gnet.link.Onlines.getInstance().findRoleid(this);
		if (roleId <= 0)
			return;

		new xdb.Procedure()
		{
			@Override
			protected boolean process() throws Exception
			{
				xbean.ShowingTask st = xtable.Showingtask.select(roleId);
				if (null == st)
				{
					//==== 没有之前的goTo任务
					ares.logic.task.Module.logger.error("CQuestDialogEnd xbean.ShowingTask is NULL, roleId=" + roleId);
					return false;
				}

				//==== 有之前的goTo任务，检查ID是否正确
				if (taskid != st.getTaskid())
				{
					// With a stored id of 2005 and a request for 2006, this logs both ids and
					// stops without calling afterGoto.
					ares.logic.task.Module.logger.error("CQuestDialogEnd not the right taskid, reqTaskId=" + taskid + ", storedTaskId=" + st.getTaskid());
					return false;
				}

				// Uses the stored id, which equals taskid at this point; a missing config stops
				// the procedure with no log, unlike the two checks above.
				ares.logic.task.TaskConf conf = ares.logic.task.TaskManager.getInstance().getTaskConfig(st.getTaskid());
				if (null == conf)
					return false;

				conf.afterGoto(roleId);

				return true;
			}
		}.submit();
	}

	@Override
	public int getType()
	{
		return 4398922;
	}

	//
	// constructor
	//
	public CQuestDialogEnd()
	{
	}

	//
	// constructor with parameter
	//
	public CQuestDialogEnd(int _taskid_)
	{
		taskid = _taskid_;
	}

	//
	// validator
	//
	public final boolean _validator_()
	{
		// Accepts every taskid, so no range check applies before the ShowingTask lookup.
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
		return _os_;
	}

	//
	// unmarshal
	//
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		taskid = _os_.unmarshal_int();
		if (! _validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	//
	// equals
	//
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CQuestDialogEnd)
		{
			CQuestDialogEnd _o_ = (CQuestDialogEnd)_o1_;
			if (taskid != _o_.taskid) return false;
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
		_sb_.append(")");
		return _sb_.toString();
	}

	//
	// compareTo
	//
	public int compareTo(CQuestDialogEnd _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = taskid - _o_.taskid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
