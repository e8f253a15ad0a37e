/*
 * Holds a gem item's id together with two ints, Gemlv and Gemnums, as one configuration row that
 * sorts by id and is copied field by field.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class Cgemlv implements ConvMain.Checkable, Comparable<Cgemlv> {

@Override
public int compareTo(Cgemlv o) {
// Subtracts ids: a row with id 10 compared with one with id 4 returns 6, which places it after.
return id - o.id;
}

static class NeedId extends RuntimeException {
	private static final long serialVersionUID = 1L;
}

public Cgemlv() {
}

public Cgemlv(Cgemlv arg) {
id = arg.id;
Gemlv = arg.Gemlv;
Gemnums = arg.Gemnums;
}

@Override
public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
}

// 宝石道具ID
public int id = 0;
// 宝石道具ID
public int getId() {
return id;
}
public void setId(int v) {
this.id = v;
}
public int Gemlv = 0;
public int getGemlv() {
return Gemlv;
}
public void setGemlv(int v) {
this.Gemlv = v;
}
public int Gemnums = 0;
public int getGemnums() {
return Gemnums;
}
public void setGemnums(int v) {
this.Gemnums = v;
}
}
