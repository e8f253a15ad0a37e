/*
 * Protocol message carrying an item key, a role name and a bag id, which marshal and unmarshal
 * write and read in the order itemkey, createrolename (UTF-16LE), bagid. The validator always
 * returns true, so neither VerifyError check can fire, and process is empty.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SGodEquipCreateRoleName extends __SGodEquipCreateRoleName__
{
	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int itemkey;
	public String createrolename;
	public int bagid;

	/**
	 * Only this constructor sets createrolename to an empty string; equals, hashCode and toString
	 * dereference it, so the other constructor must not receive null.
	 */
	public SGodEquipCreateRoleName()
	{
		createrolename = "";
	}

	public SGodEquipCreateRoleName(int _itemkey_, String _createrolename_, int _bagid_)
	{
		this.itemkey = _itemkey_;
		this.createrolename = _createrolename_;
		this.bagid = _bagid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(itemkey);
		_os_.marshal(createrolename, "UTF-16LE");
		_os_.marshal(bagid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		itemkey = _os_.unmarshal_int();
		createrolename = _os_.unmarshal_String("UTF-16LE");
		bagid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGodEquipCreateRoleName)
		{
			SGodEquipCreateRoleName _o_ = (SGodEquipCreateRoleName)_o1_;
			if (itemkey != _o_.itemkey) return false;
			if (!createrolename.equals(_o_.createrolename)) return false;
			if (bagid != _o_.bagid) return false;
			return true;
		}
		else
		{
			return false;
		}
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += itemkey;
		_h_ += createrolename.hashCode();
		_h_ += bagid;
		return _h_;
	}

	/**
	 * The name is printed only as T and its length, so "abc" becomes T3.
	 */
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemkey).append(",");
		_sb_.append("T").append(createrolename.length()).append(",");
		_sb_.append(bagid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public static final int PROTOCOL_TYPE = 4392076;

}
