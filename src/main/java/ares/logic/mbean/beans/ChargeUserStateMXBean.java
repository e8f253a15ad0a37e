/*
 * Management interface exposing charge statistics, with ChargeUserKey keys and YuanbaoStateValue
 * values.
 */
package ares.logic.mbean.beans;

import java.util.Map;

public interface ChargeUserStateMXBean
{
	public Map<ChargeUserKey, YuanbaoStateValue> getChargeUserState();
}
