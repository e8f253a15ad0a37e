/*
 * Holds one record of four numeric fields (giftid, tiptime, billtime, buystatus) in forms that
 * share one interface and convert into each other. The outer bean is the transactional form: each
 * getter and setter first calls _xdb_verify_unsafe_, and each setter registers an undo log before
 * writing, so a rollback can restore the old value. Const is a read-only view over a live bean.
 * Data is a detached plain copy with no logging, and PoolData is a Data taken from a shared pool.
 * All forms serialize with the same layout, a short field count followed by a short tag and a
 * value per field, so any form can read what another wrote.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class DailyGiftInfo extends XBean implements xbean.DailyGiftInfo {
   /**
    * Data, PoolData and Const read and write these four fields directly through nested-class
    * access, so renaming or retyping one means changing every assign, marshal, unmarshal, equals
    * and hashCode below.
    */
   protected int giftid;
   protected long tiptime;
   protected long billtime;
   protected int buystatus;

   public void _reset_unsafe_add_() {
   }

   public void _reset_unsafe_() {
   }

   /**
    * Both public constructors end up here. The parent bean and variable name go to XBean, and the
    * four fields keep their Java default of zero.
    */
   DailyGiftInfo(int ___, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
   }

   public DailyGiftInfo() {
      this(0, (XBean)null, (String)null);
   }

   public DailyGiftInfo(DailyGiftInfo _o_) {
      this(_o_, (XBean)null, (String)null);
   }

   /**
    * Copies from any of the three forms. A Const is unwrapped with nThis so the fields of its live
    * bean are read, and any other implementation of the interface is rejected with
    * UnsupportedOperationException.
    */
   DailyGiftInfo(xbean.DailyGiftInfo _o1_, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      if (_o1_ instanceof DailyGiftInfo) {
         this.assign((DailyGiftInfo)_o1_);
      } else if (_o1_ instanceof DailyGiftInfo.Data) {
         this.assign((DailyGiftInfo.Data)_o1_);
      } else if (_o1_ instanceof DailyGiftInfo.Const) {
         this.assign(((DailyGiftInfo.Const)_o1_).nThis());
      } else {
         throw new UnsupportedOperationException();
      }
   }

   /**
    * Reads the source bean's fields directly, so the source's _xdb_verify_unsafe_ is called first;
    * the Data overload below does no such call.
    */
   private void assign(DailyGiftInfo _o_) {
      _o_._xdb_verify_unsafe_();
      this.giftid = _o_.giftid;
      this.tiptime = _o_.tiptime;
      this.billtime = _o_.billtime;
      this.buystatus = _o_.buystatus;
   }

   private void assign(DailyGiftInfo.Data _o_) {
      this.giftid = _o_.giftid;
      this.tiptime = _o_.tiptime;
      this.billtime = _o_.billtime;
      this.buystatus = _o_.buystatus;
   }

   /**
    * Writes the count 4, then each field preceded by its tag. Both unmarshal methods match on
    * these same tag constants, so a tag changed here must also change there and in Data.marshal.
    */
   public final OctetsStream marshal(OctetsStream _os_) {
      this._xdb_verify_unsafe_();
      _os_.marshal((short)4);
      _os_.marshal((short)8193);
      _os_.marshal(this.giftid);
      _os_.marshal((short)10242);
      _os_.marshal(this.tiptime);
      _os_.marshal((short)10243);
      _os_.marshal(this.billtime);
      _os_.marshal((short)8196);
      _os_.marshal(this.buystatus);
      return _os_;
   }

   /**
    * Reads the field count, then for each entry a tag and the value that tag selects. Tag order
    * does not matter, fields missing from the stream keep their current values, and unknown tags
    * go to XBean.skipUnknownField instead of being matched. A count of zero reads nothing further.
    * Fields are assigned directly rather than through the setters, so no undo logs are recorded
    * for the loaded values.
    */
   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      this._xdb_verify_unsafe_();
      int _var_num_ = _os_.unmarshal_short();

      while(_var_num_ > 0) {
         --_var_num_;
         short _tid_ = _os_.unmarshal_short();
         switch(_tid_) {
         case 8193:
            this.giftid = _os_.unmarshal_int();
            break;
         case 8196:
            this.buystatus = _os_.unmarshal_int();
            break;
         case 10242:
            this.tiptime = _os_.unmarshal_long();
            break;
         case 10243:
            this.billtime = _os_.unmarshal_long();
            break;
         default:
            XBean.skipUnknownField(_tid_, _os_);
         }
      }

      return _os_;
   }

   /**
    * copy and toBean both build a new bean with a null parent and name through the copy
    * constructor, so the result is detached from this bean's parent.
    */
   public xbean.DailyGiftInfo copy() {
      this._xdb_verify_unsafe_();
      return new DailyGiftInfo(this);
   }

   /**
    * Takes an instance from PoolData's shared pool and fills it from this bean; see
    * PoolData.newData.
    */
   public xbean.DailyGiftInfo toPoolData() {
      return DailyGiftInfo.PoolData.newData(this);
   }

   public xbean.DailyGiftInfo toData() {
      this._xdb_verify_unsafe_();
      return new DailyGiftInfo.Data(this);
   }

   public xbean.DailyGiftInfo toBean() {
      this._xdb_verify_unsafe_();
      return new DailyGiftInfo(this);
   }

   /**
    * The If variants return the receiver when it already has the requested form. A bean is already
    * a bean, so toBeanIf returns this, while toDataIf must build a Data copy.
    */
   public xbean.DailyGiftInfo toDataIf() {
      this._xdb_verify_unsafe_();
      return new DailyGiftInfo.Data(this);
   }

   public xbean.DailyGiftInfo toBeanIf() {
      this._xdb_verify_unsafe_();
      return this;
   }

   /**
    * Each call returns a new Const view over this bean rather than a copy, so reads through it see
    * later writes to this bean.
    */
   public Bean toConst() {
      this._xdb_verify_unsafe_();
      return new DailyGiftInfo.Const();
   }

   public int getGiftid() {
      this._xdb_verify_unsafe_();
      return this.giftid;
   }

   public long getTiptime() {
      this._xdb_verify_unsafe_();
      return this.tiptime;
   }

   public long getBilltime() {
      this._xdb_verify_unsafe_();
      return this.billtime;
   }

   public int getBuystatus() {
      this._xdb_verify_unsafe_();
      return this.buystatus;
   }

   /**
    * The log key, built from this bean and the field name, goes to Logs.logIf before the field is
    * written, so a log created from it saves the old value and its rollback writes that value
    * back. Assigning the field without this step would leave nothing to restore.
    */
   public void setGiftid(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "giftid") {
         protected Log create() {
            return new LogInt(this, DailyGiftInfo.this.giftid) {
               public void rollback() {
                  DailyGiftInfo.this.giftid = this._xdb_saved;
               }
            };
         }
      });
      this.giftid = _v_;
   }

   /**
    * Same logging pattern as setGiftid, with LogLong saving the previous long value.
    */
   public void setTiptime(long _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "tiptime") {
         protected Log create() {
            return new LogLong(this, DailyGiftInfo.this.tiptime) {
               public void rollback() {
                  DailyGiftInfo.this.tiptime = this._xdb_saved;
               }
            };
         }
      });
      this.tiptime = _v_;
   }

   /**
    * Same pattern as setTiptime, keyed by "billtime".
    */
   public void setBilltime(long _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "billtime") {
         protected Log create() {
            return new LogLong(this, DailyGiftInfo.this.billtime) {
               public void rollback() {
                  DailyGiftInfo.this.billtime = this._xdb_saved;
               }
            };
         }
      });
      this.billtime = _v_;
   }

   /**
    * Same pattern as setGiftid, keyed by "buystatus".
    */
   public void setBuystatus(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "buystatus") {
         protected Log create() {
            return new LogInt(this, DailyGiftInfo.this.buystatus) {
               public void rollback() {
                  DailyGiftInfo.this.buystatus = this._xdb_saved;
               }
            };
         }
      });
      this.buystatus = _v_;
   }

   /**
    * Accepts another bean or a Const view (unwrapped with nThis) and compares the four fields. A
    * Data with equal fields returns false here, and Data.equals likewise rejects beans, so the two
    * forms never compare equal to each other.
    */
   public final boolean equals(Object _o1_) {
      this._xdb_verify_unsafe_();
      DailyGiftInfo _o_ = null;
      if (_o1_ instanceof DailyGiftInfo) {
         _o_ = (DailyGiftInfo)_o1_;
      } else {
         if (!(_o1_ instanceof DailyGiftInfo.Const)) {
            return false;
         }

         _o_ = ((DailyGiftInfo.Const)_o1_).nThis();
      }

      if (this.giftid != _o_.giftid) {
         return false;
      } else if (this.tiptime != _o_.tiptime) {
         return false;
      } else if (this.billtime != _o_.billtime) {
         return false;
      } else if (this.buystatus != _o_.buystatus) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Sums the fields, adding each long through long arithmetic and truncating back to int.
    * Example: giftid 3, tiptime 5000000000, billtime 0, buystatus 1 gives 3, then 5000000003 cast
    * to int is 705032707, then 705032707 again, then 705032708. Data.hashCode takes the same
    * steps, so equal field values hash alike in either form.
    */
   public final int hashCode() {
      this._xdb_verify_unsafe_();
      int _h_ = 0;
      _h_ += this.giftid;
      _h_ = (int)((long)_h_ + this.tiptime);
      _h_ = (int)((long)_h_ + this.billtime);
      _h_ += this.buystatus;
      return _h_;
   }

   /**
    * Prints the fields in declaration order without names. For example, giftid 3, tiptime 10,
    * billtime 20 and buystatus 1 give (3,10,20,1).
    */
   public String toString() {
      this._xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.giftid).append(",");
      _sb_.append(this.tiptime).append(",");
      _sb_.append(this.billtime).append(",");
      _sb_.append(this.buystatus);
      _sb_.append(")");
      return _sb_.toString();
   }

   /**
    * Builds one change entry per field, under the same four names the setters pass to LogKey.
    */
   public Listenable newListenable() {
      ListenableBean lb = new ListenableBean();
      lb.add((new ListenableChanged()).setVarName("giftid"));
      lb.add((new ListenableChanged()).setVarName("tiptime"));
      lb.add((new ListenableChanged()).setVarName("billtime"));
      lb.add((new ListenableChanged()).setVarName("buystatus"));
      return lb;
   }

   /**
    * Read-only view that holds no fields of its own. Getters read the enclosing bean after its
    * check, and conversions, marshal and equality delegate to that bean. Every setter, both resets
    * and unmarshal throw UnsupportedOperationException.
    */
   private class Const implements xbean.DailyGiftInfo {
      DailyGiftInfo nThis() {
         return DailyGiftInfo.this;
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public xbean.DailyGiftInfo copy() {
         return DailyGiftInfo.this.copy();
      }

      public xbean.DailyGiftInfo toPoolData() {
         return DailyGiftInfo.this.toPoolData();
      }

      public xbean.DailyGiftInfo toData() {
         return DailyGiftInfo.this.toData();
      }

      public xbean.DailyGiftInfo toBean() {
         return DailyGiftInfo.this.toBean();
      }

      public xbean.DailyGiftInfo toDataIf() {
         return DailyGiftInfo.this.toDataIf();
      }

      public xbean.DailyGiftInfo toBeanIf() {
         return DailyGiftInfo.this.toBeanIf();
      }

      public int getGiftid() {
         DailyGiftInfo.this._xdb_verify_unsafe_();
         return DailyGiftInfo.this.giftid;
      }

      public long getTiptime() {
         DailyGiftInfo.this._xdb_verify_unsafe_();
         return DailyGiftInfo.this.tiptime;
      }

      public long getBilltime() {
         DailyGiftInfo.this._xdb_verify_unsafe_();
         return DailyGiftInfo.this.billtime;
      }

      public int getBuystatus() {
         DailyGiftInfo.this._xdb_verify_unsafe_();
         return DailyGiftInfo.this.buystatus;
      }

      public void setGiftid(int _v_) {
         DailyGiftInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setTiptime(long _v_) {
         DailyGiftInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setBilltime(long _v_) {
         DailyGiftInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setBuystatus(int _v_) {
         DailyGiftInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      /**
       * Returns itself, so calling toConst on a view does not create a second view.
       */
      public Bean toConst() {
         DailyGiftInfo.this._xdb_verify_unsafe_();
         return this;
      }

      public boolean isConst() {
         DailyGiftInfo.this._xdb_verify_unsafe_();
         return true;
      }

      public boolean isData() {
         return DailyGiftInfo.this.isData();
      }

      public OctetsStream marshal(OctetsStream _os_) {
         return DailyGiftInfo.this.marshal(_os_);
      }

      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         DailyGiftInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean xdbParent() {
         return DailyGiftInfo.this.xdbParent();
      }

      public boolean xdbManaged() {
         return DailyGiftInfo.this.xdbManaged();
      }

      public String xdbVarname() {
         return DailyGiftInfo.this.xdbVarname();
      }

      public Long xdbObjId() {
         return DailyGiftInfo.this.xdbObjId();
      }

      /**
       * Delegating means a view equals its own bean and any bean with the same fields, and hashes
       * the same as its bean.
       */
      public boolean equals(Object obj) {
         return DailyGiftInfo.this.equals(obj);
      }

      public int hashCode() {
         return DailyGiftInfo.this.hashCode();
      }

      public String toString() {
         return DailyGiftInfo.this.toString();
      }
   }

   /**
    * Plain value holder: fields are read and written with no verify call, no undo log and no
    * parent. Changes to it are therefore never rolled back, and the xdb* queries and toConst throw
    * UnsupportedOperationException.
    */
   public static class Data implements xbean.DailyGiftInfo {
      protected int giftid;
      protected long tiptime;
      protected long billtime;
      protected int buystatus;

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public Data() {
      }

      /**
       * Copies from any of the three forms, unwrapping a Const with nThis. Other implementations
       * throw UnsupportedOperationException.
       */
      Data(xbean.DailyGiftInfo _o1_) {
         if (_o1_ instanceof DailyGiftInfo) {
            this.assign((DailyGiftInfo)_o1_);
         } else if (_o1_ instanceof DailyGiftInfo.Data) {
            this.assign((DailyGiftInfo.Data)_o1_);
         } else if (_o1_ instanceof DailyGiftInfo.Const) {
            this.assign(((DailyGiftInfo.Const)_o1_).nThis());
         } else {
            throw new UnsupportedOperationException();
         }
      }

      private void assign(DailyGiftInfo _o_) {
         this.giftid = _o_.giftid;
         this.tiptime = _o_.tiptime;
         this.billtime = _o_.billtime;
         this.buystatus = _o_.buystatus;
      }

      private void assign(DailyGiftInfo.Data _o_) {
         this.giftid = _o_.giftid;
         this.tiptime = _o_.tiptime;
         this.billtime = _o_.billtime;
         this.buystatus = _o_.buystatus;
      }

      /**
       * Same count, tags and order as the bean's marshal, so bytes written by either form can be
       * read by the other.
       */
      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)4);
         _os_.marshal((short)8193);
         _os_.marshal(this.giftid);
         _os_.marshal((short)10242);
         _os_.marshal(this.tiptime);
         _os_.marshal((short)10243);
         _os_.marshal(this.billtime);
         _os_.marshal((short)8196);
         _os_.marshal(this.buystatus);
         return _os_;
      }

      /**
       * Same tag dispatch as the bean's unmarshal, without the verify call. Unknown tags are
       * skipped and absent fields keep their values.
       */
      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         int _var_num_ = _os_.unmarshal_short();

         while(_var_num_ > 0) {
            --_var_num_;
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 8193:
               this.giftid = _os_.unmarshal_int();
               break;
            case 8196:
               this.buystatus = _os_.unmarshal_int();
               break;
            case 10242:
               this.tiptime = _os_.unmarshal_long();
               break;
            case 10243:
               this.billtime = _os_.unmarshal_long();
               break;
            default:
               XBean.skipUnknownField(_tid_, _os_);
            }
         }

         return _os_;
      }

      public xbean.DailyGiftInfo copy() {
         return new DailyGiftInfo.Data(this);
      }

      public xbean.DailyGiftInfo toPoolData() {
         return DailyGiftInfo.PoolData.newData(this);
      }

      public xbean.DailyGiftInfo toData() {
         return new DailyGiftInfo.Data(this);
      }

      /**
       * toBean and toBeanIf both create a new bean with no parent or variable name. toDataIf, by
       * contrast, returns this because a Data already has the requested form.
       */
      public xbean.DailyGiftInfo toBean() {
         return new DailyGiftInfo(this, (XBean)null, (String)null);
      }

      public xbean.DailyGiftInfo toDataIf() {
         return this;
      }

      public xbean.DailyGiftInfo toBeanIf() {
         return new DailyGiftInfo(this, (XBean)null, (String)null);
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

      public int getGiftid() {
         return this.giftid;
      }

      public long getTiptime() {
         return this.tiptime;
      }

      public long getBilltime() {
         return this.billtime;
      }

      public int getBuystatus() {
         return this.buystatus;
      }

      public void setGiftid(int _v_) {
         this.giftid = _v_;
      }

      public void setTiptime(long _v_) {
         this.tiptime = _v_;
      }

      public void setBilltime(long _v_) {
         this.billtime = _v_;
      }

      public void setBuystatus(int _v_) {
         this.buystatus = _v_;
      }

      /**
       * Only Data and its subclass PoolData can compare equal here; a bean or Const with the same
       * field values returns false.
       */
      public final boolean equals(Object _o1_) {
         if (!(_o1_ instanceof DailyGiftInfo.Data)) {
            return false;
         } else {
            DailyGiftInfo.Data _o_ = (DailyGiftInfo.Data)_o1_;
            if (this.giftid != _o_.giftid) {
               return false;
            } else if (this.tiptime != _o_.tiptime) {
               return false;
            } else if (this.billtime != _o_.billtime) {
               return false;
            } else if (this.buystatus != _o_.buystatus) {
               return false;
            } else {
               return true;
            }
         }
      }

      public final int hashCode() {
         int _h_ = 0;
         _h_ += this.giftid;
         _h_ = (int)((long)_h_ + this.tiptime);
         _h_ = (int)((long)_h_ + this.billtime);
         _h_ += this.buystatus;
         return _h_;
      }

      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(this.giftid).append(",");
         _sb_.append(this.tiptime).append(",");
         _sb_.append(this.billtime).append(",");
         _sb_.append(this.buystatus);
         _sb_.append(")");
         return _sb_.toString();
      }
   }

   /**
    * A Data whose instances come from the static dataPool. newData fills one, and
    * _reset_unsafe_add_ hands it back to that pool.
    */
   public static final class PoolData extends DailyGiftInfo.Data {
      public static BeanPool<xbean.DailyGiftInfo> dataPool = new BeanPool<xbean.DailyGiftInfo>() {
         protected xbean.DailyGiftInfo newBean() {
            return new DailyGiftInfo.PoolData();
         }
      };

      /**
       * Takes an instance from the pool and copies the source's fields into it, using the same
       * three-way type test as the constructors. When Transaction.current() is non-null, it also
       * registers the instance with Procedure.paddData. A null source throws NullPointerException,
       * and other implementations throw UnsupportedOperationException.
       */
      public static DailyGiftInfo.PoolData newData(xbean.DailyGiftInfo bean) {
         DailyGiftInfo.PoolData data = (DailyGiftInfo.PoolData)dataPool.get();
         if (bean == null) {
            throw new NullPointerException();
         } else {
            if (bean instanceof DailyGiftInfo) {
               data.assign((DailyGiftInfo)bean);
            } else if (bean instanceof DailyGiftInfo.Data) {
               data.assign((DailyGiftInfo.Data)bean);
            } else {
               if (!(bean instanceof DailyGiftInfo.Const)) {
                  throw new UnsupportedOperationException();
               }

               data.assign(((DailyGiftInfo.Const)bean).nThis());
            }

            if (Transaction.current() != null) {
               Procedure.paddData(data);
            }

            return data;
         }
      }

      public void _reset_unsafe_add_() {
         dataPool._reset_unsafe_add_(this);
      }

      public void _reset_unsafe_() {
      }

      /**
       * newData calls these to fill the pooled instance; they write the fields inherited from
       * Data.
       */
      private void assign(DailyGiftInfo _o_) {
         this.giftid = _o_.giftid;
         this.tiptime = _o_.tiptime;
         this.billtime = _o_.billtime;
         this.buystatus = _o_.buystatus;
      }

      private void assign(DailyGiftInfo.Data _o_) {
         this.giftid = _o_.giftid;
         this.tiptime = _o_.tiptime;
         this.billtime = _o_.billtime;
         this.buystatus = _o_.buystatus;
      }

      /**
       * Overrides Data.copy so that copying a pooled instance yields another pooled instance, with
       * the same transaction registration as newData.
       */
      public xbean.DailyGiftInfo copy() {
         return newData(this);
      }
   }
}
