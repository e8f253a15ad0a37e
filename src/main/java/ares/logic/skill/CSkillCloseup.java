/*
 * Holds one row of skill close-up settings: the target count, start and end points with their
 * offsets as strings, a flight time and several int flags. All fields are public with getters and
 * setters. Records order by id, can be copied field by field, and pass the Checkable hook
 * unchecked.
 */
package ares.logic.skill;

import java.util.Map;

import mytools.ConvMain;

public class CSkillCloseup implements ConvMain.Checkable , Comparable<CSkillCloseup> {
	@Override
	public int compareTo(CSkillCloseup o) {
		// The id difference decides the order: ids 7 and 7 give 0, and ids 1 and 9 give -8.
		return this.id - o.id;
	}
	
	static class NeedId  extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public CSkillCloseup() {
		super();
	}
	
	/**
	 * Copies all thirteen fields; the strings are immutable and the rest are primitives, so the
	 * copy behaves independently of the source.
	 */
	public CSkillCloseup(CSkillCloseup arg) {
		super();
		this.id = arg.id;
		this.shottype = arg.shottype;
		this.aimtype = arg.aimtype;
		this.shotStart = arg.shotStart;
		this.shotStartOffset = arg.shotStartOffset;
		this.shotEnd = arg.shotEnd;
		this.showEndOffset = arg.showEndOffset;
		this.shottime = arg.shottime;
		this.isTimeProtect = arg.isTimeProtect;
		this.isSlow = arg.isSlow;
		this.ishide = arg.ishide;
		this.prop = arg.prop;
		this.mustplay = arg.mustplay;
	}
	/**
	 * The Checkable hook is empty, so the offset strings are not parsed or checked when the table
	 * loads, and any text is kept as given.
	 */
	public void checkValid(Map<String , Map<Integer, ? extends Object>> objs) {
	}
	
	
	
	/**
	 * ID
	*/
	public int id = 0;
	
	public int getId() {return this.id;}
	

	public void	setId(int v) {this.id = v;}

	
	/**
	 * 关联技能类型
	*/
	public int shottype = 0;
	
	public int getShottype() {return this.shottype;}
	

	public void	setShottype(int v) {this.shottype = v;}

	
	/**
	 * 攻击目标数量
0：所有，1：单体，2：2目标,4:4目标
	*/
	public int aimtype = 0;
	
	public int getAimtype() {return this.aimtype;}
	

	public void	setAimtype(int v) {this.aimtype = v;}

	
	/**
	 * 发射起点
	*/
	public String shotStart = null;
	
	public String getShotStart() {return this.shotStart;}
	

	public void	setShotStart(String v) {this.shotStart = v;}

	
	/**
	 * X偏移,Y偏移
	*/
	public String shotStartOffset = null;
	
	/**
	 * Kept as raw text; nothing in this class splits it into separate X and Y offsets.
	 */
	public String getShotStartOffset() {return this.shotStartOffset;}
	

	public void	setShotStartOffset(String v) {this.shotStartOffset = v;}

	
	/**
	 * 发射终点
	*/
	public String shotEnd = null;
	
	public String getShotEnd() {return this.shotEnd;}
	

	public void	setShotEnd(String v) {this.shotEnd = v;}

	
	/**
	 * x偏移,y偏移
	*/
	public String showEndOffset = null;
	
	public String getShowEndOffset() {return this.showEndOffset;}
	

	public void	setShowEndOffset(String v) {this.showEndOffset = v;}

	
	/**
	 * 飞行时间
	*/
	public double shottime = 0.0;
	
	/**
	 * A double, so fractional flight times are kept as given.
	 */
	public double getShottime() {return this.shottime;}
	

	public void	setShottime(double v) {this.shottime = v;}

	
	/**
	 * 是否控速保存
	*/
	public int isTimeProtect = 0;
	
	public int getIsTimeProtect() {return this.isTimeProtect;}
	

	public void	setIsTimeProtect(int v) {this.isTimeProtect = v;}

	
	/**
	 * 是否需要
	*/
	public int isSlow = 0;
	
	public int getIsSlow() {return this.isSlow;}
	

	public void	setIsSlow(int v) {this.isSlow = v;}

	
	/**
	 * 是否隐藏自己特效
	*/
	public int ishide = 0;
	
	public int getIshide() {return this.ishide;}
	

	public void	setIshide(int v) {this.ishide = v;}

	
	/**
	 * 点击优先级
	*/
	public int prop = 0;
	
	public int getProp() {return this.prop;}
	

	public void	setProp(int v) {this.prop = v;}

	
	/**
	 * 是否强制播放
	*/
	public int mustplay = 0;
	
	public int getMustplay() {return this.mustplay;}
	

	public void	setMustplay(int v) {this.mustplay = v;}

	
}
