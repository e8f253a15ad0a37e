/*
 * Holds one int, giftnum, in several forms: a transactional bean, a read-only Const view of that
 * bean, and detached Data copies, which are either plain or drawn from a shared pool. The bean's
 * accessors call _xdb_verify_unsafe_ before touching the field. Its setter records an undo log so
 * that a rollback restores the old value. Every form serializes the same way: a field count, then
 * one tagged int. Conversions between forms go through assign overloads chosen by the runtime type
 * of the source. A Const unwraps to its enclosing bean first.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogInt;
import xdb.util.BeanPool;

public final class GiveFriendGift extends XBean implements xbean.GiveFriendGift {
   /**
    * The bean's state. Only setGiftnum writes it with an undo log; the constructors, assign and
    * unmarshal write it directly.
    */
   protected int giftnum;

   public void _reset_unsafe_add_() {
   }

   public void _reset_unsafe_() {
   }

   /**
    * Passes the parent bean and variable name to XBean. giftnum keeps its default of 0.
    */
   GiveFriendGift(int __, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
   }

   public GiveFriendGift() {
      // A standalone bean with no parent and no variable name, starting at giftnum 0.
      this(0, (XBean)null, (String)null);
   }

   public GiveFriendGift(GiveFriendGift _o_) {
      this(_o_, (XBean)null, (String)null);
   }

   /**
    * Copies from any form. A Const is unwrapped to its enclosing bean. A null source or any other
    * implementation fails every instanceof test and ends in UnsupportedOperationException.
    */
   GiveFriendGift(xbean.GiveFriendGift _o1_, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      if (_o1_ instanceof GiveFriendGift) {
         this.assign((GiveFriendGift)_o1_);
      } else if (_o1_ instanceof Data) {
         this.assign((Data)_o1_);
      } else {
         if (!(_o1_ instanceof Const)) {
            throw new UnsupportedOperationException();
         }

         this.assign(((Const)_o1_).nThis());
      }

   }

   /**
    * Verifies the source bean rather than this one, because the read is of the source's field.
    */
   private void assign(GiveFriendGift _o_) {
      _o_._xdb_verify_unsafe_();
      this.giftnum = _o_.giftnum;
   }

   private void assign(Data _o_) {
      this.giftnum = _o_.giftnum;
   }

   /**
    * Writes short 1 (the field count), short 8193 (the tag), then the int. A giftnum of 5 becomes
    * 1, 8193, 5.
    */
   public final OctetsStream marshal(OctetsStream _os_) {
      this._xdb_verify_unsafe_();
      _os_.marshal((short)1);
      _os_.marshal((short)8193);
      _os_.marshal(this.giftnum);
      return _os_;
   }

   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      this._xdb_verify_unsafe_();

      // Reads the field count first; a count of zero or less leaves giftnum unchanged. With a
      // count of 2 and tags 8193 and some other tag, giftnum is set and the second tag goes to
      // skipUnknownField instead of failing the read.
      for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
         short _tid_ = _os_.unmarshal_short();
         switch(_tid_) {
         case 8193:
            this.giftnum = _os_.unmarshal_int();
            break;
         default:
            skipUnknownField(_tid_, _os_);
         }
      }

      return _os_;
   }

   public xbean.GiveFriendGift copy() {
      this._xdb_verify_unsafe_();
      return new GiveFriendGift(this);
   }

   /**
    * Borrows a PoolData from the shared pool and fills it from this bean.
    */
   public xbean.GiveFriendGift toPoolData() {
      return GiveFriendGift.PoolData.newData(this);
   }

   public xbean.GiveFriendGift toData() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   public xbean.GiveFriendGift toBean() {
      this._xdb_verify_unsafe_();
      return new GiveFriendGift(this);
   }

   /**
    * Always builds a new Data, so later bean changes do not reach the result.
    */
   public xbean.GiveFriendGift toDataIf() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   /**
    * Returns this bean itself rather than a copy.
    */
   public xbean.GiveFriendGift toBeanIf() {
      this._xdb_verify_unsafe_();
      return this;
   }

   /**
    * Each call makes a new Const that shares this bean's state, so reads through it see later
    * changes.
    */
   public Bean toConst() {
      this._xdb_verify_unsafe_();
      return new Const();
   }

   public int getGiftnum() {
      this._xdb_verify_unsafe_();
      return this.giftnum;
   }

   public void setGiftnum(int _v_) {
      this._xdb_verify_unsafe_();
      // The LogInt captures the current giftnum before the assignment below, so the log must be
      // set up first. If giftnum is 5 and is set to 9, a rollback writes 5 back. The key uses the
      // name "giftnum", the same name newListenable registers.
      Logs.logIf(new LogKey(this, "giftnum") {
         protected Log create() {
            return new LogInt(this, GiveFriendGift.this.giftnum) {
               public void rollback() {
                  GiveFriendGift.this.giftnum = this._xdb_saved;
               }
            };
         }
      });
      this.giftnum = _v_;
   }

   /**
    * Accepts another bean or a Const over a bean. A Data with the same value returns false here.
    */
   public final boolean equals(Object _o1_) {
      this._xdb_verify_unsafe_();
      GiveFriendGift _o_ = null;
      if (_o1_ instanceof GiveFriendGift) {
         _o_ = (GiveFriendGift)_o1_;
      } else {
         if (!(_o1_ instanceof Const)) {
            return false;
         }

         _o_ = ((Const)_o1_).nThis();
      }

      if (this.giftnum != _o_.giftnum) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * The hash is just the value: a giftnum of 7 hashes to 7.
    */
   public final int hashCode() {
      this._xdb_verify_unsafe_();
      int _h_ = 0;
      _h_ += this.giftnum;
      return _h_;
   }

   public String toString() {
      this._xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.giftnum);
      _sb_.append(")");
      return _sb_.toString();
   }

   /**
    * Registers one change listener under the variable name "giftnum", matching the name used by
    * the setter's LogKey.
    */
   public Listenable newListenable() {
      ListenableBean lb = new ListenableBean();
      lb.add((new ListenableChanged()).setVarName("giftnum"));
      return lb;
   }

   /**
    * A read-only view of the enclosing bean. Reads, conversions, serialization and identity calls
    * delegate to that bean. setGiftnum, unmarshal and the reset methods throw.
    */
   private class Const implements xbean.GiveFriendGift {
      GiveFriendGift nThis() {
         return GiveFriendGift.this;
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public xbean.GiveFriendGift copy() {
         return GiveFriendGift.this.copy();
      }

      public xbean.GiveFriendGift toPoolData() {
         return GiveFriendGift.this.toPoolData();
      }

      public xbean.GiveFriendGift toData() {
         return GiveFriendGift.this.toData();
      }

      public xbean.GiveFriendGift toBean() {
         return GiveFriendGift.this.toBean();
      }

      public xbean.GiveFriendGift toDataIf() {
         return GiveFriendGift.this.toDataIf();
      }

      public xbean.GiveFriendGift toBeanIf() {
         return GiveFriendGift.this.toBeanIf();
      }

      public int getGiftnum() {
         GiveFriendGift.this._xdb_verify_unsafe_();
         return GiveFriendGift.this.giftnum;
      }

      /**
       * Runs the bean's check before throwing, so a failing check is reported first.
       */
      public void setGiftnum(int _v_) {
         GiveFriendGift.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      /**
       * Returns this same view rather than creating another.
       */
      public Bean toConst() {
         GiveFriendGift.this._xdb_verify_unsafe_();
         return this;
      }

      public boolean isConst() {
         GiveFriendGift.this._xdb_verify_unsafe_();
         return true;
      }

      public boolean isData() {
         return GiveFriendGift.this.isData();
      }

      public OctetsStream marshal(OctetsStream _os_) {
         return GiveFriendGift.this.marshal(_os_);
      }

      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         GiveFriendGift.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean xdbParent() {
         return GiveFriendGift.this.xdbParent();
      }

      public boolean xdbManaged() {
         return GiveFriendGift.this.xdbManaged();
      }

      public String xdbVarname() {
         return GiveFriendGift.this.xdbVarname();
      }

      public Long xdbObjId() {
         return GiveFriendGift.this.xdbObjId();
      }

      public boolean equals(Object obj) {
         return GiveFriendGift.this.equals(obj);
      }

      public int hashCode() {
         return GiveFriendGift.this.hashCode();
      }

      public String toString() {
         return GiveFriendGift.this.toString();
      }
   }

   /**
    * A Data whose instances come from dataPool and are handed back to it through
    * _reset_unsafe_add_.
    */
   public static final class PoolData extends Data {
      public static BeanPool<xbean.GiveFriendGift> dataPool = new BeanPool<xbean.GiveFriendGift>() {
         protected xbean.GiveFriendGift newBean() {
            return new PoolData();
         }
      };

      /**
       * Takes an instance from the pool before checking the source. A null source throws
       * NullPointerException, and any unrecognised form throws UnsupportedOperationException.
       * Inside a transaction the filled copy is passed to Procedure.paddData.
       */
      public static PoolData newData(xbean.GiveFriendGift bean) {
         PoolData data = (PoolData)dataPool.get();
         if (bean == null) {
            throw new NullPointerException();
         } else {
            if (bean instanceof GiveFriendGift) {
               data.assign((GiveFriendGift)bean);
            } else if (bean instanceof Data) {
               data.assign((Data)bean);
            } else {
               if (!(bean instanceof Const)) {
                  throw new UnsupportedOperationException();
               }

               data.assign(((Const)bean).nThis());
            }

            if (Transaction.current() != null) {
               Procedure.paddData(data);
            }

            return data;
         }
      }

      /**
       * Returns this instance to dataPool.
       */
      public void _reset_unsafe_add_() {
         dataPool._reset_unsafe_add_(this);
      }

      public void _reset_unsafe_() {
      }

      /**
       * Unlike the bean's own assign, this copies without calling the source's
       * _xdb_verify_unsafe_.
       */
      private void assign(GiveFriendGift _o_) {
         this.giftnum = _o_.giftnum;
      }

      private void assign(Data _o_) {
         this.giftnum = _o_.giftnum;
      }

      /**
       * A copy of pooled data is itself drawn from the pool, not built as a plain Data.
       */
      public xbean.GiveFriendGift copy() {
         return newData(this);
      }
   }

   /**
    * A detached copy with no verify checks and no undo log. The xdb parent, managed,
    * variable-name, object-id and toConst calls all throw.
    */
   public static class Data implements xbean.GiveFriendGift {
      protected int giftnum;

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public Data() {
      }

      /**
       * Uses the same runtime-type dispatch as the bean's copying constructor. null and unknown
       * forms throw UnsupportedOperationException.
       */
      Data(xbean.GiveFriendGift _o1_) {
         if (_o1_ instanceof GiveFriendGift) {
            this.assign((GiveFriendGift)_o1_);
         } else if (_o1_ instanceof Data) {
            this.assign((Data)_o1_);
         } else {
            if (!(_o1_ instanceof Const)) {
               throw new UnsupportedOperationException();
            }

            this.assign(((Const)_o1_).nThis());
         }

      }

      private void assign(GiveFriendGift _o_) {
         this.giftnum = _o_.giftnum;
      }

      private void assign(Data _o_) {
         this.giftnum = _o_.giftnum;
      }

      /**
       * Uses the same wire format as the bean, so a stream from either form can be read by the
       * other.
       */
      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)1);
         _os_.marshal((short)8193);
         _os_.marshal(this.giftnum);
         return _os_;
      }

      /**
       * Reads tag-value pairs exactly as the bean does, but without the verify call.
       */
      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 8193:
               this.giftnum = _os_.unmarshal_int();
               break;
            default:
               skipUnknownField(_tid_, _os_);
            }
         }

         return _os_;
      }

      public xbean.GiveFriendGift copy() {
         return new Data(this);
      }

      public xbean.GiveFriendGift toPoolData() {
         return GiveFriendGift.PoolData.newData(this);
      }

      public xbean.GiveFriendGift toData() {
         return new Data(this);
      }

      public xbean.GiveFriendGift toBean() {
         return new GiveFriendGift(this, (XBean)null, (String)null);
      }

      /**
       * Returns itself, since it is already detached.
       */
      public xbean.GiveFriendGift toDataIf() {
         return this;
      }

      /**
       * Always builds a new standalone bean with no parent.
       */
      public xbean.GiveFriendGift toBeanIf() {
         return new GiveFriendGift(this, (XBean)null, (String)null);
      }

      public boolean xdbManaged() {
         throw new UnsupportedOperationException();
      }

      public Bean xdbParent() {
         throw new UnsupportedOperationException();
      }

      public String xdbVarname() {
         throw new UnsupportedOperationException();
      }

      public Long xdbObjId() {
         throw new UnsupportedOperationException();
      }

      public Bean toConst() {
         throw new UnsupportedOperationException();
      }

      public boolean isConst() {
         return false;
      }

      public boolean isData() {
         return true;
      }

      public int getGiftnum() {
         return this.giftnum;
      }

      /**
       * A plain assignment with no undo log, so no transaction can roll it back.
       */
      public void setGiftnum(int _v_) {
         this.giftnum = _v_;
      }

      /**
       * Compares only against Data, including PoolData. A bean or Const with the same value
       * returns false.
       */
      public final boolean equals(Object _o1_) {
         if (!(_o1_ instanceof Data)) {
            return false;
         } else {
            Data _o_ = (Data)_o1_;
            if (this.giftnum != _o_.giftnum) {
               return false;
            } else {
               return true;
            }
         }
      }

      /**
       * Matches the bean's hash, so equal values hash alike across forms.
       */
      public final int hashCode() {
         int _h_ = 0;
         _h_ += this.giftnum;
         return _h_;
      }

      /**
       * Prints the value in parentheses, for example "(5)", the same way the bean does.
       */
      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(this.giftnum);
         _sb_.append(")");
         return _sb_.toString();
      }
   }
}
