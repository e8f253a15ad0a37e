/*
 * Holds one role's full profile as public fields and moves it to and from an OctetsStream in a
 * fixed field order. The default constructor fills every reference field with an empty string or
 * an empty collection or object, and the other methods rely on that. marshal and unmarshal must
 * list the fields in the same order for a round trip to work. Each map or list is written as a
 * compact count followed by its entries. _validator_ checks ranges and nested objects, but marshal
 * and unmarshal here do not call it. equals, hashCode and toString cover every field.
 */
package ares.logic;

import ares.logic.item.godwing.GodWingBuffer;
import ares.logic.role.ColorProject;
import ares.logic.title.TitleInfo;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RoleDetail implements Marshal
{
	public long roleid; 
	public String rolename; 
	public int level; 
	public int school;
	public int shape;
	public ColorProject colorproject; 
	public int title;
	public long lastlogin; 
	public HashMap<Integer,Float> attrs;
	public long exp;
	public long smoney;
	public int petindex; 
	public int showkey; 
	public byte showtype;
	public int petmaxnum; 
	public HashMap<Integer,Bag> baginfo; 
	/**
	 * Keyed by a byte, with raw Octets values that this class copies to and from the stream
	 * without looking inside them.
	 */
	public HashMap<Byte,Octets> components;
	public ArrayList<Pet> pets; 
	public HashMap<Integer,Integer> syssettings; 
	public int campid;
	public long factionid; 
	public long servertime; 
	public byte timezone; 
	public String timezonename;
	public HashMap<Integer,TitleInfo> titles;
	public int questid;
	public long createroletime; 
	public long lastleveluptime;
	public int userid; 
	public byte inbattle; 
	public byte enterservertype; 
	public GodWingBuffer godwing;
	public int factiontype;

	/**
	 * Leaves the numeric fields at zero and makes every reference field non-null. equals,
	 * hashCode, toString and marshal dereference these fields with no null checks.
	 */
	public RoleDetail()
	{
		rolename = "";
		colorproject = new ColorProject();
		attrs = new HashMap<Integer,Float>();
		baginfo = new HashMap<Integer,Bag>();
		components = new HashMap<Byte,Octets>();
		pets = new ArrayList<Pet>();
		syssettings = new HashMap<Integer,Integer>();
		timezonename = "";
		titles = new HashMap<Integer,TitleInfo>();
		godwing = new GodWingBuffer();
	}
	
	/**
	 * Stores each given reference as it is, so the caller and this object share the same maps,
	 * list and nested objects. Passing a null reference makes equals, hashCode and marshal throw
	 * NullPointerException later.
	 */
	public RoleDetail(long _roleid_, String _rolename_, int _level_, int _school_, int _shape_, ColorProject _colorproject_, int _title_, long _lastlogin_, HashMap<Integer,Float> _attrs_, long _exp_, long _smoney_, int _petindex_, int _showkey_, byte _showtype_, int _petmaxnum_, HashMap<Integer,Bag> _baginfo_, HashMap<Byte,Octets> _components_, ArrayList<Pet> _pets_, HashMap<Integer,Integer> _syssettings_, int _campid_, long _factionid_, long _servertime_, byte _timezone_, String _timezonename_, HashMap<Integer,TitleInfo> _titles_, int _questid_, long _createroletime_, long _lastleveluptime_, int _userid_, byte _inbattle_, byte _enterservertype_, GodWingBuffer _godwing_, int _factiontype_)
	{
		roleid = _roleid_;
		rolename = _rolename_;
		level = _level_;
		school = _school_;
		shape = _shape_;
		colorproject = _colorproject_;
		title = _title_;
		lastlogin = _lastlogin_;
		attrs = _attrs_;
		exp = _exp_;
		smoney = _smoney_;
		petindex = _petindex_;
		showkey = _showkey_;
		showtype = _showtype_;
		petmaxnum = _petmaxnum_;
		baginfo = _baginfo_;
		components = _components_;
		pets = _pets_;
		syssettings = _syssettings_;
		campid = _campid_;
		factionid = _factionid_;
		servertime = _servertime_;
		timezone = _timezone_;
		timezonename = _timezonename_;
		titles = _titles_;
		questid = _questid_;
		createroletime = _createroletime_;
		lastleveluptime = _lastleveluptime_;
		userid = _userid_;
		inbattle = _inbattle_;
		enterservertype = _enterservertype_;
		godwing = _godwing_;
		factiontype = _factiontype_;
	}

	/**
	 * Returns false on the first failed rule and true otherwise. roleid and level must be at least
	 * 1, and title at least -1, so a title of -1 passes. It then asks colorproject, every bag,
	 * every pet, every title and godwing to validate themselves. Fields with no rule here, such as
	 * exp or campid, accept any value.
	 */
	public final boolean _validator_()
	{
		if (roleid < 1) return false;
		if (level < 1) return false;
		if (!colorproject._validator_()) return false;
		if (title < -1) return false;
		for (Map.Entry<Integer,Bag> _e_ : baginfo.entrySet())
		{
			if (!_e_.getValue()._validator_()) return false;
		}
		for (Pet _v_ : pets)
		{
			if (!_v_._validator_()) return false;
		}
		for (Map.Entry<Integer,TitleInfo> _e_ : titles.entrySet())
		{
			if (!_e_.getValue()._validator_()) return false;
		}
		if (!godwing._validator_()) return false;
		return true;
	}

	/**
	 * Writes the fields in declaration order and returns the same stream, so calls can be chained.
	 * Any change to the order, a field type or an encoding here must be matched in unmarshal, or
	 * decoding reads shifted bytes.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(roleid);
		// Both string fields use UTF-16LE, and unmarshal decodes them with the same charset.
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(level);
		_os_.marshal(school);
		_os_.marshal(shape);
		_os_.marshal(colorproject);
		_os_.marshal(title);
		_os_.marshal(lastlogin);
		// Each map is written as a compact_uint32 entry count, then key and value for each entry
		// in HashMap iteration order. That order may differ between runs, but the reader puts the
		// entries back into a map, so it does not matter.
		_os_.compact_uint32(attrs.size());
		for (Map.Entry<Integer,Float> _e_ : attrs.entrySet())
		{
			_os_.marshal(_e_.getKey());
			_os_.marshal(_e_.getValue());
		}
		_os_.marshal(exp);
		_os_.marshal(smoney);
		_os_.marshal(petindex);
		_os_.marshal(showkey);
		_os_.marshal(showtype);
		_os_.marshal(petmaxnum);
		_os_.compact_uint32(baginfo.size());
		for (Map.Entry<Integer,Bag> _e_ : baginfo.entrySet())
		{
			_os_.marshal(_e_.getKey());
			_os_.marshal(_e_.getValue());
		}
		_os_.compact_uint32(components.size());
		for (Map.Entry<Byte,Octets> _e_ : components.entrySet())
		{
			_os_.marshal(_e_.getKey());
			_os_.marshal(_e_.getValue());
		}
		// The pets list keeps its order on the wire, unlike the maps, because unmarshal appends in
		// the order it reads.
		_os_.compact_uint32(pets.size());
		for (Pet _v_ : pets)
		{
			_os_.marshal(_v_);
		}
		_os_.compact_uint32(syssettings.size());
		for (Map.Entry<Integer,Integer> _e_ : syssettings.entrySet())
		{
			_os_.marshal(_e_.getKey());
			_os_.marshal(_e_.getValue());
		}
		_os_.marshal(campid);
		_os_.marshal(factionid);
		_os_.marshal(servertime);
		_os_.marshal(timezone);
		_os_.marshal(timezonename, "UTF-16LE");
		_os_.compact_uint32(titles.size());
		for (Map.Entry<Integer,TitleInfo> _e_ : titles.entrySet())
		{
			_os_.marshal(_e_.getKey());
			_os_.marshal(_e_.getValue());
		}
		_os_.marshal(questid);
		_os_.marshal(createroletime);
		_os_.marshal(lastleveluptime);
		_os_.marshal(userid);
		_os_.marshal(inbattle);
		_os_.marshal(enterservertype);
		_os_.marshal(godwing);
		_os_.marshal(factiontype);
		return _os_;
	}

	/**
	 * Reads the fields back in the same order marshal wrote them. Map and list entries are added
	 * to the existing collections without clearing them, so decode into a freshly constructed
	 * object to avoid mixing in old entries. A stream that ends early fails with MarshalException,
	 * and fields read before that point stay overwritten.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		level = _os_.unmarshal_int();
		school = _os_.unmarshal_int();
		shape = _os_.unmarshal_int();
		// Decodes into the colorproject object that already exists rather than replacing it, so
		// that object must not be null. godwing is handled the same way further down.
		colorproject.unmarshal(_os_);
		title = _os_.unmarshal_int();
		lastlogin = _os_.unmarshal_long();
		// The count comes first and the loop runs down to zero, so a count of 0 adds nothing. For
		// a count of 2, it reads two int/float pairs.
		for (int size = _os_.uncompact_uint32(); size > 0; --size)
		{
			int _k_ = _os_.unmarshal_int();
			float _v_ = _os_.unmarshal_float();
			attrs.put(_k_, _v_);
		}
		exp = _os_.unmarshal_long();
		smoney = _os_.unmarshal_long();
		petindex = _os_.unmarshal_int();
		showkey = _os_.unmarshal_int();
		showtype = _os_.unmarshal_byte();
		petmaxnum = _os_.unmarshal_int();
		for (int size = _os_.uncompact_uint32(); size > 0; --size)
		{
			int _k_ = _os_.unmarshal_int();
			// Each bag gets its own new object before it is decoded, so entries never share an
			// instance. Pets and titles below follow the same pattern.
			Bag _v_ = new Bag();
			_v_.unmarshal(_os_);
			baginfo.put(_k_, _v_);
		}
		for (int size = _os_.uncompact_uint32(); size > 0; --size)
		{
			byte _k_ = _os_.unmarshal_byte();
			Octets _v_ = _os_.unmarshal_Octets();
			components.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			Pet _v_ = new Pet();
			_v_.unmarshal(_os_);
			pets.add(_v_);
		}
		for (int size = _os_.uncompact_uint32(); size > 0; --size)
		{
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			syssettings.put(_k_, _v_);
		}
		campid = _os_.unmarshal_int();
		factionid = _os_.unmarshal_long();
		servertime = _os_.unmarshal_long();
		timezone = _os_.unmarshal_byte();
		timezonename = _os_.unmarshal_String("UTF-16LE");
		for (int size = _os_.uncompact_uint32(); size > 0; --size)
		{
			int _k_ = _os_.unmarshal_int();
			TitleInfo _v_ = new TitleInfo();
			_v_.unmarshal(_os_);
			titles.put(_k_, _v_);
		}
		questid = _os_.unmarshal_int();
		createroletime = _os_.unmarshal_long();
		lastleveluptime = _os_.unmarshal_long();
		userid = _os_.unmarshal_int();
		inbattle = _os_.unmarshal_byte();
		enterservertype = _os_.unmarshal_byte();
		godwing.unmarshal(_os_);
		factiontype = _os_.unmarshal_int();
		return _os_;
	}

	/**
	 * Compares every field, using value equality for strings, collections and nested objects. The
	 * maps compare without regard to order, while pets must match element by element in order. Any
	 * object that is not a RoleDetail, including null, gives false.
	 */
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof RoleDetail)
		{
			RoleDetail _o_ = (RoleDetail)_o1_;
			if (roleid != _o_.roleid) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (level != _o_.level) return false;
			if (school != _o_.school) return false;
			if (shape != _o_.shape) return false;
			if (!colorproject.equals(_o_.colorproject)) return false;
			if (title != _o_.title) return false;
			if (lastlogin != _o_.lastlogin) return false;
			if (!attrs.equals(_o_.attrs)) return false;
			if (exp != _o_.exp) return false;
			if (smoney != _o_.smoney) return false;
			if (petindex != _o_.petindex) return false;
			if (showkey != _o_.showkey) return false;
			if (showtype != _o_.showtype) return false;
			if (petmaxnum != _o_.petmaxnum) return false;
			if (!baginfo.equals(_o_.baginfo)) return false;
			if (!components.equals(_o_.components)) return false;
			if (!pets.equals(_o_.pets)) return false;
			if (!syssettings.equals(_o_.syssettings)) return false;
			if (campid != _o_.campid) return false;
			if (factionid != _o_.factionid) return false;
			if (servertime != _o_.servertime) return false;
			if (timezone != _o_.timezone) return false;
			if (!timezonename.equals(_o_.timezonename)) return false;
			if (!titles.equals(_o_.titles)) return false;
			if (questid != _o_.questid) return false;
			if (createroletime != _o_.createroletime) return false;
			if (lastleveluptime != _o_.lastleveluptime) return false;
			if (userid != _o_.userid) return false;
			if (inbattle != _o_.inbattle) return false;
			if (enterservertype != _o_.enterservertype) return false;
			if (!godwing.equals(_o_.godwing)) return false;
			if (factiontype != _o_.factiontype) return false;
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Adds up the hashes or int values of the same fields that equals compares, so equal objects
	 * always hash the same. Overflow simply wraps around.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		// The long fields are cast to int, which keeps only their low 32 bits. For example, a
		// roleid of 4294967301 (2^32 + 5) adds 5.
		_h_ += (int)roleid;
		_h_ += rolename.hashCode();
		_h_ += level;
		_h_ += school;
		_h_ += shape;
		_h_ += colorproject.hashCode();
		_h_ += title;
		_h_ += (int)lastlogin;
		_h_ += attrs.hashCode();
		_h_ += (int)exp;
		_h_ += (int)smoney;
		_h_ += petindex;
		_h_ += showkey;
		_h_ += (int)showtype;
		_h_ += petmaxnum;
		_h_ += baginfo.hashCode();
		_h_ += components.hashCode();
		_h_ += pets.hashCode();
		_h_ += syssettings.hashCode();
		_h_ += campid;
		_h_ += (int)factionid;
		_h_ += (int)servertime;
		_h_ += (int)timezone;
		_h_ += timezonename.hashCode();
		_h_ += titles.hashCode();
		_h_ += questid;
		_h_ += (int)createroletime;
		_h_ += (int)lastleveluptime;
		_h_ += userid;
		_h_ += (int)inbattle;
		_h_ += (int)enterservertype;
		_h_ += godwing.hashCode();
		_h_ += factiontype;
		return _h_;
	}

	/**
	 * Prints the fields comma-separated inside parentheses. Each field is followed by a comma, so
	 * the output ends with ",)".
	 */
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// Prints only the string's length after a "T", not its text. A rolename of "abc" appears
		// as "T3", and timezonename is shown the same way.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(level).append(",");
		_sb_.append(school).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(colorproject).append(",");
		_sb_.append(title).append(",");
		_sb_.append(lastlogin).append(",");
		_sb_.append(attrs).append(",");
		_sb_.append(exp).append(",");
		_sb_.append(smoney).append(",");
		_sb_.append(petindex).append(",");
		_sb_.append(showkey).append(",");
		_sb_.append(showtype).append(",");
		_sb_.append(petmaxnum).append(",");
		_sb_.append(baginfo).append(",");
		_sb_.append(components).append(",");
		_sb_.append(pets).append(",");
		_sb_.append(syssettings).append(",");
		_sb_.append(campid).append(",");
		_sb_.append(factionid).append(",");
		_sb_.append(servertime).append(",");
		_sb_.append(timezone).append(",");
		_sb_.append("T").append(timezonename.length()).append(",");
		_sb_.append(titles).append(",");
		_sb_.append(questid).append(",");
		_sb_.append(createroletime).append(",");
		_sb_.append(lastleveluptime).append(",");
		_sb_.append(userid).append(",");
		_sb_.append(inbattle).append(",");
		_sb_.append(enterservertype).append(",");
		_sb_.append(godwing).append(",");
		_sb_.append(factiontype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
