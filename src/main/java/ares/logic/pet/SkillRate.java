/*
 * Plain data record that holds a skill id, a rate and a deletable flag as ints, each with a getter
 * and a setter.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class SkillRate implements ConvMain.Checkable
{
    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }
    public SkillRate() {
    }

    /**
     * Copies all three int fields, so the copy changes independently of arg.
     */
    public SkillRate(SkillRate arg) {
        this.skillid = arg.skillid;
        this.rate = arg.rate;
        this.candelete = arg.candelete;
    }

    @Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	
	public int skillid = 0; // 技能id
	public int getSkillid( ) {
		return skillid;
	}
	
	
	public void setSkillid( int v ) {
		this.skillid = v;
	}
	
	
	public int rate = 0; // 概率
	public int getRate( ) {
		return rate;
	}
	
	
	public void setRate( int v ) {
		this.rate = v;
	}
	
	
	/**
	 * The flag is kept as an int rather than a boolean, and the setter accepts any value.
	 */
	public int candelete = 0; // 是否可以删除
	public int getCandelete( ) {
		return candelete;
	}
	
	
	public void setCandelete( int v ) {
		this.candelete = v;
	}
	

}
