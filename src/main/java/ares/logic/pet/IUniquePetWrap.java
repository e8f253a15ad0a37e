/*
 * Lets a holder expose its pet through getPetInfo, which returns a Pet rather than a PetInfo.
 */
package ares.logic.pet;

public interface IUniquePetWrap {

	public Pet getPetInfo();
	
}
