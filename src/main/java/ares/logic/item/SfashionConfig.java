/*
 * Links a fashion item id to a FashionId, a ContinueTime duration, a ModId string and a
 * ReturnHunyu amount, with a getter and a setter for each. Rows sort by ascending id, and the copy
 * constructor copies all five fields.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SfashionConfig implements ConvMain.Checkable, Comparable<SfashionConfig>{
	public int compareTo(SfashionConfig o) {
		return id - o.id;
	}
	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	public SfashionConfig(){}
	public SfashionConfig(SfashionConfig arg){
		id=arg.id;
		FashionId=arg.FashionId;
		ContinueTime=arg.ContinueTime;
		ModId=arg.ModId;
		ReturnHunyu=arg.ReturnHunyu;
	}
	
	@SuppressWarnings("unchecked")
	public void checkValid( @SuppressWarnings("rawtypes") Map<String,Map<java.lang.Integer,? extends Object>> objs) {
	}
				// 时装道具ID
	public int id = 0;
					public int getId() {return id;}
					public void setId(int v) {id = v;}
				// 时装ID
	public int FashionId = 0;
					public int getFashionId() {return FashionId;}
					public void setFashionId(int v) {FashionId = v;}
				// 持续时间（秒）
	public int ContinueTime = 0;
					public int getContinueTime() {return ContinueTime;}
					public void setContinueTime(int v) {ContinueTime = v;}
				// 转换的幻羽材质
	public String ModId = null;
					public String getModId() {return ModId;}
					public void setModId(String v) {ModId = v;}
				// 折换幻羽
	public int ReturnHunyu = 0;
					public int getReturnHunyu() {return ReturnHunyu;}
					public void setReturnHunyu(int v) {ReturnHunyu = v;}
	
}
