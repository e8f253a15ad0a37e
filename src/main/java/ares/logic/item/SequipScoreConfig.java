/*
 * Holds score weights for one equipment type id, one double per category: zhuangbei, shenbing,
 * yinji, shouhuxing and zhenyushou. Every field has a getter and a setter, and rows sort by
 * ascending id. The copy constructor copies all six values. No method in this class uses the
 * weights; it only stores them.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SequipScoreConfig implements ConvMain.Checkable, Comparable<SequipScoreConfig>{
	/**
	 * Subtracting ids gives a negative, zero or positive result: ids 10 and 4 give 6, so 4 sorts
	 * before 10.
	 */
	public int compareTo(SequipScoreConfig o) {
		return id - o.id;
	}
	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	public SequipScoreConfig(){}
	public SequipScoreConfig(SequipScoreConfig arg){
		id=arg.id;
		zhuangbeiweight=arg.zhuangbeiweight;
		shenbingweight=arg.shenbingweight;
		yinjiweight=arg.yinjiweight;
		shouhuxingweight=arg.shouhuxingweight;
		zhenyushouweight=arg.zhenyushouweight;
	}
	
	@SuppressWarnings("unchecked")
	public void checkValid( @SuppressWarnings("rawtypes") Map<String,Map<java.lang.Integer,? extends Object>> objs) {
	}
				// 装备类型id
	public int id = 0;
					public int getId() {return id;}
					public void setId(int v) {id = v;}
				// 装备评分系数
	public double zhuangbeiweight = 0.0d;
					public double getZhuangbeiweight() {return zhuangbeiweight;}
					public void setZhuangbeiweight(double v) {zhuangbeiweight = v;}
				// 神兵评分系数
	public double shenbingweight = 0.0d;
					public double getShenbingweight() {return shenbingweight;}
					public void setShenbingweight(double v) {shenbingweight = v;}
				// 邪器评分系数
	public double yinjiweight = 0.0d;
					public double getYinjiweight() {return yinjiweight;}
					public void setYinjiweight(double v) {yinjiweight = v;}
				// 守护兴评分系数
	public double shouhuxingweight = 0.0d;
					public double getShouhuxingweight() {return shouhuxingweight;}
					public void setShouhuxingweight(double v) {shouhuxingweight = v;}
				// 镇魂兽评分系数
	public double zhenyushouweight = 0.0d;
					public double getZhenyushouweight() {return zhenyushouweight;}
					public void setZhenyushouweight(double v) {zhenyushouweight = v;}
	
}
