/*
 * Holds three ints named item, num and effect, with a copy constructor that copies each field and
 * an empty checkValid. Unlike the other rows in this package it has no id and does not implement
 * Comparable, so it gives no ordering.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class ChargeAwardid implements ConvMain.Checkable {
	
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public ChargeAwardid() {
	}
	
	public ChargeAwardid(ChargeAwardid arg) {
		item = arg.item;
		num = arg.num;
		effect = arg.effect;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	
	public int getItem() {
		return item;
	}
	
	public void setItem(int v) {
		item = v;
	}
	
	public int item;
	public int getNum() {
		return num;
	}
	
	public void setNum(int v) {
		num = v;
	}
	
	public int num;
	public int getEffect() {
		return effect;
	}
	
	public void setEffect(int v) {
		effect = v;
	}
	
	public int effect;
}
