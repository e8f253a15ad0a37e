/*
 * Holds a sworn member's role id and level, and sorts members by level from highest to lowest,
 * then by role id from smallest to largest.
 */
package ares.logic.friends.sworn;

/**
 * 结义成员信息
 *
 */
public class SwornMembersInfo implements Comparable<SwornMembersInfo>{
	private long roleId;      //成员id
	private int  roleLevel;   //成员等级

	public SwornMembersInfo(long roleId,int roleLevel) {
		this.roleId = roleId;
		this.roleLevel = roleLevel;
	}
	
	public void setRoleId(long roleId) {
		this.roleId = roleId;
	}
	
	public long getRoleId() {
		return this.roleId;
	}
	
	public void setRoleLevel(int roleLevel) {
		this.roleLevel = roleLevel;
	}
	
	public int getRoleLevel() {
		return this.roleLevel;
	}

	@Override
	public int compareTo(SwornMembersInfo o) {
		if(this.roleLevel != o.getRoleLevel()){
			// Higher levels come first: level 50 against 40 gives -10, so 50 sorts earlier.
			return o.getRoleLevel() - this.roleLevel;
		}
		// At the same level the smaller role id comes first, and this branch returns only 1 or -1.
		return this.roleId > o.getRoleId() ? 1 : -1 ;
	}
}
