/*
 * Maps an id to a list of integer AI ids as one configuration row, sortable by id, with a copy
 * constructor that shares the list by reference.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SXiakeAI implements ConvMain.Checkable,Comparable<SXiakeAI>{
    @Override
    public int compareTo(SXiakeAI o) {
        return id-o.id;
    }
    static class NeedId extends RuntimeException{
        private static final long serialVersionUID = 1L;
    }
    public SXiakeAI(){
    }
    /**
     * The new row shares arg's AIList, so changing that list through either row affects both.
     */
    public SXiakeAI(SXiakeAI arg){
            id=arg.id;
            AIList=arg.AIList;
    }
    @Override
    public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
    }
    //侠客模板ID
    public int id = 0;
    public int getId(){
        return this.id;
    }
    public void setId(int v) {
        this.id = v;
    }
    //该侠客所有技能的AI
    public ArrayList<Integer>  AIList = null;
    /**
     * Null until set, so readers must handle a missing list before iterating.
     */
    public ArrayList<Integer>  getAIList(){
        return this.AIList;
    }
    public void setAIList(ArrayList<Integer>  v) {
        this.AIList = v;
    }
}
