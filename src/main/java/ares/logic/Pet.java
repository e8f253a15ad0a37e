/*
 * Carries a pet's full state in one binary layout. marshal writes the fields in a fixed order and
 * unmarshal reads them back in that same order, so the two methods, and any peer decoder, must
 * change together. Strings go out as UTF-16LE, each list or map as a compact count followed by its
 * items, and nested types use their own encoding. The no-argument constructor gives every
 * reference field a value, which marshal, equals, hashCode and toString rely on, since they
 * dereference those fields without null checks.
 */
package ares.logic;

import ares.logic.item.PetDefendStarOctets;
import ares.logic.pet.PetRefine;
import ares.logic.pet.petsoul.PetBattleSoulInfo;
import ares.logic.pet.petsoul.PetElementInfo;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A pet as sent to the client (ares.logic.pet.Pet.getProtocolPet fills it).
 */
public class Pet implements Marshal
{
	// tag_property_def_begin
	public int                 id;
	public int                 key;
	public String              name;
	public long                ownerid;
	public String              ownername;
	public short               level;
	public int                 uselevel;
	public long                exp;
	public BasicFightProperties bfp;
	public int                 attackapt;
	public int                 defendapt;
	public int                 phyforceapt;
	public int                 magicapt;
	public int                 speedapt;
	public int                 dodgeapt;
	public int                 kind;
	public float               hp;
	public float               mp;
	public float               maxhp;
	public float               maxmp;
	public float               attack;
	public float               defend;
	public float               speed;
	public float               magicattack;
	public float               magicdef;
	public ArrayList<Petskill> skills;
	public int                 rank;
	public short               starid;
	public int                 score;
	public HashMap<Integer,Integer> petaffix;
	public HashMap<Integer,PetDefendStarOctets> petdefendstar;
	public byte                isdedicated;
	public long                stallcdtime;
	public int                 awakelevel;
	public int                 awakeexp;
	public byte                islocked;
	public HashMap<Integer,Integer> feedattr;
	public PetRefine           petrefine;
	public int                 speeduplevel;
	public int                 speedupvalue;
	public PetElementInfo      petelementinfo;
	public PetBattleSoulInfo   petbattlesoulinfo;
	// tag_property_def_end

