/*
 * Base of the zone acts. Each act keeps its config id and param map, and process lets the zone
 * handle the act first, falling back to the subclass's defaultprocess.
 */
package ares.logic.instancezone.act;

import ares.logic.instancezone.InstanceZone;

import java.util.Map;

/**
 * 副本动作. An act is built from an action config and its params; the zone may take the act over
 * first (InstanceZone.act), otherwise the act's own default process runs.
 */
public abstract class Act
{
	/** what the zone did with an act: NULL leaves it to the act's default process */
	public enum Result
	{
		NULL, SUCCESS, FAIL
	}

	public final int actId;
	/**
	 * The map is stored as given; subclasses read their own fields from it when they are
	 * constructed.
	 */
	private final Map<String, Object> params;

	public Act(int actId, Map<String, Object> params)
	{
		this.actId = actId;
		this.params = params;
	}

	public Map<String, Object> getParams()
	{
		return params;
	}

	/** the ActionConfig type this act stands for */
	public abstract int getType();

	public abstract boolean defaultprocess(InstanceZone t_instzone);

	public boolean process(InstanceZone t_instzone)
	{
		// SUCCESS or FAIL from the zone is final; NULL, the default branch, runs defaultprocess.
		switch (t_instzone.act(this))
		{
		case SUCCESS:
			return true;
		case FAIL:
			return false;
		default:
			return defaultprocess(t_instzone);
		}
	}
}
