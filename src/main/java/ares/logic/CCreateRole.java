/*
 * Carries the new role's name, school, shape, user info units and invite data. process() checks
 * the shape and the name before any procedure runs, and answers a failure at once with
 * SCreateRoleError. Only when every check passes does it submit PCreateRole with the account id,
 * the shape's first equipment and sex, and the info and invite data.
 */
package ares.logic;

import ares.logic.main.ConfigManager;
import ares.logic.role.PCheckNameValide;
import ares.logic.role.PCreateRole;
import ares.logic.role.SCreateRoleConfig;
import ares.logic.util.StringValidateUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Dispatch;
import gnet.link.Onlines;

import java.util.ArrayList;

/**
 * Creates a role for the account of the link; the shape picks the SCreateRoleConfig row that
 * gives the sex and the first equipment. A name that a rename would refuse is refused.
 */
public class CCreateRole extends __CCreateRole__
{
	public static final int PROTOCOL_TYPE = 4390915;
	// tag_property_def_begin
	public String              name;
	public int                 school;
	public int                 shape;
	public ArrayList<UserInfoUnit> info;
	public InivteInfo          inivteinfo;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
		// The account comes from the link's Dispatch context, not from the message.
		final int userid = ((Dispatch) getContext()).userid;
		SCreateRoleConfig conf = ConfigManager.getInstance().getConf(SCreateRoleConfig.class).get(shape);
		// the name checks of a rename (PCheckNameValide), in their order
		LangueVersion lv = LangueVersion.getLangueVersion();
		// Computed before the shape is checked, so checkName runs even for an unknown shape.
		int check = lv.checkName(name, false);
		// The first failing check wins, in this order: unknown shape, then length against the
		// language limits, then checkName's -1 and -2, then any other checkName code or either
		// validity check. Lengths count UTF-16 units, so if getMaxNameLen() gave 6, a 7-unit name
		// would get CREATE_OVERLEN before its characters are looked at.
		int code = conf == null ? SCreateRole.CREATE_ERROR
				: name.length() > lv.getMaxNameLen() ? SCreateRole.CREATE_OVERLEN
				: name.length() < lv.getMinNameLen() ? SCreateRole.CREATE_SHORTLEN
				: check == -1 ? SCreateRole.CREATE_OVERLEN : check == -2 ? SCreateRole.CREATE_SHORTLEN
				: check != 0 || !StringValidateUtil.checkValidName(name, false) || !PCheckNameValide.validNameLibrary(name) ? SCreateRole.CREATE_INVALID : 0;
		if (code != 0) {
			SCreateRoleError err = new SCreateRoleError();
			err.err = code;
			Onlines.getInstance().sendResponse(this, err);
			return;
		}
		// conf is non-null here, because a null conf gives CREATE_ERROR above.
		new PCreateRole(this, userid, conf.initequip, conf.getSex(), info, inivteinfo).submit();
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		// Same value as PROTOCOL_TYPE, so the two must be changed together.
		return 4390915;
	}
	public CCreateRole()
	{
		name = "";
		info = new ArrayList<UserInfoUnit>();
		inivteinfo = new InivteInfo();
	}
	public CCreateRole(String _name_ , int _school_ , int _shape_ , ArrayList<UserInfoUnit> _info_ , InivteInfo _inivteinfo_)
	{
		this.name = _name_;
		this.school = _school_;
		this.shape = _shape_;
		this.info = _info_;
		this.inivteinfo = _inivteinfo_;
	}
	public final boolean _validator_()
	{
		// The message is valid only if every info unit and the invite data are valid.
		for (UserInfoUnit _v_ : info)
			if (!_v_._validator_()) return false;
		if (!inivteinfo._validator_()) return false;
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal(school);
		_os_.marshal(shape);
		// The count goes first as a compact uint32, then each unit, and unmarshal reads them back
		// in the same order.
		_os_.compact_uint32(info.size());
		for (UserInfoUnit _v_ : info)
		{
			_os_.marshal(_v_);
		}
		_os_.marshal(inivteinfo);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		name = _os_.unmarshal_String("UTF-16LE");
		school = _os_.unmarshal_int();
		shape = _os_.unmarshal_int();
		{
			// Decoded units are appended to the existing list.
			int _size_ = _os_.uncompact_uint32();
			for (;_size_>0;--_size_)
			{
				UserInfoUnit _v_ = new UserInfoUnit();
				_v_.unmarshal(_os_);
				info.add(_v_);
			}
		}
		inivteinfo.unmarshal(_os_);
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CCreateRole)
		{
			CCreateRole _o_ = (CCreateRole)_o1_;
			if ( !name.equals(_o_.name) ) return false;
			if ( school != _o_.school ) return false;
			if ( shape != _o_.shape ) return false;
			if ( !info.equals(_o_.info) ) return false;
			if ( !inivteinfo.equals(_o_.inivteinfo) ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += name.hashCode();
		_h_ += school;
		_h_ += shape;
		_h_ += info.hashCode();
		_h_ += inivteinfo.hashCode();
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the name's length is printed, so a 4-character name shows as T4.
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(school).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(info).append(",");
		_sb_.append(inivteinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
