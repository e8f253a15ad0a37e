/*
 * Plain configuration record for a battle: an id, scene, music, level text, environment, AI name,
 * xiezhan value, event, monster-count script and a list of position strings, each with a getter
 * and setter. Records sort by id, and checkValid accepts any record because its body is empty.
 */
package ares.logic.battle;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SBattleInfo implements ConvMain.Checkable, Comparable<SBattleInfo> {

    @Override
    public int compareTo(SBattleInfo o) {
        // Returns the id difference, so the sign gives ascending order by id; ids 3 and 7 give -4,
        // putting 3 first.
        return this.id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public SBattleInfo() {
    }

    /**
     * Copies every field; the positions list is shared by reference, not duplicated, so changing
     * it through either record affects both.
     */
    public SBattleInfo(SBattleInfo arg) {
        this.id = arg.id;
        this.scene = arg.scene;
        this.bgm = arg.bgm;
        this.battlelevel = arg.battlelevel;
        this.environment = arg.environment;
        this.battleAI = arg.battleAI;
        this.xiezhan = arg.xiezhan;
        this.event = arg.event;
        this.monsterNumScript = arg.monsterNumScript;
        this.positions = arg.positions;
    }

    /**
     * Performs no checks, so any record passes whatever lookup tables objs holds.
     */
    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    //战斗Idid 
    public int id = 0;

    public int getId() {
        return id;
    }

    public void setId(int v) {
        id = v;
    }

    //場景scene 
    public int scene = 0;

    public int getScene() {
        return scene;
    }

    public void setScene(int v) {
        scene = v;
    }

    //音乐bgm 
    public String bgm = null;

    /**
     * Returns null until setBgm or the copy constructor assigns a value, as do the other String
     * getters.
     */
    public String getBgm() {
        return bgm;
    }

    public void setBgm(String v) {
        bgm = v;
    }

    //战斗gusuanbattlelevel 
    public String battlelevel = null;

    public String getBattlelevel() {
        return battlelevel;
    }

    public void setBattlelevel(String v) {
        battlelevel = v;
    }

    //环境environment 
    public int environment = 0;

    public int getEnvironment() {
        return environment;
    }

    public void setEnvironment(int v) {
        environment = v;
    }

    //戰斗AIbattleAI 
    public String battleAI = null;

    public String getBattleAI() {
        return battleAI;
    }

    public void setBattleAI(String v) {
        battleAI = v;
    }

    //協戰xiezhan 
    public int xiezhan = 0;

    public int getXiezhan() {
        return xiezhan;
    }

    public void setXiezhan(int v) {
        xiezhan = v;
    }

    //event
    public int event = 0;

    public int getEvent() {
        return event;
    }

    public void setEvent(int v) {
        event = v;
    }

    //怪物数量脚本monsterNumScript
    public String monsterNumScript = null;
    /**
     * positions
     */
    public ArrayList<String> positions;

    public String getMonsterNumScript() {
        return monsterNumScript;
    }

    public void setMonsterNumScript(String v) {
        monsterNumScript = v;
    }

    /**
     * Returns the live list, not a copy, and null on a record built by the no-argument
     * constructor, since positions has no initializer.
     */
    public ArrayList<String> getPositions() {
        return positions;
    }

    public void setPositions(ArrayList<String> v) {
        positions = v;
    }
}
