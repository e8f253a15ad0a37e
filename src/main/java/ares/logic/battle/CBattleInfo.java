/*
 * Holds one row of a function-panel configuration table that pairs an id with an integer
 * messageid. Each is read and written through a getter and setter that go straight to the public
 * field. Rows sort by id, and checkValid has an empty body.
 */
package ares.logic.battle;

import java.util.Map;

import mytools.ConvMain;

//功能界面配置表
public class CBattleInfo implements ConvMain.Checkable, Comparable<CBattleInfo>  {
    @Override
    public int compareTo(CBattleInfo o) {
        // A negative result puts this row first: id 1 against 4 gives -3.
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public CBattleInfo() {
    }

    public CBattleInfo(CBattleInfo s) {
        this.id = s.id;
        this.messageid = s.messageid;
    }

    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> tables) {
    }
    
    //'编号',
    public int id = 0;

    public int getId() {
        return this.id;
    }

    //'编号',
    public void setId(int s) {
        this.id = s;
    }

    public int messageid = 0;

    //'跳转的界面ID',
    public int getMessageid() {
        return this.messageid;
    }

    //'跳转的界面ID',
    public void setMessageid(int s) {
        this.messageid = s;
    }

}
