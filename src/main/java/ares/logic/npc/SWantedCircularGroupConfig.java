/*
 * Holds one configuration row keyed by id as public fields, each with a plain getter and setter.
 * compareTo orders rows by ascending id. The copy constructor copies the row field by field and
 * shares the belongstar list with its source. checkValid receives a map from string keys to
 * integer-keyed maps.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

/**
 * Comparable lets a list of rows go straight to Collections.sort, which orders them by id alone;
 * two rows with the same id compare as equal even when other fields differ.
 */
public class SWantedCircularGroupConfig implements ConvMain.Checkable,Comparable<SWantedCircularGroupConfig>{
    @Override
    public int compareTo(SWantedCircularGroupConfig o) {
        // Ascending by id: ids 3 and 7 give 3 - 7 = -4, so the row with id 3 sorts first, and
        // equal ids give 0.
        return id-o.id;
    }
    static class NeedId extends RuntimeException{
        private static final long serialVersionUID = 1L;
    }
    public SWantedCircularGroupConfig(){
    }
    /**
     * Shallow copy: belongstar ends up as the same ArrayList as in arg, so editing it through
     * either row changes both. A field added later must also be assigned here, or copies leave it
     * at its default.
     */
    public SWantedCircularGroupConfig(SWantedCircularGroupConfig arg){
            id=arg.id;
            type=arg.type;
            map=arg.map;
            belongstar=arg.belongstar;
            Minlevel=arg.Minlevel;
            Maxlevel=arg.Maxlevel;
    }
    @Override
    public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
    }
    //编号
    public int id = 0;
    public int getId(){
        return this.id;
    }
    public void setId(int v) {
        this.id = v;
    }
    //环类型（随机/指定）
    public int type = 0;
    /**
     * Only a raw int code is kept; this class gives its values no meaning.
     */
    public int getType(){
        return this.type;
    }
    public void setType(int v) {
        this.type = v;
    }
    //指定地图id
    public String map = null;
    /**
     * Held as a String rather than an int id, and null until set.
     */
    public String getMap(){
        return this.map;
    }
    public void setMap(String v) {
        this.map = v;
    }
    //所属星
    public ArrayList<String>  belongstar = null;
    /**
     * Null until set, so callers must check before iterating; the getter returns the stored list
     * itself, not a copy.
     */
    public ArrayList<String>  getBelongstar(){
        return this.belongstar;
    }
    public void setBelongstar(ArrayList<String>  v) {
        this.belongstar = v;
    }
    //生成任务下限（含）
    public int Minlevel = 0;
    /**
     * Read with Maxlevel as an inclusive pair, so Minlevel 10 and Maxlevel 20 cover 11 levels, 10
     * through 20.
     */
    public int getMinlevel(){
        return this.Minlevel;
    }
    public void setMinlevel(int v) {
        this.Minlevel = v;
    }
    //生成任务上限（含）
    public int Maxlevel = 0;
    public int getMaxlevel(){
        return this.Maxlevel;
    }
    public void setMaxlevel(int v) {
        this.Maxlevel = v;
    }
}
