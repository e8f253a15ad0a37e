/*
 * Client request to buy a limited mall item, with the same three fields and wire layout as the
 * common-item request. process resolves the sender's role through Onlines and returns early when
 * it is 0 or below. Otherwise it submits a Procedure that passes confid, itemnum and moneytype to
 * MallRole.buyLimitTime and uses that call's boolean as the Procedure's result. The byte order on
 * the wire is confid, itemnum, moneytype for both marshal and unmarshal.
 */
package ares.logic.shop.mall;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CBuyLimitItem extends __CBuyLimitItem__ {
   /**
    * getType returns this id, one above CBuyCommonItem's 4397964, so the two requests are told
    * apart.
    */
   public static final int PROTOCOL_TYPE = 4397965;

   public int confid;

   public int itemnum;

   public byte moneytype;

   public CBuyLimitItem() {
   }

   public CBuyLimitItem(int _confid_, int _itemnum_, byte _moneytype_) {
      this.confid = _confid_;
      this.itemnum = _itemnum_;
      this.moneytype = _moneytype_;
   }

   protected void process() {
      // Onlines finds the role from the connection that sent this protocol.
      final long roleid = Onlines.getInstance().findRoleid(this);
      if (roleid <= 0) {
         return;
      }

      // The Procedure reads the fields through CBuyLimitItem.this, so it uses whatever values the
      // request holds when it runs.
      new Procedure() {
         protected boolean process() throws Exception {
            return MallRole.getMallRole(roleid, false)
                  .buyLimitTime(CBuyLimitItem.this.confid,
                        CBuyLimitItem.this.itemnum, CBuyLimitItem.this.moneytype);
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
    * Must stay in step with marshal: ints for confid and itemnum, then a byte for moneytype.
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
      if (_o1_ instanceof CBuyLimitItem) {
         CBuyLimitItem _o_ = (CBuyLimitItem) _o1_;
         if (confid != _o_.confid) return false;
         if (itemnum != _o_.itemnum) return false;
         if (moneytype != _o_.moneytype) return false;
         return true;
      }
      return false;
   }

   /**
    * A plain sum of the three fields, so different requests can share a hash, for example (5, 1,
    * 0) and (1, 5, 0) both give 6.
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
    * Compares confid first, then itemnum, then moneytype, and returns the first non-zero
    * difference.
    */
   public int compareTo(CBuyLimitItem _o_) {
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
