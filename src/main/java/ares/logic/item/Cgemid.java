/*
 * Links a gem id to a list of item ids. Rows sort by id, and the copy constructor shares the gemid
 * list with its source.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class Cgemid implements ConvMain.Checkable, Comparable<Cgemid> {

@Override
public int compareTo(Cgemid o) {
return id - o.id;
}

static class NeedId extends RuntimeException {
	private static final long serialVersionUID = 1L;
}

public Cgemid() {
}

public Cgemid(Cgemid arg) {
id = arg.id;
// Copies only the list reference, so adding or removing ids through either instance changes both.
gemid = arg.gemid;
}

@Override
public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
}

// 宝石ID
public int id = 0;
// 道具ID
public ArrayList<Integer> gemid;
// 宝石ID
public int getId() {
return id;
}
public void setId(int v) {
this.id = v;
}
// 道具ID
public ArrayList<Integer> getGemid() {
return gemid;
}
public void setGemid(ArrayList<Integer> v) {
this.gemid = v;
}
}
