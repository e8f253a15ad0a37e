/*
 * Holds one log format config row with an id, format text, comment and type, exposed both as
 * public fields and through getters and setters, plus a copy constructor that copies all four.
 */
package ares.logic.log;

import java.util.Map;

import mytools.ConvMain;

public class SLogFormatConfig implements ConvMain.Checkable, Comparable<SLogFormatConfig> {

	@Override
	public int compareTo(SLogFormatConfig o) {
		// Orders by id ascending: ids 3 and 7 give -4, so 3 sorts first.
		return (id - o.id);
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SLogFormatConfig() {
	}

	public SLogFormatConfig(SLogFormatConfig arg) {
		this.id = arg.id;
		this.format = arg.format;
		this.comment = arg.comment;
		this.type = arg.type;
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
	

	public String format = null;

	public String getFormat() {
		return format;
	}

	public void setFormat(String v) {
		format = v;
	}
	

	public String comment = null;

	public String getComment() {
		return comment;
	}

	public void setComment(String v) {
		comment = v;
	}
	

	public int type = 0;

	public int getType() {
		return type;
	}

	public void setType(int v) {
		type = v;
	}
	
}
