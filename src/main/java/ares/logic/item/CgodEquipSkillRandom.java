/*
 * Gives one entry for random equipment skills: a skill id and its score under an int id. Rows
 * compare by id, the copy constructor copies all three ints, and checkValid leaves the row as it
 * is.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CgodEquipSkillRandom implements ConvMain.Checkable, Comparable<CgodEquipSkillRandom> {

@Override
public int compareTo(CgodEquipSkillRandom o) {
// Id 8 compared with id 5 returns 3, so the row with id 8 sorts after the one with id 5.
return id - o.id;
}

static class NeedId extends RuntimeException {
	private static final long serialVersionUID = 1L;
}

public CgodEquipSkillRandom() {
}

public CgodEquipSkillRandom(CgodEquipSkillRandom arg) {
id = arg.id;
skillid = arg.skillid;
Score = arg.Score;
}

@Override
public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
}

// 装备技能随机ID
public int id = 0;
// 装备技能随机ID
public int getId() {
return id;
}
public void setId(int v) {
this.id = v;
}
// 技能id
public int skillid = 0;
// 技能id
public int getSkillid() {
return skillid;
}
public void setSkillid(int v) {
this.skillid = v;
}
// 分值
public int Score = 0;
// 分值
public int getScore() {
return Score;
}
public void setScore(int v) {
this.Score = v;
}
}
