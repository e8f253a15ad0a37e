/*
 * Server message that carries the idle panel figures to the client: the battle count, the exp rate
 * and the double points. HangUpRole.getPanelInfos fills it and sends it, and process does nothing
 * on this side. The three ints are written and read in the fixed order battlenum, exprate,
 * doublepoint, and both sides must keep that order. equals, hashCode and compareTo all use the
 * same three fields, and compareTo orders by battlenum first, then exprate, then doublepoint.
 */
package ares.logic.activity.hangup;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 挂机面板信息
 */
public class SHangUpPanelInfo extends __SHangUpPanelInfo__ {
	
	protected void process() {
	}
	
	public final static int PROTOCOL_TYPE = 4402228;
	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	
	/**
	 * 打开了挂机面板后，获得的挂机经验信息:已完成的打怪轮数
	 * 类型:int
	 */
	public int 	battlenum;
	
	/**
	 * 打开了挂机面板后，获得的挂机经验信息:经验率
	 * 类型:int
	 */
	public int 	exprate;
	
	/**
	 * 打开了挂机面板后，获得的挂机经验信息: 多倍的数量
	 * 类型:int
	 */
	public int 	doublepoint;
	
	
	public SHangUpPanelInfo()
	{
	}
	
	public SHangUpPanelInfo(int _battlenum_, int _exprate_, int _doublepoint_)
	{
		this.battlenum = _battlenum_;
		this.exprate = _exprate_;
		this.doublepoint = _doublepoint_;
	}
	
	public final boolean _validator_()
	{
		// Always true, so marshal and unmarshal never throw VerifyError here.
		return true;
	}
	
	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		
		// Fields are read back by position, so this order must match unmarshal exactly.
		_os_.marshal(battlenum);
		_os_.marshal(exprate);
		_os_.marshal(doublepoint);
		return _os_;
	}
	
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.battlenum = _os_.unmarshal_int();
		this.exprate = _os_.unmarshal_int();
		this.doublepoint = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		
		return _os_;
	}
	
	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SHangUpPanelInfo)
		{
			SHangUpPanelInfo _o_ = (SHangUpPanelInfo)_o1_;
			if (this.battlenum != _o_.battlenum) return false;
			if (this.exprate != _o_.exprate) return false;
			if (this.doublepoint != _o_.doublepoint) return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode()
	{
		int _h_ = 0;
		// The hash is the plain sum of the fields, so two messages with the same total but
		// different fields share a hash.
		_h_ += this.battlenum;
		_h_ += this.exprate;
		_h_ += this.doublepoint;
		return _h_;
	}
	
	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.battlenum).append(",");
		_sb_.append(this.exprate).append(",");
		_sb_.append(this.doublepoint).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	public int compareTo(SHangUpPanelInfo _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// The first field that differs decides the order, and later fields are only compared on a
		// tie.
		_c_ = this.battlenum - _o_.battlenum;
		if (0 != _c_) return _c_;
		_c_ = this.exprate - _o_.exprate;
		if (0 != _c_) return _c_;
		_c_ = this.doublepoint - _o_.doublepoint;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
