/*
 * Keys a list of skill-type strings by an int id. Rows compare by id, and checkValid runs no
 * rules.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CgodEquipskillitemconfig implements ConvMain.Checkable, Comparable<CgodEquipskillitemconfig> {

@Override
public int compareTo(CgodEquipskillitemconfig o) {
return id - o.id;
}

static class NeedId extends RuntimeException {
	private static final long serialVersionUID = 1L;
}

public CgodEquipskillitemconfig() {
}

public CgodEquipskillitemconfig(CgodEquipskillitemconfig arg) {
id = arg.id;
// Copies only the list reference, so the new instance and arg share one ArrayList, and a null list
// in arg stays null here.
type = arg.type;
}

@Override
public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
}

// 附加装备定个技能
public int id = 0;
// 技能类型
public ArrayList<String> type;
// 附加装备定个技能
public int getId() {
return id;
}
public void setId(int v) {
this.id = v;
}
// 技能类型
public ArrayList<String> getType() {
return type;
}
public void setType(ArrayList<String> v) {
this.type = v;
}
}
