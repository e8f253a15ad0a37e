/*
 * Holds one row of award data: an id, a limit type and condition, display values (model id,
 * picture id, accept, name and button texts, effect path) and an award type and award id. It takes
 * part in ConvMain through Checkable and sorts by id through Comparable. Every field is public, so
 * callers may read or write it directly or through the paired getters and setters, and each field
 * starts at 0 or null until set.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class CpreserveAward implements ConvMain.Checkable, Comparable<CpreserveAward> {

	/**
	 * Orders by id ascending: a smaller id gives a negative result and equal ids give zero, so
	 * sorting puts id 3 before id 7.
	 */
	@Override
	public int compareTo(CpreserveAward o) {
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
    public CpreserveAward() {
    }

    /**
     * Copies all eleven fields one by one; the four String fields end up sharing the same String
     * objects, which cannot change because String is immutable.
     */
    public CpreserveAward(CpreserveAward other) {
    	this.id = other.id;
    	this.limittype = other.limittype;
    	this.limitcondition = other.limitcondition;
    	this.modelId = other.modelId;
    	this.pictureId = other.pictureId;
    	this.accepttext = other.accepttext;
    	this.nametext = other.nametext;
    	this.buttontext = other.buttontext;
    	this.effectpath = other.effectpath;
    	this.awardtype = other.awardtype;
    	this.awardId = other.awardId;
    }

    /**
     * The body is empty, so this check passes for any map of loaded objects.
     */
    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    
    /**
     * The only field compareTo looks at.
     */
    public int id = 0;

    public int getId() {
        return this.id;
    }

    public void setId(int v) {
        this.id = v;
    }

    
    public int limittype = 0;

    public int getLimittype() {
        return this.limittype;
    }

    public void setLimittype(int v) {
        this.limittype = v;
    }

    
    public int limitcondition = 0;

    public int getLimitcondition() {
        return this.limitcondition;
    }

    public void setLimitcondition(int v) {
        this.limitcondition = v;
    }

    
    public int modelId = 0;

    public int getModelId() {
        return this.modelId;
    }

    public void setModelId(int v) {
        this.modelId = v;
    }

    
    public String pictureId = null;

    public String getPictureId() {
        return this.pictureId;
    }

    public void setPictureId(String v) {
        this.pictureId = v;
    }

    
    public String accepttext = null;

    public String getAccepttext() {
        return this.accepttext;
    }

    public void setAccepttext(String v) {
        this.accepttext = v;
    }

    
    public String nametext = null;

    public String getNametext() {
        return this.nametext;
    }

    public void setNametext(String v) {
        this.nametext = v;
    }

    
    public String buttontext = null;

    public String getButtontext() {
        return this.buttontext;
    }

    public void setButtontext(String v) {
        this.buttontext = v;
    }

    
    public int effectpath = 0;

    public int getEffectpath() {
        return this.effectpath;
    }

    public void setEffectpath(int v) {
        this.effectpath = v;
    }

    
    public int awardtype = 0;

    public int getAwardtype() {
        return this.awardtype;
    }

    public void setAwardtype(int v) {
        this.awardtype = v;
    }

    
    public int awardId = 0;

    public int getAwardId() {
        return this.awardId;
    }

    public void setAwardId(int v) {
        this.awardId = v;
    }

}
