/*
 * Holds one row of pet skill configuration as public mutable fields, each with a plain getter and
 * setter. Instances sort by id through compareTo and can be duplicated with the copy constructor.
 * They meet the ConvMain.Checkable contract through a checkValid that checks nothing. Numeric
 * fields default to 0 and text fields to null until set.
 */
package ares.logic.skill;

import java.util.Map;

import mytools.ConvMain;

public class CPetSkillConfig implements ConvMain.Checkable , Comparable<CPetSkillConfig> {
	@Override
	public int compareTo(CPetSkillConfig o) {
		// Returns the difference of the two ids, so a smaller id sorts first: ids 3 and 7 give -4,
		// which places this record before the other, and equal ids give 0.
		return this.id - o.id;
	}
	
	/**
	 * Unchecked exception type that adds no fields or message to RuntimeException; the fixed
	 * serialVersionUID keeps its serialized form stable.
	 */
	static class NeedId  extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public CPetSkillConfig() {
		super();
	}
	
	/**
	 * Field-by-field copy: ints are copied by value, and String fields point at the same immutable
	 * strings as the source. A field added to the class must also be added here, or the copy will
	 * hold its default value.
	 */
	public CPetSkillConfig(CPetSkillConfig arg) {
		super();
		this.id = arg.id;
		this.skillname = arg.skillname;
		this.param = arg.param;
		this.icon = arg.icon;
		this.skilltype = arg.skilltype;
		this.littledes = arg.littledes;
		this.frame = arg.frame;
		this.skilldescribe = arg.skilldescribe;
		this.score = arg.score;
		this.israre = arg.israre;
		this.mutexskill = arg.mutexskill;
		this.book = arg.book;
		this.show = arg.show;
		this.skillsign = arg.skillsign;
		this.subject = arg.subject;
		this.isTianfu = arg.isTianfu;
		this.subscript = arg.subscript;
	}
	/**
	 * Hook required by ConvMain.Checkable; it receives the loaded tables keyed by name and then by
	 * id. The body is empty, so every record is accepted without being compared against those
	 * tables.
	 */
	public void checkValid(Map<String , Map<Integer, ? extends Object>> objs) {
	}
	
	
	
	/**
	 * ID
	*/
	public int id = 0;
	
	/**
	 * The id is the record's key and the only value compareTo uses, so two records with equal ids
	 * compare as 0 even when their other fields differ.
	 */
	public int getId() {return this.id;}
	

	public void	setId(int v) {this.id = v;}

	
	/**
	 * 配饰技能名称
	*/
	public String skillname = null;
	
	public String getSkillname() {return this.skillname;}
	

	public void	setSkillname(String v) {this.skillname = v;}

	
	/**
	 * 配饰技能参数
	*/
	public String param = null;
	
	public String getParam() {return this.param;}
	

	public void	setParam(String v) {this.param = v;}

	
	/**
	 * 技能图标
	*/
	public int icon = 0;
	
	public int getIcon() {return this.icon;}
	

	public void	setIcon(int v) {this.icon = v;}

	
	/**
	 * 技能类型
	*/
	public int skilltype = 0;
	
	public int getSkilltype() {return this.skilltype;}
	

	public void	setSkilltype(int v) {this.skilltype = v;}

	
	/**
	 * 简单描述
	*/
	public String littledes = null;
	
	public String getLittledes() {return this.littledes;}
	

	public void	setLittledes(String v) {this.littledes = v;}

	
	/**
	 * 技能特效
	*/
	public String frame = null;
	
	public String getFrame() {return this.frame;}
	

	public void	setFrame(String v) {this.frame = v;}

	
	/**
	 * 技能说明
	*/
	public String skilldescribe = null;
	
	public String getSkilldescribe() {return this.skilldescribe;}
	

	public void	setSkilldescribe(String v) {this.skilldescribe = v;}

	
	/**
	 * 评分系数
	*/
	public int score = 0;
	
	public int getScore() {return this.score;}
	

	public void	setScore(int v) {this.score = v;}

	
	/**
	 * 是否稀有技能
	*/
	public int israre = 0;
	
	public int getIsrare() {return this.israre;}
	

	public void	setIsrare(int v) {this.israre = v;}

	
	/**
	 * 互斥技能序号
	*/
	public int mutexskill = 0;
	
	public int getMutexskill() {return this.mutexskill;}
	

	public void	setMutexskill(int v) {this.mutexskill = v;}

	
	/**
	 * 技能书
	*/
	public int book = 0;
	
	public int getBook() {return this.book;}
	

	public void	setBook(int v) {this.book = v;}

	
	/**
	 * 星阵技能显示
	*/
	public int show = 0;
	
	public int getShow() {return this.show;}
	

	public void	setShow(int v) {this.show = v;}

	
	/**
	 * 技能标志
	*/
	public int skillsign = 0;
	
	public int getSkillsign() {return this.skillsign;}
	

	public void	setSkillsign(int v) {this.skillsign = v;}

	
	/**
	 * 技能类别
	*/
	public String subject = null;
	
	public String getSubject() {return this.subject;}
	

	public void	setSubject(String v) {this.subject = v;}

	
	/**
	 * 是否天赋
	*/
	public int isTianfu = 0;
	
	public int getIsTianfu() {return this.isTianfu;}
	

	public void	setIsTianfu(int v) {this.isTianfu = v;}

	
	/**
	 * 角标图标
	*/
	public String subscript = null;
	
	public String getSubscript() {return this.subscript;}
	

	public void	setSubscript(String v) {this.subscript = v;}

	
}
