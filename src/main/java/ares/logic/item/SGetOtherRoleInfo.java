/*
 * Carries a snapshot of another role's profile as a protocol message: identity, level, shape,
 * camp, colors, faction and team data, school, score, a state byte, keyed blobs, a bag and a list
 * of earlier names. marshal validates and then writes every field in one fixed order, and
 * unmarshal reads them back in exactly that order and validates afterwards, so both must change
 * together whenever a field is added, removed or moved. equals, hashCode and toString cover the
 * same set of fields. process does nothing, and getType reports PROTOCOL_TYPE.
 */
package ares.logic.item;

import ares.logic.role.ColorProject;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SGetOtherRoleInfo extends __SGetOtherRoleInfo__
{
	/**
	 * The body is empty, so receiving this message runs no logic in this class.
	 */
	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public byte iscross; //不为0跨服
	public long roleid;
	public String rolename;
	public int level;
	public int shape;
	public int camp;
	public ColorProject colorproject;
	public long factionkey;
	public String factionname;
	public long teamid;
	public long teamleaderid;
	public int teamcount;
	public int school;
	public int totalscore;
	public byte battlestate;
	/**
	 * Keys go on the wire as single bytes and values as opaque Octets blobs; the Byte key type
	 * allows at most 256 distinct keys.
	 */
	public HashMap<Byte, Octets> components;
	public ares.logic.Bag baginfo;
	public HashMap<Integer, Octets> tips;
	public ArrayList<String> usednamelist; //被使用过的名字列表

	/**
	 * Every object field is created here because unmarshal fills colorproject and baginfo in place
	 * and adds to the three collections rather than creating them.
	 */
	public SGetOtherRoleInfo()
	{
		rolename = "";
		colorproject = new ColorProject();
		factionname = "";
		components = new HashMap<Byte, Octets>();
		baginfo = new ares.logic.Bag();
		tips = new HashMap<Integer, Octets>();
		usednamelist = new ArrayList<String>();
	}

	/**
	 * Assigns the given references as they are, so the caller's maps, list, bag and color object
	 * are shared with this message; a null argument makes marshal, equals or hashCode throw once
	 * they dereference it.
	 */
	public SGetOtherRoleInfo(byte _iscross_, long _roleid_, String _rolename_, int _level_, int _shape_, int _camp_, ColorProject _colorproject_, long _factionkey_, String _factionname_, long _teamid_, long _teamleaderid_, int _teamcount_, int _school_, int _totalscore_, byte _battlestate_, HashMap<Byte, Octets> _components_, ares.logic.Bag _baginfo_, HashMap<Integer, Octets> _tips_, ArrayList<String> _usednamelist_)
	{
		this.iscross = _iscross_;
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.level = _level_;
		this.shape = _shape_;
		this.camp = _camp_;
		this.colorproject = _colorproject_;
		this.factionkey = _factionkey_;
		this.factionname = _factionname_;
		this.teamid = _teamid_;
		this.teamleaderid = _teamleaderid_;
		this.teamcount = _teamcount_;
		this.school = _school_;
		this.totalscore = _totalscore_;
		this.battlestate = _battlestate_;
		this.components = _components_;
		this.baginfo = _baginfo_;
		this.tips = _tips_;
		this.usednamelist = _usednamelist_;
	}

	/**
	 * roleid must be at least 1, so 0 or any negative id fails; colorproject and baginfo must also
	 * pass their own validators, while the remaining fields are not checked.
	 */
	public final boolean _validator_()
	{
		if (roleid < 1) return false;
		if (!colorproject._validator_()) return false;
		if (!baginfo._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		// Validation runs before anything is written, so an invalid message throws VerifyError
		// without this call adding any bytes to the stream.
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(iscross);
		_os_.marshal(roleid);
		// All strings use UTF-16LE, and unmarshal must name the same charset to read them back.
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(level);
		_os_.marshal(shape);
		_os_.marshal(camp);
		_os_.marshal(colorproject);
		_os_.marshal(factionkey);
		_os_.marshal(factionname, "UTF-16LE");
		_os_.marshal(teamid);
		_os_.marshal(teamleaderid);
		_os_.marshal(teamcount);
		_os_.marshal(school);
		_os_.marshal(totalscore);
		_os_.marshal(battlestate);
		// Each map or list is written as a compact count followed by its entries; for example two
		// components give count 2, then key byte, blob, key byte, blob, in HashMap iteration
		// order.
		_os_.compact_uint32(components.size());
		for (Map.Entry<Byte, Octets> _e_ : components.entrySet())
		{
			_os_.marshal(_e_.getKey().byteValue());
			_os_.marshal(_e_.getValue());
		}
		_os_.marshal(baginfo);
		_os_.compact_uint32(tips.size());
		for (Map.Entry<Integer, Octets> _e_ : tips.entrySet())
		{
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		_os_.compact_uint32(usednamelist.size());
		for (String _v_ : usednamelist)
			_os_.marshal(_v_, "UTF-16LE");
		return _os_;
	}

	/**
	 * Nested objects are filled in place and the collections are appended to, not cleared, so
	 * reusing an instance keeps earlier entries. Validation happens only after every field is
	 * read, so a stream with roleid 0 is fully consumed before VerifyError is thrown.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		iscross = _os_.unmarshal_byte();
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		level = _os_.unmarshal_int();
		shape = _os_.unmarshal_int();
		camp = _os_.unmarshal_int();
		colorproject.unmarshal(_os_);
		factionkey = _os_.unmarshal_long();
		factionname = _os_.unmarshal_String("UTF-16LE");
		teamid = _os_.unmarshal_long();
		teamleaderid = _os_.unmarshal_long();
		teamcount = _os_.unmarshal_int();
		school = _os_.unmarshal_int();
		totalscore = _os_.unmarshal_int();
		battlestate = _os_.unmarshal_byte();
		// Counts down from the decoded size, so a size of 0 skips the loop; a repeated key
		// overwrites the earlier entry in the map.
		for (int size = _os_.uncompact_uint32(); size > 0; size--)
		{
			byte _k_ = _os_.unmarshal_byte();
			Octets _v_ = _os_.unmarshal_Octets();
			components.put(_k_, _v_);
		}
		baginfo.unmarshal(_os_);
		for (int size = _os_.uncompact_uint32(); size > 0; size--)
		{
			int _k_ = _os_.unmarshal_int();
			Octets _v_ = _os_.unmarshal_Octets();
			tips.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			String _v_;
			_v_ = _os_.unmarshal_String("UTF-16LE");
			usednamelist.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	/**
	 * Compares every field, including the nested objects and collections by their own equals;
	 * strings are compared by content.
	 */
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGetOtherRoleInfo)
		{
			SGetOtherRoleInfo _o_ = (SGetOtherRoleInfo)_o1_;
			if (iscross != _o_.iscross) return false;
			if (roleid != _o_.roleid) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (level != _o_.level) return false;
			if (shape != _o_.shape) return false;
			if (camp != _o_.camp) return false;
			if (!colorproject.equals(_o_.colorproject)) return false;
			if (factionkey != _o_.factionkey) return false;
			if (!factionname.equals(_o_.factionname)) return false;
			if (teamid != _o_.teamid) return false;
			if (teamleaderid != _o_.teamleaderid) return false;
			if (teamcount != _o_.teamcount) return false;
			if (school != _o_.school) return false;
			if (totalscore != _o_.totalscore) return false;
			if (battlestate != _o_.battlestate) return false;
			if (!components.equals(_o_.components)) return false;
			if (!baginfo.equals(_o_.baginfo)) return false;
			if (!tips.equals(_o_.tips)) return false;
			if (!usednamelist.equals(_o_.usednamelist)) return false;
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Sums the field hashes and lets overflow wrap; the int cast keeps only the low 32 bits of
	 * each long, so roleid 4294967297 contributes 1.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += iscross;
		_h_ += (int)roleid;
		_h_ += rolename.hashCode();
		_h_ += level;
		_h_ += shape;
		_h_ += camp;
		_h_ += colorproject.hashCode();
		_h_ += (int)factionkey;
		_h_ += factionname.hashCode();
		_h_ += (int)teamid;
		_h_ += (int)teamleaderid;
		_h_ += teamcount;
		_h_ += school;
		_h_ += totalscore;
		_h_ += battlestate;
		_h_ += components.hashCode();
		_h_ += baginfo.hashCode();
		_h_ += tips.hashCode();
		_h_ += usednamelist.hashCode();
		return _h_;
	}

	/**
	 * Strings appear only as T plus their length, so a 5-character rolename prints as T5; every
	 * field, including the last, gets a trailing comma before the closing parenthesis.
	 */
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(iscross).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(level).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(camp).append(",");
		_sb_.append(colorproject).append(",");
		_sb_.append(factionkey).append(",");
		_sb_.append("T").append(factionname.length()).append(",");
		_sb_.append(teamid).append(",");
		_sb_.append(teamleaderid).append(",");
		_sb_.append(teamcount).append(",");
		_sb_.append(school).append(",");
		_sb_.append(totalscore).append(",");
		_sb_.append(battlestate).append(",");
		_sb_.append(components).append(",");
		_sb_.append(baginfo).append(",");
		_sb_.append(tips).append(",");
		_sb_.append(usednamelist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public static final int PROTOCOL_TYPE = 4391947;

}
