/*
 * Plain data record pairing a chip id with an amount, both ints with getters and setters, which
 * the copy constructor duplicates.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class petchip implements ConvMain.Checkable
{
    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }
    public petchip() {
    }

    public petchip(petchip arg) {
        this.chipid = arg.chipid;
        this.amount = arg.amount;
    }

    @Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	
	public int chipid = 0; // 碎片id
	public int getChipid( ) {
		return chipid;
	}
	
	
	public void setChipid( int v ) {
		this.chipid = v;
	}
	
	
	/**
	 * Defaults to zero, and the setter stores any int, negatives included, without checks.
	 */
	public int amount = 0; // 数量
	public int getAmount( ) {
		return amount;
	}
	
	
	public void setAmount( int v ) {
		this.amount = v;
	}
	

}
