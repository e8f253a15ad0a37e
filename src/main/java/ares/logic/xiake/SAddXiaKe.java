/*
 * Carries an add-source code and a list of XiaKeInfo records as a protocol message, converting
 * them to and from bytes through OctetsStream. marshal writes from, then a compact count, then
 * each record in list order. unmarshal reads the same fields in the same order, so any change to
 * one side must be made to the other. Both directions run _validator_, which asks each record to
 * check itself and throws VerifyError at the first record that fails.
 */
package ares.logic.xiake;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SAddXiaKe extends __SAddXiaKe__
{
	public final static int	PROTOCOL_TYPE = 4401023;

	/**
	 * These are candidate values for from. Neither the validator nor marshal checks that from is
	 * one of them.
	 */
	public final static int USEITEM = 1;
	public final static int GM = 2;
	public final static int WEEKFREE = 3;
	public final static int BUY = 4;
	public final static int UNLOCK = 5;
	public final static int JIANGLIBIAO = 6;
	public final static int DRAW = 7;
	//descript:添加侠客

	public  int from;//添加来源
	/* 获得的侠客列表
		 */
	public  ArrayList<XiaKeInfo> xiakelist;
	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}


	public SAddXiaKe()
	{
		xiakelist = new ArrayList<XiaKeInfo>();
	}

	/**
	 * The given list is kept by reference, so later changes the caller makes to it appear in the
	 * message.
	 */
	public SAddXiaKe(int _from_, ArrayList<XiaKeInfo> _xiakelist_)
	{
		this.from = _from_;
		this.xiakelist = _xiakelist_;
	}

	public final boolean _validator_()
	{
		for (XiaKeInfo _v_ : xiakelist)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(from);
		_os_.compact_uint32(xiakelist.size());
		for (XiaKeInfo _v_ : xiakelist)
			_os_.marshal(_v_);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		from = _os_.unmarshal_int();
		// Records are appended to whatever xiakelist already holds. On an instance made with the
		// no-argument constructor the list starts empty, so a count of 0 leaves it empty.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			XiaKeInfo _v_ = new XiaKeInfo();
			_v_.unmarshal(_os_);
			xiakelist.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SAddXiaKe)
		{
			SAddXiaKe _o_ = (SAddXiaKe)_o1_;
			if (from != _o_.from) return false;
			if (!xiakelist.equals(_o_.xiakelist)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += from;
		_h_ += xiakelist.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(from).append(",");
		_sb_.append(xiakelist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
