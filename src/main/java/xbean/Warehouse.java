/*
 * An xdb Bean with one property, warehousename, read and set either as a String or as Octets.
 * WarehouseRole maps Integer keys to these.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface Warehouse extends Bean {
	public Warehouse copy();
	public Warehouse toPoolData();
	public Warehouse toData();
	public Warehouse toBean();
	public Warehouse toDataIf();
	public Warehouse toBeanIf();


	// bean properties

	/**
	 * 仓库名字
	 * @return value
	 */
	public String getWarehousename();
	public Octets getWarehousenameOctets();

// java bean properties

	void setWarehousename(String _v_);
	void setWarehousenameOctets(Octets _v_);

}
