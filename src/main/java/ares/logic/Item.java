/*
 * Wire form of an item sent to the client. marshal writes the eight fields in declaration order,
 * id through tips, and unmarshal reads them back in the same order and with the same types. Adding
 * or reordering a field therefore means changing both methods and the reader on the other end
 * together. equals, hashCode and toString all cover every field.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

/**
 * An item as sent to the client: its base id, flags, key and position in the bag, number,
 * stall time, whether it is new, and its tips.
 */
public class Item implements Marshal
{
	// tag_property_def_begin
	public int                 id;
	public int                 flags;
	public int                 key;
	public int                 position;
	public int                 number;
	public long                stalltime;
	public byte                isnew;
	/**
	 * Opaque bytes written as one Octets value. The default constructor sets an empty Octets
	 * because equals, hashCode and toString call methods on it, so it must not be null.
	 */
	public Octets              tips;
	// tag_property_def_end

	public Item()
	{
		tips = new Octets();
	}
	public Item(int _id_ , int _flags_ , int _key_ , int _position_ , int _number_ , long _stalltime_ , byte _isnew_ , Octets _tips_)
	{
		this.id = _id_;
		this.flags = _flags_;
		this.key = _key_;
		this.position = _position_;
		this.number = _number_;
		this.stalltime = _stalltime_;
		this.isnew = _isnew_;
		// The Octets passed in is stored as that same reference, so a null argument leaves tips
		// null.
		this.tips = _tips_;
	}
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(id);
		_os_.marshal(flags);
		_os_.marshal(key);
		_os_.marshal(position);
		_os_.marshal(number);
		_os_.marshal(stalltime);
		_os_.marshal(isnew);
		// tips goes last, after the fixed-width fields, and unmarshal reads it last too.
		_os_.marshal(tips);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		id = _os_.unmarshal_int();
		flags = _os_.unmarshal_int();
		key = _os_.unmarshal_int();
		position = _os_.unmarshal_int();
		number = _os_.unmarshal_int();
		stalltime = _os_.unmarshal_long();
		// Reads back the single byte that marshal wrote for isnew.
		isnew = _os_.unmarshal_byte();
		tips = _os_.unmarshal_Octets();
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof Item)
		{
			Item _o_ = (Item)_o1_;
			if ( id != _o_.id ) return false;
			if ( flags != _o_.flags ) return false;
			if ( key != _o_.key ) return false;
			if ( position != _o_.position ) return false;
			if ( number != _o_.number ) return false;
			if ( stalltime != _o_.stalltime ) return false;
			if ( isnew != _o_.isnew ) return false;
			// tips is compared by its equals; the other fields are compared by value.
			if ( !tips.equals(_o_.tips) ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += id;
		_h_ += flags;
		_h_ += key;
		_h_ += position;
		_h_ += number;
		// Only the low 32 bits of stalltime are added. The hash is a plain sum, for example id 100
		// plus number 3, with the other fields zero, gives 103 plus tips.hashCode().
		_h_ += (int)stalltime;
		_h_ += isnew;
		_h_ += tips.hashCode();
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(id).append(",");
		_sb_.append(flags).append(",");
		_sb_.append(key).append(",");
		_sb_.append(position).append(",");
		_sb_.append(number).append(",");
		_sb_.append(stalltime).append(",");
		_sb_.append(isnew).append(",");
		// Prints the size of tips after B rather than its bytes; three bytes of tips print as B3.
		_sb_.append("B").append(tips.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
