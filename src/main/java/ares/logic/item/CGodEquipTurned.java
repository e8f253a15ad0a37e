/*
 * Carries a client request to turn a god-equipment item, identified by bag type and item key,
 * while consuming a second item named by its own key. process() looks up the sender's role id,
 * then, inside an xdb.Procedure, fetches that role's bag column and hands the three values to
 * GodEquipItem.godItemTurned. marshal and unmarshal move the same three ints in one fixed order.
 * equals, hashCode and compareTo all work on those three fields.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CGodEquipTurned extends __CGodEquipTurned__
{
	/**
	 * getType() returns this id, so it is the same for every instance of this message.
	 */
	public static final int PROTOCOL_TYPE = 4392057;

	public int bagtype;
	public int itemkey;
	public int consumeitemkey;

	protected void process()
	{
		final long roleid = gnet.link.Onlines.getInstance().findRoleid(this);
		// A non-positive role id means the sender has no online role, so the request is dropped
		// and no reply is sent.
		if (roleid <= 0)
			return;
		// As the GM command godequipturned does it.
		new xdb.Procedure() {
			@Override
			protected boolean process() throws Exception {
				// The bag type and item key both come straight from the client message.
				ItemColumn itemColumn = Module.getInstance().getItemColumn(roleid, bagtype, false);
				BasicItem basicItem = itemColumn.getItem(itemkey);
				// A missing item (null) or any item that is not a GodEquipItem fails this
				// instanceof test, so the procedure returns false without touching anything.
				if (!(basicItem instanceof GodEquipItem))
					return false;
				// The boolean from godItemTurned decides whether the item's tips are refreshed,
				// and it is also the procedure's result.
				boolean con = ((GodEquipItem) basicItem).godItemTurned(itemkey, bagtype, consumeitemkey);
				if (con)
					itemColumn.refreshTips(itemkey);
				return con;
			}
		}.submit();
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public CGodEquipTurned()
	{
	}

	public CGodEquipTurned(int bagtype, int itemkey, int consumeitemkey)
	{
		this.bagtype = bagtype;
		this.itemkey = itemkey;
		this.consumeitemkey = consumeitemkey;
	}

	/**
	 * This always returns true, so the checks in marshal and unmarshal never throw.
	 */
	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream os)
	{
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
		}
		// The wire order is bagtype, itemkey, consumeitemkey, and unmarshal reads them back in
		// that same order, so any change must be made in both places.
		os.marshal(bagtype);
		os.marshal(itemkey);
		os.marshal(consumeitemkey);
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException
	{
		bagtype = os.unmarshal_int();
		itemkey = os.unmarshal_int();
		consumeitemkey = os.unmarshal_int();
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
		}
		return os;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (obj instanceof CGodEquipTurned)
		{
			CGodEquipTurned other = (CGodEquipTurned) obj;
			if (bagtype != other.bagtype)
			{
				return false;
			}
			if (itemkey != other.itemkey)
			{
				return false;
			}
			if (consumeitemkey != other.consumeitemkey)
			{
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// The hash is the plain sum of the fields, so (1,2,3) and (3,2,1) both give 6; objects
		// that are equal still share a hash.
		int hash = 0;
		hash += bagtype;
		hash += itemkey;
		hash += consumeitemkey;
		return hash;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(bagtype).append(",");
		sb.append(itemkey).append(",");
		// Every field gets a trailing comma, so (1,2,3) prints as "(1,2,3,)".
		sb.append(consumeitemkey).append(",");
		sb.append(")");
		return sb.toString();
	}

	public int compareTo(CGodEquipTurned other)
	{
		if (other == this)
		{
			return 0;
		}
		int c = 0;
		// Sorts by bagtype first, then itemkey, then consumeitemkey; for example (1,5,0) against
		// (1,2,9) gives 5-2=3, so it sorts after.
		c = bagtype - other.bagtype;
		if (0 != c)
		{
			return c;
		}
		c = itemkey - other.itemkey;
		if (0 != c)
		{
			return c;
		}
		c = consumeitemkey - other.consumeitemkey;
		if (0 != c)
		{
			return c;
		}
		// Every difference is zero by this point, so this returns 0.
		return c;
	}
}
