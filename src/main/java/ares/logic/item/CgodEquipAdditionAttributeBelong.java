/*
 * Ties an equipment addition-attribute id to the attribute id it belongs under, as one
 * configuration row of two ints. Rows order by id, and the copy constructor copies both fields.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CgodEquipAdditionAttributeBelong implements ConvMain.Checkable, Comparable<CgodEquipAdditionAttributeBelong> {

@Override
public int compareTo(CgodEquipAdditionAttributeBelong o) {
return id - o.id;
}

static class NeedId extends RuntimeException {
	private static final long serialVersionUID = 1L;
}

public CgodEquipAdditionAttributeBelong() {
}

public CgodEquipAdditionAttributeBelong(CgodEquipAdditionAttributeBelong arg) {
id = arg.id;
attrid = arg.attrid;
}

/**
 * Runs no checks and does not read objs.
 */
@Override
public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
}

// 装备仙幻属性ID
public int id = 0;
// 装备仙幻属性ID
public int getId() {
return id;
}
public void setId(int v) {
this.id = v;
}
// 归属属性ID
public int attrid = 0;
// 归属属性ID
public int getAttrid() {
return attrid;
}
public void setAttrid(int v) {
this.attrid = v;
}
}
