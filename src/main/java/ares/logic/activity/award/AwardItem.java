/*
 * Result of one distributed award: a numeric value, an optional item list and an optional
 * experience breakdown, depending on which constructor builds it.
 */
package ares.logic.activity.award;

import java.util.ArrayList;
import java.util.List;

public class AwardItem {
	private AwardExpBean awardexpbean; //经验类型
	private long value; // 奖励数值，例如经验，钱，元宝
	private List<Item> items; // 物品
	
	public AwardItem(List<Item> items) {
		this.items = items;
		value = 0;
	}
	public AwardItem(List<Item> items, long value,AwardExpBean awardexpbean) {
		this.awardexpbean = awardexpbean;
		this.items = items;
		this.value = value;
	}
	public AwardItem(long value,AwardExpBean awardexpbean) {
		this.awardexpbean = awardexpbean;
		this.value = value;
	}
	public AwardItem(List<Item> items, long value) {
		this.items = items;
		this.value = value;
	}
	/**
	 * The value-only forms, this one and the one taking an AwardExpBean, leave items null, while
	 * the no-argument form starts with an empty list.
	 */
	public AwardItem(long value){
		this.items = null;
		this.value = value;
	}
	public AwardItem(){
		this.items = new ArrayList<Item>();
		this.value = 0;
	}
	
	public long getValue() {
		return value;
	}
	public void setValue(long value) {
		this.value = value;
	}
	public List<Item> getItems() {
		return items;
	}
	public void setItems(List<Item> items) {
		this.items = items;
	}
	/**
	 * Treats a null list and an empty list alike, so callers need not know which constructor was
	 * used.
	 */
	public boolean itemNotEmpty(){
		if(items != null && items.size() > 0){
			return true;
		}
		return false;
	}
	public AwardExpBean getAwardexpbean() {
		return awardexpbean;
	}
	public void setAwardexpbean(AwardExpBean awardexpbean) {
		this.awardexpbean = awardexpbean;
	}
}
