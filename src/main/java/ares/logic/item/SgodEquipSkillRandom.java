/*
 * Describes one skill entry in the god-equipment skill random library: its id, the skillid it
 * refers to, a RandomRate chance, an EquipPlace string, a Score, a GodEquipClasses restriction and
 * a recasting Price. Each field has a getter and a setter, and rows sort by ascending id. The copy
 * constructor copies all seven fields.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SgodEquipSkillRandom implements ConvMain.Checkable, Comparable<SgodEquipSkillRandom>{
	/**
	 * Ids 8 and 8 give 0, so two rows with the same id sort as equal.
	 */
	public int compareTo(SgodEquipSkillRandom o) {
		return id - o.id;
	}
	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	public SgodEquipSkillRandom(){}
	public SgodEquipSkillRandom(SgodEquipSkillRandom arg){
		id=arg.id;
		skillid=arg.skillid;
		RandomRate=arg.RandomRate;
		EquipPlace=arg.EquipPlace;
		Score=arg.Score;
		GodEquipClasses=arg.GodEquipClasses;
		Price=arg.Price;
	}
	
	@SuppressWarnings("unchecked")
	public void checkValid( @SuppressWarnings("rawtypes") Map<String,Map<java.lang.Integer,? extends Object>> objs) {
	}
				// 技能id
	public int id = 0;
					public int getId() {return id;}
					public void setId(int v) {id = v;}
				// 技能库中技能id
	public int skillid = 0;
					public int getSkillid() {return skillid;}
					public void setSkillid(int v) {skillid = v;}
				// 随机几率（9999为百分之百）
	public int RandomRate = 0;
					public int getRandomRate() {return RandomRate;}
					public void setRandomRate(int v) {RandomRate = v;}
				// 槽位（1-4）
	public String EquipPlace = null;
					public String getEquipPlace() {return EquipPlace;}
					public void setEquipPlace(String v) {EquipPlace = v;}
				// 每个技能给装备提供的评分
	public int Score = 0;
					public int getScore() {return Score;}
					public void setScore(int v) {Score = v;}
				// 限定的神器类型
	public int GodEquipClasses = 0;
					public int getGodEquipClasses() {return GodEquipClasses;}
					public void setGodEquipClasses(int v) {GodEquipClasses = v;}
				// 重铸技能价格（金币）
	public int Price = 0;
					public int getPrice() {return Price;}
					public void setPrice(int v) {Price = v;}
	
}
