/*
 * Holds a record of Itemid, Itemname, Unlightrewid and Lightrewid in public fields with getters
 * and setters. Unlike the id-keyed records beside it, it does not implement Comparable, so it has
 * no built-in ordering; checkValid does nothing.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SitemMessage implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SitemMessage() {
	}

	public SitemMessage(SitemMessage arg) {
		Itemid = arg.Itemid;
		Itemname = arg.Itemname;
		Unlightrewid = arg.Unlightrewid;
		Lightrewid = arg.Lightrewid;
	}

	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int Itemid = 0;
	public int getItemid() {
		return Itemid;
	}
	public void setItemid(int v) {
		Itemid = v;
	}

	/**
	 * Defaults to null, so code reading it on a fresh instance must allow for a missing name.
	 */
	public String Itemname = null;
	public String getItemname() {
		return Itemname;
	}
	public void setItemname(String v) {
		Itemname = v;
	}

	public int Unlightrewid = 0;
	public int getUnlightrewid() {
		return Unlightrewid;
	}
	public void setUnlightrewid(int v) {
		Unlightrewid = v;
	}

	public int Lightrewid = 0;
	public int getLightrewid() {
		return Lightrewid;
	}
	public void setLightrewid(int v) {
		Lightrewid = v;
	}

}
