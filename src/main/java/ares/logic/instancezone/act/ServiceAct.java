/*
 * Base of acts that a role starts through an NPC service. The role id is read once at
 * construction, and the other service params are read from the map on each call.
 */
package ares.logic.instancezone.act;

import java.util.Map;

/**
 * An act started by a role through an npc service; the params carry "roleid", "npckey", "npcid"
 * and "serviceid".
 */
public abstract class ServiceAct extends Act
{
	protected final long roleId;

	public ServiceAct(int actId, Map<String, Object> params)
	{
		super(actId, params);
		// A missing or non-numeric "roleid" gives 0.
		this.roleId = toLong(params.get("roleid"));
	}

	public long getRoleId()
	{
		return roleId;
	}

	public long getNpckey()
	{
		return toLong(getParams().get("npckey"));
	}

	public int getNpcId()
	{
		return (int) toLong(getParams().get("npcid"));
	}

	public int getServiceId()
	{
		return (int) toLong(getParams().get("serviceid"));
	}

	/** a number param, or 0 when absent */
	protected static long toLong(Object o)
	{
		// Any Number works, so the Integer values from ConfigParamName convert; text or null gives
		// 0.
		return o instanceof Number ? ((Number) o).longValue() : 0;
	}
}
