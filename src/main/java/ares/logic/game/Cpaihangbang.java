/*
 * Holds one record of ranking-list settings as public fields with matching getters and setters;
 * ints default to 0 and Strings to null until set. A record is either built empty and filled field
 * by field, or cloned from another through the copy constructor. Ordering looks only at id. The
 * Checkable hook is empty, so no field is validated or cross-checked. Values that read as times or
 * bounds are kept as raw Strings and never parsed.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class Cpaihangbang implements ConvMain.Checkable , Comparable<Cpaihangbang> {
	/**
	 * Returns this id minus the other's, so records with equal ids compare as 0 even when every
	 * other field differs. A sorted set using this ordering keeps only one of them.
	 */
	@Override
	public int compareTo(Cpaihangbang o) {
		return id - o.id;
	}
	
	/**
	 * Unchecked exception with nothing beyond its serialVersionUID; being a RuntimeException, it
	 * needs no throws clause where raised.
	 */
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	/**
	 * Leaves every field at its declared default.
	 */
	public Cpaihangbang (){}
	
	/**
	 * Copies each field one by one, so a field added to the class must also be added here or
	 * copies keep its default. Strings are immutable, so a later setter call on either record
	 * never changes the other.
	 */
	public Cpaihangbang(Cpaihangbang arg) {
		this.id = arg.id;
		this.type1 = arg.type1;
		this.type2 = arg.type2;
		this.name1 = arg.name1;
		this.name2 = arg.name2;
		this.name3 = arg.name3;
		this.name4 = arg.name4;
		this.name5 = arg.name5;
		this.choose = arg.choose;
		this.innum = arg.innum;
		this.awarddate = arg.awarddate;
		this.awardtime = arg.awardtime;
		this.order = arg.order;
		this.icon = arg.icon;
		this.replace = arg.replace;
		this.rankList = arg.rankList;
		this.contentList = arg.contentList;
		this.outsideList = arg.outsideList;
		this.awardnum = arg.awardnum;
		this.tipsid = arg.tipsid;
		this.show = arg.show;
		this.starttime = arg.starttime;
		this.endtime = arg.endtime;
	}
	
	/**
	 * Empty body: every record passes and objs is never read.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
	
		/* Q_INT -- 活动Id   */
		public int id = 0;
		/**
		 * id is the only value compareTo uses; left unset, it stays 0 for every record.
		 */
		public int getId() {
			return id;
		}
		public void setId(int id) {
			this.id=id;
		}
	
		/* Q_STRING -- 排行榜名字(内部用)   */
		public String type1 = null;
		public String getType1() {
			return type1;
		}
		public void setType1(String type1) {
			this.type1=type1;
		}
	
		/* Q_STRING -- 排行榜名字(对外显示)   */
		public String type2 = null;
		public String getType2() {
			return type2;
		}
		public void setType2(String type2) {
			this.type2=type2;
		}
	
		/* Q_STRING -- 榜列表排名1   */
		public String name1 = null;
		public String getName1() {
			return name1;
		}
		public void setName1(String name1) {
			this.name1=name1;
		}
	
		/* Q_STRING -- 榜列表排名上限   */
		public String name2 = null;
		/**
		 * name2 and name3 hold their bounds as Strings, so any numeric comparison needs parsing
		 * elsewhere; this class neither parses them nor orders them.
		 */
		public String getName2() {
			return name2;
		}
		public void setName2(String name2) {
			this.name2=name2;
		}
	
		/* Q_STRING -- 榜列表排名下限   */
		public String name3 = null;
		public String getName3() {
			return name3;
		}
		public void setName3(String name3) {
			this.name3=name3;
		}
	
		/* Q_STRING -- 榜列表显示   */
		public String name4 = null;
		public String getName4() {
			return name4;
		}
		public void setName4(String name4) {
			this.name4=name4;
		}
	
		/* Q_STRING -- 榜列表奖励条件   */
		public String name5 = null;
		public String getName5() {
			return name5;
		}
		public void setName5(String name5) {
			this.name5=name5;
		}
	
		/* Q_STRING -- 选择本榜(有需求)   */
		public String choose = null;
		public String getChoose() {
			return choose;
		}
		public void setChoose(String choose) {
			this.choose=choose;
		}
	
		/* Q_INT -- 指定排行榜变数量   */
		public int innum = 0;
		public int getInnum() {
			return innum;
		}
		public void setInnum(int innum) {
			this.innum=innum;
		}
	
		/* Q_INT -- 获得第一排行榜单每日刷新时间   */
		public int awarddate = 0;
		/**
		 * awarddate is an int while awardtime is a String; neither is validated here.
		 */
		public int getAwarddate() {
			return awarddate;
		}
		public void setAwarddate(int awarddate) {
			this.awarddate=awarddate;
		}
	
		/* Q_STRING -- 获得第一排行榜单结算时间   */
		public String awardtime = null;
		public String getAwardtime() {
			return awardtime;
		}
		public void setAwardtime(String awardtime) {
			this.awardtime=awardtime;
		}
	
		/* Q_INT -- 序号   */
		public int order = 0;
		/**
		 * order is separate from id and compareTo ignores it, so sorting by order needs an
		 * explicit Comparator.
		 */
		public int getOrder() {
			return order;
		}
		public void setOrder(int order) {
			this.order=order;
		}
	
		/* Q_STRING -- 图标   */
		public String icon = null;
		public String getIcon() {
			return icon;
		}
		public void setIcon(String icon) {
			this.icon=icon;
		}
	
		/* Q_STRING -- 界面标签替换 有需求    */
		public String replace = null;
		public String getReplace() {
			return replace;
		}
		public void setReplace(String replace) {
			this.replace=replace;
		}
	
		/* Q_STRING -- 如scrollView     */
		public String rankList = null;
		public String getRankList() {
			return rankList;
		}
		public void setRankList(String rankList) {
			this.rankList=rankList;
		}
	
		/* Q_STRING -- 如 ScrollView_1    */
		public String contentList = null;
		public String getContentList() {
			return contentList;
		}
		public void setContentList(String contentList) {
			this.contentList=contentList;
		}
	
		/* Q_STRING -- 主界面显示显示列表     */
		public String outsideList = null;
		public String getOutsideList() {
			return outsideList;
		}
		public void setOutsideList(String outsideList) {
			this.outsideList=outsideList;
		}
	
		/* Q_INT -- 默认显示名次    */
		public int awardnum = 0;
		public int getAwardnum() {
			return awardnum;
		}
		public void setAwardnum(int awardnum) {
			this.awardnum=awardnum;
		}
	
		/* Q_INT -- 排行榜说明tipsID     */
		public int tipsid = 0;
		public int getTipsid() {
			return tipsid;
		}
		public void setTipsid(int tipsid) {
			this.tipsid=tipsid;
		}
	
		/* Q_INT -- 显示排除    */
		public int show = 0;
		public int getShow() {
			return show;
		}
		public void setShow(int show) {
			this.show=show;
		}
	
		/* Q_STRING -- 开始时间    */
		public String starttime = null;
		/**
		 * starttime and endtime are unparsed Strings, and nothing checks that one precedes the
		 * other.
		 */
		public String getStarttime() {
			return starttime;
		}
		public void setStarttime(String starttime) {
			this.starttime=starttime;
		}
	
		/* Q_STRING -- 结束时间    */
		public String endtime = null;
		public String getEndtime() {
			return endtime;
		}
		public void setEndtime(String endtime) {
			this.endtime=endtime;
		}
}
