/*
 * Holds one configuration row keyed by id that carries a text name, level, grade and star numbers,
 * and two lists, one of XiaKeBreakAttr values and one of XiaKeScore values. compareTo orders rows
 * by ascending id. The copy constructor copies every field, sharing both lists with the source
 * row.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SXiakeBreakAttrConfig implements ConvMain.Checkable,Comparable<SXiakeBreakAttrConfig>{
    @Override
    public int compareTo(SXiakeBreakAttrConfig o) {
        return id-o.id;
    }
    static class NeedId extends RuntimeException{
        private static final long serialVersionUID = 1L;
    }
    public SXiakeBreakAttrConfig(){
    }
    /**
     * All seven fields are copied; attr and score stay the same ArrayList objects, so a later edit
     * to either list is seen by both rows.
     */
    public SXiakeBreakAttrConfig(SXiakeBreakAttrConfig arg){
            id=arg.id;
            name=arg.name;
            level=arg.level;
            grade=arg.grade;
            star=arg.star;
            attr=arg.attr;
            score=arg.score;
    }
    @Override
    public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
    }
    //侠客ID
    public int id = 0;
    public int getId(){
        return this.id;
    }
    public void setId(int v) {
        this.id = v;
    }
    //注释
    public String name = null;
    /**
     * The only String field, null until set.
     */
    public String getName(){
        return this.name;
    }
    public void setName(String v) {
        this.name = v;
    }
    //等级
    public int level = 0;
    /**
     * level, grade and star are separate ints defaulting to 0; this class neither relates nor
     * bounds them.
     */
    public int getLevel(){
        return this.level;
    }
    public void setLevel(int v) {
        this.level = v;
    }
    //品级
    public int grade = 0;
    public int getGrade(){
        return this.grade;
    }
    public void setGrade(int v) {
        this.grade = v;
    }
    //星级
    public int star = 0;
    public int getStar(){
        return this.star;
    }
    public void setStar(int v) {
        this.star = v;
    }
    //属性加成值
    public ArrayList<XiaKeBreakAttr>  attr = null;
    /**
     * Null until set, as is score below, so code that iterates either list must check for null
     * first.
     */
    public ArrayList<XiaKeBreakAttr>  getAttr(){
        return this.attr;
    }
    public void setAttr(ArrayList<XiaKeBreakAttr>  v) {
        this.attr = v;
    }
    //评分加成
    public ArrayList<XiaKeScore>  score = null;
    public ArrayList<XiaKeScore>  getScore(){
        return this.score;
    }
    public void setScore(ArrayList<XiaKeScore>  v) {
        this.score = v;
    }
}
