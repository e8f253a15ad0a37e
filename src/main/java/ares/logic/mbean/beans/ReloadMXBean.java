/*
 * JMX interface with one reload operation that returns a text report.
 */
package ares.logic.mbean.beans;

/**
 * 重载一些配置表，框架、配置文件等。
 */
public interface ReloadMXBean {
	
	
	String reload();
}
