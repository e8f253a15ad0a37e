/*
 * Carries a formation index and an ordered list of int fighter ids as a protocol message. marshal
 * writes the index, a compact count and each id as an int. unmarshal reads them back in the same
 * order and appends them to fighterlist, so list order survives the round trip. The validator has
 * no rules and always passes.
 */
package ares.logic.xiake;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SChangeXiakeBattleList extends __SChangeXiakeBattleList__
{
	public final static int	PROTOCOL_TYPE = 4401019;

	//descript:改变出战阵法侠客列表返回

	public  int formationindex;//阵法下标
	/* 阵法内侠客列表
		 */
	public  LinkedList<Integer> fighterlist;
	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}


	public SChangeXiakeBattleList()
	{
		fighterlist = new LinkedList<Integer>();
	}

	/**
	 * The list is stored by reference, not copied.
	 */
	public SChangeXiakeBattleList(int _formationindex_, LinkedList<Integer> _fighterlist_)
	{
		this.formationindex = _formationindex_;
		this.fighterlist = _fighterlist_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(formationindex);
		_os_.compact_uint32(fighterlist.size());
		for (Integer _v_ : fighterlist)
			_os_.marshal(_v_.intValue());
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		formationindex = _os_.unmarshal_int();
		// A count of 3 followed by 10, 11 and 12 appends [10, 11, 12] after any entries
		// fighterlist already has.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			int _v_;
			_v_ = _os_.unmarshal_int();
			fighterlist.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SChangeXiakeBattleList)
		{
			SChangeXiakeBattleList _o_ = (SChangeXiakeBattleList)_o1_;
			if (formationindex != _o_.formationindex) return false;
			if (!fighterlist.equals(_o_.fighterlist)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += formationindex;
		// A list's hash depends on element order, so [1,2] and [2,1] hash differently; this
		// matches equals, which is also order-sensitive.
		_h_ += fighterlist.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(formationindex).append(",");
		_sb_.append(fighterlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
