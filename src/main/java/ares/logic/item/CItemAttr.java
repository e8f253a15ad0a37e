/*
 * Holds one item attribute row: display text, icon, stacking limit, bag page, prices, a set of tip
 * and permission flags as ints, a needed level and a list of drop-link ints. Rows sort by id.
 * checkValid is the only method with rules: needLevel must fall between 1 and 150 inclusive, and
 * otherwise a RuntimeException stops loading.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CItemAttr implements ConvMain.Checkable, Comparable<CItemAttr> {
	/**
	 * Ascending id order by subtraction; id 100 against id 40 gives 60.
	 */
	public int compareTo(CItemAttr o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CItemAttr() {
	}

	/**
	 * Every field is copied by assignment, so the droplink list is the same object in arg and in
	 * the copy.
	 */
	public CItemAttr(final CItemAttr arg) {
		id = arg.id;
		itemtypeid = arg.itemtypeid;
		name = arg.name;
		level = arg.level;
		icon = arg.icon;
		destribe = arg.destribe;
		maxNum = arg.maxNum;
		pagetype = arg.pagetype;
		units = arg.units;
		colour = arg.colour;
		colorframe = arg.colorframe;
		effectdes = arg.effectdes;
		rareitem = arg.rareitem;
		sellprice = arg.sellprice;
		storetype = arg.storetype;
		openlayout = arg.openlayout;
		navigationid = arg.navigationid;
		levelusetip = arg.levelusetip;
		needLevel = arg.needLevel;
		storage = arg.storage;
		sortid = arg.sortid;
		tipssold = arg.tipssold;
		stall = arg.stall;
		tipsdrop = arg.tipsdrop;
		tipsdestroy = arg.tipsdestroy;
		tipsmade = arg.tipsmade;
		tipsget = arg.tipsget;
		useable = arg.useable;
		wear = arg.wear;
		build = arg.build;
		tipsMetagems = arg.tipsMetagems;
		usetip = arg.usetip;
		droplink = arg.droplink;
	}

	/**
	 * The objs map is not read here; the only checks are the two bounds on needLevel.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		{
			// Because needLevel defaults to 0, a row that never sets it fails this first check and
			// throws.
			int tmprefvalue = needLevel;
			// With needLevel 0 this condition is true and it throws; with 1 it passes.
			if (!(tmprefvalue >= 1))
				throw new RuntimeException(
						"CItemAttr.needLevel=" + tmprefvalue + ",所以不满足条件 CItemAttr.needLevel < " + 1);
		}
		{
			int tmprefvalue = needLevel;
			// A needLevel of 150 passes and 151 throws, so the upper bound is inclusive.
			if (!(tmprefvalue <= 150))
				throw new RuntimeException(
						"CItemAttr.needLevel=" + tmprefvalue + ",所以不满足条件 CItemAttr.needLevel > " + 150);
		}
	}

	// 道具编号
	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	// 物品类型ID
	public int itemtypeid = 0;

	public int getItemtypeid() {
		return itemtypeid;
	}

	public void setItemtypeid(int v) {
		itemtypeid = v;
	}

	// 名称
	public String name = null;

	public String getName() {
		return name;
	}

	public void setName(String v) {
		name = v;
	}

	// 道具等级
	public int level = 0;

	public int getLevel() {
		return level;
	}

	public void setLevel(int v) {
		level = v;
	}

	// 图标
	public int icon = 0;

	public int getIcon() {
		return icon;
	}

	public void setIcon(int v) {
		icon = v;
	}

	// 描述
	public String destribe = null;

	public String getDestribe() {
		return destribe;
	}

	public void setDestribe(String v) {
		destribe = v;
	}

	// 最大堆叠数量
	public int maxNum = 0;

	public int getMaxNum() {
		return maxNum;
	}

	public void setMaxNum(int v) {
		maxNum = v;
	}

	// 包裹放置的标签页
	public int pagetype = 0;

	public int getPagetype() {
		return pagetype;
	}

	public void setPagetype(int v) {
		pagetype = v;
	}

	// 单位
	public String units = null;

	public String getUnits() {
		return units;
	}

	public void setUnits(String v) {
		units = v;
	}

	// 颜色
	public String colour = null;

	public String getColour() {
		return colour;
	}

	public void setColour(String v) {
		colour = v;
	}

	// 框选
	public int colorframe = 0;

	public int getColorframe() {
		return colorframe;
	}

	public void setColorframe(int v) {
		colorframe = v;
	}

	// 效果描述
	public String effectdes = null;

	public String getEffectdes() {
		return effectdes;
	}

	public void setEffectdes(String v) {
		effectdes = v;
	}

	// 装备稀有度
	public int rareitem = 0;

	public int getRareitem() {
		return rareitem;
	}

	public void setRareitem(int v) {
		rareitem = v;
	}

	// 出售价格
	public int sellprice = 0;

	public int getSellprice() {
		return sellprice;
	}

	public void setSellprice(int v) {
		sellprice = v;
	}

	// 储存格子是否需要区分彩票
	public int storetype = 0;

	public int getStoretype() {
		return storetype;
	}

	public void setStoretype(int v) {
		storetype = v;
	}

	// 是否带功能窗口
	public int openlayout = 0;

	public int getOpenlayout() {
		return openlayout;
	}

	public void setOpenlayout(int v) {
		openlayout = v;
	}

	// 快捷使用的功能ID
	public int navigationid = 0;

	public int getNavigationid() {
		return navigationid;
	}

	public void setNavigationid(int v) {
		navigationid = v;
	}

	// 等级不够影响使用的文字
	public int levelusetip = 0;

	public int getLevelusetip() {
		return levelusetip;
	}

	public void setLevelusetip(int v) {
		levelusetip = v;
	}

	// 等级需求
	public int needLevel = 0;

	public int getNeedLevel() {
		return needLevel;
	}

	public void setNeedLevel(int v) {
		needLevel = v;
	}

	// 是否可存仓库
	public int storage = 0;

	public int getStorage() {
		return storage;
	}

	public void setStorage(int v) {
		storage = v;
	}

	// 同一类型排序号码
	public int sortid = 0;

	public int getSortid() {
		return sortid;
	}

	public void setSortid(int v) {
		sortid = v;
	}

	// 出售提示
	public int tipssold = 0;

	public int getTipssold() {
		return tipssold;
	}

	public void setTipssold(int v) {
		tipssold = v;
	}

	// 摆摊提示
	public int stall = 0;

	public int getStall() {
		return stall;
	}

	public void setStall(int v) {
		stall = v;
	}

	// 掉落提示
	public int tipsdrop = 0;

	public int getTipsdrop() {
		return tipsdrop;
	}

	public void setTipsdrop(int v) {
		tipsdrop = v;
	}

	// 销毁后CD
	public int tipsdestroy = 0;

	public int getTipsdestroy() {
		return tipsdestroy;
	}

	public void setTipsdestroy(int v) {
		tipsdestroy = v;
	}

	// 制造提示
	public int tipsmade = 0;

	public int getTipsmade() {
		return tipsmade;
	}

	public void setTipsmade(int v) {
		tipsmade = v;
	}

	// 获得提示
	public int tipsget = 0;

	public int getTipsget() {
		return tipsget;
	}

	public void setTipsget(int v) {
		tipsget = v;
	}

	// 可用性
	public int useable = 0;

	public int getUseable() {
		return useable;
	}

	public void setUseable(int v) {
		useable = v;
	}

	// 穿戴类型
	public int wear = 0;

	public int getWear() {
		return wear;
	}

	public void setWear(int v) {
		wear = v;
	}

	// 可否建造
	public int build = 0;

	public int getBuild() {
		return build;
	}

	public void setBuild(int v) {
		build = v;
	}

	// 装备镶嵌宝石提示类型
	public int tipsMetagems = 0;

	public int getTipsMetagems() {
		return tipsMetagems;
	}

	public void setTipsMetagems(int v) {
		tipsMetagems = v;
	}

	// 使用消失提示
	public int usetip = 0;

	/**
	 * The drop-link ids are kept as an Integer list that stays null until set.
	 */
	public ArrayList<Integer> droplink;

	public int getUsetip() {
		return usetip;
	}

	public void setUsetip(int v) {
		usetip = v;
	}

	// 掉落情况描述
	public ArrayList<Integer> getDroplink() {
		return droplink;
	}

	public void setDroplink(ArrayList<Integer> v) {
		droplink = v;
	}
}
