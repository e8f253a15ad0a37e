/*
 * Management interface exposing consumption statistics, with ConsumeRoleKey keys and
 * YuanbaoStateValue values.
 */
package ares.logic.mbean.beans;

import java.util.Map;

public interface ConsumeRoleStateMXBean
{
	public Map<ConsumeRoleKey, YuanbaoStateValue> getConsumeRoleState();
}
