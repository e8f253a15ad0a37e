/*
 * Copies a role's rows from several tables to one server and reports per role and, for batches,
 * per group of roles. Each role gets a RoleDataCopyEnd that counts its table copies down and
 * forwards end() or fail() to a CopyRoleCallbacker. For batches, that callbacker is a
 * RolesDataCopyEnd, which counts role ids down to a single success() for the whole batch.
 */
package ares.logic.cross.db;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CopyRoleDataManager {
	private CopyRoleDataManager() {
	}

	// 拷贝基础数据
	public static void copyRoleToServer(long roleId, int serverId, 
			Collection<String> tableNames, CopyRoleCallbacker callback) {
		// One tracker per role. Each table gets its own dataId, all registered before any copy
		// starts, and end() fires once all of them finish. With no table names it never fires.
		RoleDataCopyEnd copyEnd = new RoleDataCopyEnd(roleId, callback);
		List<Long> dataIds = new ArrayList<Long>();
		for (int i = 0; i < tableNames.size(); i++) {
			dataIds.add(CopyDataManager.genDataId());
			copyEnd.addDataId(dataIds.get(i));
		}
		int i = 0;
		for (String tableName : tableNames) {
			CopyDataManager.copyToServer(serverId, tableName, roleId, dataIds.get(i++), copyEnd);
		}
	}

	// 拷贝基础数据
	public static void copyRolesToServer(Collection<Long> roleIds, int serverId, 
			Collection<String> tableNames, CopyRolesCallbacker callback) {
		RolesDataCopyEnd copyEnd = new RolesDataCopyEnd(callback);
		// All role ids are registered before any copy starts, so a role that finishes early cannot
		// empty the set; with no role ids, success() is never called.
		for (Long l : roleIds) {
			copyEnd.addRoleId(l);
		}
		for (Long l : roleIds) {
			long roleId = l;
			copyRoleToServer(roleId, serverId, tableNames, copyEnd);
		}
	}

	public interface CopyRoleCallbacker {
		public void success(long roleId);

		public void fail(long roleId);

		public void fail(long roleId, long dataId);
	}

	public interface CopyRolesCallbacker {
		public void success();

		public void fail();

		public void fail(long roleId);
	}

	/**
	 * A role whose copy failed is never removed here, because its own tracker never reaches end();
	 * the batch then reports only failures.
	 */
	private static class RolesDataCopyEnd implements CopyRoleCallbacker {
		private boolean callFailed = false;
		private final CopyRolesCallbacker callback;
		private final Map<Long, Long> roleIds = new HashMap<Long, Long>();

		public RolesDataCopyEnd(CopyRolesCallbacker callback) {
			this.callback = callback;
		}

		public synchronized void addRoleId(long roleId) {
			roleIds.put(roleId, roleId);
		}

		@Override
		public void success(long roleId) {
			boolean canEnd = false;
			synchronized (this) {
				Long remove = roleIds.remove(roleId);
				if (remove != null && roleId == remove
						&& roleIds.isEmpty()) {
					canEnd = true;
				}
			}
			if (canEnd) {
				end();
			}
		}

		/**
		 * The batch-wide fail() goes out once, guarded by callFailed. fail(roleId) reaches the
		 * caller once per failing role, because each role's tracker calls it only once.
		 */
		@Override
		public void fail(long roleId) {
			boolean call = false;
			synchronized (this) {
				if (!callFailed) {
					call = true;
					callFailed = true;
				}
			}
			if (call) {
				callback.fail();
			}
			callback.fail(roleId);
		}

		@Override
		public void fail(long roleId, long dataId) {
		}

		private void end() {
			callback.success();
		}
	}

	private static class RoleDataCopyEnd extends CopyDataEndCallbacker {
		private boolean callFailed = false;
		private final long roleId;
		private final CopyRoleCallbacker callback;

		public RoleDataCopyEnd(long roleId, CopyRoleCallbacker callback) {
			this.roleId = roleId;
			this.callback = callback;
		}

		/**
		 * Every failed dataId is logged and passed to fail(roleId, dataId), but fail(roleId) fires
		 * only for the first one.
		 */
		@Override
		public void fail(long dataId) {
			CopyDataManager.logger.error("拷贝玩家数据失败:" + roleId + ",dataId:"
					+ dataId);
			boolean call = false;
			synchronized (this) {
				if (!callFailed) {
					call = true;
					callFailed = true;
				}
			}
			if (call) {
				callback.fail(roleId);
			}
			callback.fail(roleId, dataId);
		}

		@Override
		public void end() {
			CopyDataManager.logger.info("玩家数据拷贝完成:" + roleId);
			callback.success(roleId);
		}
	}
}
