/*
 * Holds one row of a boss battle table that links a boss monster id to a 3D battlefield, position,
 * rotation, a cgid, three int flags and four camera ids. The camera fields are plain ints, so any
 * link to camera rows is left to the code that reads them. checkValid receives all tables by name
 * but has an empty body, so it checks no such reference. Each field has a getter and setter that
 * read or write it directly, and rows sort by id.
 */
package ares.logic.battle;

import java.util.Map;

import mytools.ConvMain;

public class CBattleInfoBoss implements ConvMain.Checkable, Comparable<CBattleInfoBoss> {
    @Override
    public int compareTo(CBattleInfoBoss o) {
        // Sorts by ascending id: 20 against 15 returns 5, so 15 sorts first.
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public CBattleInfoBoss() {
    }

    /**
     * Copies all thirteen fields from s. battleFieldPos is a String and shares its immutable
     * object; the rest are primitive copies.
     */
    public CBattleInfoBoss(CBattleInfoBoss s) {
        this.id = s.id;
        this.bossmonsterid = s.bossmonsterid;
        this.battleFieldMap = s.battleFieldMap;
        this.battleFieldPos = s.battleFieldPos;
        this.battleFieldRot = s.battleFieldRot;
        this.cgid = s.cgid;
        this.isCloseup = s.isCloseup;
        this.isRotate = s.isRotate;
        this.isWatch = s.isWatch;
        this.defaultcamera = s.defaultcamera;
        this.enemycamera1 = s.enemycamera1;
        this.enemycamera12 = s.enemycamera12;
        this.teammatecamera = s.teammatecamera;
    }

    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> tables) {
    }
    
    //'编号',
    public int id = 0;

    // '编号',
    public int getId() {
        return this.id;
    }

    // '编号',
    public void setId(int s) {
        this.id = s;
    }

    public int bossmonsterid = 0;

    public int getBossmonsterid() {
        return this.bossmonsterid;
    }

    public void setBossmonsterid(int s) {
        this.bossmonsterid = s;
    }

    public int battleFieldMap = 0;

    // '3D战场id',
    public int getBattleFieldMap() {
        return this.battleFieldMap;
    }

    // '3D战场id',
    public void setBattleFieldMap(int s) {
        this.battleFieldMap = s;
    }

    /**
     * Position kept as raw text. The getter returns it unparsed, and it stays null until set.
     */
    public String battleFieldPos = null;

    // '战场位置',
    public String getBattleFieldPos() {
        return this.battleFieldPos;
    }

    // '战场位置',
    public void setBattleFieldPos(String s) {
        this.battleFieldPos = s;
    }

    public int battleFieldRot = 0;

    // '战场方向-40为基准',
    public int getBattleFieldRot() {
        return this.battleFieldRot;
    }

    // '战场方向-40为基准',
    public void setBattleFieldRot(int s) {
        this.battleFieldRot = s;
    }

    public int cgid = 0;

    // 'Cgid',
    public int getCgid() {
        return this.cgid;
    }

    // 'Cgid',
    public void setCgid(int s) {
        this.cgid = s;
    }

    /**
     * The three flags isCloseup, isRotate and isWatch are ints rather than booleans, so a reader
     * decides what a nonzero value means; all default to 0.
     */
    public int isCloseup = 0;

    // '是否有近景',
    public int getIsCloseup() {
        return this.isCloseup;
    }

    // '是否有近景',
    public void setIsCloseup(int s) {
        this.isCloseup = s;
    }

    public int isRotate = 0;

    // '能否旋转视角',
    public int getIsRotate() {
        return this.isRotate;
    }

    // '能否旋转视角',
    public void setIsRotate(int s) {
        this.isRotate = s;
    }

    public int isWatch = 0;

    // '能否观战',
    public int getIsWatch() {
        return this.isWatch;
    }

    // '能否观战',
    public void setIsWatch(int s) {
        this.isWatch = s;
    }

    public int defaultcamera = 0;

    // '默认相机',
    public int getDefaultcamera() {
        return this.defaultcamera;
    }

    // '默认相机',
    public void setDefaultcamera(int s) {
        this.defaultcamera = s;
    }

    public int enemycamera1 = 0;

    // '敌方1号位相机',
    public int getEnemycamera1() {
        return this.enemycamera1;
    }

    // '敌方1号位相机',
    public void setEnemycamera1(int s) {
        this.enemycamera1 = s;
    }

    public int enemycamera12 = 0;

    // '敌方2号位相机',
    public int getEnemycamera12() {
        return this.enemycamera12;
    }

    // '敌方2号位相机',
    public void setEnemycamera12(int s) {
        this.enemycamera12 = s;
    }

    public int teammatecamera = 0;

    // '我方3号位相机',
    public int getTeammatecamera() {
        return this.teammatecamera;
    }

    // '我方3号位相机',
    public void setTeammatecamera(int s) {
        this.teammatecamera = s;
    }
}
