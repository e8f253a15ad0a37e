/*
 * Holds the settings of one AI action. Its fields are package-private and are set from inside the
 * package, and the public getters expose them. getSummons(Fighter) returns the summon map as
 * written for a host fighter. For a guest fighter it lazily fills a second map with mirrored
 * positions and keeps it for later calls.
 */
package ares.logic.battle.ai;

import ares.logic.battle.BattleField;
import ares.logic.battle.Fighter;

import java.util.HashMap;
import java.util.Map;

public class AIAction {
	
	int id;
	/**
	 * Defaults apply when a setting is never assigned: -1 for the option and target fields, and 0
	 * and 1 for the skill factor and constant.
	 */
	int changeShape = 0;
	int optionType = -1;
	int optionId = -1;
	float skillFactor = 0f;
	float skillConst = 1f;
	int escapeOdds = -1;
	int target = -1;
	/**
	 * Keyed by field position, as written for the host side.
	 */
	Map<Integer, Integer> summons = new HashMap<Integer, Integer>();
	Map<Integer, Integer> guestsummons = new HashMap<Integer, Integer>();
	String desc;
	int triggerId;
	int background;
	int bgm;
	boolean clientAction;
	String talkinfo = "";
	String bosstalk = "";
	String namechange = "";
	
	AIAction(int id) {
		this.id = id;
	}
	
	public int getId() {
		return id;
	}

	public int getOptionType() {
		return optionType;
	}

	public int getOptionId() {
		return optionId;
	}

	public int getTarget() {
		return target;
	}

	public Map<Integer, Integer> getSummons() {
		return summons;
	}
	
	public Map<Integer, Integer> getSummons(Fighter fighter) {
		if (fighter.getFighterBean().getIshost()) {
			return summons;
		}
		
		// Equal sizes are taken to mean the guest map was already built, so it is reused rather
		// than refilled.
		if (summons.size() == guestsummons.size()) {
			return guestsummons;
		} else {
    		// mirror the summon positions to the other side of the field
    		for (Map.Entry<Integer, Integer> entry : summons.entrySet()) {
    			int fid = entry.getKey();
    			if (BattleField.isHost(fid)) {
    				// A host position such as 3 becomes 17, and a non-host position 17 becomes 3.
    				fid += 14;
    			} else {
    				fid -= 14;
    			}
    			guestsummons.put(fid, entry.getValue());
    		}
    		return guestsummons;
		}
	}
	
	public int getEscapeOdds() {
		return escapeOdds;
	}

	public float getSkillfactor() {
		return skillFactor;
	}

	public float getSkillconst() {
		return skillConst;
	}

	public int getChangeshape() {
		return changeShape;
	}
	
	public int getTriggerId() {
		return triggerId;
	}

	public boolean isClientAction() {
		return clientAction;
	}
	
	public String getTalkinfo() {
		return talkinfo;
	}
	
	public String getBosstalk() {
		return bosstalk;
	}
	
	public String getNamechange() {
		return namechange;
	}	
}
