/*
 * An xdb Bean wrapping one Map from Integer to Warehouse. It has no setter; the map is reached
 * through a plain getter and an AsData getter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface WarehouseRole extends Bean {
	public WarehouseRole copy();
	public WarehouseRole toPoolData();
	public WarehouseRole toData();
	public WarehouseRole toBean();
	public WarehouseRole toDataIf();
	public WarehouseRole toBeanIf();


	// bean properties

	/**
	 * 仓库id 仓库数据
	 * @return value
	 */
	public Map<Integer, Warehouse> getWarehouses();
	public Map<Integer, Warehouse> getWarehousesAsData();

}
