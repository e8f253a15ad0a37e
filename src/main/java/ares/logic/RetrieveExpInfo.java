/*
 * Holds an experience-retrieval record (an int, two byte flags and a list of ints) and converts it
 * to and from an OctetsStream via Marshal. marshal writes and unmarshal reads the same order: int,
 * byte, byte, a compact count, then one int per item.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.Iterator;

public class RetrieveExpInfo implements Marshal
{
  public int retrieveexp;
  public byte freeretrieve;
  public byte retrieve;
  public ArrayList<Integer> items;

  public RetrieveExpInfo()
  {
    // Starts with an empty list so marshal and unmarshal can use items without a null check.
    this.items = new ArrayList();
  }

  public RetrieveExpInfo(int _retrieveexp_, byte _freeretrieve_, byte _retrieve_, ArrayList<Integer> _items_)
  {
    this.retrieveexp = _retrieveexp_;
    this.freeretrieve = _freeretrieve_;
    this.retrieve = _retrieve_;
    // The caller's list is stored by reference, so later changes to it show up in this object.
    this.items = _items_;
  }

  public final boolean _validator_()
  {
    return true;
  }

  public OctetsStream marshal(OctetsStream _os_)
  {
    _os_.marshal(this.retrieveexp);
    _os_.marshal(this.freeretrieve);
    _os_.marshal(this.retrieve);

    // The count goes first so unmarshal knows how many ints follow; items [7, 9] writes count 2,
    // then 7, then 9.
    _os_.compact_uint32(this.items.size());
    for (Iterator<Integer> it = this.items.iterator(); it.hasNext(); ) { int _v_ = ((Integer)it.next()).intValue();
      _os_.marshal(_v_);
    }
    return _os_;
  }

  public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
  {
    this.retrieveexp = _os_.unmarshal_int();
    this.freeretrieve = _os_.unmarshal_byte();
    this.retrieve = _os_.unmarshal_byte();

    // Counts down from the decoded size and appends each int to the current list, so decoding into
    // a new instance yields exactly the sent items.
    for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
      int _v_ = _os_.unmarshal_int();
      this.items.add(Integer.valueOf(_v_));
    }
    return _os_;
  }

  public boolean equals(Object _o1_)
  {
    if (_o1_ == this) return true;
    if ((_o1_ instanceof RetrieveExpInfo)) {
      RetrieveExpInfo _o_ = (RetrieveExpInfo)_o1_;
      if (this.retrieveexp != _o_.retrieveexp) return false;
      if (this.freeretrieve != _o_.freeretrieve) return false;
      if (this.retrieve != _o_.retrieve) return false;
      if (!this.items.equals(_o_.items)) return false;
      return true;
    }
    return false;
  }

  public int hashCode()
  {
    // A plain sum of the fields; bytes add as signed values, so a freeretrieve of -1 lowers the
    // hash by one.
    int _h_ = 0;
    _h_ += this.retrieveexp;
    _h_ += this.freeretrieve;
    _h_ += this.retrieve;
    _h_ += this.items.hashCode();
    return _h_;
  }

  public String toString()
  {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(this.retrieveexp).append(",");
    _sb_.append(this.freeretrieve).append(",");
    _sb_.append(this.retrieve).append(",");
    // Output such as (5,0,1,[7, 9],) keeps a comma before the closing parenthesis.
    _sb_.append(this.items).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }
}
