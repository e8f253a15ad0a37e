/*
 * Keeps one waypoint record: an int id, two int time bounds, two lists of strings (action and
 * chitchat) and a list of pointConfig entries. Records order by ascending id through compareTo.
 * The copy constructor copies the ints by value but the three lists by reference, so a copy and
 * its source share the same list objects.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

/**
 * 灵兽云游中路点配置
 */
public class CLingshouTravelWaypointConfig implements ConvMain.Checkable,
		Comparable<CLingshouTravelWaypointConfig> {

	@Override
	public int compareTo(CLingshouTravelWaypointConfig o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	};

	public CLingshouTravelWaypointConfig() {
	}

	public CLingshouTravelWaypointConfig(CLingshouTravelWaypointConfig arg) {
		id = arg.id;
		waypointTimeMin = arg.waypointTimeMin;
		waypointTimeMax = arg.waypointTimeMax;
		// Only the list reference is copied, so adding to the copy's action list also changes the
		// source record's list.
		action = arg.action;
		chitchat = arg.chitchat;
		point = arg.point;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public int waypointTimeMin = 0;

	public int getWaypointTimeMin() {
		return waypointTimeMin;
	}

	public void setWaypointTimeMin(int v) {
		waypointTimeMin = v;
	}

	public int waypointTimeMax = 0;

	public int getWaypointTimeMax() {
		return waypointTimeMax;
	}

	public void setWaypointTimeMax(int v) {
		waypointTimeMax = v;
	}

	/**
	 * There is no initializer, so getAction returns null until setAction is called.
	 */
	public ArrayList<String> action;

	public ArrayList<String> getAction() {
		return action;
	}

	public void setAction(ArrayList<String> v) {
		action = v;
	}

	public ArrayList<String> chitchat;

	public ArrayList<String> getChitchat() {
		return chitchat;
	}

	public void setChitchat(ArrayList<String> v) {
		chitchat = v;
	}

	public ArrayList<pointConfig> point;

	public ArrayList<pointConfig> getPoint() {
		return point;
	}

	public void setPoint(ArrayList<pointConfig> v) {
		point = v;
	}

}
