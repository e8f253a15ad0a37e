/*
 * Message that carries an ordered list of ThreeDayFirstChargeBean entries plus two ints,
 * showitemid and curday. marshal validates every bean first. It then writes the list size as a
 * compact count, each bean in list order, and then the two ints. unmarshal reads the same sequence
 * and appends the beans to the existing list. equals and hashCode both use the list and both ints.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SThreeDayFirstCharge extends __SThreeDayFirstCharge__
{	
	public static final int PROTOCOL_TYPE = 4400555;

	public LinkedList<ThreeDayFirstChargeBean> firstcharges;
	public int showitemid;
	public int curday;

	public SThreeDayFirstCharge()
	{
		this.firstcharges = new LinkedList<ThreeDayFirstChargeBean>();
	}

	public SThreeDayFirstCharge(LinkedList<ThreeDayFirstChargeBean> _firstcharges_, int _showitemid_, int _curday_)
	{
		this.firstcharges = _firstcharges_;
		this.showitemid = _showitemid_;
		this.curday = _curday_;
	}

	public final boolean _validator_()
	{
		boolean _valid_ = true;
		// Each bean validates itself; the first failure makes the whole message invalid.
		for (ThreeDayFirstChargeBean _v_ : firstcharges)
		{
			if (!_v_._validator_()) return false;
		}
		return _valid_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		// Count first, then the beans. For example, three beans write 3, then three bean records,
		// then showitemid and curday.
		_os_.compact_uint32(firstcharges.size());
		for (ThreeDayFirstChargeBean _v_ : firstcharges)
		{
			_os_.marshal(_v_);
		}
		_os_.marshal(this.showitemid);
		_os_.marshal(this.curday);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Appends to whatever list is already present, so any beans already there stay ahead of
		// the ones read from the stream.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			ThreeDayFirstChargeBean _v_ = new ThreeDayFirstChargeBean();
			_v_.unmarshal(_os_);
			this.firstcharges.add(_v_);
		}
		this.showitemid = _os_.unmarshal_int();
		this.curday = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SThreeDayFirstCharge)
		{
			SThreeDayFirstCharge _o_ = (SThreeDayFirstCharge)_o1_;
			if (!this.firstcharges.equals(_o_.firstcharges)) return false;
			if (this.showitemid != _o_.showitemid) return false;
			if (this.curday != _o_.curday) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		// LinkedList equality and hashing follow element order, so the same beans in a different
		// order make a different list.
		_h_ += this.firstcharges.hashCode();
		_h_ += this.showitemid;
		_h_ += this.curday;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.firstcharges).append(",");
		_sb_.append(this.showitemid).append(",");
		_sb_.append(this.curday).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	protected void process()
	{
	}
}
