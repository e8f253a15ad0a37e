/*
 * Protocol message holding a step, an item key, an AddAttr attribute block, a score and a bag id.
 * marshal checks the nested AddAttr validator and then writes the five fields in order; unmarshal
 * reads them in the same order, fills the existing AddAttr in place, and validates afterwards.
 * compareTo orders by step, then itemkey, the AddAttr, score and bagid.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SGodEquipRefined extends __SGodEquipRefined__
{
	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int step;
	public int itemkey;
	public AddAttr godadditionattr;
	public int score;
	public int bagid; //背包ID

	/**
	 * godadditionattr is created here because unmarshal calls its unmarshal instead of replacing
	 * it.
	 */
	public SGodEquipRefined()
	{
		godadditionattr = new AddAttr();
	}

	public SGodEquipRefined(int _step_, int _itemkey_, AddAttr _godadditionattr_, int _score_, int _bagid_)
	{
		this.step = _step_;
		this.itemkey = _itemkey_;
		this.godadditionattr = _godadditionattr_;
		this.score = _score_;
		this.bagid = _bagid_;
	}

	/**
	 * The message is valid exactly when the nested AddAttr is valid; the int fields are not
	 * checked.
	 */
	public final boolean _validator_()
	{
		if (!godadditionattr._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(step);
		_os_.marshal(itemkey);
		_os_.marshal(godadditionattr);
		_os_.marshal(score);
		_os_.marshal(bagid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		step = _os_.unmarshal_int();
		itemkey = _os_.unmarshal_int();
		godadditionattr.unmarshal(_os_);
		score = _os_.unmarshal_int();
		bagid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGodEquipRefined)
		{
			SGodEquipRefined _o_ = (SGodEquipRefined)_o1_;
			if (step != _o_.step) return false;
			if (itemkey != _o_.itemkey) return false;
			if (!godadditionattr.equals(_o_.godadditionattr)) return false;
			if (score != _o_.score) return false;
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
		_h_ += step;
		_h_ += itemkey;
		_h_ += godadditionattr.hashCode();
		_h_ += score;
		_h_ += bagid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(step).append(",");
		_sb_.append(itemkey).append(",");
		_sb_.append(godadditionattr).append(",");
		_sb_.append(score).append(",");
		_sb_.append(bagid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Returns the first nonzero field difference in declaration order; for example step 3 against
	 * step 5 gives -2 and the later fields are not compared.
	 */
	public int compareTo(SGodEquipRefined _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = step - _o_.step;
		if (0 != _c_) return _c_;
		_c_ = itemkey - _o_.itemkey;
		if (0 != _c_) return _c_;
		_c_ = godadditionattr.compareTo(_o_.godadditionattr);
		if (0 != _c_) return _c_;
		_c_ = score - _o_.score;
		if (0 != _c_) return _c_;
		_c_ = bagid - _o_.bagid;
		if (0 != _c_) return _c_;
		return _c_;
	}

	public static final int PROTOCOL_TYPE = 4392075;

}
