/*
 * Holds one row of NPC shape settings as a plain mutable record: model paths and names, the
 * various AC, am and pa strings, scales, centre, radius and height values, rotations, speech
 * offsets and a few flags. Rows sort by id through compareTo, can be duplicated with the copy
 * constructor, and pass the ConvMain.Checkable hook without any check. Every field is public and
 * also has a getter and setter, so callers may use either; nothing here enforces ranges or
 * non-null values.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CNpcShapeLua implements ConvMain.Checkable,Comparable<CNpcShapeLua>{
    /**
     * Orders rows by ascending id using the sign of the difference: id 3 against id 5 gives -2, so
     * 3 sorts first; equal ids give 0, so two rows with the same id count as equal when sorted.
     */
    public int compareTo(CNpcShapeLua o){
        return this.id - o.id;
    }
    static class NeedId extends  RuntimeException{
        private static final long serialVersionUID = 1L;
    };
    
    public CNpcShapeLua(){}

    /**
     * Builds a field-by-field copy of arg. Numbers and immutable Strings leave the copy
     * independent, but action and effect are assigned by reference, so both instances share the
     * same lists and a change to one list shows in the other. A field added to the class must also
     * be added here, or copies keep its default value.
     */
    public CNpcShapeLua(CNpcShapeLua arg) {
        this.id = arg.id;
        this.modelPath = arg.modelPath;
        this.modelName = arg.modelName;
        this.ACPath = arg.ACPath;
        this.normalAC = arg.normalAC;
        this.poltAC = arg.poltAC;
        this.battleAC = arg.battleAC;
        this.rideAC = arg.rideAC;
        this.createAC = arg.createAC;
        this.animationAC = arg.animationAC;
        this.danceAC = arg.danceAC;
        this.amPath = arg.amPath;
        this.am = arg.am;
        this.paPath = arg.paPath;
        this.pa = arg.pa;
        this.normalscale = arg.normalscale;
        this.battlescale = arg.battlescale;
        this.animationscale = arg.animationscale;
        this.uiscale = arg.uiscale;
        this.uishowscale = arg.uishowscale;
        this.uishowscale1 = arg.uishowscale1;
        this.CenterY = arg.CenterY;
        this.Radius = arg.Radius;
        this.modelHeight = arg.modelHeight;
        this.action = arg.action;
        this.effect = arg.effect;
        this.rotationx = arg.rotationx;
        this.rotationy = arg.rotationy;
        this.heightz = arg.heightz;
        this.heightz1 = arg.heightz1;
        this.heightz2 = arg.heightz2;
        this.baseOffset = arg.baseOffset;
        this.isplayer = arg.isplayer;
        this.colormaterials = arg.colormaterials;
        this.isNewYearFasion = arg.isNewYearFasion;
        this.isDynamicBone = arg.isDynamicBone;
        this.speakrotationy = arg.speakrotationy;
        this.speakpositionx = arg.speakpositionx;
        this.speakpositiony = arg.speakpositiony;
        this.speakpositionz = arg.speakpositionz;
        this.isFight = arg.isFight;
        
    }
    /**
     * Leaves objs unread and performs no check, so every row passes whatever the other tables
     * hold.
     */
    public void checkValid(Map<String,Map<Integer,?>> objs){
    }
    /**
     * Key used by compareTo; 0 until set.
     */
    public int id = 0;
    public int getId() {
        return id;
    }
    public void setId(int v) {
        this.id = v;
    }
    /**
     * Text fields such as this one start as null, not as empty text, so any caller reading one
     * that was never set gets null.
     */
    public String modelPath = null;
    public String getModelPath() {
        return modelPath;
    }
    public void setModelPath(String v) {
        this.modelPath = v;
    }
    public String modelName = null;
    public String getModelName() {
        return modelName;
    }
    public void setModelName(String v) {
        this.modelName = v;
    }
    public String ACPath = null;
    public String getACPath() {
        return ACPath;
    }
    public void setACPath(String v) {
        this.ACPath = v;
    }
    public String normalAC = null;
    public String getNormalAC() {
        return normalAC;
    }
    public void setNormalAC(String v) {
        this.normalAC = v;
    }
    public String poltAC = null;
    public String getPoltAC() {
        return poltAC;
    }
    public void setPoltAC(String v) {
        this.poltAC = v;
    }
    public String battleAC = null;
    public String getBattleAC() {
        return battleAC;
    }
    public void setBattleAC(String v) {
        this.battleAC = v;
    }
    public String rideAC = null;
    public String getRideAC() {
        return rideAC;
    }
    public void setRideAC(String v) {
        this.rideAC = v;
    }
    public String createAC = null;
    public String getCreateAC() {
        return createAC;
    }
    public void setCreateAC(String v) {
        this.createAC = v;
    }
    public String animationAC = null;
    public String getAnimationAC() {
        return animationAC;
    }
    public void setAnimationAC(String v) {
        this.animationAC = v;
    }
    public String danceAC = null;
    public String getDanceAC() {
        return danceAC;
    }
    public void setDanceAC(String v) {
        this.danceAC = v;
    }
    public String amPath = null;
    public String getAmPath() {
        return amPath;
    }
    public void setAmPath(String v) {
        this.amPath = v;
    }
    public String am = null;
    public String getAm() {
        return am;
    }
    public void setAm(String v) {
        this.am = v;
    }
    public String paPath = null;
    public String getPaPath() {
        return paPath;
    }
    public void setPaPath(String v) {
        this.paPath = v;
    }
    public String pa = null;
    public String getPa() {
        return pa;
    }
    public void setPa(String v) {
        this.pa = v;
    }
    /**
     * The three scale values are doubles, while uiscale, uishowscale and uishowscale1 below are
     * ints, so only these three can keep a fractional value such as 1.25.
     */
    public double normalscale = 0.0;
    public double getNormalscale() {
        return normalscale;
    }
    public void setNormalscale(double v) {
        this.normalscale = v;
    }
    public double battlescale = 0.0;
    public double getBattlescale() {
        return battlescale;
    }
    public void setBattlescale(double v) {
        this.battlescale = v;
    }
    public double animationscale = 0.0;
    public double getAnimationscale() {
        return animationscale;
    }
    public void setAnimationscale(double v) {
        this.animationscale = v;
    }
    public int uiscale = 0;
    public int getUiscale() {
        return uiscale;
    }
    public void setUiscale(int v) {
        this.uiscale = v;
    }
    public int uishowscale = 0;
    public int getUishowscale() {
        return uishowscale;
    }
    public void setUishowscale(int v) {
        this.uishowscale = v;
    }
    public int uishowscale1 = 0;
    public int getUishowscale1() {
        return uishowscale1;
    }
    public void setUishowscale1(int v) {
        this.uishowscale1 = v;
    }
    /**
     * Unlike most fields these two start with a capital letter; their accessors still use the
     * usual get and set prefixes.
     */
    public double CenterY = 0.0;
    public double getCenterY() {
        return CenterY;
    }
    public void setCenterY(double v) {
        this.CenterY = v;
    }
    public double Radius = 0.0;
    public double getRadius() {
        return Radius;
    }
    public void setRadius(double v) {
        this.Radius = v;
    }
    public double modelHeight = 0.0;
    public double getModelHeight() {
        return modelHeight;
    }
    public void setModelHeight(double v) {
        this.modelHeight = v;
    }
    /**
     * Has no initializer, so it stays null until setAction or the copy constructor assigns it;
     * code iterating it must allow for null.
     */
    public ArrayList<String> action;
    public ArrayList<String> getAction() {
        return action;
    }
    /**
     * Stores the given list itself, not a copy, so later changes made through v show in this row.
     */
    public void setAction(ArrayList<String> v) {
        this.action = v;
    }
    /**
     * Like action, null until set, and setEffect keeps the caller's list rather than copying it.
     */
    public ArrayList<String> effect;
    public ArrayList<String> getEffect() {
        return effect;
    }
    public void setEffect(ArrayList<String> v) {
        this.effect = v;
    }
    public int rotationx = 0;
    public int getRotationx() {
        return rotationx;
    }
    public void setRotationx(int v) {
        this.rotationx = v;
    }
    public int rotationy = 0;
    public int getRotationy() {
        return rotationy;
    }
    public void setRotationy(int v) {
        this.rotationy = v;
    }
    public int heightz = 0;
    public int getHeightz() {
        return heightz;
    }
    public void setHeightz(int v) {
        this.heightz = v;
    }
    public int heightz1 = 0;
    public int getHeightz1() {
        return heightz1;
    }
    public void setHeightz1(int v) {
        this.heightz1 = v;
    }
    public int heightz2 = 0;
    public int getHeightz2() {
        return heightz2;
    }
    public void setHeightz2(int v) {
        this.heightz2 = v;
    }
    public double baseOffset = 0.0;
    public double getBaseOffset() {
        return baseOffset;
    }
    public void setBaseOffset(double v) {
        this.baseOffset = v;
    }
    /**
     * isplayer and isFight are ints defaulting to 0, whereas isNewYearFasion and isDynamicBone
     * below are Strings defaulting to null; code reading these flags must use the matching type.
     */
    public int isplayer = 0;
    public int getIsplayer() {
        return isplayer;
    }
    public void setIsplayer(int v) {
        this.isplayer = v;
    }
    public String colormaterials = null;
    public String getColormaterials() {
        return colormaterials;
    }
    public void setColormaterials(String v) {
        this.colormaterials = v;
    }
    public String isNewYearFasion = null;
    public String getIsNewYearFasion() {
        return isNewYearFasion;
    }
    public void setIsNewYearFasion(String v) {
        this.isNewYearFasion = v;
    }
    public String isDynamicBone = null;
    public String getIsDynamicBone() {
        return isDynamicBone;
    }
    public void setIsDynamicBone(String v) {
        this.isDynamicBone = v;
    }
    /**
     * The speak values are whole-number ints, unlike the double baseOffset and modelHeight above.
     */
    public int speakrotationy = 0;
    public int getSpeakrotationy() {
        return speakrotationy;
    }
    public void setSpeakrotationy(int v) {
        this.speakrotationy = v;
    }
    public int speakpositionx = 0;
    public int getSpeakpositionx() {
        return speakpositionx;
    }
    public void setSpeakpositionx(int v) {
        this.speakpositionx = v;
    }
    public int speakpositiony = 0;
    public int getSpeakpositiony() {
        return speakpositiony;
    }
    public void setSpeakpositiony(int v) {
        this.speakpositiony = v;
    }
    public int speakpositionz = 0;
    public int getSpeakpositionz() {
        return speakpositionz;
    }
    public void setSpeakpositionz(int v) {
        this.speakpositionz = v;
    }
    public int isFight = 0;
    public int getIsFight() {
        return isFight;
    }
    public void setIsFight(int v) {
        this.isFight = v;
    }
}
