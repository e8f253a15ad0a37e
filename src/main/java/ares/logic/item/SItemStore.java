/*
 * Plain data row keyed by id that holds nine int and six double settings. Among them are a
 * standard price, double cap and floor values, and hourly cap and floor values. Rows sort by
 * ascending id and checkValid reads nothing. The copy constructor takes all fifteen fields by
 * value, so a copy shares no state with its source.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SItemStore implements ConvMain.Checkable, Comparable<SItemStore> {
    /**
     * Sorts by ascending id only: 20 against 15 gives 5, so the row with id 15 comes first.
     */
    public int compareTo(SItemStore o) {
        return id - o.id;
    }
    
    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    };
    
    public SItemStore() {
    }
    
    /**
     * All fields are primitives, so the copy is independent of arg. A new field must be added
     * here, or copies will keep its default.
     */
    public SItemStore(SItemStore arg) {
    	this.id = arg.id;
    	this.goodstype = arg.goodstype;
    	this.displaylevel = arg.displaylevel;
    	this.sortnum = arg.sortnum;
    	this.moneytype = arg.moneytype;
    	this.standardprice = arg.standardprice;
    	this.pricecap = arg.pricecap;
    	this.pricefloor = arg.pricefloor;
    	this.Hourlycap = arg.Hourlycap;
    	this.Hourlyfloor = arg.Hourlyfloor;
    	this.Tradedifference = arg.Tradedifference;
    	this.Stabilitythreshold = arg.Stabilitythreshold;
    	this.Enlargeparameters = arg.Enlargeparameters;
    	this.Widthparameters = arg.Widthparameters;
    	this.Limitnum = arg.Limitnum;
    }

    /**
     * The body is empty and objs is not read, so no relation between the cap, floor and price
     * fields is checked here.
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

    public int displaylevel = 0;
    /**
     * displaylevel
     */
    public int getDisplaylevel() {
        return displaylevel;
    }
    /**
     * displaylevel
     */
    public void setDisplaylevel(int v) {
        this.displaylevel = v;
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
     * This is an int, while the cap and floor fields below are doubles, so any calculation mixing
     * them widens this value to double.
     */
    public int standardprice = 0;
    /**
     * standardprice
     */
    public int getStandardprice() {
        return standardprice;
    }
    /**
     * standardprice
     */
    public void setStandardprice(int v) {
        this.standardprice = v;
    }

    /**
     * Double fields default to 0.0, so a row that never set a cap or floor holds 0.0 for it.
     */
    public double pricecap = 0.0;
    /**
     * pricecap
     */
    public double getPricecap() {
        return pricecap;
    }
    /**
     * pricecap
     */
    public void setPricecap(double v) {
        this.pricecap = v;
    }

    public double pricefloor = 0.0;
    /**
     * pricefloor
     */
    public double getPricefloor() {
        return pricefloor;
    }
    /**
     * pricefloor
     */
    public void setPricefloor(double v) {
        this.pricefloor = v;
    }

    /**
     * This hourly pair is kept separately from pricecap and pricefloor, and all four are
     * independent doubles.
     */
    public double Hourlycap = 0.0;
    /**
     * Hourlycap
     */
    public double getHourlycap() {
        return Hourlycap;
    }
    /**
     * Hourlycap
     */
    public void setHourlycap(double v) {
        this.Hourlycap = v;
    }

    public double Hourlyfloor = 0.0;
    /**
     * Hourlyfloor
     */
    public double getHourlyfloor() {
        return Hourlyfloor;
    }
    /**
     * Hourlyfloor
     */
    public void setHourlyfloor(double v) {
        this.Hourlyfloor = v;
    }

    /**
     * An int among mostly double tuning values, so assigning a fractional value requires an
     * explicit cast.
     */
    public int Tradedifference = 0;
    /**
     * Tradedifference
     */
    public int getTradedifference() {
        return Tradedifference;
    }
    /**
     * Tradedifference
     */
    public void setTradedifference(int v) {
        this.Tradedifference = v;
    }

    /**
     * A double that defaults to 0.0, like the other double settings.
     */
    public double Stabilitythreshold = 0.0;
    /**
     * Stabilitythreshold
     */
    public double getStabilitythreshold() {
        return Stabilitythreshold;
    }
    /**
     * Stabilitythreshold
     */
    public void setStabilitythreshold(double v) {
        this.Stabilitythreshold = v;
    }

    /**
     * Enlargeparameters is an int while its neighbour Widthparameters is a double, so keep the
     * types in mind when setting them.
     */
    public int Enlargeparameters = 0;
    /**
     * Enlargeparameters
     */
    public int getEnlargeparameters() {
        return Enlargeparameters;
    }
    /**
     * Enlargeparameters
     */
    public void setEnlargeparameters(int v) {
        this.Enlargeparameters = v;
    }

    public double Widthparameters = 0.0;
    /**
     * Widthparameters
     */
    public double getWidthparameters() {
        return Widthparameters;
    }
    /**
     * Widthparameters
     */
    public void setWidthparameters(double v) {
        this.Widthparameters = v;
    }

    /**
     * The last field; any field added after it must also go into the copy constructor.
     */
    public int Limitnum = 0;
    /**
     * Limitnum
     */
    public int getLimitnum() {
        return Limitnum;
    }
    /**
     * Limitnum
     */
    public void setLimitnum(int v) {
        this.Limitnum = v;
    }
}
