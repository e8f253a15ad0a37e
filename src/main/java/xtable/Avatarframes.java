/*
 * Static accessors for the Long-keyed avatarframes table of ValidAvatarFrames records, reached
 * through the _Tables_ singleton. The get, insert, delete, add and remove methods forward
 * unchanged. Each select method first asks selectLocal for a record under the key, and only on a
 * miss calls the table's select with a TField that pulls out the wanted value. Only the
 * whole-record select passes its fetched value to addLocal; the per-field selectors never do.
 */
package xtable;

import java.util.Map;

import xbean.AvatarFrame;
import xbean.ValidAvatarFrames;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Avatarframes {

	Avatarframes() {}

	public static ValidAvatarFrames get(Long key) {
		return _Tables_.getInstance().avatarframes.get(key);
	}

	public static ValidAvatarFrames get(Long key, ValidAvatarFrames value) {
		return _Tables_.getInstance().avatarframes.get(key, value);
	}

	public static void insert(Long key, ValidAvatarFrames value) {
		_Tables_.getInstance().avatarframes.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().avatarframes.delete(key);
	}

	public static boolean add(Long key, ValidAvatarFrames value) {
		return _Tables_.getInstance().avatarframes.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().avatarframes.remove(key);
	}

	public static TTableCache<Long, ValidAvatarFrames> getCache() {
		return _Tables_.getInstance().avatarframes.getCache();
	}

	public static TTable<Long, ValidAvatarFrames> getTable() {
		return _Tables_.getInstance().avatarframes;
	}

	public static ValidAvatarFrames select(Long key) {
		TTable<Long, ValidAvatarFrames> table = getTable();
		// A non-null local record makes the table query unnecessary.
		ValidAvatarFrames value = table.selectLocal(key);
		if (null == value) {
			// On a miss the record is mapped through toPoolData, and that result is what gets
			// returned and handed to addLocal.
			value = table.select(key, new TField<ValidAvatarFrames, ValidAvatarFrames>() {
				@Override
				public ValidAvatarFrames get(ValidAvatarFrames v) { return v.toPoolData(); }
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/** 
	 * @apiNote 当前使用的avatarframe注意不包括纯色背景
	 */
	public static Integer selectUsingframe(Long key) {
		TTable<Long, ValidAvatarFrames> table = getTable();
		ValidAvatarFrames value = table.selectLocal(key);
		// On a local hit the field is read straight off the local record; a miss falls through to
		// a projected table select that is not registered locally.
		if (null != value) return value.getUsingframe();
		return table.select(key, new TField<ValidAvatarFrames, Integer>() {
			@Override
			public Integer get(ValidAvatarFrames v) { return v.getUsingframe(); }
		});
	}

	public static Map<Integer, AvatarFrame> selectValidframes(Long key) {
		TTable<Long, ValidAvatarFrames> table = getTable();
		ValidAvatarFrames value = table.selectLocal(key);
		// The local path uses getValidframes while the table path uses getValidframesAsData, so
		// the map comes from a different getter depending on which path answers.
		if (null != value) return value.getValidframes();
		return table.select(key, new TField<ValidAvatarFrames, Map<Integer, AvatarFrame>>() {
			@Override
			public Map<Integer, AvatarFrame> get(ValidAvatarFrames v) { return v.getValidframesAsData(); }
		});
	}

	/** 
	 * @apiNote 理论上只有纯底色类型支持气泡
	 */
	public static Integer selectUsingbubble(Long key) {
		TTable<Long, ValidAvatarFrames> table = getTable();
		ValidAvatarFrames value = table.selectLocal(key);
		if (null != value) return value.getUsingbubble();
		return table.select(key, new TField<ValidAvatarFrames, Integer>() {
			@Override
			public Integer get(ValidAvatarFrames v) { return v.getUsingbubble(); }
		});
	}

	/** 
	 * @apiNote 理论上只有纯底色类型支持气泡
	 */
	public static Map<Integer, AvatarFrame> selectBubbles(Long key) {
		TTable<Long, ValidAvatarFrames> table = getTable();
		ValidAvatarFrames value = table.selectLocal(key);
		if (null != value) return value.getBubbles();
		return table.select(key, new TField<ValidAvatarFrames, Map<Integer, AvatarFrame>>() {
			@Override
			public Map<Integer, AvatarFrame> get(ValidAvatarFrames v) { return v.getBubblesAsData(); }
		});
	}

}
