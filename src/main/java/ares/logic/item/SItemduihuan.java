/*
 * Holds one configuration record with an id and four integer amounts (wencai, wuxun, gongde,
 * zhongqiu), all 0 by default. Records sort ascending by id and can be copied field by field, and
 * the validity check accepts every record, so any values load.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SItemduihuan implements ConvMain.Checkable, Comparable<SItemduihuan> {

	@Override
	public int compareTo(SItemduihuan o) {
		return id-o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SItemduihuan() {}
	/**
	 * Copies all five fields, so the new record equals the source in every field but is a separate
	 * object.
	 */
	public SItemduihuan(SItemduihuan arg) {
		this.id = arg.id;
		this.wencai = arg.wencai;
		this.wuxun = arg.wuxun;
		this.gongde = arg.gongde;
		this.zhongqiu = arg.zhongqiu;
	}
	/**
	 * Empty body, so this check lets through any combination of amounts, including negatives.
	 */
	@Override
	public void checkValid(
			Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id = 0;
	public int getId() {
		return this.id;
	}
	public void setId(int v) {
		this.id = v;
	}
	public int wencai = 0;
	public int getWencai() {
		return this.wencai;
	}
	public void setWencai(int v) {
		this.wencai = v;
	}
	public int wuxun = 0;
	public int getWuxun() {
		return this.wuxun;
	}
	public void setWuxun(int v) {
		this.wuxun = v;
	}
	public int gongde = 0;
	public int getGongde() {
		return this.gongde;
	}
	public void setGongde(int v) {
		this.gongde = v;
	}
	public int zhongqiu = 0;
	public int getZhongqiu() {
		return this.zhongqiu;
	}
	public void setZhongqiu(int v) {
		this.zhongqiu = v;
	}

}
