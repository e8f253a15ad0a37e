/*
 * Holds two experience caps as constants, and the private constructor prevents instances.
 */
package ares.logic;

public class CalcRoleAttr {

	//最大拥有经验
	public static final long ROLE_MAX_CUREXP = 50000000000L;
	public static final long ROLE_MAX_ALLEXP = 99999999999L;
	
	private CalcRoleAttr(){
		
	}
}
