/*
 * Static access point for the pettrip table held by the _Tables_ singleton. The table is keyed by
 * Long and stores PetTripInfo beans. Mutating and plain lookup methods forward straight to that
 * table. select and selectPettrip first try selectLocal and fall back to table.select only on a
 * miss, using a TField that extracts the wanted part. The class has no fields, so every call reads
 * _Tables_.getInstance() again.
 */
package xtable;

import xbean.PetTripInfo;

public class Pettrip {
	/**
	 * Package-private, so code outside xtable cannot create instances; every member is static.
	 */
	Pettrip() {
	}

	public static PetTripInfo get(java.lang.Long key) {
		return (PetTripInfo) _Tables_.getInstance().pettrip.get(key);
	}

	public static PetTripInfo get(java.lang.Long key, PetTripInfo value) {
		return (PetTripInfo) _Tables_.getInstance().pettrip.get(key, value);
	}

	public static void insert(java.lang.Long key, PetTripInfo value) {
		_Tables_.getInstance().pettrip.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().pettrip.delete(key);
	}

	public static boolean add(java.lang.Long key, PetTripInfo value) {
		return _Tables_.getInstance().pettrip.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().pettrip.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, PetTripInfo> getCache() {
		return _Tables_.getInstance().pettrip.getCache();
	}

	public static xdb.TTable<java.lang.Long, PetTripInfo> getTable() {
		return _Tables_.getInstance().pettrip;
	}

	public static PetTripInfo select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PetTripInfo> table = getTable();
		// A hit here is returned as it is, without passing through toPoolData.
		PetTripInfo value = (PetTripInfo) table.selectLocal(key);
		if (null == value) {
			value = (PetTripInfo) table.select(key, new xdb.TField<PetTripInfo, PetTripInfo>() {
				@Override
				public PetTripInfo get(PetTripInfo v) {
					return v.toPoolData();
				}
			});
			// Only select hands its fetched value to addLocal; selectPettrip below returns its map
			// without doing so.
			table.addLocal(key, value);
		}
		return value;
	}

	public static java.util.Map<java.lang.Integer, java.lang.Integer> selectPettrip(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PetTripInfo> table = getTable();
		PetTripInfo value = (PetTripInfo) table.selectLocal(key);
		// For key 42, a local bean gives getPettrip(); otherwise table.select(42, ...) returns
		// getPettripAsData() of the stored bean, so the two branches use different getters.
		if (null != value)
			return value.getPettrip();
		return table.select(key, new xdb.TField<PetTripInfo, java.util.Map<java.lang.Integer, java.lang.Integer>>() {
			@Override
			public java.util.Map<java.lang.Integer, java.lang.Integer> get(PetTripInfo v) {
				return v.getPettripAsData();
			}
		});
	}
}
