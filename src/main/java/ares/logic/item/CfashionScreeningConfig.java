/*
 * Holds one row of fashion screening configuration keyed by a mandatory int id, with a string
 * model id and an int head icon. compareTo sorts rows by id, and the copy constructor copies all
 * three fields.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CfashionScreeningConfig implements ConvMain.Checkable, Comparable<CfashionScreeningConfig> {

@Override
public int compareTo(CfashionScreeningConfig o) {
return id - o.id;
}

static class NeedId extends RuntimeException {
	private static final long serialVersionUID = 1L;
}

public CfashionScreeningConfig() {
}

public CfashionScreeningConfig(CfashionScreeningConfig arg) {
id = arg.id;
ModelId = arg.ModelId;
HeadIcon = arg.HeadIcon;
}

/**
 * Applies no cross-table rule, so any row passes and objs is ignored.
 */
@Override
public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
}

// Data Table Identifier [ Mandatory ]
public int id = 0;
// Data Table Identifier [ Mandatory ]
public int getId() {
return id;
}
public void setId(int v) {
this.id = v;
}
public String ModelId = null;
public String getModelId() {
return ModelId;
}
public void setModelId(String v) {
this.ModelId = v;
}
public int HeadIcon = 0;
public int getHeadIcon() {
return HeadIcon;
}
public void setHeadIcon(int v) {
this.HeadIcon = v;
}
}
