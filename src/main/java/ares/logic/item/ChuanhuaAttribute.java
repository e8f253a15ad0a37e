/*
 * Holds one named attribute entry with an icon string and a double value; it is used as an element
 * of ChuanhuaConfig's attribute list. It has no id and no ordering, and checkValid accepts it
 * unchanged.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class ChuanhuaAttribute implements ConvMain.Checkable {

static class NeedId extends RuntimeException {
	private static final long serialVersionUID = 1L;
}

public ChuanhuaAttribute() {
}

public ChuanhuaAttribute(ChuanhuaAttribute arg) {
name = arg.name;
icon = arg.icon;
// Copies the double by value, while the two strings are shared references.
value = arg.value;
}

@Override
public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
}

// 属性名
public String name = null;
// 属性名
public String getName() {
return name;
}
public void setName(String v) {
this.name = v;
}
// 图标
public String icon = null;
// 图标
public String getIcon() {
return icon;
}
public void setIcon(String v) {
this.icon = v;
}
// 值
public double value = 0.0;
// 值
public double getValue() {
return value;
}
public void setValue(double v) {
this.value = v;
}
}
