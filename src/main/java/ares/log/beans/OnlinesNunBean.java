/*
 * A value pair fixed at construction; both fields are final and are read only through getters.
 */
package ares.log.beans;

/**
 * The online count of the server shown over JMX: roles online now and the day's peak.
 */
public class OnlinesNunBean {
	private final int onlineNum;
	private final int dayMaxNum;

	public OnlinesNunBean(int onlineNum, int dayMaxNum) {
		this.onlineNum = onlineNum;
		this.dayMaxNum = dayMaxNum;
	}

	public int getOnlineNum() {
		return onlineNum;
	}

	public int getDayMaxNum() {
		return dayMaxNum;
	}
}
