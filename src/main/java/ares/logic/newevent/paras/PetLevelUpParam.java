/*
 * Immutable event parameter that adds a pet key to the inherited role id; its constructor takes
 * the role id second, unlike most sibling params.
 */
package ares.logic.newevent.paras;

/**
 * 宠物等级改变的参数
 * 
 *
 */
public class PetLevelUpParam extends RoleIDParam{

	private final int petKey;

	public PetLevelUpParam( int petKey, long roleId) {
		super(roleId);
		this.petKey = petKey;
	}

	public int getPetKey() {
		return petKey;
	}
	
	
}
