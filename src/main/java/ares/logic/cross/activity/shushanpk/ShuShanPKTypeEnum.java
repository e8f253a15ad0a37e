/*
 * A match mode with an integer code; Null is 0 and the others match ShuShanPKType's constants.
 */
package ares.logic.cross.activity.shushanpk;

public enum ShuShanPKTypeEnum {
	
	Null(0),
	
	Single(1),
	
	Five(2),
	
	Two(3),
	
	;
	
	private int type;
	
	ShuShanPKTypeEnum(int type) {
		this.type = type;
	}
	
	public int getType() {
		return type;
	}
	
}
