/*
 * Pairs an Interval string with a Score for equipment base-attribute randomisation, keyed by an
 * int id that compareTo also uses as the sort order. The copy constructor copies id, Interval and
 * Score.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CgodEquipBaseAttributeRandom implements ConvMain.Checkable, Comparable<CgodEquipBaseAttributeRandom> {

@Override
public int compareTo(CgodEquipBaseAttributeRandom o) {
return id - o.id;
}

static class NeedId extends RuntimeException {
	private static final long serialVersionUID = 1L;
}

public CgodEquipBaseAttributeRandom() {
}

public CgodEquipBaseAttributeRandom(CgodEquipBaseAttributeRandom arg) {
id = arg.id;
Interval = arg.Interval;
Score = arg.Score;
}

@Override
public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
}

// 排序
public int id = 0;
// 排序
public int getId() {
return id;
}
public void setId(int v) {
this.id = v;
}
// 区间
public String Interval = null;
// 区间
public String getInterval() {
// Returns Interval as raw text; no parsing or format check happens in this class.
return Interval;
}
public void setInterval(String v) {
this.Interval = v;
}
// 分值
public int Score = 0;
// 分值
public int getScore() {
return Score;
}
public void setScore(int v) {
this.Score = v;
}
}
