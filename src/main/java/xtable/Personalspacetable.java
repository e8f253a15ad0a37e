/*
 * Gives static access, by Long key, to the personalspacetable TTable in the _Tables_ singleton,
 * whose PersonalSpaceBean values hold like counts and gifts, popularity, recent likes, an album, a
 * color, shared pet keys and an upload time. Writes and plain gets forward straight to the table.
 * select and every selectX reader first call selectLocal, and only on null call table.select with
 * a TField choosing one value. Collection readers return the plain getter on a local hit and the
 * AsData getter otherwise; only select writes back with addLocal.
 */
package xtable;

import java.util.List;
import java.util.Map;

import xbean.AlbumPhoto;
import xbean.PersonalSpaceBean;
import xbean.RecentDianZan;
import xbean.TodayZanRole;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Personalspacetable {
	/**
	 * Package-private and empty; use the static methods.
	 */
	Personalspacetable() {}

	/**
	 * 取得一个人物空间信息
	 * @return 指定key的值或者null
	 */
	public static PersonalSpaceBean get(Long key) {
		return _Tables_.getInstance().personalspacetable.get(key);
	}

	/**
	 * 取得一个人物空间信息，如果不存在，返回缺省(default)值
	 * @return 指定key的值或者null
	 */
	public static PersonalSpaceBean get(Long key, PersonalSpaceBean value) {
		return _Tables_.getInstance().personalspacetable.get(key, value);
	}

	/**
	 * 填入一个人物空间信息
	 */
	public static void insert(Long key, PersonalSpaceBean value) {
		// Returns nothing; add is the boolean-returning variant for callers that must detect an
		// existing key.
		_Tables_.getInstance().personalspacetable.insert(key, value);
	}

	/**
	 * 删除一个人物空间信息
	 */
	public static void delete(Long key) {
		_Tables_.getInstance().personalspacetable.delete(key);
	}

	/**
	 * 强制添加一个记录, 如果key已经存在, 返回false.
	 *
	 * @return 成功或者失败
	 */
	public static boolean add(Long key, PersonalSpaceBean value) {
		return _Tables_.getInstance().personalspacetable.add(key, value);
	}

	/**
	 * 删除一个记录, 如果key不存在, 返回false.
	 *
	 * @return 成功或者失败
	 */
	public static boolean remove(Long key) {
		return _Tables_.getInstance().personalspacetable.remove(key);
	}

	/**
	 * 取得缓处对象以便检测和修改缓处参数。
	 */
	public static TTableCache<Long, PersonalSpaceBean> getCache() {
		return _Tables_.getInstance().personalspacetable.getCache();
	}

	/**
	 * 取得自身对象以便使用TDBTransaction完成一个人事务。
	 * @return 配置表对象
	 */
	public static TTable<Long, PersonalSpaceBean> getTable() {
		return _Tables_.getInstance().personalspacetable;
	}

	/**
	 * @see #get
	 * 缺省(default)值为自动创建的新数据
	 *
	 * @return the PersonalSpaceBean
	 */
	public static PersonalSpaceBean select(Long key) {
		TTable<Long, PersonalSpaceBean> table = getTable();
		PersonalSpaceBean value = table.selectLocal(key);
		// Only a null local answer leads to select; a bean found locally is returned without
		// conversion.
		if (null == value) {
			// The TField turns the loaded bean into its toPoolData form, and that object is what
			// the caller and addLocal receive.
			value = table.select(key, new TField<PersonalSpaceBean, PersonalSpaceBean> () {
					@Override
					public PersonalSpaceBean get(PersonalSpaceBean v) { return v.toPoolData(); }
				});
			// Saves the converted bean under the key; none of the selectX readers below do this,
			// so reading a single field leaves nothing stored by itself.
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * @see #get
	 * 点赞排名赠送的礼物个数
	 *
	 * @return the int
	 */
	public static Integer selectDianzangiftnum(Long key) {
		TTable<Long, PersonalSpaceBean> table = getTable();
		// Example: for key 5, a bean from selectLocal(5) answers with getDianzangiftnum()
		// directly; if selectLocal(5) gives null, select(5, field) returns just that count.
		PersonalSpaceBean value = table.selectLocal(key);
		if (null != value) {
			return value.getDianzangiftnum();
		}
		return table.select(key, new TField<PersonalSpaceBean, Integer> () {
			@Override
			public Integer get(PersonalSpaceBean v) { return v.getDianzangiftnum(); }
		});
	}

	/**
	 * @see #get
	 * 人气
	 *
	 * @return the int
	 */
	public static Integer selectPopularnum(Long key) {
		TTable<Long, PersonalSpaceBean> table = getTable();
		PersonalSpaceBean value = table.selectLocal(key);
		if (null != value) {
			return value.getPopularnum();
		}
		return table.select(key, new TField<PersonalSpaceBean, Integer> () {
			@Override
			public Integer get(PersonalSpaceBean v) { return v.getPopularnum(); }
		});
	}

	/**
	 * @see #get
	 * 点赞的次数key：点赞人的角色id，values（赞的次数，可领取的礼物个数）
	 *
	 * @return the Map<Integer, TodayZanRole>.
	 */
	public static Map<Integer, TodayZanRole> selectTodaydianzanrole(Long key) {
		TTable<Long, PersonalSpaceBean> table = getTable();
		PersonalSpaceBean value = table.selectLocal(key);
		// The local hit and the select path use different getters, getTodaydianzanrole() and
		// getTodaydianzanroleAsData(); the map is keyed by Integer even though this table is keyed
		// by Long.
		if (null != value) {
			return value.getTodaydianzanrole();
		}
		return table.select(key, new TField<PersonalSpaceBean, Map<Integer, TodayZanRole>> () {
			@Override
			public Map<Integer, TodayZanRole> get(PersonalSpaceBean v) { return v.getTodaydianzanroleAsData(); }
		});
	}

	/**
	 * @see #get
	 * 最近点赞详情
	 *
	 * @return the List<RecentDianZan>.
	 */
	public static List<RecentDianZan> selectRecentdianzan(Long key) {
		TTable<Long, PersonalSpaceBean> table = getTable();
		PersonalSpaceBean value = table.selectLocal(key);
		// Same split as the map reader: getRecentdianzan() locally, getRecentdianzanAsData()
		// through select.
		if (null != value) {
			return value.getRecentdianzan();
		}
		return table.select(key, new TField<PersonalSpaceBean, List<RecentDianZan>> () {
			@Override
			public List<RecentDianZan> get(PersonalSpaceBean v) { return v.getRecentdianzanAsData(); }
		});
	}

	/**
	 * @see #get
	 * 被赞时间
	 *
	 * @return the long
	 */
	public static Long selectTimeofdianzan(Long key) {
		TTable<Long, PersonalSpaceBean> table = getTable();
		PersonalSpaceBean value = table.selectLocal(key);
		// A scalar Long field, so one getter serves both branches.
		if (null != value) {
			return value.getTimeofdianzan();
		}
		return table.select(key, new TField<PersonalSpaceBean, Long> () {
			@Override
			public Long get(PersonalSpaceBean v) { return v.getTimeofdianzan(); }
		});
	}

	/**
	 * @see #get
	 * 照片列表
	 *
	 * @return the List<AlbumPhoto>.
	 */
	public static List<AlbumPhoto> selectAlbumphotolist(Long key) {
		TTable<Long, PersonalSpaceBean> table = getTable();
		PersonalSpaceBean value = table.selectLocal(key);
		// getAlbumphotolist() on a local hit, getAlbumphotolistAsData() through select; keep both
		// in step.
		if (null != value) {
			return value.getAlbumphotolist();
		}
		return table.select(key, new TField<PersonalSpaceBean, List<AlbumPhoto>> () {
			@Override
			public List<AlbumPhoto> get(PersonalSpaceBean v) { return v.getAlbumphotolistAsData(); }
		});
	}

	/**
	 * @see #get
	 * 当前颜色：蓝:1,红:2,紫:3
	 *
	 * @return the int
	 */
	public static Integer selectCurrentcolor(Long key) {
		TTable<Long, PersonalSpaceBean> table = getTable();
		PersonalSpaceBean value = table.selectLocal(key);
		// The color value is returned unchecked; nothing here limits it to the listed codes.
		if (null != value) {
			return value.getCurrentcolor();
		}
		return table.select(key, new TField<PersonalSpaceBean, Integer> () {
			@Override
			public Integer get(PersonalSpaceBean v) { return v.getCurrentcolor(); }
		});
	}

	/**
	 * @see #get
	 * 上传宠物图片key,客户端记录相对路径
	 *
	 * @return the List<Integer>.
	 */
	public static List<Integer> selectSharepetkeys(Long key) {
		TTable<Long, PersonalSpaceBean> table = getTable();
		PersonalSpaceBean value = table.selectLocal(key);
		// The list holds Integer keys; as with the other collections, the local branch and the
		// select branch call different getters.
		if (null != value) {
			return value.getSharepetkeys();
		}
		return table.select(key, new TField<PersonalSpaceBean, List<Integer>> () {
			@Override
			public List<Integer> get(PersonalSpaceBean v) { return v.getSharepetkeysAsData(); }
		});
	}

	/**
	 * @see #get
	 * 最后一次上传时间（操作冷却）
	 *
	 * @return the long
	 */
	public static Long selectLastuploadtime(Long key) {
		TTable<Long, PersonalSpaceBean> table = getTable();
		PersonalSpaceBean value = table.selectLocal(key);
		// Only the stored time is returned; this method does not compare it with the current time.
		if (null != value) {
			return value.getLastuploadtime();
		}
		return table.select(key, new TField<PersonalSpaceBean, Long> () {
			@Override
			public Long get(PersonalSpaceBean v) { return v.getLastuploadtime(); }
		});
	}

}
