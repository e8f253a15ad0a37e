/*
 * Protocol message 4399862 that carries one byte, operatetype, whose values are named by the
 * DISCUSSION_* constants (1 create, 2 dismiss, 3 quit). marshal and unmarshal each move just that
 * byte, and process does nothing here.
 */
package ares.logic.friends.sworn;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SFreshSwornInfo extends __SFreshSwornInfo__
{	
	public final static int DISCUSSION_CREATE = 1;	//结义分组 -- 创建
	public final static int DISCUSSION_DISMISS = 2;	 //结义分组 -- 解散
	public final static int DISCUSSION_QUIT = 3;	 //结义分组 -- 退出
	public final static int PROTOCOL_TYPE = 4399862;
	
	protected void process()
	{
	}
	
	public int getType()
	{
		return 4399862;
	}
	
	/**
	 * Meant to hold DISCUSSION_CREATE, DISCUSSION_DISMISS or DISCUSSION_QUIT, but the validator
	 * accepts any byte value.
	 */
	public byte operatetype;  //操作类型
	
	public SFreshSwornInfo()
	{
	}
	
	public SFreshSwornInfo(byte _operatetype_)
	{
		operatetype = _operatetype_;
	}
	
	public final boolean _validator_()
	{
		return true;
	}
	
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) 
			throw new VerifyError("validator failed");
		_os_.marshal(operatetype);
		return _os_;
	}
	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		operatetype= _os_.unmarshal_byte();
		if (!_validator_()) 
			throw new VerifyError("validator failed");
		return _os_;
	}
	
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFreshSwornInfo)
		{
			SFreshSwornInfo _o_ = (SFreshSwornInfo)_o1_;
			if (operatetype != _o_.operatetype) return false;
			return true;
		}
		return false;
	}
	
	public int hashCode()
	{
		int _h_ = 0;
		// The byte widens to an int with its sign kept, so the hash equals the operation value
		// itself; for example, 3 hashes to 3.
		_h_ += operatetype;
		return _h_;
	}
	
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(operatetype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	public int compareTo(SFreshSwornInfo _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Both bytes widen to int before the subtraction, so the difference always fits. Comparing
		// 3 with 1 gives 2, and comparing 1 with 3 gives -2.
		_c_ = operatetype - _o_.operatetype;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
