/*
 * Static access to the factionvoiceanswer table, which maps a Long key to a
 * FactionVoiceAnswerInfos record, through the shared table object from _Tables_.getInstance(). The
 * write methods forward directly to that table. select is the only method that fills the local
 * store. The three field readers, for last answer time, the answer list and the extra award map,
 * check that store first and fall back to table.select for one field. Calling select first
 * therefore lets the field readers skip the table for that key.
 */
package xtable;

import java.util.List;
import java.util.Map;

import xbean.FactionVoiceAnswerInfo;
import xbean.FactionVoiceAnswerInfos;
import xbean.FactionVoiceExtAwardInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Factionvoiceanswer {

	/**
	 * Package-private; callers use only the static members.
	 */
	Factionvoiceanswer() {}

	public static FactionVoiceAnswerInfos get(Long key) {
		return (FactionVoiceAnswerInfos)_Tables_.getInstance().factionvoiceanswer.get(key);
	}

	public static FactionVoiceAnswerInfos get(Long key, FactionVoiceAnswerInfos value) {
		return (FactionVoiceAnswerInfos)_Tables_.getInstance().factionvoiceanswer.get(key, value);
	}

	public static void insert(Long key, FactionVoiceAnswerInfos value) {
		_Tables_.getInstance().factionvoiceanswer.insert(key, value);
	}
			
	public static void delete(Long key) {
		_Tables_.getInstance().factionvoiceanswer.delete(key);
	}

	public static boolean add(Long key, FactionVoiceAnswerInfos value) {
		return _Tables_.getInstance().factionvoiceanswer.add(key, value);
	}
			
	public static boolean remove(Long key) {
		return _Tables_.getInstance().factionvoiceanswer.remove(key);
	}

	// 获得表对应的TTableCache
	public static TTableCache<Long, FactionVoiceAnswerInfos> getCache() {
		return _Tables_.getInstance().factionvoiceanswer.getCache();
	}

	// 获得表对应的表实例
	public static TTable<Long, FactionVoiceAnswerInfos> getTable() {
		return _Tables_.getInstance().factionvoiceanswer;
	}
		
	// 根据传入的key获取一个xbean数据的副本
	public static FactionVoiceAnswerInfos select(Long key) {
		TTable<Long, FactionVoiceAnswerInfos> table = getTable();
		FactionVoiceAnswerInfos value = table.selectLocal(key);
		// Fetch and cache only when selectLocal finds nothing; a hit skips both steps.
		if (null == value) {
			value = table.select(key, new TField<FactionVoiceAnswerInfos, FactionVoiceAnswerInfos>() {
				@Override
				public FactionVoiceAnswerInfos get(FactionVoiceAnswerInfos v) {
					return v.toPoolData();
				}
			});
			// Caches the toPoolData result so the field readers below can answer from it.
			table.addLocal(key, value);
		}
		return value; 
	}

	public static Long selectLastanswertime(Long key) {
		TTable<Long, FactionVoiceAnswerInfos> table = getTable();
		FactionVoiceAnswerInfos value = table.selectLocal(key);
		if (null != value) {
			// A plain Long getter, so both paths call the same getLastanswertime.
			return value.getLastanswertime();
		}
		return table.select(key, new TField<FactionVoiceAnswerInfos, Long>() {
			@Override
			public Long get(FactionVoiceAnswerInfos v) {
				return v.getLastanswertime();
			}
		});
	}

	public static List<FactionVoiceAnswerInfo> selectAnswerinfos(Long key) {
		TTable<Long, FactionVoiceAnswerInfos> table = getTable();
		FactionVoiceAnswerInfos value = table.selectLocal(key);
		if (null != value) {
			// From a local copy the list comes from getAnswerinfos; the table path uses
			// getAnswerinfosAsData.
			return value.getAnswerinfos();
		}
		return table.select(key, new TField<FactionVoiceAnswerInfos, List<FactionVoiceAnswerInfo> >() {
			@Override
			public List<FactionVoiceAnswerInfo>  get(FactionVoiceAnswerInfos v) {
				return v.getAnswerinfosAsData();
			}
		});
	}

	public static Map<Long, FactionVoiceExtAwardInfo> selectExtawardinfos(Long key) {
		TTable<Long, FactionVoiceAnswerInfos> table = getTable();
		FactionVoiceAnswerInfos value = table.selectLocal(key);
		if (null != value) {
			return value.getExtawardinfos();
		}
		// Local miss: fetch only the map through getExtawardinfosAsData, with no local caching; a
		// local hit uses getExtawardinfos instead.
		return table.select(key, new TField<FactionVoiceAnswerInfos, Map<Long, FactionVoiceExtAwardInfo> >() {
			@Override
			public Map<Long, FactionVoiceExtAwardInfo>  get(FactionVoiceAnswerInfos v) {
				return v.getExtawardinfosAsData();
			}
		});
	}

}
