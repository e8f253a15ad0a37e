/*
 * Client filter request given by cls, status and skillname; process accepts only the listed cls
 * and status constants and queues the request on ReqStallShopThread, while the marshal pair
 * encodes the three fields in declaration order.
 */
package ares.logic.shop.stallshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CFilterWares extends __CFilterWares__{
	
	public static final int PROTOCOL_TYPE = 4398142;
	public int getType() { return PROTOCOL_TYPE; }
	
	
	/**
	 * Accepted values for cls; any other value is dropped in process.
	 */
	public static final int SELL = 1;
	public static final int PUBLICITIY = 2;
	
	/**
	 * Accepted values for status; these share the numbers 1 and 2 with the cls constants but are
	 * checked separately.
	 */
	public static final int GODEQUIP_SKILL = 1;
	public static final int PET_AFFIX = 2;
	
	public byte cls;
	public byte status;
	public String skillname;
	
	@Override
	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		// Example: cls 3 or status 0 returns without any reply or queueing.
		if(this.cls!=SELL&&this.cls!=PUBLICITIY)
			return;
		if(this.status!=GODEQUIP_SKILL&&this.status!=PET_AFFIX)
			return;
		
		// Routed to ReqStallShopThread, not the StallShopThread queue the other stall requests
		// use.
		ReqStallShopThread.addProtocol(roleid, this);
	}

	public CFilterWares()
	{
		skillname = "";
	}

	public CFilterWares(byte _cls_, byte _status_, String _skillname_)
	{
		this.cls = _cls_;
		this.status = _status_;
		this.skillname = _skillname_;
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

		// Wire order: cls byte, status byte, then skillname in UTF-16LE.
		_os_.marshal(this.cls);
		_os_.marshal(this.status);
		_os_.marshal(this.skillname, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.cls=_os_.unmarshal_byte();
		this.status=_os_.unmarshal_byte();
		this.skillname=_os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override 
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CFilterWares) {
			CFilterWares _o_ = (CFilterWares)_o1_;
			if (this.cls != _o_.cls) return false;
			if (this.status != _o_.status) return false;
			if (!this.skillname.equals(_o_.skillname)) return false;
			return true;
		}
		return false;
	}

	@Override 
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.cls;
		_h_ += this.status;
		_h_ += this.skillname.hashCode();
		return _h_;
	}

	@Override 
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.cls).append(",");
		_sb_.append(this.status).append(",");
		_sb_.append("T").append(this.skillname.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
}
