/*
 * Network message carrying a warehouse id and a new warehouse name. process resolves the sender's
 * role, drops invalid requests and submits a procedure that renames the warehouse through
 * WarehouseRole. marshal and unmarshal write and read the two fields in the same order, id first
 * and then the UTF-16LE string, so the wire layout depends on keeping the two methods aligned.
 */
package ares.logic.item;

import ares.logic.item.warehouse.WarehouseRole;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CModWarehouseName extends __CModWarehouseName__
{
	public static final int PROTOCOL_TYPE = 4392055;

	protected void process()
	{
		// A negative role id means the connection has no online role, so the request is dropped.
		final long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId < 0)
		{
			return;
		}
		// Rejects non-positive ids and an empty name before any procedure is started.
		if(warehouseid <= 0 || warehouseid > Integer.MAX_VALUE || "".equals(warehousename)){
			return;
		}
		new Procedure()
		{
			@Override
			protected boolean process()throws Exception
			{
				WarehouseRole warerecord = WarehouseRole.getWarehouseRole(roleId, false);
				// The procedure's result is whatever modifyWarehouseName returns.
				return warerecord.modifyWarehouseName(warehouseid, warehousename);
			}
		}.submit();
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public CModWarehouseName()
	{
		warehousename = "";
	}

	public CModWarehouseName(int _warehouseid_, String _warehousename_)
	{
		this.warehouseid = _warehouseid_;
		this.warehousename = _warehousename_;
	}

	final public boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(warehouseid);
		_os_.marshal(warehousename, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.warehouseid = _os_.unmarshal_int();
		this.warehousename = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@SuppressWarnings({ "rawtypes", "unused" })
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CModWarehouseName)
		{
			CModWarehouseName _o_ = (CModWarehouseName)_o1_;
			if (this.warehouseid != _o_.warehouseid)
				return false;
			if (!this.warehousename.equals(_o_.warehousename))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.warehouseid;
		_h_ += this.warehousename.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.warehouseid).append(",");
		// Logs only the name length, prefixed with T: id 3 with the name "abc" prints (3,T3,).
		_sb_.append("T").append(this.warehousename.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int warehouseid;
	
	public String warehousename;

}
