package ares.logic.main;

/**
 * Registered as "bean:name=jlink". Its implementation treats status 1 as link up.
 */
public interface JLinkMXBean {
	public void link(int status);
}
