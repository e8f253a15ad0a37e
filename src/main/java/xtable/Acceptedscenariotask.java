/*
 * Static facade over the Long-keyed acceptedscenariotask table held by the _Tables_ singleton;
 * every call looks the table up again. select first asks the table's local store and, on a miss,
 * reads the record through a TField that converts it with toPoolData. It then stores the result
 * with addLocal, so later select calls for the same key hit selectLocal. selectAccepted reads only
 * the accepted map, from the local bean when present, otherwise through getAcceptedAsData, and
 * never adds to the local store.
 */
package xtable;

import xbean.AcceptedScenarioTask;
import xbean.Task;

import xdb.TField;

public class Acceptedscenariotask {
	/**
	 * Package-private so only xtable code can create an instance; all members are static.
	 */
	Acceptedscenariotask() {
	}

	public static AcceptedScenarioTask get(Long key) {
		return (xbean.AcceptedScenarioTask) xtable._Tables_.getInstance().acceptedscenariotask.get(key);
	}

	public static AcceptedScenarioTask get(Long key, AcceptedScenarioTask value) {
		return (xbean.AcceptedScenarioTask) xtable._Tables_.getInstance().acceptedscenariotask.get(key, value);
	}

	public static void insert(Long key, AcceptedScenarioTask value) {
		xtable._Tables_.getInstance().acceptedscenariotask.insert(key, value);
	}

	public static void delete(Long key) {
		xtable._Tables_.getInstance().acceptedscenariotask.delete(key);
	}

	public static boolean add(Long key, AcceptedScenarioTask value) {
		return xtable._Tables_.getInstance().acceptedscenariotask.add(key, value);
	}

	public static boolean remove(Long key) {
		return xtable._Tables_.getInstance().acceptedscenariotask.remove(key);
	}

	public static xdb.TTableCache<Long, AcceptedScenarioTask> getCache() {
		return xtable._Tables_.getInstance().acceptedscenariotask.getCache();
	}

	public static xdb.TTable<Long, AcceptedScenarioTask> getTable() {
		return xtable._Tables_.getInstance().acceptedscenariotask;
	}

	public static AcceptedScenarioTask select(Long key) {
		xdb.TTable<Long,AcceptedScenarioTask> table = Acceptedscenariotask.getTable();
		AcceptedScenarioTask bean = table.selectLocal(key);
		if (null == bean) {
			// The TField runs on the stored record and returns its toPoolData conversion, which
			// becomes the bean returned and cached.
			bean = (AcceptedScenarioTask)table.select(
					key,
					new TField<AcceptedScenarioTask, AcceptedScenarioTask>() {
							public AcceptedScenarioTask get(
									AcceptedScenarioTask v) {
								return (AcceptedScenarioTask) v
										.toPoolData();
							}
					});
			table.addLocal(key ,bean);
		}
		return bean;
	}

	public static java.util.Map<Integer, Task> selectAccepted(Long key) {
		xdb.TTable<Long,AcceptedScenarioTask> table = Acceptedscenariotask.getTable();
		AcceptedScenarioTask bean = table.selectLocal(key);
		if (null != bean) {
			// A locally cached bean answers with getAccepted rather than the AsData form used on
			// the table path.
			return bean.getAccepted();
		}
		return (java.util.Map<Integer,Task>)table.select(
			key,
			new TField<AcceptedScenarioTask, java.util.Map<Integer, Task>>() {
				public java.util.Map<Integer, Task> get(
						AcceptedScenarioTask v) {
					return v.getAcceptedAsData();
				}
			});
	}

}
