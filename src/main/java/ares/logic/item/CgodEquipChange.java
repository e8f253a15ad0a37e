/*
 * Maps an equipment id to the equipment it becomes on a class change, as a row of two ints.
 * compareTo orders rows by id, and the copy constructor copies both ints.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CgodEquipChange implements ConvMain.Checkable, Comparable<CgodEquipChange> {

@Override
public int compareTo(CgodEquipChange o) {
return id - o.id;
}

static class NeedId extends RuntimeException {
	private static final long serialVersionUID = 1L;
}

public CgodEquipChange() {
}

public CgodEquipChange(CgodEquipChange arg) {
id = arg.id;
changeId = arg.changeId;
}

/**
 * Passes every row without reading objs.
 */
@Override
public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
}

// 转职对应关系
public int id = 0;
// 转职对应关系
public int getId() {
return id;
}
public void setId(int v) {
this.id = v;
}
// 转职装备
public int changeId = 0;
// 转职装备
public int getChangeId() {
return changeId;
}
public void setChangeId(int v) {
this.changeId = v;
}
}
