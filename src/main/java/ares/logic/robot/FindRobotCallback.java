/*
 * Callback for a robot search: suc receives the chosen role ids, and fail takes no arguments.
 */
package ares.logic.robot;

import java.util.Collection;

public interface FindRobotCallback {
	boolean suc(Collection<Long> robotIds);
	boolean fail();
}
