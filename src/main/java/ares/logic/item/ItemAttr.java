/*
 * Common item template row: each field is public and has a getter and setter, rows order by id,
 * and a copy constructor lets subclasses copy the base part before their own fields. checkValid is
 * the hook that ConvMain.Checkable requires, and the base version checks nothing.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

/**
 * 物品模板：所有物品共有的属性，各类物品的模板（EquipItemAttr、FoodItemAttr……）在此之上加自己的字段。
 * Rows are loaded from the tables that ItemAttrClassToLoad lists and kept by id in ItemManagerImp.
 */
public class ItemAttr implements ConvMain.Checkable, Comparable<ItemAttr> {
	public int compareTo(ItemAttr o) {
		// Orders templates by id alone, e.g. id 1001 against 1003 gives -2, so sorting a list of
		// templates sorts it by id.
		return id - o.id;
	}

	public ItemAttr() {
	}

	/**
	 * Copies every base field; the Strings are shared, not duplicated.
	 */
	public ItemAttr(ItemAttr arg) {
		// Every base field must be listed here; a field left out would keep its default value in
		// copies made through subclass copy constructors.
		id = arg.id;
		itemtypeid = arg.itemtypeid;
		name = arg.name;
		namecolor = arg.namecolor;
		等级 = arg.等级;
		需求等级 = arg.需求等级;
		最大堆叠数量 = arg.最大堆叠数量;
		最大拥有数量 = arg.最大拥有数量;
		战斗外使用对象 = arg.战斗外使用对象;
		tipsdestroy = arg.tipsdestroy;
		tipsdrop = arg.tipsdrop;
		units = arg.units;
		storage = arg.storage;
		排序id = arg.排序id;
	}

	/**
	 * Empty, so a row passes with any values; subclasses override it and call super, as
	 * HuobanPassiveSkillbookAttr does.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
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

	// 名称颜色（提示消息里的颜色参数）
	public String namecolor = null;
	public String getNamecolor() {
		return namecolor;
	}
	public void setNamecolor(String v) {
		namecolor = v;
	}

	// 道具等级
	public int 等级 = 0;
	public int get等级() {
		return 等级;
	}
	public void set等级(int v) {
		等级 = v;
	}

	// 使用所需的角色等级
	public int 需求等级 = 0;
	public int get需求等级() {
		return 需求等级;
	}
	public void set需求等级(int v) {
		需求等级 = v;
	}

	// 一格里最多堆叠的数量
	public int 最大堆叠数量 = 0;
	public int get最大堆叠数量() {
		return 最大堆叠数量;
	}
	public void set最大堆叠数量(int v) {
		最大堆叠数量 = v;
	}

	// 一个角色最多拥有的数量
	public int 最大拥有数量 = 0;
	public int get最大拥有数量() {
		return 最大拥有数量;
	}
	public void set最大拥有数量(int v) {
		最大拥有数量 = v;
	}

	// 战斗外可以使用的对象，位掩码（见ParseObjIDOutBattle）
	public int 战斗外使用对象 = 0;
	public int get战斗外使用对象() {
		return 战斗外使用对象;
	}
	public void set战斗外使用对象(int v) {
		战斗外使用对象 = v;
	}

	// 销毁时是否提示
	public int tipsdestroy = 0;
	public int getTipsdestroy() {
		return tipsdestroy;
	}
	public void setTipsdestroy(int v) {
		tipsdestroy = v;
	}

	// 可否丢弃，0不可丢弃
	public int tipsdrop = 0;
	public int getTipsdrop() {
		return tipsdrop;
	}
	public void setTipsdrop(int v) {
		tipsdrop = v;
	}

	// 计量单位
	public String units = null;
	public String getUnits() {
		return units;
	}
	public void setUnits(String v) {
		units = v;
	}

	// 可否存入仓库，0不可存
	public int storage = 0;
	public int getStorage() {
		return storage;
	}
	public void setStorage(int v) {
		storage = v;
	}

	// 整理包裹时的排序
	public int 排序id = 0;
	public int get排序id() {
		return 排序id;
	}
	public void set排序id(int v) {
		排序id = v;
	}
}
