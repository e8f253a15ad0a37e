/*
 * Holds one pet's data and converts it to and from an OctetsStream. The marshal and unmarshal
 * methods must handle the fields in the same fixed order, and both collections are written as a
 * compact uint32 count followed by that many entries. The equals, hashCode and toString methods
 * each cover every field. _validator_ checks only the nested objects, by delegating to their own
 * validators.
 */
package ares.logic;

import ares.logic.pet.PetRefine;
import ares.logic.pet.petsoul.PetBattleSoulInfo;
import ares.logic.pet.petsoul.PetElementInfo;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

//通知宠物生成
public class SimplePet implements Marshal 
{
	public int id;//宠物类型id
	public int key;//宠物的key
	public short level;//宠物等级
	/**
	 * These default instances let a no-argument SimplePet be unmarshalled into directly. The full
	 * constructor assigns the caller's objects in their place, so both sides share them
	 * afterwards.
	 */
	public PetRefine petrefine = new PetRefine();//宠物洗点
	public int score;//宠物评分
	public HashMap<Integer,Integer> petaffix = new HashMap<Integer,Integer> ();//特殊技能
	public String name = "";//宠物的名字
	public byte starid;//星级
	public byte isdedicated;//是否专用,非0表示当前出战的那只
	public long stallcdtime;//摆摊cd时间
	public byte islocked; //是否上锁
	public LinkedList<CharacterValue> petcharacter = new LinkedList<CharacterValue>();//性格
	public PetElementInfo petelementinfo = new PetElementInfo();//仙石的信息
	public PetBattleSoulInfo petbattlesoulinfo = new PetBattleSoulInfo();//战魂的信息
	
	public SimplePet()
	{
	}
	
	public SimplePet
	(
		int _id_, 
		int _key_, 
		short _level_, 
		PetRefine _petrefine_, 
		int _score_, 
		HashMap<Integer,Integer> _petaffix_, 
		String _name_, 
		byte _starid_,
		byte _isdedicated_,
		long _stallcdtime_,
		byte _islocked_,
		LinkedList<CharacterValue> _petcharacter_,
		PetElementInfo _petelementinfo_,
		PetBattleSoulInfo _petbattlesoulinfo_
	)
	{
		this.id = _id_;
		this.key = _key_;
		this.level = _level_;
		this.petrefine = _petrefine_;
		this.score = _score_;
		this.petaffix = _petaffix_;
		this.name = _name_;
		this.starid = _starid_;
		this.isdedicated = _isdedicated_;
		this.stallcdtime = _stallcdtime_;
		this.islocked = _islocked_;
		this.petcharacter = _petcharacter_;
		this.petelementinfo = _petelementinfo_;
		this.petbattlesoulinfo = _petbattlesoulinfo_;
	}
	
