/*
 * Client request carrying itemid and wareskey; process resolves the sender's role and queues it on
 * StallShopThread, with marshal, equals and hashCode over both fields.
 */
package ares.logic.shop.stallshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CCancelJingjia extends __CCancelJingjia__
{
	public static final int PROTOCOL_TYPE = 4398128;

	public int itemid;
	public String wareskey;

	public int getType() { return PROTOCOL_TYPE; }

	/**
	 * Only an unknown sender stops the request; there is no switch check and no itemid check
	 * before queueing.
	 */
	@Override
	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		StallShopThread.addProtocol(roleid, this);
	}
	
	public CCancelJingjia()
	{
		wareskey = "";
	}

	public CCancelJingjia(int _itemid_, String _wareskey_)
	{
		this.itemid = _itemid_;
		this.wareskey = _wareskey_;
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

		// Wire order puts itemid before wareskey, the reverse of the other stall requests;
		// unmarshal must keep this order.
		_os_.marshal(this.itemid);
		_os_.marshal(this.wareskey, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.itemid=_os_.unmarshal_int();
		this.wareskey=_os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override 
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CCancelJingjia) {
			CCancelJingjia _o_ = (CCancelJingjia)_o1_;
			if (this.itemid != _o_.itemid) return false;
			if (!this.wareskey.equals(_o_.wareskey)) return false;
			return true;
		}
		return false;
	}

	@Override 
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.itemid;
		_h_ += this.wareskey.hashCode();
		return _h_;
	}

	@Override 
	public String toString() {
		// Prints itemid, then the key length after "T".
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.itemid).append(",");
		_sb_.append("T").append(this.wareskey.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
