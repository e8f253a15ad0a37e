/*
 * Holds one configuration row with a level, a schoolid and a list of ChuanhuaAttribute entries
 * under an int id. Rows sort by id, and checkValid runs no rules.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class ChuanhuaConfig implements ConvMain.Checkable, Comparable<ChuanhuaConfig> {

@Override
public int compareTo(ChuanhuaConfig o) {
// Id 2 compared with id 9 returns -7, so the row with id 2 sorts first.
return id - o.id;
}

static class NeedId extends RuntimeException {
	private static final long serialVersionUID = 1L;
}

public ChuanhuaConfig() {
}

public ChuanhuaConfig(ChuanhuaConfig arg) {
id = arg.id;
level = arg.level;
schoolid = arg.schoolid;
// Shares the list instead of cloning it, so changes made through the copy to the list or to its
// attribute entries also show up in arg.
attribute = arg.attribute;
}

@Override
public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
}

// ID
public int id = 0;
// ID
public int getId() {
return id;
}
public void setId(int v) {
this.id = v;
}
public int level = 0;
public int getLevel() {
return level;
}
public void setLevel(int v) {
this.level = v;
}
public int schoolid = 0;
public ArrayList<ChuanhuaAttribute> attribute;
public int getSchoolid() {
return schoolid;
}
public void setSchoolid(int v) {
this.schoolid = v;
}
// 属性
public ArrayList<ChuanhuaAttribute> getAttribute() {
return attribute;
}
public void setAttribute(ArrayList<ChuanhuaAttribute> v) {
this.attribute = v;
}
}
