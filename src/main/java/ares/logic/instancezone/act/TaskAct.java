/*
 * Act that holds the "taskid" list from its parameters and hands it out through getTaskIds; its
 * default processing just succeeds.
 */
package ares.logic.instancezone.act;

import ares.logic.instancezone.InstanceZone;

import java.util.List;
import java.util.Map;

public class TaskAct extends ServiceAct
{
	public final List<Integer>	taskid;

	public TaskAct(int actId, Map<String, Object> params)
	{
		super(actId, params);
		// The unchecked cast does not check element types, so bad entries fail only when they are
		// read.
		taskid = (List<Integer>) params.get("taskid");
	}

	@Override
	public int getType()
	{
		return 3;
	}

	@Override
	public boolean defaultprocess(InstanceZone t_instzone)
	{
		return true;
	}

	public List<Integer> getTaskIds()
	{
		return taskid;
	}
}
