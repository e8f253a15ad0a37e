/*
 * Holds one title's configuration as public fields, each with a getter and a setter, and orders
 * titles by id. The copy constructor assigns every field from its argument, so numbers are
 * duplicated while the strings and the attribute list are shared with the source. compareTo
 * returns the difference of the two ids, so a sorted collection lists smaller ids first.
 * checkValid has an empty body, so every loaded record is accepted as is.
 */
package ares.logic.title;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CTitleConfig implements ConvMain.Checkable, Comparable<CTitleConfig>
{
	@Override
	public int compareTo(CTitleConfig o) {
		// Example: this.id 3 and o.id 7 give 3 - 7 = -4, so the id-3 title orders before the id-7
		// one; equal ids give 0.
		return this.id - o.id;
	}

	/**
	 * Nested unchecked exception; as a RuntimeException it can be thrown from checkValid without a
	 * throws clause on that override.
	 */
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

        @Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}

	/**
	 * Leaves every field at its declared default: ints 0, chatsee false, and all strings and
	 * attribute null, so callers fill the record through the setters or the public fields.
	 */
	public CTitleConfig()
	{
	}

	/**
	 * Shallow copy: each of the 26 fields is assigned directly from arg, and a null arg throws
	 * NullPointerException on the first read.
	 */
	public CTitleConfig(CTitleConfig arg)
	{
                this.id = arg.id;
                // int and boolean fields such as paixu are copied by value, so a later setPaixu on
                // either object leaves the other unchanged.
                this.paixu = arg.paixu;
                // String fields such as yanse copy the reference; String is immutable, so sharing
                // it cannot carry a change from one object to the other.
                this.yanse = arg.yanse;
                this.zhanshiyanse = arg.zhanshiyanse;
                this.quality = arg.quality;
                this.titlename = arg.titlename;
                this.chatsee = arg.chatsee;
                this.availtime = arg.availtime;
                this.daoqishijian = arg.daoqishijian;
                // fugai holds the stacking rule as a String, so the code is copied as text, for
                // example "3", and is not parsed here.
                this.fugai = arg.fugai;
                this.buffid = arg.buffid;
                this.category = arg.category;
                this.categoryid = arg.categoryid;
                this.description = arg.description;
                this.chatroute = arg.chatroute;
                this.minimage = arg.minimage;
                this.titletype = arg.titletype;
                this.toproute = arg.toproute;
                this.maximage = arg.maximage;
                this.SpecialEffects = arg.SpecialEffects;
                // The suffix-1 fields from here to SpecialEffects1 form a parallel set to
                // chatroute through SpecialEffects, copied the same way.
                this.chatroute1 = arg.chatroute1;
                this.minimage1 = arg.minimage1;
                this.toproute1 = arg.toproute1;
                this.maximage1 = arg.maximage1;
                this.SpecialEffects1 = arg.SpecialEffects1;
                // Only the list reference is copied: adding to or removing from copy.attribute
                // also changes arg.attribute, and a null list stays null.
                this.attribute = arg.attribute;
	}

	/**
	 * 唯一ID*/
	public int id = 0;

	/**
	 * 唯一ID*/
	public int getId() { return id; }

	/**
	 * 唯一ID*/
	public void setId(int v) { id = v; }

	/**
	 * 客户端显示拍序*/
	public int paixu = 0;

	/**
	 * 客户端显示拍序*/
	public int getPaixu() { return paixu; }

	/**
	 * 客户端显示拍序*/
	public void setPaixu(int v) { paixu = v; }

	/**
	 * 称号渐变配色*/
	public String yanse = null;

	/**
	 * 称号渐变配色*/
	public String getYanse() { return yanse; }

	/**
	 * 称号渐变配色*/
	public void setYanse(String v) { yanse = v; }

	/**
	 * 称号斜杠预留*/
	public String zhanshiyanse = null;

	/**
	 * 称号斜杠预留*/
	public String getZhanshiyanse() { return zhanshiyanse; }

	/**
	 * 称号斜杠预留*/
	public void setZhanshiyanse(String v) { zhanshiyanse = v; }

	/**
	 * 展示品质（ 1~5）*/
	public int quality = 0;

	/**
	 * 展示品质（ 1~5）*/
	public int getQuality() { return quality; }

	/**
	 * 展示品质（ 1~5）*/
	public void setQuality(int v) { quality = v; }

	/**
	 * 称号客户端显示*/
	public String titlename = null;

	/**
	 * 称号客户端显示*/
	public String getTitlename() { return titlename; }

	/**
	 * 称号客户端显示*/
	public void setTitlename(String v) { titlename = v; }

	/**
	 * 聊天显示*/
	public boolean chatsee = false;

	/**
	 * 聊天显示*/
	public boolean getChatsee() { return chatsee; }

	/**
	 * 聊天显示*/
	public void setChatsee(boolean v) { chatsee = v; }

	/**
	 * 限时类型（0永久、1限时）*/
	public int availtime = 0;

	/**
	 * 限时类型（0永久、1限时）*/
	public int getAvailtime() { return availtime; }

	/**
	 * 限时类型（0永久、1限时）*/
	public void setAvailtime(int v) { availtime = v; }

	/**
	 * 剩余时间（时分秒）*/
	public String daoqishijian = null;

	/**
	 * 剩余时间（时分秒）*/
	public String getDaoqishijian() { return daoqishijian; }

	/**
	 * 剩余时间（时分秒）*/
	public void setDaoqishijian(String v) { daoqishijian = v; }

	/**
	 * 覆盖规则：（1直接叠加、2不叠加，不覆盖、 3覆盖、）*/
	public String fugai = null;

	/**
	 * 覆盖规则：（1直接叠加、2不叠加，不覆盖、 3覆盖、）*/
	public String getFugai() { return fugai; }

	/**
	 * 覆盖规则：（1直接叠加、2不叠加，不覆盖、 3覆盖、）*/
	public void setFugai(String v) { fugai = v; }

	/**
	 * Buff_加成*/
	public int buffid = 0;

	/**
	 * Buff_加成*/
	public int getBuffid() { return buffid; }

	/**
	 * Buff_加成*/
	public void setBuffid(int v) { buffid = v; }

	/**
	 * 称号分类*/
	public String category = null;

	/**
	 * 称号分类*/
	public String getCategory() { return category; }

	/**
	 * 称号分类*/
	public void setCategory(String v) { category = v; }

	/**
	 * 归属分类ID*/
	public int categoryid = 0;

	/**
	 * 归属分类ID*/
	public int getCategoryid() { return categoryid; }

	/**
	 * 归属分类ID*/
	public void setCategoryid(int v) { categoryid = v; }

	/**
	 * 称号解说*/
	public String description = null;

	/**
	 * 称号解说*/
	public String getDescription() { return description; }

	/**
	 * 称号解说*/
	public void setDescription(String v) { description = v; }

	/**
	 * 聊天特效路线*/
	public String chatroute = null;

	/**
	 * 聊天特效路线*/
	public String getChatroute() { return chatroute; }

	/**
	 * 聊天特效路线*/
	public void setChatroute(String v) { chatroute = v; }

	/**
	 * 标签小图资源*/
	public String minimage = null;

	/**
	 * 标签小图资源*/
	public String getMinimage() { return minimage; }

	/**
	 * 标签小图资源*/
	public void setMinimage(String v) { minimage = v; }

	/**
	 * 称号类型（0称号、1渐变、2背景框）*/
	public int titletype = 0;

	/**
	 * 称号类型（0称号、1渐变、2背景框）*/
	public int getTitletype() { return titletype; }

	/**
	 * 称号类型（0称号、1渐变、2背景框）*/
	public void setTitletype(int v) { titletype = v; }

	/**
	 * 对应展示界面顶栏路线*/
	public String toproute = null;

	/**
	 * 对应展示界面顶栏路线*/
	public String getToproute() { return toproute; }

	/**
	 * 对应展示界面顶栏路线*/
	public void setToproute(String v) { toproute = v; }

	/**
	 * 大标签图片资源（客户端显示）*/
	public String maximage = null;

	/**
	 * 大标签图片资源（客户端显示）*/
	public String getMaximage() { return maximage; }

	/**
	 * 大标签图片资源（客户端显示）*/
	public void setMaximage(String v) { maximage = v; }

	/**
	 * 特效路径（客户端显示）*/
	public String SpecialEffects = null;

	/**
	 * 特效路径（客户端显示）*/
	public String getSpecialEffects() { return SpecialEffects; }

	/**
	 * 特效路径（客户端显示）*/
	public void setSpecialEffects(String v) { SpecialEffects = v; }

	/**
	 * 聊天特效路线*/
	public String chatroute1 = null;

	/**
	 * 聊天特效路线*/
	public String getChatroute1() { return chatroute1; }

	/**
	 * 聊天特效路线*/
	public void setChatroute1(String v) { chatroute1 = v; }

	/**
	 * 标签小图资源*/
	public String minimage1 = null;

	/**
	 * 标签小图资源*/
	public String getMinimage1() { return minimage1; }

	/**
	 * 标签小图资源*/
	public void setMinimage1(String v) { minimage1 = v; }

	/**
	 * Suffix-1 counterpart of toproute, matching chatroute1, minimage1, maximage1 and
	 * SpecialEffects1; null until set.
	 */
	public String toproute1 = null;

	public String getToproute1() { return toproute1; }

	public void setToproute1(String v) { toproute1 = v; }

	/**
	 * 大标签图片资源（客户端显示）*/
	public String maximage1 = null;

	/**
	 * 大标签图片资源（客户端显示）*/
	public String getMaximage1() { return maximage1; }

	/**
	 * 大标签图片资源（客户端显示）*/
	public void setMaximage1(String v) { maximage1 = v; }

	/**
	 * 特效路径(深色背景框)*/
	public String SpecialEffects1 = null;

	/**
	 * 特效路径(深色背景框)*/
	public String getSpecialEffects1() { return SpecialEffects1; }

	/**
	 * 特效路径(深色背景框)*/
	public void setSpecialEffects1(String v) { SpecialEffects1 = v; }

	/**
	 * 属性结构*/
	public ArrayList<CAdditionalAttribute> attribute = null;
	
	/**
	 * Returns the stored list itself, not a copy, so changes made through it alter this config; it
	 * is null until set.
	 */
	public ArrayList<CAdditionalAttribute> getAttribute() { return attribute; }

	/**
	 * Stores the given reference without copying; passing null clears the attribute list.
	 */
	public void setAttribute(ArrayList<CAdditionalAttribute> v) { attribute = v; }


}
