/*
 * Holds one row of entry-point configuration as a mutable record of fifteen public fields with
 * matching getters and setters, ordered by id and duplicated field by field. The schedule is
 * stored raw: startDay and endDay as ints, Begintime and Endtime as unparsed strings, and the
 * level window as leveltop and levelfloor. Nothing in the class compares or parses them, so their
 * order and format are not enforced here.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CHotPointConfig implements ConvMain.Checkable, Comparable<CHotPointConfig>{
	/**
	 * Sorts by ascending id using the sign of this.id - o.id, which holds while the difference
	 * fits in an int; ids 12 and 5 give 7, so 5 comes first.
	 */
	public int compareTo(CHotPointConfig o) {
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CHotPointConfig() {}
	
	//dup
	public CHotPointConfig(CHotPointConfig arg) {
		// Copies field by field. The eight String fields are shared with arg, which is harmless
		// because Strings cannot change, and the seven int fields are copied by value.
		this.id = arg.id;
		this.Labelname = arg.Labelname;
		this.script = arg.script;
		this.type = arg.type;
		this.button = arg.button;
		this.buttonTiaozhuan = arg.buttonTiaozhuan;
		this.picAddress = arg.picAddress;
		this.textContent = arg.textContent;
		this.activityType = arg.activityType;
		this.startDay = arg.startDay;
		this.endDay = arg.endDay;
		this.Begintime = arg.Begintime;
		this.Endtime = arg.Endtime;
		this.leveltop = arg.leveltop;
		this.levelfloor = arg.levelfloor;
	}
	
	//域校验
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		}
	
	/* id */
	public int id = 0; 
	public int getId() { 
		return this.id; 
	}
	public void setId(int v) { 
		this.id = v;;
	}
	/* 入口名 */
	public String Labelname = null; 
	/**
	 * The field keeps its capitalised name Labelname while the accessors are getLabelname and
	 * setLabelname, so code that reads the field directly must use the capital L.
	 */
	public String getLabelname() { 
		return this.Labelname; 
	}
	public void setLabelname(String v) { 
		this.Labelname = v;;
	}
	/* 剧情 */
	public int script = 0; 
	public int getScript() { 
		return this.script; 
	}
	public void setScript(int v) { 
		this.script = v;;
	}
	/* 类型 */
	public String type = null; 
	public String getType() { 
		return this.type; 
	}
	public void setType(String v) { 
		this.type = v;;
	}
	/* 按钮类型 */
	public String button = null; 
	public String getButton() { 
		return this.button; 
	}
	public void setButton(String v) { 
		this.button = v;;
	}
	/* 二级跳转（按钮类型填写2） */
	public String buttonTiaozhuan = null; 
	public String getButtonTiaozhuan() { 
		return this.buttonTiaozhuan; 
	}
	public void setButtonTiaozhuan(String v) { 
		this.buttonTiaozhuan = v;;
	}
	/* 图片地址 */
	public String picAddress = null; 
	public String getPicAddress() { 
		return this.picAddress; 
	}
	public void setPicAddress(String v) { 
		this.picAddress = v;;
	}
	/* 文本内容 */
	public String textContent = null; 
	public String getTextContent() { 
		return this.textContent; 
	}
	public void setTextContent(String v) { 
		this.textContent = v;;
	}
	/* 活动开放类型 */
	public int activityType = 0; 
	public int getActivityType() { 
		return this.activityType; 
	}
	public void setActivityType(int v) { 
		this.activityType = v;;
	}
	/* 开始天数 */
	public int startDay = 0; 
	public int getStartDay() { 
		return this.startDay; 
	}
	public void setStartDay(int v) { 
		this.startDay = v;;
	}
	/* 结束天数 */
	public int endDay = 0; 
	public int getEndDay() { 
		return this.endDay; 
	}
	public void setEndDay(int v) { 
		this.endDay = v;;
	}
	/* 开始时间 */
	public String Begintime = null; 
	public String getBegintime() { 
		return this.Begintime; 
	}
	public void setBegintime(String v) { 
		this.Begintime = v;;
	}
	/* 结束时间 */
	public String Endtime = null; 
	public String getEndtime() { 
		return this.Endtime; 
	}
	public void setEndtime(String v) { 
		this.Endtime = v;;
	}
	/* 开放等级顶限 */
	public int leveltop = 0; 
	public int getLeveltop() { 
		return this.leveltop; 
	}
	public void setLeveltop(int v) { 
		this.leveltop = v;;
	}
	/* 开放等级底限 */
	public int levelfloor = 0; 
	public int getLevelfloor() { 
		return this.levelfloor; 
	}
	public void setLevelfloor(int v) { 
		this.levelfloor = v;;
	}
}
