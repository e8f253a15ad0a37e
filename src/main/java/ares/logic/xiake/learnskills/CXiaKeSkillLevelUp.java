/*
 * Client request to raise the level of the skill in one slot of a xiake by feeding it items. It
 * carries the operation type, xiake key, a list of bag item keys and the slot position. On the
 * wire, the list is a compact uint32 count followed by one int per key, placed between xiakekey
 * and position. process() finds the role and passes everything to PXiaKeSkillLevelUpProc, which
 * acts only on operation type 3.
 */
package ares.logic.xiake.learnskills;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.LinkedList;

/**
 * 技能升级：
 */
public class CXiaKeSkillLevelUp extends __CXiaKeSkillLevelUp__
{
  public static final int PROTOCOL_TYPE = 4401154;
  public byte operatingtype;
  public int xiakekey;
  public LinkedList<Integer> itemkeys;
  public int position;

  protected void process()
  {
    long roleid = Onlines.getInstance().findRoleid(this);
    if (roleid <= 0L) return;
    // The list object itself is handed over; the procedure copies its entries into its own list.
    new PXiaKeSkillLevelUpProc(roleid, this.xiakekey, this.position, this.itemkeys, this.operatingtype).submit();
  }

  public int getType()
  {
    return 4401154;
  }

  public CXiaKeSkillLevelUp()
  {
    // unmarshal appends to itemkeys, so the no-arg constructor must leave it as an empty list
    // rather than null.
    this.itemkeys = new LinkedList<Integer>();
  }

  public CXiaKeSkillLevelUp(byte _operatingtype_, int _xiakekey_, LinkedList<Integer> _itemkeys_, int _position_) {
    this.operatingtype = _operatingtype_;
    this.xiakekey = _xiakekey_;
    // Stores the caller's list itself, not a copy.
    this.itemkeys = _itemkeys_;
    this.position = _position_;
  }

  public final boolean _validator_() {
    return true;
  }

  public OctetsStream marshal(OctetsStream _os_) {
    if (!(_validator_())) {
      throw new VerifyError("validator failed");
    }

    _os_.marshal(this.operatingtype);
    _os_.marshal(this.xiakekey);
    // The count comes first so the reader knows how many ints follow; an empty list writes a count
    // of 0 and no keys.
    _os_.compact_uint32(this.itemkeys.size());
    for (Integer _v_ : this.itemkeys) {
      _os_.marshal(_v_.intValue());
    }
    _os_.marshal(this.position);
    return _os_;
  }

  public OctetsStream unmarshal(OctetsStream _os_)
    throws MarshalException
  {
    this.operatingtype = _os_.unmarshal_byte();
    this.xiakekey = _os_.unmarshal_int();
    // Decoded keys are added, in wire order, to whatever itemkeys already holds.
    int _size_ = _os_.uncompact_uint32();
    for (; _size_ > 0; --_size_) {
      int _v_ = _os_.unmarshal_int();
      this.itemkeys.add(Integer.valueOf(_v_));
    }
    this.position = _os_.unmarshal_int();
    if (!(_validator_())) {
      throw new VerifyError("validator failed");
    }
    return _os_;
  }

  public boolean equals(Object _o1_) {
    if (_o1_ == this)
      return true;
    if (_o1_ instanceof CXiaKeSkillLevelUp) {
      CXiaKeSkillLevelUp _o_ = (CXiaKeSkillLevelUp)_o1_;
      if (this.operatingtype != _o_.operatingtype)
        return false;
      if (this.xiakekey != _o_.xiakekey)
        return false;
      if (!(this.itemkeys.equals(_o_.itemkeys)))
        return false;
      if (this.position != _o_.position)
        return false;
      return true;
    }
    return false;
  }

  public int hashCode() {
    int _h_ = 0;
    _h_ += this.operatingtype;
    _h_ += this.xiakekey;
    // Uses the list's own hash, which depends on element order, so keys [3, 4] and [4, 3] give
    // different totals.
    _h_ += this.itemkeys.hashCode();
    _h_ += this.position;
    return _h_;
  }

  public String toString() {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(this.operatingtype).append(",");
    _sb_.append(this.xiakekey).append(",");
    _sb_.append(this.itemkeys).append(",");
    _sb_.append(this.position).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }
}
