/*
 * JMX interface exposing a settable stop time and a stop operation taking an int code.
 */
package ares.logic.main;

public interface StopperMXBean {
	public void setStopTime(long time);
	public long getStopTime();
	public void stop(int code);
}
