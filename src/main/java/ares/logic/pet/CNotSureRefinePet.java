/*
 * Client request to drop a pending refine result on a pet instead of keeping it. process resolves
 * the role and submits a procedure. The procedure loads the pet by primarypetkey and clears its
 * refine state if one is pending. It then replies with SNotSureRefinePet and sends a notice
 * carrying the pet's name. The single wire field is the key, as one int.
 */
package ares.logic.pet;

import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * 不想精炼任置
 *
 */
public class CNotSureRefinePet extends __CNotSureRefinePet__
{
	public static final int PROTOCOL_TYPE = 4392494;

	public int primarypetkey;

	protected void process()
	{
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
		{
			return;
		}
		new Procedure()
		{

			@Override
			protected boolean process() throws Exception
			{
				PetColumn petColumn =new PetColumn(roleid, 1, false);
				Pet pet =petColumn.getPet(primarypetkey);
				// A missing pet, or a pet with no pending refine, makes the procedure return
				// false, so no reply or notice is sent.
				if(null == pet){
					return false;
				}
				if(!pet.isPetRefine()){
					return false;
				}
				// The refine state is cleared before the reply is built, so the client is told
				// only after the change is made.
				pet.clearPetRefine();
				CommonUtil.sendProtocol(roleid, new SNotSureRefinePet(primarypetkey));
				// The notice uses message id 170442, with the pet's name as its only argument.
				Message.psendMsgNotifyWhileCommit(roleid, 170442, Message.getStringList(pet.getPetAttr().name));
				return true;
			}
		}.submit();
	}

	@SuppressWarnings("static-access")
	@Override
	public int getType()
	{
		return this.PROTOCOL_TYPE;
	}

	public CNotSureRefinePet()
	{
	}

	public CNotSureRefinePet(int _primarypetkey_)
	{
		primarypetkey = _primarypetkey_;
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
		_os_.marshal(primarypetkey);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		primarypetkey = _os_.unmarshal_int();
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
		if (_o1_ instanceof CNotSureRefinePet)
		{
			CNotSureRefinePet _o_ = (CNotSureRefinePet) _o1_;
			if (primarypetkey != _o_.primarypetkey)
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
		_h_ += primarypetkey;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(primarypetkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CNotSureRefinePet _o_)
	{
		if (_o_ == this)
		{
			return 0;
		}
		int _c_ = 0;
		_c_ = primarypetkey - _o_.primarypetkey;
		if (0 != _c_)
		{
			return _c_;
		}
		return _c_;
	}

}
