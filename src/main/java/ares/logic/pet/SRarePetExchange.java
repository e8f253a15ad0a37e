/*
 * Describes one exchange configuration row with six ints that default to 0: a row id, a pet id, an
 * item id and count, a level requirement and a message id. Rows are filled through setters or the
 * public fields, and compareTo sorts them by ascending id.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class SRarePetExchange implements ConvMain.Checkable, Comparable<SRarePetExchange> {
	@Override
	public int compareTo(SRarePetExchange o) {
		// Returns the id difference; for example, id 10 against id 7 returns 3, which places the
		// id-7 row first.
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SRarePetExchange() {
	}

	/**
	 * Copies all six primitive fields, so the new row is independent of arg.
	 */
	public SRarePetExchange(SRarePetExchange arg) {
		this.id = arg.id;
		this.petid = arg.petid;
		this.itemid = arg.itemid;
		this.itemnum = arg.itemnum;
		this.lvrequire = arg.lvrequire;
		this.messageid = arg.messageid;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/**
	 * 宠物ID
	 */
	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		this.id = v;
	}

	/**
	 * 可兑换宠物ID
	 */
	public int petid = 0;

	public int getPetid() {
		return petid;
	}

	public void setPetid(int v) {
		this.petid = v;
	}

	/**
	 * 所需兑换道具
	 */
	public int itemid = 0;

	public int getItemid() {
		return itemid;
	}

	public void setItemid(int v) {
		this.itemid = v;
	}

	/**
	 * 所需兑换道具数量
	 */
	public int itemnum = 0;

	public int getItemnum() {
		return itemnum;
	}

	public void setItemnum(int v) {
		this.itemnum = v;
	}

	/**
	 * 所需等级
	 */
	public int lvrequire = 0;

	public int getLvrequire() {
		return lvrequire;
	}

	public void setLvrequire(int v) {
		this.lvrequire = v;
	}

	/**
	 * 无法兑换提示语id
	 */
	public int messageid = 0;

	public int getMessageid() {
		return messageid;
	}

	public void setMessageid(int v) {
		this.messageid = v;
	}

}
