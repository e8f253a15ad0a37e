/*
 * Plain data record pairing an attribute id with an attribute number, both ints with getters and
 * setters.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class starAttrs implements ConvMain.Checkable
{
    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }
    public starAttrs() {
    }

    /**
     * Copies both int fields, giving a record that changes independently of arg.
     */
    public starAttrs(starAttrs arg) {
        this.attributeid = arg.attributeid;
        this.attributenum = arg.attributenum;
    }

    @Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	
	public int attributeid = 0; // 阶别id
	public int getAttributeid( ) {
		return attributeid;
	}
	
	
	public void setAttributeid( int v ) {
		this.attributeid = v;
	}
	
	
	/**
	 * Defaults to zero, and the setter stores any int value without range checks.
	 */
	public int attributenum = 0; // 属性条
	public int getAttributenum( ) {
		return attributenum;
	}
	
	
	public void setAttributenum( int v ) {
		this.attributenum = v;
	}
	

}
