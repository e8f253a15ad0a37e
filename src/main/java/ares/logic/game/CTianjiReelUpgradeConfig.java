/*
 * Holds one record with four int values and two lists, one of FragmentUpgrade and one of
 * CPropertyAddition entries, exposed as public fields plus matching getters and setters. Records
 * sort by ascending id through compareTo, a copy constructor builds a new record from an existing
 * one, and checkValid leaves the record as it is.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

public class CTianjiReelUpgradeConfig implements mytools.ConvMain.Checkable, Comparable<ares.logic.game.CTianjiReelUpgradeConfig> {

	@Override
	public int compareTo(ares.logic.game.CTianjiReelUpgradeConfig o) {
		return this.id - o.id;
	}


	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CTianjiReelUpgradeConfig() {
	}

	/**
	 * The lists are copied by reference, so adding to or clearing FragmentUpgrade or
	 * PropertyAddition on the copy also changes the source record.
	 */
	public CTianjiReelUpgradeConfig(CTianjiReelUpgradeConfig other) {
		id=other.id;

		classification=other.classification;

		level=other.level;

		score=other.score;

		FragmentUpgrade=other.FragmentUpgrade;

		PropertyAddition=other.PropertyAddition;

	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id=v;
	}

	public int classification = 0;
	public int getClassification(){
		return classification;
	}
	public void setClassification(int v){
		classification=v;
	}

	public int level = 0;
	public int getLevel(){
		return level;
	}
	public void setLevel(int v){
		level=v;
	}

	public int score = 0;
	/**
	 * Both lists start as null, so a caller that iterates one before its setter runs gets a
	 * NullPointerException.
	 */
	public ArrayList<ares.logic.game.FragmentUpgrade> FragmentUpgrade;
	public ArrayList<ares.logic.game.CPropertyAddition> PropertyAddition;

	public int getScore(){
		return score;
	}
	public void setScore(int v){
		score=v;
	}
	public ArrayList<ares.logic.game.FragmentUpgrade> getFragmentUpgrade(){
		return FragmentUpgrade;
	}
	@SuppressWarnings("unchecked")
	public void setFragmentUpgrade(ArrayList<ares.logic.game.FragmentUpgrade> v){
		FragmentUpgrade=v;
	}
	public ArrayList<ares.logic.game.CPropertyAddition> getPropertyAddition(){
		return PropertyAddition;
	}
	@SuppressWarnings("unchecked")
	public void setPropertyAddition(ArrayList<ares.logic.game.CPropertyAddition> v){
		PropertyAddition=v;
	}

}
