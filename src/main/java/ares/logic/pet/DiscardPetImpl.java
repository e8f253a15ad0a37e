/*
 * Wraps a pet record from the Petrecyclebin table, looked up by unique id, as a Pet of its
 * recorded role. The lookup reads through select when readonly is set and get otherwise.
 */
package ares.logic.pet;

import ares.logic.exception.NoSuchUniquePetException;

import xbean.DiscardPet;

/**
 * A pet found by its unique id in the recycle bin of discarded (freed or deleted) pets, with the
 * role that last owned it.
 */
public class DiscardPetImpl implements IUniquePetWrap {
	private final Pet pet;

	public DiscardPetImpl(long uniquePetId, boolean readonly) throws NoSuchUniquePetException {
		DiscardPet discard = readonly ? xtable.Petrecyclebin.select(uniquePetId) : xtable.Petrecyclebin.get(uniquePetId);
		// A missing record and a record without a pet both throw NoSuchUniquePetException, so a
		// built instance always holds a pet.
		if (null == discard || null == discard.getPet())
			throw new NoSuchUniquePetException(uniquePetId);
		pet = new Pet(discard.getRoleid(), -1, discard.getPet(), readonly);
	}

	@Override
	public Pet getPetInfo() {
		return pet;
	}
}
