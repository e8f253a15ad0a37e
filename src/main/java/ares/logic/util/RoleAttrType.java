/*
 * Lists five role attributes, each tied to an integer id in steps of 10. getAttrType maps an id
 * back to its constant and returns null for any other value.
 */
package ares.logic.util;

/**
 * 角色属性枚举
 */
public enum RoleAttrType {
	CONS(10),
	IQ(20),
	STR(30),
	ENDU(40),

	/**
	 * 内劲
	 */
	AGI(50);
	
	private int value;
	
	RoleAttrType(int value){
		this.value = value;
	}
	
	public int getValue(){
		return value;
	}
	
	/**
	 * 根据属性id获得属性枚举
	 * @param value
	 * @return
	 */
	public static RoleAttrType getAttrType(int value){
		switch (value) {
		case 10:
			return CONS;
		case 20:
			return IQ;
		case 30:
			return STR;
		case 40:
			return ENDU;
		case 50:
			return AGI;
		default:
			return null;
		}
	}
}
