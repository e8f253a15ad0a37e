/*
 * Configuration record holding, per camp id, a deduction amount, a money type and a money amount,
 * all ints defaulting to 0. Instances sort ascending by id, the copy constructor copies all four
 * fields, and checkValid accepts any values.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class CCampLeaveConfig implements ConvMain.Checkable, Comparable<CCampLeaveConfig> {
	@Override
	public int compareTo(CCampLeaveConfig o) {
		// Uses the same id-difference ordering as the camp record: ids 5 and 2 give 3, so id 2
		// sorts first.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public CCampLeaveConfig() {
    }

    /**
     * Copies the id and all three deduction fields; a null source throws NullPointerException.
     */
    public CCampLeaveConfig(CCampLeaveConfig _o_) {
        this.id = _o_.id;
        this.wuxundeduct = _o_.wuxundeduct;
        this.moneydeducttype = _o_.moneydeducttype;
        this.moneydeductnum = _o_.moneydeductnum;
    }
    
    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> tables) {
      
    }

	/**
     * 阵营编号
     */
    public int id = 0;

    /**
     * 阵营编号
     */
    public int getId() {
        return id;
    }

    /**
     * 阵营编号
     */
    public void setId(int v) {
        id = v;
    }

    /**
     * 扣除的誉满江湖武勋
     */
    public int wuxundeduct = 0;

    /**
     * 扣除的誉满江湖武勋
     */
    public int getWuxundeduct() {
        return wuxundeduct;
    }

    /**
     * 扣除的誉满江湖武勋
     */
    public void setWuxundeduct(int v) {
        wuxundeduct = v;
    }

    /**
     * 金钱类型
     */
    public int moneydeducttype = 0;

    /**
     * 金钱类型
     */
    public int getMoneydeducttype() {
        return moneydeducttype;
    }

    /**
     * 金钱类型
     */
    public void setMoneydeducttype(int v) {
        moneydeducttype = v;
    }

    /**
     * 扣除的金额数量
     */
    public int moneydeductnum = 0;

    /**
     * 扣除的金额数量
     */
    public int getMoneydeductnum() {
        return moneydeductnum;
    }

    /**
     * 扣除的金额数量
     */
    public void setMoneydeductnum(int v) {
        moneydeductnum = v;
    }

    
    
    
    
}
