/*
 * Client request to buy a mall item, carrying a config id, an item count and a money type. process
 * maps the sending connection to a role through Onlines and drops the request when no role is
 * found. Otherwise it submits a Procedure whose outcome is the result of MallRole.buy with the
 * three fields. On the wire the fields are confid and itemnum as ints, then moneytype as a byte,
 * and unmarshal must read them in that same order.
 */
package ares.logic.shop.mall;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CBuyCommonItem extends __CBuyCommonItem__ {
   /**
    * getType returns this id; the limit-item request uses the next value, 4397965.
    */
   public static final int PROTOCOL_TYPE = 4397964;

   public int confid;

   public int itemnum;

   public byte moneytype;

   public CBuyCommonItem() {
   }

   public CBuyCommonItem(int _confid_, int _itemnum_, byte _moneytype_) {
      this.confid = _confid_;
      this.itemnum = _itemnum_;
      this.moneytype = _moneytype_;
   }

   protected void process() {
      // A result of 0 or below means no role is bound to this connection, so nothing is bought.
      final long roleid = Onlines.getInstance().findRoleid(this);
      if (roleid <= 0) {
         return;
      }

      // Only roleid is copied into a final local; the request fields are read through
      // CBuyCommonItem.this when the Procedure runs.
      new Procedure() {
         protected boolean process() throws Exception {
            return MallRole.getMallRole(roleid, false).buy(
                  CBuyCommonItem.this.confid, CBuyCommonItem.this.itemnum,
                  CBuyCommonItem.this.moneytype);
         }
      }.submit();
   }

   public int getType() {
      return PROTOCOL_TYPE;
   }

   public final boolean _validator_() {
      return true;
   }

   public OctetsStream marshal(OctetsStream _os_) {
      if (!_validator_()) {
         throw new VerifyError("validator failed");
      }
      _os_.marshal(this.confid);
      _os_.marshal(this.itemnum);
      _os_.marshal(this.moneytype);
      return _os_;
   }

   /**
    * Reads exactly what marshal writes: two ints, then one byte.
    */
   public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      this.confid = _os_.unmarshal_int();
      this.itemnum = _os_.unmarshal_int();
      this.moneytype = _os_.unmarshal_byte();
      if (!_validator_()) {
         throw new VerifyError("validator failed");
      }
      return _os_;
   }

   public boolean equals(Object _o1_) {
      if (_o1_ == this) {
         return true;
      }
      if (_o1_ instanceof CBuyCommonItem) {
         CBuyCommonItem _o_ = (CBuyCommonItem) _o1_;
         if (confid != _o_.confid) return false;
         if (itemnum != _o_.itemnum) return false;
         if (moneytype != _o_.moneytype) return false;
         return true;
      }
      return false;
   }

   /**
    * Fields are summed, so (1, 2, 3) and (3, 2, 1) both hash to 6; equals still tells them apart.
    */
   public int hashCode() {
      int _h_ = 0;
      _h_ += this.confid;
      _h_ += this.itemnum;
      _h_ += this.moneytype;
      return _h_;
   }

   public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.confid).append(",");
      _sb_.append(this.itemnum).append(",");
      _sb_.append(this.moneytype).append(",");
      _sb_.append(")");
      return _sb_.toString();
   }

   /**
    * Orders by confid, then itemnum, then moneytype, each taken as a difference.
    */
   public int compareTo(CBuyCommonItem _o_) {
      if (_o_ == this) return 0;
      int _c_ = 0;
      _c_ = this.confid - _o_.confid;
      if (0 != _c_) return _c_;
      _c_ = this.itemnum - _o_.itemnum;
      if (0 != _c_) return _c_;
      _c_ = this.moneytype - _o_.moneytype;
      if (0 != _c_) return _c_;
      return _c_;
   }
}