	/**
	 * Returns false at the first nested object that fails its check. The primitive fields,
	 * petaffix and name are never checked here.
	 */
	public final boolean _validator_()
	{
		if (!petrefine._validator_()) return false;
		for (CharacterValue _v_ : petcharacter) if (!_v_._validator_()) return false;
		if (!petelementinfo._validator_()) return false;
		if (!petbattlesoulinfo._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		// This write order must match the read order in unmarshal field by field. Moving, adding
		// or dropping any line shifts every later field for the reader.
		_os_.marshal(id);
		_os_.marshal(key);
		_os_.marshal(level);
		_os_.marshal(petrefine);
		_os_.marshal(score);
		{
			// Writes the map size first and then one int key and one int value per entry. The
			// pairs follow HashMap iteration order, so two equal maps can produce their pairs in a
			// different byte order.
			_os_.compact_uint32(petaffix.size());
			for (Map.Entry<Integer,Integer> _e_ : petaffix.entrySet())
			{
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
		}
		// Writes the name as UTF-16LE, and unmarshal reads it back with the same charset.
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal(starid);
		_os_.marshal(isdedicated);
		_os_.marshal(stallcdtime);
		_os_.marshal(islocked);
		_os_.compact_uint32(petcharacter.size());
		for (CharacterValue _v_ : petcharacter)
			_os_.marshal(_v_);
		_os_.marshal(petelementinfo);
		_os_.marshal(petbattlesoulinfo);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		id = _os_.unmarshal_int();
		key = _os_.unmarshal_int();
		level = _os_.unmarshal_short();
		petrefine.unmarshal(_os_);
		score = _os_.unmarshal_int();
		{
			// Reads the count and then that many key/value int pairs. A duplicate key keeps the
			// last value read, and a count of zero reads nothing.
			int size = _os_.uncompact_uint32();
			int _k_;
			int _v_;
			while (size > 0)
			{
				_k_ = _os_.unmarshal_int();
				_v_ = _os_.unmarshal_int();
				// Puts entries into whatever petaffix already holds, so unmarshal is meant for a
				// freshly constructed instance; the same applies to petcharacter below.
				this.petaffix.put(_k_, _v_);
				size--;
			}
		}
		name = _os_.unmarshal_String("UTF-16LE");
		starid = _os_.unmarshal_byte();
		isdedicated = _os_.unmarshal_byte();
		stallcdtime = _os_.unmarshal_long();
		islocked = _os_.unmarshal_byte();
		{
			// Each CharacterValue is created empty, filled from the stream and then appended,
			// which keeps the sender's list order.
			for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--)
			{
				CharacterValue _v_ = new CharacterValue();
				_v_.unmarshal(_os_);
				petcharacter.add(_v_);
			}
		}
		petelementinfo.unmarshal(_os_);
		petbattlesoulinfo.unmarshal(_os_);
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SimplePet)
		{
			SimplePet _o_ = (SimplePet)_o1_;
			if (id != _o_.id) return false;
			if (key != _o_.key) return false;
			if (level != _o_.level) return false;
			if (!petrefine.equals(_o_.petrefine)) return false;
			if (score != _o_.score) return false;
			if (!petaffix.equals(_o_.petaffix)) return false;
			if (!name.equals(_o_.name)) return false;
			if (starid != _o_.starid) return false;
			if (isdedicated != _o_.isdedicated) return false;
			if (stallcdtime != _o_.stallcdtime) return false;
			if (islocked != _o_.islocked) return false;
			if (!petcharacter.equals(_o_.petcharacter)) return false;
			if (!petelementinfo.equals(_o_.petelementinfo)) return false;
			if (!petbattlesoulinfo.equals(_o_.petbattlesoulinfo)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		// The hash is a plain sum of the field hashes, so swapped values collide: id 1 with key 2
		// and id 2 with key 1 both add 3. The cast on stallcdtime keeps only its low 32 bits.
		int _h_ = 0;
		_h_ += id;
		_h_ += key;
		_h_ += level;
		_h_ += petrefine.hashCode();
		_h_ += score;
		_h_ += petaffix.hashCode();
		_h_ += name.hashCode();
		_h_ += starid;
		_h_ += isdedicated;
		_h_ += (int) stallcdtime;
		_h_ += islocked;
		_h_ += petcharacter.hashCode();
		_h_ += petelementinfo.hashCode();
		_h_ += petbattlesoulinfo.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(id).append(",");
		_sb_.append(key).append(",");
		_sb_.append(level).append(",");
		_sb_.append(petrefine).append(",");
		_sb_.append(score).append(",");
		_sb_.append(petaffix).append(",");
		// Prints only the name's length after a "T", so a name "abc" appears as T3. The output
		// also ends with a comma before the closing parenthesis.
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(starid).append(",");
		_sb_.append(isdedicated).append(",");
		_sb_.append(stallcdtime).append(",");
		_sb_.append(islocked).append(",");
		_sb_.append(petcharacter).append(",");
		_sb_.append(petelementinfo).append(",");
		_sb_.append(petbattlesoulinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
