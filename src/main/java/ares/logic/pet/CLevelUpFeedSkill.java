/*
 * Client request to raise one attribute of a pet, naming the pet by key and the attribute by type.
 * process resolves the role and rejects attribute types outside 1 to 4 with an error log.
 * Otherwise it submits a PPetLevelUpFeedAttr procedure with the role, key and type. Wire order is
 * petkey then attrtype, one int each.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * 提升宠物属性
 */
public class CLevelUpFeedSkill extends __CLevelUpFeedSkill__
{
	public static final int PROTOCOL_TYPE = 4392475;

	public int petkey;
	public int attrtype;

	protected void process()
	{
		long roleid = Onlines.getInstance().findRoleid(this);
		// A role id of zero or below means the sender has no role, so the request is ignored
		// before the type is checked.
		if (roleid <= 0)
		{
			return;
		}
		if (!checkAttrType())
		{
			PetFeedManager.logger.error("CLevelUpFeedSkill.attrtype is error! roleId:" + roleid + ",petKey:" + petkey + ",attrType:" + attrtype);
			return;
		}
		new ares.logic.pet.PPetLevelUpFeedAttr(roleid, petkey, attrtype).submit();
	}
	
	/**
	 * Accepts exactly the values 1, 2, 3 and 4. For example, attrtype 0 or 5 returns false, and
	 * the request is logged and dropped.
	 */
	private boolean checkAttrType(){
		if (attrtype == 1 || attrtype == 2 || attrtype == 3
				|| attrtype == 4)
		{
			return true;
		}else{
			return false;
		}
	}
	
	@SuppressWarnings("static-access")
	@Override
	public int getType()
	{
		return this.PROTOCOL_TYPE;
	}

	public CLevelUpFeedSkill()
	{
	}

	public CLevelUpFeedSkill(int _petkey_, int _attrtype_)
	{
		petkey = _petkey_;
		attrtype = _attrtype_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
		}
		_os_.marshal(petkey);
		_os_.marshal(attrtype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		petkey = _os_.unmarshal_int();
		attrtype = _os_.unmarshal_int();
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
		{
			return true;
		}
		if (_o1_ instanceof CLevelUpFeedSkill)
		{
			CLevelUpFeedSkill _o_ = (CLevelUpFeedSkill) _o1_;
			if (petkey != _o_.petkey)
			{
				return false;
			}
			if (attrtype != _o_.attrtype)
			{
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += petkey;
		_h_ += attrtype;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petkey).append(",");
		_sb_.append(attrtype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CLevelUpFeedSkill _o_)
	{
		if (_o_ == this)
		{
			return 0;
		}
		int _c_ = 0;
		// Ordering compares petkey first and uses attrtype only when the keys are equal; e.g.
		// (3,2) against (3,4) gives -2.
		_c_ = petkey - _o_.petkey;
		if (0 != _c_)
		{
			return _c_;
		}
		_c_ = attrtype - _o_.attrtype;
		if (0 != _c_)
		{
			return _c_;
		}
		return _c_;
	}
}
