/*
 * Plain data row keyed by id that holds ten more int settings, among them price, levelmin,
 * levelmax and maxnum. Rows sort by ascending id and checkValid does no checking. The copy
 * constructor takes every field by value.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SItemShop implements ConvMain.Checkable, Comparable<SItemShop> {
    /**
     * Sorts only by id, not by sortnum, so code that wants sortnum order must use its own
     * comparator.
     */
    public int compareTo(SItemShop o) {
        return id - o.id;
    }
    
    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    };
    
    public SItemShop() {
    }
    
    /**
     * Every field is an int, so this copy shares nothing with arg. A new field must be added here,
     * or copies will keep its default of 0.
     */
    public SItemShop(SItemShop arg) {
    	this.id = arg.id;
    	this.goodstype = arg.goodstype;
    	this.sortnum = arg.sortnum;
    	this.moneytype = arg.moneytype;
    	this.price = arg.price;
    	this.tipstype = arg.tipstype;
    	this.yuanjia = arg.yuanjia;
    	this.levelmin = arg.levelmin;
    	this.levelmax = arg.levelmax;
    	this.maxnum = arg.maxnum;
    	this.time = arg.time;
    }

    /**
     * The body is empty and nothing in objs is read, so values such as levelmin and levelmax are
     * not compared with each other here.
     */
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0;
    /**
     * id
     */
    public int getId() {
        return id;
    }
    /**
     * id
     */
    public void setId(int v) {
        this.id = v;
    }

    public int goodstype = 0;
    /**
     * goodstype
     */
    public int getGoodstype() {
        return goodstype;
    }
    /**
     * goodstype
     */
    public void setGoodstype(int v) {
        this.goodstype = v;
    }

    public int sortnum = 0;
    /**
     * sortnum
     */
    public int getSortnum() {
        return sortnum;
    }
    /**
     * sortnum
     */
    public void setSortnum(int v) {
        this.sortnum = v;
    }

    public int moneytype = 0;
    /**
     * moneytype
     */
    public int getMoneytype() {
        return moneytype;
    }
    /**
     * moneytype
     */
    public void setMoneytype(int v) {
        this.moneytype = v;
    }

    /**
     * An int with no bound or sign check made on it in this class.
     */
    public int price = 0;
    /**
     * price
     */
    public int getPrice() {
        return price;
    }
    /**
     * price
     */
    public void setPrice(int v) {
        this.price = v;
    }

    public int tipstype = 0;
    /**
     * tipstype
     */
    public int getTipstype() {
        return tipstype;
    }
    /**
     * tipstype
     */
    public void setTipstype(int v) {
        this.tipstype = v;
    }

    public int yuanjia = 0;
    /**
     * yuanjia
     */
    public int getYuanjia() {
        return yuanjia;
    }
    /**
     * yuanjia
     */
    public void setYuanjia(int v) {
        this.yuanjia = v;
    }

    /**
     * levelmin and levelmax are stored as two independent ints, with no ordering enforced between
     * them.
     */
    public int levelmin = 0;
    /**
     * levelmin
     */
    public int getLevelmin() {
        return levelmin;
    }
    /**
     * levelmin
     */
    public void setLevelmin(int v) {
        this.levelmin = v;
    }

    public int levelmax = 0;
    /**
     * levelmax
     */
    public int getLevelmax() {
        return levelmax;
    }
    /**
     * levelmax
     */
    public void setLevelmax(int v) {
        this.levelmax = v;
    }

    public int maxnum = 0;
    /**
     * maxnum
     */
    public int getMaxnum() {
        return maxnum;
    }
    /**
     * maxnum
     */
    public void setMaxnum(int v) {
        this.maxnum = v;
    }

    /**
     * Defaults to 0, like every other int field here, until setTime is called.
     */
    public int time = 0;
    /**
     * time
     */
    public int getTime() {
        return time;
    }
    /**
     * time
     */
    public void setTime(int v) {
        this.time = v;
    }
}
