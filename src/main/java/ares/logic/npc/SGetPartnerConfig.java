/*
 * Config row for a partner draw window. It holds an int timetype that chooses how the start and
 * end fields are read, day counts and time strings for both ends, and the award group ids, with
 * the ten-draw groups packed into one string. The class only stores values. Parsing of the time
 * strings and the groupaward list happens in the code that reads the row, and checkValid accepts
 * every row.
 */
package ares.logic.npc;

import java.util.Map;
import mytools.ConvMain;

/**
 * Partner draw window: timetype picks a window counted from server open (startdays/starttime to
 * enddays/endtime) or between two dates (starttime to endtime); singleaward is the single-draw
 * group, groupaward the ';'-separated ten-draw groups.
 */
public class SGetPartnerConfig implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SGetPartnerConfig() {
	}

	public SGetPartnerConfig(SGetPartnerConfig arg) {
		this.id = arg.id;
		this.timetype = arg.timetype;
		this.startdays = arg.startdays;
		this.starttime = arg.starttime;
		this.enddays = arg.enddays;
		this.endtime = arg.endtime;
		this.singleaward = arg.singleaward;
		this.groupaward = arg.groupaward;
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

	public int timetype = 0;

	public int getTimetype() {
		return timetype;
	}

	public void setTimetype(int v) {
		timetype = v;
	}

	public int startdays = 0;

	public int getStartdays() {
		return startdays;
	}

	public void setStartdays(int v) {
		startdays = v;
	}

	/**
	 * Null until set; the window start is read from this string together with startdays.
	 */
	public String starttime = null;

	public String getStarttime() {
		return starttime;
	}

	public void setStarttime(String v) {
		starttime = v;
	}

	public int enddays = 0;

	public int getEnddays() {
		return enddays;
	}

	public void setEnddays(int v) {
		enddays = v;
	}

	/**
	 * Null until set; the window end is read from this string together with enddays.
	 */
	public String endtime = null;

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String v) {
		endtime = v;
	}

	public int singleaward = 0;

	public int getSingleaward() {
		return singleaward;
	}

	public void setSingleaward(int v) {
		singleaward = v;
	}

	/**
	 * Holds ids such as "3;4;5" in one string, or null when absent; nothing here splits or
	 * validates it.
	 */
	public String groupaward = null;

	public String getGroupaward() {
		return groupaward;
	}

	public void setGroupaward(String v) {
		groupaward = v;
	}
}