	public Pet()
	{
		// Strings start empty and collections and nested objects start fresh, so a new instance
		// can be filled by unmarshal or marshalled at once without a null pointer.
		name = "";
		ownername = "";
		bfp = new BasicFightProperties();
		skills = new ArrayList<Petskill>();
		petaffix = new HashMap<Integer,Integer>();
		petdefendstar = new HashMap<Integer,PetDefendStarOctets>();
		feedattr = new HashMap<Integer,Integer>();
		petrefine = new PetRefine();
		petelementinfo = new PetElementInfo();
		petbattlesoulinfo = new PetBattleSoulInfo();
	}
	/**
	 * Stores each argument as given, so collections and nested objects are shared with the caller
	 * rather than copied. None may be null, or marshal, equals and hashCode fail with a
	 * NullPointerException.
	 */
	public Pet(int _id_ , int _key_ , String _name_ , long _ownerid_ , String _ownername_ , short _level_ , int _uselevel_ , long _exp_ , BasicFightProperties _bfp_ , int _attackapt_ , int _defendapt_ , int _phyforceapt_ , int _magicapt_ , int _speedapt_ , int _dodgeapt_ , int _kind_ , float _hp_ , float _mp_ , float _maxhp_ , float _maxmp_ , float _attack_ , float _defend_ , float _speed_ , float _magicattack_ , float _magicdef_ , ArrayList<Petskill> _skills_ , int _rank_ , short _starid_ , int _score_ , HashMap<Integer,Integer> _petaffix_ , HashMap<Integer,PetDefendStarOctets> _petdefendstar_ , byte _isdedicated_ , long _stallcdtime_ , int _awakelevel_ , int _awakeexp_ , byte _islocked_ , HashMap<Integer,Integer> _feedattr_ , PetRefine _petrefine_ , int _speeduplevel_ , int _speedupvalue_ , PetElementInfo _petelementinfo_ , PetBattleSoulInfo _petbattlesoulinfo_)
	{
		this.id = _id_;
		this.key = _key_;
		this.name = _name_;
		this.ownerid = _ownerid_;
		this.ownername = _ownername_;
		this.level = _level_;
		this.uselevel = _uselevel_;
		this.exp = _exp_;
		this.bfp = _bfp_;
		this.attackapt = _attackapt_;
		this.defendapt = _defendapt_;
		this.phyforceapt = _phyforceapt_;
		this.magicapt = _magicapt_;
		this.speedapt = _speedapt_;
		this.dodgeapt = _dodgeapt_;
		this.kind = _kind_;
		this.hp = _hp_;
		this.mp = _mp_;
		this.maxhp = _maxhp_;
		this.maxmp = _maxmp_;
		this.attack = _attack_;
		this.defend = _defend_;
		this.speed = _speed_;
		this.magicattack = _magicattack_;
		this.magicdef = _magicdef_;
		this.skills = _skills_;
		this.rank = _rank_;
		this.starid = _starid_;
		this.score = _score_;
		this.petaffix = _petaffix_;
		this.petdefendstar = _petdefendstar_;
		this.isdedicated = _isdedicated_;
		this.stallcdtime = _stallcdtime_;
		this.awakelevel = _awakelevel_;
		this.awakeexp = _awakeexp_;
		this.islocked = _islocked_;
		this.feedattr = _feedattr_;
		this.petrefine = _petrefine_;
		this.speeduplevel = _speeduplevel_;
		this.speedupvalue = _speedupvalue_;
		this.petelementinfo = _petelementinfo_;
		this.petbattlesoulinfo = _petbattlesoulinfo_;
	}
	public final boolean _validator_()
	{
		// Only nested objects are checked; numeric fields, the two strings and the integer maps
		// are not, and an empty collection passes. The first failing part ends the check with
		// false.
		if (!bfp._validator_()) return false;
		for (Petskill _v_ : skills)
			if (!_v_._validator_()) return false;
		for (Map.Entry<Integer, PetDefendStarOctets> _e_ : petdefendstar.entrySet())
			if (!_e_.getValue()._validator_()) return false;
		if (!petrefine._validator_()) return false;
		if (!petelementinfo._validator_()) return false;
		if (!petbattlesoulinfo._validator_()) return false;
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		// The field order here is the wire layout: inserting, removing or reordering a field needs
		// the same change in unmarshal at the same position.
		_os_.marshal(id);
		_os_.marshal(key);
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal(ownerid);
		_os_.marshal(ownername, "UTF-16LE");
		_os_.marshal(level);
		_os_.marshal(uselevel);
		_os_.marshal(exp);
		_os_.marshal(bfp);
		_os_.marshal(attackapt);
		_os_.marshal(defendapt);
		_os_.marshal(phyforceapt);
		_os_.marshal(magicapt);
		_os_.marshal(speedapt);
		_os_.marshal(dodgeapt);
		_os_.marshal(kind);
		_os_.marshal(hp);
		_os_.marshal(mp);
		_os_.marshal(maxhp);
		_os_.marshal(maxmp);
		_os_.marshal(attack);
		_os_.marshal(defend);
		_os_.marshal(speed);
		_os_.marshal(magicattack);
		_os_.marshal(magicdef);
		// The element count is written with compact_uint32 before the items, which tells unmarshal
		// how many Petskill records to read.
		_os_.compact_uint32(skills.size());
		for (Petskill _v_ : skills)
		{
			_os_.marshal(_v_);
		}
		_os_.marshal(rank);
		_os_.marshal(starid);
		_os_.marshal(score);
		_os_.compact_uint32(petaffix.size());
		// Entries go out in HashMap iteration order, which is not fixed; the reader rebuilds a
		// map, so the order carries no meaning.
		for (Map.Entry<Integer, Integer> _e_ : petaffix.entrySet())
		{
			_os_.marshal(_e_.getKey());
			_os_.marshal(_e_.getValue());
		}
		// Each petdefendstar entry is written as an int key followed by the nested value's own
		// encoding.
		_os_.compact_uint32(petdefendstar.size());
		for (Map.Entry<Integer, PetDefendStarOctets> _e_ : petdefendstar.entrySet())
		{
			_os_.marshal(_e_.getKey());
			_os_.marshal(_e_.getValue());
		}
		_os_.marshal(isdedicated);
		_os_.marshal(stallcdtime);
		_os_.marshal(awakelevel);
		_os_.marshal(awakeexp);
		_os_.marshal(islocked);
		_os_.compact_uint32(feedattr.size());
		for (Map.Entry<Integer, Integer> _e_ : feedattr.entrySet())
		{
			_os_.marshal(_e_.getKey());
			_os_.marshal(_e_.getValue());
		}
		// Nested objects are written through _os_.marshal in the layout their own classes define.
		_os_.marshal(petrefine);
		_os_.marshal(speeduplevel);
		_os_.marshal(speedupvalue);
		_os_.marshal(petelementinfo);
		_os_.marshal(petbattlesoulinfo);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Reads into this instance field by field in marshal's order. If a MarshalException is
		// thrown partway, the fields already read stay changed.
		id = _os_.unmarshal_int();
		key = _os_.unmarshal_int();
		name = _os_.unmarshal_String("UTF-16LE");
		ownerid = _os_.unmarshal_long();
		ownername = _os_.unmarshal_String("UTF-16LE");
		level = _os_.unmarshal_short();
		uselevel = _os_.unmarshal_int();
		exp = _os_.unmarshal_long();
		// bfp is decoded into the object already held, not into a new one, so it must be non-null
		// before unmarshal is called.
		bfp.unmarshal(_os_);
		attackapt = _os_.unmarshal_int();
		defendapt = _os_.unmarshal_int();
		phyforceapt = _os_.unmarshal_int();
		magicapt = _os_.unmarshal_int();
		speedapt = _os_.unmarshal_int();
		dodgeapt = _os_.unmarshal_int();
		kind = _os_.unmarshal_int();
		hp = _os_.unmarshal_float();
		mp = _os_.unmarshal_float();
		maxhp = _os_.unmarshal_float();
		maxmp = _os_.unmarshal_float();
		attack = _os_.unmarshal_float();
		defend = _os_.unmarshal_float();
		speed = _os_.unmarshal_float();
		magicattack = _os_.unmarshal_float();
		magicdef = _os_.unmarshal_float();
		{
			// Items are appended to the existing list without clearing it, so decoding into an
			// instance that already holds skills keeps the old ones in front. A count of 0 reads
			// nothing.
			int _size_ = _os_.uncompact_uint32();
			for (;_size_>0;--_size_)
			{
				Petskill _v_ = new Petskill();
				_v_.unmarshal(_os_);
				skills.add(_v_);
			}
		}
		rank = _os_.unmarshal_int();
		starid = _os_.unmarshal_short();
		score = _os_.unmarshal_int();
		{
			int _size_ = _os_.uncompact_uint32();
			for (;_size_>0;--_size_)
			{
				// If a key appears twice in one stream, only the later value is kept, since
				// HashMap.put replaces it.
				int _k_ = _os_.unmarshal_int();
				int _v_ = _os_.unmarshal_int();
				petaffix.put(_k_, _v_);
			}
		}
		{
			int _size_ = _os_.uncompact_uint32();
			for (;_size_>0;--_size_)
			{
				int _k_ = _os_.unmarshal_int();
				// A fresh PetDefendStarOctets is made for each entry, so every map value is a
				// separate object.
				PetDefendStarOctets _v_ = new PetDefendStarOctets();
				_v_.unmarshal(_os_);
				petdefendstar.put(_k_, _v_);
			}
		}
		isdedicated = _os_.unmarshal_byte();
		stallcdtime = _os_.unmarshal_long();
		awakelevel = _os_.unmarshal_int();
		awakeexp = _os_.unmarshal_int();
		islocked = _os_.unmarshal_byte();
		{
			int _size_ = _os_.uncompact_uint32();
			for (;_size_>0;--_size_)
			{
				int _k_ = _os_.unmarshal_int();
				int _v_ = _os_.unmarshal_int();
				feedattr.put(_k_, _v_);
			}
		}
		// petrefine, petelementinfo and petbattlesoulinfo close the layout and are decoded into
		// their existing instances.
		petrefine.unmarshal(_os_);
		speeduplevel = _os_.unmarshal_int();
		speedupvalue = _os_.unmarshal_int();
		petelementinfo.unmarshal(_os_);
		petbattlesoulinfo.unmarshal(_os_);
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		// Compares every field, with nested objects and collections compared through their own
		// equals. The skills compare depends on list order, while the map compares do not depend
		// on entry order.
		if (_o1_ == this) return true;
		if (_o1_ instanceof Pet)
		{
			Pet _o_ = (Pet)_o1_;
			if ( id != _o_.id ) return false;
			if ( key != _o_.key ) return false;
			if ( !name.equals(_o_.name) ) return false;
			if ( ownerid != _o_.ownerid ) return false;
			if ( !ownername.equals(_o_.ownername) ) return false;
			if ( level != _o_.level ) return false;
			if ( uselevel != _o_.uselevel ) return false;
			if ( exp != _o_.exp ) return false;
			if ( !bfp.equals(_o_.bfp) ) return false;
			if ( attackapt != _o_.attackapt ) return false;
			if ( defendapt != _o_.defendapt ) return false;
			if ( phyforceapt != _o_.phyforceapt ) return false;
			if ( magicapt != _o_.magicapt ) return false;
			if ( speedapt != _o_.speedapt ) return false;
			if ( dodgeapt != _o_.dodgeapt ) return false;
			if ( kind != _o_.kind ) return false;
			if ( hp != _o_.hp ) return false;
			if ( mp != _o_.mp ) return false;
			if ( maxhp != _o_.maxhp ) return false;
			if ( maxmp != _o_.maxmp ) return false;
			if ( attack != _o_.attack ) return false;
			if ( defend != _o_.defend ) return false;
			if ( speed != _o_.speed ) return false;
			if ( magicattack != _o_.magicattack ) return false;
			if ( magicdef != _o_.magicdef ) return false;
			if ( !skills.equals(_o_.skills) ) return false;
			if ( rank != _o_.rank ) return false;
			if ( starid != _o_.starid ) return false;
			if ( score != _o_.score ) return false;
			if ( !petaffix.equals(_o_.petaffix) ) return false;
			if ( !petdefendstar.equals(_o_.petdefendstar) ) return false;
			if ( isdedicated != _o_.isdedicated ) return false;
			if ( stallcdtime != _o_.stallcdtime ) return false;
			if ( awakelevel != _o_.awakelevel ) return false;
			if ( awakeexp != _o_.awakeexp ) return false;
			if ( islocked != _o_.islocked ) return false;
			if ( !feedattr.equals(_o_.feedattr) ) return false;
			if ( !petrefine.equals(_o_.petrefine) ) return false;
			if ( speeduplevel != _o_.speeduplevel ) return false;
			if ( speedupvalue != _o_.speedupvalue ) return false;
			if ( !petelementinfo.equals(_o_.petelementinfo) ) return false;
			if ( !petbattlesoulinfo.equals(_o_.petbattlesoulinfo) ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		// Sums the field contributions into an int and lets overflow wrap.
		int _h_ = 0;
		_h_ += id;
		_h_ += key;
		_h_ += name.hashCode();
		// Casting a long keeps only its low 32 bits, so ownerid 4294967301 (2^32 + 5) adds 5, the
		// same as ownerid 5.
		_h_ += (int)ownerid;
		_h_ += ownername.hashCode();
		_h_ += level;
		_h_ += uselevel;
		_h_ += (int)exp;
		_h_ += bfp.hashCode();
		_h_ += attackapt;
		_h_ += defendapt;
		_h_ += phyforceapt;
		_h_ += magicapt;
		_h_ += speedapt;
		_h_ += dodgeapt;
		_h_ += kind;
		// floatToIntBits turns each float into its bit pattern so it can be added as an int; 1.0f,
		// for example, adds 1065353216.
		_h_ += Float.floatToIntBits(hp);
		_h_ += Float.floatToIntBits(mp);
		_h_ += Float.floatToIntBits(maxhp);
		_h_ += Float.floatToIntBits(maxmp);
		_h_ += Float.floatToIntBits(attack);
		_h_ += Float.floatToIntBits(defend);
		_h_ += Float.floatToIntBits(speed);
		_h_ += Float.floatToIntBits(magicattack);
		_h_ += Float.floatToIntBits(magicdef);
		_h_ += skills.hashCode();
		_h_ += rank;
		_h_ += starid;
		_h_ += score;
		_h_ += petaffix.hashCode();
		_h_ += petdefendstar.hashCode();
		_h_ += isdedicated;
		_h_ += (int)stallcdtime;
		_h_ += awakelevel;
		_h_ += awakeexp;
		_h_ += islocked;
		_h_ += feedattr.hashCode();
		_h_ += petrefine.hashCode();
		_h_ += speeduplevel;
		_h_ += speedupvalue;
		_h_ += petelementinfo.hashCode();
		_h_ += petbattlesoulinfo.hashCode();
		return _h_;
	}
	public String toString()
	{
		// Builds "(" plus each field followed by a comma, then ")", so the text always ends with
		// ",)".
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(id).append(",");
		_sb_.append(key).append(",");
		// Strings are shown only as T and their length, so the name "Rex" prints as T3 and the
		// text itself never appears.
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(ownerid).append(",");
		_sb_.append("T").append(ownername.length()).append(",");
		_sb_.append(level).append(",");
		_sb_.append(uselevel).append(",");
		_sb_.append(exp).append(",");
		_sb_.append(bfp).append(",");
		_sb_.append(attackapt).append(",");
		_sb_.append(defendapt).append(",");
		_sb_.append(phyforceapt).append(",");
		_sb_.append(magicapt).append(",");
		_sb_.append(speedapt).append(",");
		_sb_.append(dodgeapt).append(",");
		_sb_.append(kind).append(",");
		_sb_.append(hp).append(",");
		_sb_.append(mp).append(",");
		_sb_.append(maxhp).append(",");
		_sb_.append(maxmp).append(",");
		_sb_.append(attack).append(",");
		_sb_.append(defend).append(",");
		_sb_.append(speed).append(",");
		_sb_.append(magicattack).append(",");
		_sb_.append(magicdef).append(",");
		// Collections and nested objects print through their own toString.
		_sb_.append(skills).append(",");
		_sb_.append(rank).append(",");
		_sb_.append(starid).append(",");
		_sb_.append(score).append(",");
		_sb_.append(petaffix).append(",");
		_sb_.append(petdefendstar).append(",");
		_sb_.append(isdedicated).append(",");
		_sb_.append(stallcdtime).append(",");
		_sb_.append(awakelevel).append(",");
		_sb_.append(awakeexp).append(",");
		_sb_.append(islocked).append(",");
		_sb_.append(feedattr).append(",");
		_sb_.append(petrefine).append(",");
		_sb_.append(speeduplevel).append(",");
		_sb_.append(speedupvalue).append(",");
		_sb_.append(petelementinfo).append(",");
		_sb_.append(petbattlesoulinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
