/*
 * Holds one row keyed by id that pairs three skill ids with three tips ids, in slots 1 to 3. Rows
 * sort by ascending id, and the copy constructor duplicates all seven int fields, so the copy
 * shares no state with its source.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class Ccreateroleskill implements ConvMain.Checkable,Comparable<Ccreateroleskill> {
static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}
/**
 * Returns id minus o.id: ids 2 and 9 give -7, so this row comes first.
 */
public int compareTo(Ccreateroleskill o){
return id - o.id;
}
public Ccreateroleskill (){}
/**
* 拷贝构造函数
*/
public Ccreateroleskill (Ccreateroleskill arg){
 this.id = arg.id ;
 this.skillID1 = arg.skillID1 ;
 this.skillTips1 = arg.skillTips1 ;
 this.skillID2 = arg.skillID2 ;
 this.skillTips2 = arg.skillTips2 ;
 this.skillID3 = arg.skillID3 ;
 this.skillTips3 = arg.skillTips3 ;
}
@Override
public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
}
public int id = 0;// 主键ID
public int getId(){ return id;}
public void setId(int v){id=v;}
public int skillID1 = 0;// 技能一
public int getSkillID1(){ return skillID1;}
public void setSkillID1(int v){skillID1=v;}
/**
 * Each skillTipsN goes with the skillIDN of the same number; all six start at 0 until set.
 */
public int skillTips1 = 0;// 技能在Tips表中的id
public int getSkillTips1(){ return skillTips1;}
public void setSkillTips1(int v){skillTips1=v;}
public int skillID2 = 0;// 技能二
public int getSkillID2(){ return skillID2;}
public void setSkillID2(int v){skillID2=v;}
public int skillTips2 = 0;// 技能在Tips表中的id
public int getSkillTips2(){ return skillTips2;}
public void setSkillTips2(int v){skillTips2=v;}
public int skillID3 = 0;// 技能三
public int getSkillID3(){ return skillID3;}
public void setSkillID3(int v){skillID3=v;}
public int skillTips3 = 0;// 技能在Tips表中的id
public int getSkillTips3(){ return skillTips3;}
public void setSkillTips3(int v){skillTips3=v;}
}
