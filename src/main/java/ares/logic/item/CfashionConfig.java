/*
 * Holds one row of fashion configuration: an int id with a fashion id, a continue time and a role,
 * plus two string model ids. Rows sort by id through compareTo. The copy constructor copies all
 * six fields; the two strings are shared references, which is harmless because String is
 * immutable.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CfashionConfig implements ConvMain.Checkable, Comparable<CfashionConfig> {

/**
 * Orders rows by the difference of their ids: id 3 against id 7 gives -4, so the row with id 3
 * sorts first.
 */
@Override
public int compareTo(CfashionConfig o) {
return id - o.id;
}

static class NeedId extends RuntimeException {
	private static final long serialVersionUID = 1L;
}

public CfashionConfig() {
}

public CfashionConfig(CfashionConfig arg) {
id = arg.id;
FashionId = arg.FashionId;
ContinueTime = arg.ContinueTime;
Role = arg.Role;
ModId = arg.ModId;
FashionModId = arg.FashionModId;
}

/**
 * Accepts every row and never reads the objs map.
 */
@Override
public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
}

// time-fashion-config
public int id = 0;
// time-fashion-config
public int getId() {
return id;
}
public void setId(int v) {
this.id = v;
}
// 时装ID
public int FashionId = 0;
// 时装ID
public int getFashionId() {
return FashionId;
}
public void setFashionId(int v) {
this.FashionId = v;
}
public int ContinueTime = 0;
public int getContinueTime() {
return ContinueTime;
}
public void setContinueTime(int v) {
this.ContinueTime = v;
}
// 角色
public int Role = 0;
// 角色
public int getRole() {
return Role;
}
public void setRole(int v) {
this.Role = v;
}
public String ModId = null;
public String getModId() {
return ModId;
}
public void setModId(String v) {
this.ModId = v;
}
public String FashionModId = null;
public String getFashionModId() {
return FashionModId;
}
public void setFashionModId(String v) {
this.FashionModId = v;
}
}
