/*
 * A role's pet summon of type 6, whose aim is the operator's pet index and whose id is the pet
 * key. checkEffective refuses operators that are not roles, keys of 0 or below, and pets already
 * in fightedpets. process enters the pet, records its key in fightedpets and keeps the new fighter
 * so the script item can list it.
 */
package ares.logic.option;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.PNewBattle;
import ares.logic.battle.ResultItem;
import ares.logic.battle.act.Act;

import java.util.LinkedList;
import java.util.ListIterator;

import xbean.BattleInfo;
import xbean.Fighter;

/**
 * 召唤宠物: a role brings one of its pets (by pet key) into its pet slot, replacing the pet there.
 * A pet that has fought in this battle cannot come again. A flash summon (闪现) comes by itself
 * after the former pet died, so the role need not be able to act.
 */
public class SummonPet extends BasicOperation {
	private final int petKey;
	private final boolean isShanxian;
	private Fighter summoned;

	public SummonPet(BattleInfo battle, int operator, int petKey, boolean isShanxian) {
		super(battle, operator, BattleField.getMaybeNotInBattlePetIndex(operator));
		this.petKey = petKey;
		this.isShanxian = isShanxian;
	}

	@Override
	public int getType() {
		return 6;
	}

	@Override
	public int getOperateId() {
		return petKey;
	}

	@Override
	public int getResultType() {
		return 0;
	}

	@Override
	public boolean checkEffective() {
		if (opFighter == null || opFighter.getFighterType() != 1 || petKey <= 0)
			return false;
		if (opFighter.getFighterBean().getFightedpets().containsKey(petKey))
			return false;
		// A flash summon only needs the operator still in the battle; a normal one also needs it
		// able to act.
		return isShanxian ? !BattleField.checkOutBattle(getBattle(), getOperator()) : checkOperator();
	}

	@Override
	public void process(ListIterator<Act> lit) {
		Fighter master = opFighter.getFighterBean();
		if (PNewBattle.enterBattlePet(getBattle(), master.getUniqueid(), getAim(), master.getIshost(), getOperator(), petKey,
				false, isShanxian)) {
			// This entry is what the fightedpets check reads, so the same key fails every later
			// summon in this battle; a failed entry records nothing.
			master.getFightedpets().put(petKey, 0);
			summoned = getBattle().getFighters().get(getAim());
		}
	}

	/** The item shows the new pet among the new fighters. */
	@Override
	public ResultItem getResultItem() {
		ResultItem item = super.getResultItem();
		if (summoned != null)
			item.newfighter.add(BattleField.getFighterInfo(summoned, getBattle(), false));
		return item;
	}

	@Override
	public LinkedList<DemoResult> getDemoResult() {
		return null;
	}

	@Override
	public boolean canChangeAim() {
		return false;
	}

	@Override
	public String toString() {
		return getOperator() + "\t召唤宠物\t" + petKey;
	}
}
