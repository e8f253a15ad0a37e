/*
 * Wraps a role's warehouse record. The factory loads it read-only or for update, and when no row
 * exists it makes an empty bean, inserting it into the table only in write mode. The instance can
 * list warehouse names to the client or rename one warehouse after validation. Validation failures
 * send notices that go out on rollback, and a successful rename sends the new name to the client.
 */
package ares.logic.item.warehouse;

import ares.logic.LangueVersion;
import ares.logic.item.SModWarehouseName;
import ares.logic.item.SReqWarehouse;
import ares.logic.msg.Message;
import ares.logic.role.PCheckNameValide;
import ares.logic.util.CommonUtil;

import java.util.Map;

import xbean.Pod;
import xbean.Warehouse;

import xtable.Warehouserole;

/**
 * 角色拥有的仓库
 */
public class WarehouseRole {
	private final long roleId;
	private xbean.WarehouseRole warehouseBean;
	/**
	 * Upper bound on name length, compared against String.length(), so a 6-character name is
	 * rejected.
	 */
	private static final long MAXLENGTH = 5;
	
	public WarehouseRole(long roleId, xbean.WarehouseRole warehouseBean) {
		this.roleId = roleId;
		this.warehouseBean = warehouseBean;
	}
	
	/**
	 * 获取一个仓库角色
	 */
	public static WarehouseRole getWarehouseRole(long roleId, boolean readOnly) {
		xbean.WarehouseRole warehouseRole = null;
		if (readOnly) {
			warehouseRole = Warehouserole.select(roleId);
		}
		else {
			warehouseRole = Warehouserole.get(roleId);
		}
		// In read-only mode a missing row yields a new bean from Pod.newWarehouseRoleData without
		// any insert.
		if (null == warehouseRole) {
			if (readOnly) {
				warehouseRole = Pod.newWarehouseRoleData();
			}
			else {
				warehouseRole = Pod.newWarehouseRole();
				Warehouserole.insert(roleId, warehouseRole);
			}
		}
		return new WarehouseRole(roleId, warehouseRole);
	}
	
	/**
	 * 给客户端发送仓库信息
	 */
	public boolean sendWareHouseInfos() {
		SReqWarehouse send = new SReqWarehouse();
		// Sends id and name for each warehouse entry present; the method always returns true.
		for (Map.Entry<Integer, Warehouse> entry : getWarehouses().entrySet()) {
			send.warehouse.put(entry.getKey(), entry.getValue().getWarehousename());
		}
		CommonUtil.sendProtocol(roleId, send);
		return true;
	}
	
	public boolean modifyWarehouseName(int warehouseId, String name) {
		if (!checkModifyName(warehouseId, name)) {
			return false;
		}
		
		// A warehouse id with no entry gets a new bean on rename, so renaming also creates the
		// entry.
		Warehouse warehouse = getWarehouses().get(warehouseId);
		if (null == warehouse) {
			warehouse = Pod.newWarehouse();
			getWarehouses().put(warehouseId, warehouse);
		}
		warehouse.setWarehousename(name);
		
		SModWarehouseName send = new SModWarehouseName(warehouseId, name);
		CommonUtil.sendProtocol(roleId, send);
		
		return true;
	}
	
	private boolean checkModifyName(int warehouseId, String name) {
		// Checks run in order: empty, longer than MAXLENGTH, the language check (which sends its
		// own message), then the name library.
		if (name.length() <= 0) {
			Message.psendMsgNotifyWhileRollback(roleId, 161399, null);
			return false;
		}
		if (name.length() > MAXLENGTH) {
			Message.psendMsgNotifyWhileRollback(roleId, 161738, null);
			return false;
		}
		if (!LangueVersion.getLangueVersion().checkAndSendMessage(roleId, name, true)) {
			return false;
		}
		
		if (!PCheckNameValide.validNameLibrary(name)) {
			Message.psendMsgNotifyWhileRollback(roleId, 161212, null);
			return false;
		}
		
		return true;
	}
	
	/**
	 * Returns the bean's map; modifyWarehouseName puts new entries straight into it.
	 */
	public Map<Integer, Warehouse> getWarehouses() {
		return warehouseBean.getWarehouses();
	}
}
