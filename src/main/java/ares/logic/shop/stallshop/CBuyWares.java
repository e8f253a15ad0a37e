/*
 * Client request to buy itemnum of a ware identified by wareskey, itemid and stalltype; process
 * resolves the sender's role and queues the request on StallShopThread, and the marshal pair
 * encodes the four fields in declaration order.
 */
package ares.logic.shop.stallshop;

import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CBuyWares extends __CBuyWares__
{
	public static final int PROTOCOL_TYPE = 4398118;

	public String wareskey;
	public int itemid;
	public byte stalltype;
	public int itemnum;

	public int getType() { return PROTOCOL_TYPE; }

	/**
	 * Unlike the attention request there is no itemid check here; the only gate besides an unknown
	 * sender is StallShopManager's buy switch, whose closed state sends the role a notify message.
	 */
	@Override
	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		if( !StallShopManager.getInstance().isOpenBuy() ){
			Message.sendMsgNotify(roleid, 161794, null);
			return;
		}
		StallShopThread.addProtocol(roleid, this);
	}
	

	/**
	 * Defaults wareskey to "" so the string-based methods do not meet a null key.
	 */
	public CBuyWares()
	{
		wareskey = "";
	}

	public CBuyWares(String _wareskey_, int _itemid_, byte _stalltype_, int _itemnum_)
	{
		this.wareskey = _wareskey_;
		this.itemid = _itemid_;
		this.stalltype = _stalltype_;
		this.itemnum = _itemnum_;
	}

	public final boolean _validator_()
	{
		boolean _v_ = true;
		return _v_;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		// Wire order: wareskey in UTF-16LE, itemid, stalltype as one byte, itemnum; unmarshal
		// mirrors it exactly.
		_os_.marshal(this.wareskey, "UTF-16LE");
		_os_.marshal(this.itemid);
		_os_.marshal(this.stalltype);
		_os_.marshal(this.itemnum);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.wareskey=_os_.unmarshal_String("UTF-16LE");
		this.itemid=_os_.unmarshal_int();
		this.stalltype=_os_.unmarshal_byte();
		this.itemnum=_os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override 
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CBuyWares) {
			CBuyWares _o_ = (CBuyWares)_o1_;
			if (!this.wareskey.equals(_o_.wareskey)) return false;
			if (this.itemid != _o_.itemid) return false;
			if (this.stalltype != _o_.stalltype) return false;
			if (this.itemnum != _o_.itemnum) return false;
			return true;
		}
		return false;
	}

	@Override 
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.wareskey.hashCode();
		_h_ += this.itemid;
		_h_ += this.stalltype;
		_h_ += this.itemnum;
		return _h_;
	}

	@Override 
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append("T").append(this.wareskey.length()).append(",");
		_sb_.append(this.itemid).append(",");
		_sb_.append(this.stalltype).append(",");
		_sb_.append(this.itemnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
}
