/*
 * JMX MXBean interface that exposes two statistics-triggering operations to management clients.
 */
package ares.logic.mbean.beans;

public interface DoActiveStateMXBean {

	public void doRefreshActiveLog();

	public void doExpState();

}
