/*
 * Describes one random roll for an equipment addition attribute: the attribute id, its Min and
 * Max, a confirmed result attribute and its count, and three ints named Blue, Purple and Orange.
 * Rows sort by id, the copy constructor copies all nine int fields, and checkValid applies no
 * rules.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CgodEquipAdditionAttributeRandom implements ConvMain.Checkable, Comparable<CgodEquipAdditionAttributeRandom> {

@Override
public int compareTo(CgodEquipAdditionAttributeRandom o) {
// Returns the id difference: 20 minus 25 gives -5, so id 20 sorts before 25, and equal ids give 0.
return id - o.id;
}

static class NeedId extends RuntimeException {
	private static final long serialVersionUID = 1L;
}

public CgodEquipAdditionAttributeRandom() {
}

public CgodEquipAdditionAttributeRandom(CgodEquipAdditionAttributeRandom arg) {
// Every field is a primitive int, so the copy does not depend on arg once the constructor returns.
id = arg.id;
attrid = arg.attrid;
Min = arg.Min;
Max = arg.Max;
ConfirmID = arg.ConfirmID;
ConfirmNum = arg.ConfirmNum;
Blue = arg.Blue;
Purple = arg.Purple;
Orange = arg.Orange;
}

@Override
public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
}

// 装备仙幻属性随机ID
public int id = 0;
// 装备仙幻属性随机ID
public int getId() {
return id;
}
public void setId(int v) {
this.id = v;
}
// 属性ID
public int attrid = 0;
// 属性ID
public int getAttrid() {
return attrid;
}
public void setAttrid(int v) {
this.attrid = v;
}
// 最小值
public int Min = 0;
// 最小值
public int getMin() {
// Min and Max are stored exactly as given; nothing in this class compares the two.
return Min;
}
public void setMin(int v) {
this.Min = v;
}
// 最大值
public int Max = 0;
// 最大值
public int getMax() {
return Max;
}
public void setMax(int v) {
this.Max = v;
}
// 确定结果属性
public int ConfirmID = 0;
// 确定结果属性
public int getConfirmID() {
return ConfirmID;
}
public void setConfirmID(int v) {
this.ConfirmID = v;
}
// 确定结果属性数量
public int ConfirmNum = 0;
// 确定结果属性数量
public int getConfirmNum() {
return ConfirmNum;
}
public void setConfirmNum(int v) {
this.ConfirmNum = v;
}
// 紫转蓝数字
public int Blue = 0;
// 紫转蓝数字
public int getBlue() {
return Blue;
}
public void setBlue(int v) {
this.Blue = v;
}
// 紫转紫数字
public int Purple = 0;
// 紫转紫数字
public int getPurple() {
return Purple;
}
public void setPurple(int v) {
this.Purple = v;
}
// 橙转紫数字
public int Orange = 0;
// 橙转紫数字
public int getOrange() {
return Orange;
}
public void setOrange(int v) {
this.Orange = v;
}
}
