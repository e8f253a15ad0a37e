/*
 * Holds one configuration row keyed by id with an int name, a list of XiaKeBreakAdditionAttr
 * bonuses and an int lingfu value. compareTo orders rows by id. The copy constructor duplicates
 * them shallowly, sharing the list.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SXiakeBreakAdditionConfig implements ConvMain.Checkable,Comparable<SXiakeBreakAdditionConfig>{
    @Override
    public int compareTo(SXiakeBreakAdditionConfig o) {
        return id-o.id;
    }
    static class NeedId extends RuntimeException{
        private static final long serialVersionUID = 1L;
    }
    public SXiakeBreakAdditionConfig(){
    }
    /**
     * attr is copied by reference, so the copy and arg share one bonus list, while the three ints
     * are copied by value.
     */
    public SXiakeBreakAdditionConfig(SXiakeBreakAdditionConfig arg){
            id=arg.id;
            name=arg.name;
            attr=arg.attr;
            lingfu=arg.lingfu;
    }
    @Override
    public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
    }
    //套装品质
    public int id = 0;
    public int getId(){
        return this.id;
    }
    public void setId(int v) {
        this.id = v;
    }
    //所属星数
    public int name = 0;
    /**
     * An int, not a String, defaulting to 0.
     */
    public int getName(){
        return this.name;
    }
    public void setName(int v) {
        this.name = v;
    }
    //全属性加成
    public ArrayList<XiaKeBreakAdditionAttr>  attr = null;
    /**
     * Null until set; the getter hands out the live list, so edits through it change this row and
     * any copy made from it.
     */
    public ArrayList<XiaKeBreakAdditionAttr>  getAttr(){
        return this.attr;
    }
    public void setAttr(ArrayList<XiaKeBreakAdditionAttr>  v) {
        this.attr = v;
    }
    //专属符咒
    public int lingfu = 0;
    /**
     * Plain int that stays 0 until set.
     */
    public int getLingfu(){
        return this.lingfu;
    }
    public void setLingfu(int v) {
        this.lingfu = v;
    }
}
