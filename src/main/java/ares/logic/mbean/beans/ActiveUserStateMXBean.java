/*
 * Management interface that returns active-user figures as a map from integer to integer.
 */
package ares.logic.mbean.beans;

import java.util.Map;

public interface ActiveUserStateMXBean
{
	public Map<Integer, Integer> getActiveUser();
}
