/*
 * Network message naming a bag type, an item key and a list of keys to consume. Processing
 * resolves the sender's role and filters out bad requests. It then runs a Procedure that fetches
 * the item from the role's ItemColumn and, when it is a GodEquipItem, delegates to upStage.
 * Encoding writes two ints, a compact count and one int per key.
 */
package ares.logic.item;

import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.LinkedList;

import xdb.Procedure;

public class CUpGodEquip extends __CUpGodEquip__
{
  public static final int PROTOCOL_TYPE = 4391954;
  public int bagtype;
  public int itemkey;
  public LinkedList<Integer> consumeitemkeys;

  protected void process()
  {
    final long roleid = Onlines.getInstance().findRoleid(this);
    // Nothing is submitted unless the role id is positive, bagtype is 1 or 3, and at least one
    // consume key was sent.
    if (roleid <= 0L)
      return;
    if ((this.bagtype != 1) && (this.bagtype != 3))
      return;
    if (CommonUtil.isEmpty(this.consumeitemkeys))
      return;
    // roleid is a final local so the anonymous class can capture it, while the message fields are
    // read when the procedure runs. A missing item, or one that is not a GodEquipItem, makes it
    // return false; otherwise upStage's result becomes the procedure's result.
    new Procedure() {
      protected boolean process() throws Exception {
        ItemColumn itemColumn = Module.getInstance().getItemColumn(roleid,CUpGodEquip.this.bagtype,false);
        BasicItem item = itemColumn.getItem(CUpGodEquip.this.itemkey);
        if (item == null)
          return false;
        if (!(item instanceof GodEquipItem))
          return false;
        GodEquipItem godItem = GodEquipItem.class.cast(item);
        return godItem.upStage(CUpGodEquip.this.consumeitemkeys, itemColumn);
      }
    }
    .submit();
  }
  public int getType() {
    return 4391954;
  }

  public CUpGodEquip() {
    this.consumeitemkeys = new LinkedList<>();
  }

  public CUpGodEquip(int _bagtype_, int _itemkey_, LinkedList<Integer> _consumeitemkeys_)
  {
    this.bagtype = _bagtype_;
    this.itemkey = _itemkey_;
    this.consumeitemkeys = _consumeitemkeys_;
  }

  public final boolean _validator_()
  {
    return true;
  }

  public OctetsStream marshal(OctetsStream _os_)
  {
    if (!_validator_()) {
      throw new VerifyError("validator failed");
    }
    _os_.marshal(this.bagtype);
    _os_.marshal(this.itemkey);
    _os_.compact_uint32(this.consumeitemkeys.size());
    for (Integer _v_ : this.consumeitemkeys) {
      _os_.marshal(_v_.intValue());
    }
    return _os_;
  }

  public OctetsStream unmarshal(OctetsStream _os_)
    throws MarshalException
  {
    this.bagtype = _os_.unmarshal_int();
    this.itemkey = _os_.unmarshal_int();
    // Keys are appended to the existing list, which the no-arg constructor leaves empty; a count
    // of 0 leaves it unchanged.
    for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
      int _v_ = 0;
      _v_ = _os_.unmarshal_int();
      this.consumeitemkeys.add(Integer.valueOf(_v_));
    }
    if (!_validator_()) {
      throw new VerifyError("validator failed");
    }
    return _os_;
  }

  public boolean equals(Object _o1_)
  {
    if (_o1_ == this) return true;
    if ((_o1_ instanceof CUpGodEquip)) {
      CUpGodEquip _o_ = (CUpGodEquip)_o1_;
      if (this.bagtype != _o_.bagtype) return false;
      if (this.itemkey != _o_.itemkey) return false;
      if (!this.consumeitemkeys.equals(_o_.consumeitemkeys)) return false;
      return true;
    }
    return false;
  }

  public int hashCode() {
    int _h_ = 0;
    _h_ += this.bagtype;
    _h_ += this.itemkey;
    _h_ += this.consumeitemkeys.hashCode();
    return _h_;
  }

  public String toString() {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(this.bagtype).append(",");
    _sb_.append(this.itemkey).append(",");
    _sb_.append(this.consumeitemkeys).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }
}
