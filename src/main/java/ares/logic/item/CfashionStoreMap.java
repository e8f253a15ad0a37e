/*
 * Maps a fashion id to its store entry: a category type, a sort number within the store and a
 * show-at-store flag kept as an int, all keyed by id. compareTo orders rows by id, and the copy
 * constructor copies all five int fields.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CfashionStoreMap implements ConvMain.Checkable, Comparable<CfashionStoreMap> {

@Override
public int compareTo(CfashionStoreMap o) {
return id - o.id;
}

static class NeedId extends RuntimeException {
	private static final long serialVersionUID = 1L;
}

public CfashionStoreMap() {
}

public CfashionStoreMap(CfashionStoreMap arg) {
id = arg.id;
fashionId = arg.fashionId;
type = arg.type;
order = arg.order;
showAtStore = arg.showAtStore;
}

@Override
public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
}

// time-fashion-storemap
public int id = 0;
// time-fashion-storemap
public int getId() {
return id;
}
public void setId(int v) {
this.id = v;
}
// 时装id
public int fashionId = 0;
// 时装id
public int getFashionId() {
return fashionId;
}
public void setFashionId(int v) {
this.fashionId = v;
}
// 时装类别
public int type = 0;
// 时装类别
public int getType() {
return type;
}
public void setType(int v) {
this.type = v;
}
// 商店排序号
public int order = 0;
// 商店排序号
public int getOrder() {
return order;
}
public void setOrder(int v) {
this.order = v;
}
// 是否显示在商店
public int showAtStore = 0;
// 是否显示在商店
public int getShowAtStore() {
// The flag is a plain int, and nothing in this class limits it to 0 or 1, so callers decide how
// any other value is read.
return showAtStore;
}
public void setShowAtStore(int v) {
this.showAtStore = v;
}
}
