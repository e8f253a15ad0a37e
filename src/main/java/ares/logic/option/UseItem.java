/*
 * Operation that uses the item given by itemKey on an aim fighter. The item key also serves as the
 * operation id, and the type is 3. checkEffective only validates the operator, and there are no
 * demo results. getResultItem hands back the inherited result item, running processActiveHidden
 * first unless its execute operation type is 14. process clears that result item.
 */
package ares.logic.option;

import ares.logic.battle.DemoResult;
import ares.logic.battle.ResultItem;
import ares.logic.battle.act.Act;

import java.util.LinkedList;
import java.util.ListIterator;

import xbean.BattleInfo;

/**
 * 使用物品
 * 
 *
 */
public class UseItem extends BasicOperation {
	/**
	 * Target kinds for an item use: a role or a pet.
	 */
	public static final int ITEM_USER_ROLE = 1; //对人使用
	public static final int ITEM_USER_PET = 2; //对宠物使用

	
	/**
	 * Modes for whether an item use consumes a value. None of them is read within this class.
	 */
	public static final int ITEM_USE_NO_CONSUME = 0;// 不消耗灵气值
	public static final int ITEM_USE_CONSUME =  1; // 消耗灵气值，仅在考虑消耗灵气值时才使用
	public static final int ITEM_USE_CONSUME_ENDU = 2; // 直接消耗治疗者真气，考虑消耗灵气值时也使用

	private final int itemKey;

	
	public UseItem(BattleInfo battle, int operator, int aim, int itemKey) {
		super(battle, operator, aim);
		this.itemKey = itemKey;
	}

	@Override
	public int getOperateId() {
		return itemKey;
	}

	@Override
	public LinkedList<DemoResult> getDemoResult() {
		return null;
	}


	@Override
	public String toString() {
		return new StringBuffer().append(getOperator()).append("\t使用物品（itemkey = \t"+itemKey+")给\t").append(getAim()).toString();
	}

	@Override
	public ResultItem getResultItem() {
		if (resultItem!=null) {
			if (resultItem.execute.operationtype==14) {
				return resultItem;	
			
			}else {
				processActiveHidden();
			}
		}
		// Once process has run, the field is null and so is this return value.
		return resultItem;
	}

	@Override
	public boolean checkEffective() {
		if(!checkOperator()) return false;

		return true;
	}

	@Override
	public int getResultType() {
		return 0;
	}
  

	@Override
	public int getType() {
		return 3;
	}

	@Override
	public void process(ListIterator<Act> lit) {
		resultItem = null;
	}

	@Override
    public boolean canChangeAim() {
		return false;
	}
}
