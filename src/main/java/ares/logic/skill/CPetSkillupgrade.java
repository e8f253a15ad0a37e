/*
 * Holds one row of pet skill upgrade data as public int fields with getters and setters, all
 * defaulting to 0. Records sort by ascending id and can be copied with the copy constructor. They
 * pass the ConvMain.Checkable hook without any check.
 */
package ares.logic.skill;

import java.util.Map;

import mytools.ConvMain;

public class CPetSkillupgrade implements ConvMain.Checkable , Comparable<CPetSkillupgrade> {
	@Override
	public int compareTo(CPetSkillupgrade o) {
		// Orders by id difference: ids 10 and 4 give 6, so this record sorts after the other.
		return this.id - o.id;
	}
	
	static class NeedId  extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public CPetSkillupgrade() {
		super();
	}
	
	/**
	 * Copies all ten int fields by value, so the copy and the source change independently
	 * afterwards.
	 */
	public CPetSkillupgrade(CPetSkillupgrade arg) {
		super();
		this.id = arg.id;
		this.nextid = arg.nextid;
		this.book = arg.book;
		this.needitem = arg.needitem;
		this.offerbaseitem = arg.offerbaseitem;
		this.needpetlevel = arg.needpetlevel;
		this.skilllevel = arg.skilllevel;
		this.ishighgrade = arg.ishighgrade;
		this.sign = arg.sign;
		this.useitemnum = arg.useitemnum;
	}
	/**
	 * Empty Checkable hook; field values are not compared with the other tables passed in objs.
	 */
	public void checkValid(Map<String , Map<Integer, ? extends Object>> objs) {
	}
	
	
	
	/**
	 * ID
	*/
	public int id = 0;
	
	/**
	 * Key of the record; compareTo uses only this value.
	 */
	public int getId() {return this.id;}
	

	public void	setId(int v) {this.id = v;}

	
	/**
	 * 升级ID
	*/
	public int nextid = 0;
	
	public int getNextid() {return this.nextid;}
	

	public void	setNextid(int v) {this.nextid = v;}

	
	/**
	 * 技能书
	*/
	public int book = 0;
	
	public int getBook() {return this.book;}
	

	public void	setBook(int v) {this.book = v;}

	
	/**
	 * 所需技能道具
	*/
	public int needitem = 0;
	
	public int getNeeditem() {return this.needitem;}
	

	public void	setNeeditem(int v) {this.needitem = v;}

	
	/**
	 * 供奉基础道具(武神点)
	*/
	public int offerbaseitem = 0;
	
	public int getOfferbaseitem() {return this.offerbaseitem;}
	

	public void	setOfferbaseitem(int v) {this.offerbaseitem = v;}

	
	/**
	 * 宠物等级限制
	*/
	public int needpetlevel = 0;
	
	public int getNeedpetlevel() {return this.needpetlevel;}
	

	public void	setNeedpetlevel(int v) {this.needpetlevel = v;}

	
	/**
	 * 技能目标等级
	*/
	public int skilllevel = 0;
	
	public int getSkilllevel() {return this.skilllevel;}
	

	public void	setSkilllevel(int v) {this.skilllevel = v;}

	
	/**
	 * 是否高级
	*/
	public int ishighgrade = 0;
	
	public int getIshighgrade() {return this.ishighgrade;}
	

	public void	setIshighgrade(int v) {this.ishighgrade = v;}

	
	/**
	 * 技能标志
	*/
	public int sign = 0;
	
	public int getSign() {return this.sign;}
	

	public void	setSign(int v) {this.sign = v;}

	
	/**
	 * 道具数量
	*/
	public int useitemnum = 0;
	
	public int getUseitemnum() {return this.useitemnum;}
	

	public void	setUseitemnum(int v) {this.useitemnum = v;}

	
}
