/*
 * Client request naming a stall ware by wareskey and itemid; process resolves the sender's role
 * and hands valid requests to StallShopThread's queue, while marshal, unmarshal, equals and
 * hashCode cover the two fields.
 */
package ares.logic.shop.stallshop;

import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CAttentWares extends __CAttentWares__
{
	public static final int PROTOCOL_TYPE = 4398133;

	public String wareskey;
	public int itemid;

	public int getType() { return PROTOCOL_TYPE; }

	/**
	 * Drops the request silently for an unknown sender or an itemid of 0 or less; if
	 * StallShopManager reports the request stall closed, the role gets a notify message and
	 * nothing is queued.
	 */
	@Override
	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		if(this.itemid<=0)
			return;
		if( !StallShopManager.getInstance().isOpenReqStall() ){
			Message.sendMsgNotify(roleid, 161795, null);
			return;
		}
		StallShopThread.addProtocol(roleid, this);
	}
	

	/**
	 * wareskey starts as "" so equals, hashCode and toString can call methods on it after default
	 * construction.
	 */
	public CAttentWares()
	{
		wareskey = "";
	}

	public CAttentWares(String _wareskey_, int _itemid_)
	{
		this.wareskey = _wareskey_;
		this.itemid = _itemid_;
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

		// Wire order is wareskey as a UTF-16LE string, then itemid; unmarshal reads the same
		// order.
		_os_.marshal(this.wareskey, "UTF-16LE");
		_os_.marshal(this.itemid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.wareskey=_os_.unmarshal_String("UTF-16LE");
		this.itemid=_os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override 
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CAttentWares) {
			CAttentWares _o_ = (CAttentWares)_o1_;
			if (!this.wareskey.equals(_o_.wareskey)) return false;
			if (this.itemid != _o_.itemid) return false;
			return true;
		}
		return false;
	}

	@Override 
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.wareskey.hashCode();
		_h_ += this.itemid;
		return _h_;
	}

	@Override 
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints only the key length after "T", not the key text.
		_sb_.append("T").append(this.wareskey.length()).append(",");
		_sb_.append(this.itemid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
