/*
 * Management interface exposing an integer count for each ActiveRoleKey.
 */
package ares.logic.mbean.beans;

import java.util.Map;

public interface ActiveRoleStateMXBean
{
	public Map<ActiveRoleKey, Integer> getActiveRoleState();
}
