/*
 * Gives static access, by Long key, to the pet TTable in the _Tables_ singleton, where each Pets
 * value holds capacities, a next id, pet maps, store counts, shanxian pet collections, chapters
 * and levels. Plain calls forward straight to the table. select and every selectX reader first
 * query selectLocal and call table.select with a one-value TField only when that is null.
 * Collection readers use the plain getter locally and the AsData getter through select, and only
 * select stores its toPoolData result with addLocal.
 */
package xtable;

import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.Chapter;
import xbean.PetInfo;
import xbean.Pets;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Pet {
	/**
	 * Package-private and empty; every member is static.
	 */
	Pet() {}

	/**
	 * 取得一个宠物信息
	 * @return 指定key的值或者null
	 */
	public static Pets get(Long key) {
		return _Tables_.getInstance().pet.get(key);
	}

	/**
	 * 取得一个宠物信息，如果不存在，返回缺省(default)值
	 * @return 指定key的值或者null
	 */
	public static Pets get(Long key, Pets value) {
		return _Tables_.getInstance().pet.get(key, value);
	}

	/**
	 * 填入一个宠物信息
	 */
	public static void insert(Long key, Pets value) {
		// Forwards to the table's insert without a result; add reports through its boolean whether
		// the key was already present.
		_Tables_.getInstance().pet.insert(key, value);
	}

	/**
	 * 删除一个宠物信息
	 */
	public static void delete(Long key) {
		_Tables_.getInstance().pet.delete(key);
	}

	/**
	 * 强制添加一个记录, 如果key已经存在, 返回false.
	 *
	 * @return 成功或者失败
	 */
	public static boolean add(Long key, Pets value) {
		return _Tables_.getInstance().pet.add(key, value);
	}

	/**
	 * 删除一个记录, 如果key不存在, 返回false.
	 *
	 * @return 成功或者失败
	 */
	public static boolean remove(Long key) {
		return _Tables_.getInstance().pet.remove(key);
	}

	/**
	 * 取得缓处对象以便检测和修改缓处参数。
	 */
	public static TTableCache<Long, Pets> getCache() {
		return _Tables_.getInstance().pet.getCache();
	}

	/**
	 * 取得自身对象以便使用TDBTransaction完成一个人事务。
	 * @return 配置表对象
	 */
	public static TTable<Long, Pets> getTable() {
		return _Tables_.getInstance().pet;
	}

	/**
	 * @see #get
	 * 缺省(default)值为自动创建的新数据
	 *
	 * @return the Pets
	 */
	public static Pets select(Long key) {
		TTable<Long, Pets> table = getTable();
		// A Pets found locally is returned unconverted; only a null answer reaches select.
		Pets value = table.selectLocal(key);
		if (null == value) {
			// The loaded Pets passes through toPoolData, and the converted object is what is
			// returned and stored.
			value = table.select(key, new TField<Pets, Pets> () {
					@Override
					public Pets get(Pets v) { return v.toPoolData(); }
				});
			// Stores the converted Pets under the key; the selectX readers below never do this.
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * @see #get
	 * 宠物容量
	 *
	 * @return the int
	 */
	public static Integer selectCapacity(Long key) {
		TTable<Long, Pets> table = getTable();
		// Example: for key 3, a Pets from selectLocal(3) answers with getCapacity() at once; on
		// null, select(3, field) returns only the capacity and stores nothing.
		Pets value = table.selectLocal(key);
		if (null != value) {
			return value.getCapacity();
		}
		return table.select(key, new TField<Pets, Integer> () {
			@Override
			public Integer get(Pets v) { return v.getCapacity(); }
		});
	}

	/**
	 * @see #get
	 * 下一个宠物的id
	 *
	 * @return the int
	 */
	public static Integer selectNextid(Long key) {
		TTable<Long, Pets> table = getTable();
		// Returns the stored next id; this method only reads it and never advances it.
		Pets value = table.selectLocal(key);
		if (null != value) {
			return value.getNextid();
		}
		return table.select(key, new TField<Pets, Integer> () {
			@Override
			public Integer get(Pets v) { return v.getNextid(); }
		});
	}

	/**
	 * @see #get
	 * 地图宠物
	 *
	 * @return the Map<Integer, PetInfo>.
	 */
	public static Map<Integer, PetInfo> selectPetmap(Long key) {
		TTable<Long, Pets> table = getTable();
		// getPetmap() on a local hit, getPetmapAsData() through select; the map keys are Integer
		// while the table key is Long.
		Pets value = table.selectLocal(key);
		if (null != value) {
			return value.getPetmap();
		}
		return table.select(key, new TField<Pets, Map<Integer, PetInfo>> () {
			@Override
			public Map<Integer, PetInfo> get(Pets v) { return v.getPetmapAsData(); }
		});
	}

	/**
	 * @see #get
	 * 宠物店里的宠物
	 *
	 * @return the Map<Integer, PetInfo>.
	 */
	public static Map<Integer, PetInfo> selectPetstoremap(Long key) {
		TTable<Long, Pets> table = getTable();
		// Same getter split as selectPetmap (getPetstoremap() locally, getPetstoremapAsData()
		// through select); nothing here ties the map's size to the count from selectPetstorenum.
		Pets value = table.selectLocal(key);
		if (null != value) {
			return value.getPetstoremap();
		}
		return table.select(key, new TField<Pets, Map<Integer, PetInfo>> () {
			@Override
			public Map<Integer, PetInfo> get(Pets v) { return v.getPetstoremapAsData(); }
		});
	}

	/**
	 * @see #get
	 * 宠物店里的宠物数量
	 *
	 * @return the int
	 */
	public static Integer selectPetstorenum(Long key) {
		TTable<Long, Pets> table = getTable();
		Pets value = table.selectLocal(key);
		if (null != value) {
			return value.getPetstorenum();
		}
		return table.select(key, new TField<Pets, Integer> () {
			@Override
			public Integer get(Pets v) { return v.getPetstorenum(); }
		});
	}

	/**
	 * @see #get
	 * 已激活闪现宠物的碎片宠
	 *
	 * @return the Set<Integer>.
	 */
	public static Set<Integer> selectShanxianpets(Long key) {
		TTable<Long, Pets> table = getTable();
		// Returns a Set, so the same pet id cannot appear twice; getShanxianpets() serves local
		// hits and getShanxianpetsAsData() the select path.
		Pets value = table.selectLocal(key);
		if (null != value) {
			return value.getShanxianpets();
		}
		return table.select(key, new TField<Pets, Set<Integer>> () {
			@Override
			public Set<Integer> get(Pets v) { return v.getShanxianpetsAsData(); }
		});
	}

	/**
	 * @see #get
	 * 章节
	 *
	 * @return the Map<Integer, Chapter>.
	 */
	public static Map<Integer, Chapter> selectChapters(Long key) {
		TTable<Long, Pets> table = getTable();
		// The chapters map is read with the usual split: getChapters() locally,
		// getChaptersAsData() through select.
		Pets value = table.selectLocal(key);
		if (null != value) {
			return value.getChapters();
		}
		return table.select(key, new TField<Pets, Map<Integer, Chapter>> () {
			@Override
			public Map<Integer, Chapter> get(Pets v) { return v.getChaptersAsData(); }
		});
	}

	/**
	 * @see #get
	 * 宠物包裹的容量
	 *
	 * @return the int
	 */
	public static Integer selectExtranum(Long key) {
		TTable<Long, Pets> table = getTable();
		// Scalar Integer read; the same getter serves both branches.
		Pets value = table.selectLocal(key);
		if (null != value) {
			return value.getExtranum();
		}
		return table.select(key, new TField<Pets, Integer> () {
			@Override
			public Integer get(Pets v) { return v.getExtranum(); }
		});
	}

	/**
	 * @see #get
	 * 已激活闪现宠物在战斗阵法中排布
	 *
	 * @return the List<Integer>.
	 */
	public static List<Integer> selectFightshanxianpets(Long key) {
		TTable<Long, Pets> table = getTable();
		// Unlike the Set from selectShanxianpets, this is a List, so its order is kept and the
		// type does not rule out repeats.
		Pets value = table.selectLocal(key);
		if (null != value) {
			return value.getFightshanxianpets();
		}
		return table.select(key, new TField<Pets, List<Integer>> () {
			@Override
			public List<Integer> get(Pets v) { return v.getFightshanxianpetsAsData(); }
		});
	}

	/**
	 * @see #get
	 * 英灵等级
	 *
	 * @return the int
	 */
	public static Integer selectYinglinglevel(Long key) {
		TTable<Long, Pets> table = getTable();
		// Scalar read like selectExtranum.
		Pets value = table.selectLocal(key);
		if (null != value) {
			return value.getYinglinglevel();
		}
		return table.select(key, new TField<Pets, Integer> () {
			@Override
			public Integer get(Pets v) { return v.getYinglinglevel(); }
		});
	}

	/**
	 * @see #get
	 * 圣灵总等级
	 *
	 * @return the int
	 */
	public static Integer selectTotalsoullevel(Long key) {
		TTable<Long, Pets> table = getTable();
		// Returns the stored total as it is and does not sum any per-pet levels.
		Pets value = table.selectLocal(key);
		if (null != value) {
			return value.getTotalsoullevel();
		}
		return table.select(key, new TField<Pets, Integer> () {
			@Override
			public Integer get(Pets v) { return v.getTotalsoullevel(); }
		});
	}

}
