/*
 * Resolves a unique pet id to a Pet at construction. It takes the owning role id from Uniquepets,
 * opens that role's column, and searches getPetsMap first and getStorePetsMap second. If either
 * the owner or the pet is missing, the constructor throws NoSuchUniquePetException, so every built
 * instance holds a non-null pet.
 */
package ares.logic.pet;

import ares.logic.exception.NoSuchUniquePetException;

import java.util.Map;

import xbean.PetInfo;
import xbean.UniquePet;

/**
 * A pet found by its unique id among the pets of a role: the unique pet table names the owner, and
 * the pet is looked for in the owner's pet bag and then in its pet store.
 */
public class UniquePetImpl implements IUniquePetWrap {
	private final Pet pet;

	public UniquePetImpl(long uniquePetId, boolean readonly) throws NoSuchUniquePetException {
		Long roleId;
		// With readonly set, only the role id is selected; otherwise the whole record is fetched,
		// and a missing record gives a null role id.
		if (readonly) {
			roleId = xtable.Uniquepets.selectRoleid(uniquePetId);
		} else {
			UniquePet upet = xtable.Uniquepets.get(uniquePetId);
			roleId = null == upet ? null : upet.getRoleid();
		}
		// A null or non-positive role id counts as having no owner.
		if (null == roleId || roleId <= 0)
			throw new NoSuchUniquePetException(uniquePetId);
		PetColumn column = new PetColumn(roleId, 1, readonly);
		Integer key = keyOf(column.getPetsMap(), uniquePetId);
		Pet found = null;
		if (null != key) {
			found = column.getPet(key);
		} else {
			key = keyOf(column.getStorePetsMap(), uniquePetId);
			if (null != key)
				found = column.getPetOfStore(key);
		}
		if (null == found)
			throw new NoSuchUniquePetException(uniquePetId);
		pet = found;
	}

	/**
	 * Scans the map for the entry whose uniqid matches and returns its key, or null when the map
	 * is null or has no match.
	 */
	private static Integer keyOf(Map<Integer, PetInfo> pets, long uniquePetId) {
		if (null == pets)
			return null;
		for (Map.Entry<Integer, PetInfo> e : pets.entrySet())
			if (e.getValue().getUniqid() == uniquePetId)
				return e.getKey();
		return null;
	}

	@Override
	public Pet getPetInfo() {
		return pet;
	}
}
