/*
 * Management interface with one operation that prints cache information.
 */
package ares.logic.mbean.beans;

public interface CacheInfoMXBean
{
	public void getCacheInfo();
}
