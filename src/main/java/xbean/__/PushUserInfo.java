/*
 * Holds one long login date in several interchangeable forms of xbean.PushUserInfo. The bean form
 * logs an undo record on each set, Data is a detached copy with no logging or parent, and Const is
 * a read-only view over a live bean. PoolData is a Data taken from a shared BeanPool and, inside a
 * transaction, registered with the running procedure. The conversion methods copy the value
 * between forms. Bean and Data marshal the same tagged layout, so either can read what the other
 * wrote.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class PushUserInfo extends XBean implements xbean.PushUserInfo {
   /**
    * The only state of the bean; it changes only through setLogindate, assign or unmarshal.
    */
   protected long logindate;

   public void _reset_unsafe_add_() {
   }

   public void _reset_unsafe_() {
   }

   /**
    * The int argument only selects this overload; the parent and variable name are handed to
    * XBean.
    */
   PushUserInfo(int __, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
   }

   public PushUserInfo() {
      this(0, (XBean)null, (String)null);
   }

   public PushUserInfo(PushUserInfo _o_) {
      this(_o_, (XBean)null, (String)null);
   }

   /**
    * Accepts a bean, a Data or a Const, and a Const is unwrapped to the bean behind it. Any other
    * implementation, or null (instanceof fails), throws UnsupportedOperationException.
    */
   PushUserInfo(xbean.PushUserInfo _o1_, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      if (_o1_ instanceof PushUserInfo) {
         this.assign((PushUserInfo)_o1_);
      } else if (_o1_ instanceof Data) {
         this.assign((Data)_o1_);
      } else if (_o1_ instanceof Const) {
         this.assign(((Const)_o1_).nThis());
      } else {
         throw new UnsupportedOperationException();
      }
   }

   /**
    * The source bean is verified before its field is read; the Data overload has no such check
    * because Data has none.
    */
   private void assign(PushUserInfo _o_) {
      _o_._xdb_verify_unsafe_();
      this.logindate = _o_.logindate;
   }

   private void assign(Data _o_) {
      this.logindate = _o_.logindate;
   }

   /**
    * Writes a field count of one, then the tag 10241, then the long; for logindate 5 the stream
    * gets short 1, short 10241, long 5.
    */
   public final OctetsStream marshal(OctetsStream _os_) {
      this._xdb_verify_unsafe_();
      _os_.marshal((short)1);
      _os_.marshal((short)10241);
      _os_.marshal(this.logindate);
      return _os_;
   }

   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      this._xdb_verify_unsafe_();

      // Reads the field count, then one tag per field. Tags other than 10241 go to
      // skipUnknownField, so a stream with extra fields still parses. A count of zero, or a stream
      // without that tag, leaves the current logindate in place.
      for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
         short _tid_ = _os_.unmarshal_short();
         switch(_tid_) {
         case 10241:
            this.logindate = _os_.unmarshal_long();
            break;
         default:
            skipUnknownField(_tid_, _os_);
         }
      }

      return _os_;
   }

   public xbean.PushUserInfo copy() {
      this._xdb_verify_unsafe_();
      return new PushUserInfo(this);
   }

   /**
    * Takes an instance from the PoolData pool instead of allocating a new Data.
    */
   public xbean.PushUserInfo toPoolData() {
      return PushUserInfo.PoolData.newData(this);
   }

   public xbean.PushUserInfo toData() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   public xbean.PushUserInfo toBean() {
      this._xdb_verify_unsafe_();
      return new PushUserInfo(this);
   }

   /**
    * Always builds a new Data, even though this is already a bean.
    */
   public xbean.PushUserInfo toDataIf() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   /**
    * Returns this bean itself, not a copy, so writes through the result change this bean.
    */
   public xbean.PushUserInfo toBeanIf() {
      this._xdb_verify_unsafe_();
      return this;
   }

   /**
    * Each call makes a new wrapper, but it reads this bean's live value.
    */
   public Bean toConst() {
      this._xdb_verify_unsafe_();
      return new Const();
   }

   public long getLogindate() {
      this._xdb_verify_unsafe_();
      return this.logindate;
   }

   /**
    * The log entry's create runs before the assignment, so LogLong saves the old value and
    * rollback puts it back. For example, with 100 stored, setLogindate(200) then rollback leaves
    * 100.
    */
   public void setLogindate(long _v_) {
      this._xdb_verify_unsafe_();
      final long _tmp_ = _v_;
      Logs.logIf(new LogKey(this, "logindate") {
         protected Log create() {
            return new LogLong(this, PushUserInfo.this.logindate) {
               public void rollback() {
                  PushUserInfo.this.logindate = this._xdb_saved;
               }
            };
         }
      });
      this.logindate = _tmp_;
   }

   /**
    * A bean or a Const view compares by logindate; a Data never equals a bean, because it is
    * neither type.
    */
   public final boolean equals(Object _o1_) {
      this._xdb_verify_unsafe_();
      PushUserInfo _o_ = null;
      if (_o1_ instanceof PushUserInfo) {
         _o_ = (PushUserInfo)_o1_;
      } else {
         if (!(_o1_ instanceof Const)) {
            return false;
         }

         _o_ = ((Const)_o1_).nThis();
      }

      return this.logindate == _o_.logindate;
   }

   public final int hashCode() {
      this._xdb_verify_unsafe_();
      int _h_ = 0;
      // Adds the long to zero and narrows to int, keeping the low 32 bits; 4294967297L hashes to
      // 1.
      _h_ = (int)((long)_h_ + this.logindate);
      return _h_;
   }

   public String toString() {
      this._xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.logindate);
      _sb_.append(")");
      return _sb_.toString();
   }

   /**
    * The watched variable name matches the LogKey name used in setLogindate, so listeners see
    * changes to that field.
    */
   public Listenable newListenable() {
      ListenableBean lb = new ListenableBean();
      lb.add((new ListenableChanged()).setVarName("logindate"));
      return lb;
   }

   /**
    * A Data whose instances come from and return to dataPool instead of plain allocation.
    */
   public static final class PoolData extends PushUserInfo.Data {
      /**
       * Shared by every caller; newBean supplies a fresh PoolData whenever the pool has none to
       * reuse.
       */
      public static BeanPool<xbean.PushUserInfo> dataPool = new BeanPool<xbean.PushUserInfo>() {
         protected xbean.PushUserInfo newBean() {
            return new PushUserInfo.PoolData();
         }
      };

      public static PoolData newData(xbean.PushUserInfo o) {
         // Takes an instance from the pool, then fills it from the source. A null source throws
         // NullPointerException, and an unknown implementation throws
         // UnsupportedOperationException.
         PoolData data = (PoolData)dataPool.get();
         if (o == null) {
            throw new NullPointerException();
         }
         if (o instanceof PushUserInfo) {
            data.assign((PushUserInfo)o);
         } else if (o instanceof Data) {
            data.assign((Data)o);
         } else if (o instanceof Const) {
            data.assign(((Const)o).nThis());
         } else {
            throw new UnsupportedOperationException();
         }
         // Only inside a transaction is the instance handed to Procedure.paddData; outside one it
         // is simply returned.
         if (Transaction.current() != null) {
            Procedure.paddData(data);
         }

         return data;
      }

      public void _reset_unsafe_add_() {
         // Hands this instance to the pool's _reset_unsafe_add_ rather than throwing as plain Data
         // does.
         dataPool._reset_unsafe_add_(this);
      }

      public void _reset_unsafe_() {
      }

      private void assign(PushUserInfo _o_) {
         this.logindate = _o_.logindate;
      }

      private void assign(Data _o_) {
         this.logindate = _o_.logindate;
      }

      /**
       * Goes through newData, so a copy of pooled data is itself pooled.
       */
      public xbean.PushUserInfo copy() {
         return newData(this);
      }
   }

   /**
    * Read-only view: getters, conversions and marshal delegate to the outer bean, while
    * setLogindate, unmarshal and both reset methods throw UnsupportedOperationException.
    */
   private class Const implements xbean.PushUserInfo {
      PushUserInfo nThis() {
         return PushUserInfo.this;
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public xbean.PushUserInfo copy() {
         return PushUserInfo.this.copy();
      }

      public xbean.PushUserInfo toPoolData() {
         return PushUserInfo.this.toPoolData();
      }

      public xbean.PushUserInfo toData() {
         return PushUserInfo.this.toData();
      }

      public xbean.PushUserInfo toBean() {
         return PushUserInfo.this.toBean();
      }

      public xbean.PushUserInfo toDataIf() {
         return PushUserInfo.this.toDataIf();
      }

      public xbean.PushUserInfo toBeanIf() {
         return PushUserInfo.this.toBeanIf();
      }

      public long getLogindate() {
         PushUserInfo.this._xdb_verify_unsafe_();
         return PushUserInfo.this.logindate;
      }

      /**
       * The outer bean is verified before the refusal, the same as for a read.
       */
      public void setLogindate(long _v_) {
         PushUserInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean toConst() {
         PushUserInfo.this._xdb_verify_unsafe_();
         return this;
      }

      public boolean isConst() {
         PushUserInfo.this._xdb_verify_unsafe_();
         return true;
      }

      public boolean isData() {
         return PushUserInfo.this.isData();
      }

      public OctetsStream marshal(OctetsStream _os_) {
         return PushUserInfo.this.marshal(_os_);
      }

      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         PushUserInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean xdbParent() {
         return PushUserInfo.this.xdbParent();
      }

      public boolean xdbManaged() {
         return PushUserInfo.this.xdbManaged();
      }

      public String xdbVarname() {
         return PushUserInfo.this.xdbVarname();
      }

      public Long xdbObjId() {
         return PushUserInfo.this.xdbObjId();
      }

      /**
       * Delegates to the bean, so a Const and its bean compare and hash identically.
       */
      public boolean equals(Object obj) {
         return PushUserInfo.this.equals(obj);
      }

      public int hashCode() {
         return PushUserInfo.this.hashCode();
      }

      public String toString() {
         return PushUserInfo.this.toString();
      }
   }

   /**
    * Detached value holder: no verification, no logging, no parent. The xdb identity methods and
    * toConst throw UnsupportedOperationException.
    */
   public static class Data implements xbean.PushUserInfo {
      protected long logindate;

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public Data() {
      }

      /**
       * Same three-way dispatch as the bean's copy constructor; any other implementation throws.
       */
      Data(xbean.PushUserInfo _o1_) {
         if (_o1_ instanceof PushUserInfo) {
            this.assign((PushUserInfo)_o1_);
         } else if (_o1_ instanceof Data) {
            this.assign((Data)_o1_);
         } else if (_o1_ instanceof Const) {
            this.assign(((Const)_o1_).nThis());
         } else {
            throw new UnsupportedOperationException();
         }
      }

      private void assign(PushUserInfo _o_) {
         this.logindate = _o_.logindate;
      }

      private void assign(Data _o_) {
         this.logindate = _o_.logindate;
      }

      /**
       * Same layout as the bean's marshal, so a stream from either side can feed the other's
       * unmarshal.
       */
      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)1);
         _os_.marshal((short)10241);
         _os_.marshal(this.logindate);
         return _os_;
      }

      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 10241:
               this.logindate = _os_.unmarshal_long();
               break;
            default:
               skipUnknownField(_tid_, _os_);
            }
         }

         return _os_;
      }

      /**
       * Plain Data copy; PoolData overrides it to draw from the pool.
       */
      public xbean.PushUserInfo copy() {
         return new Data(this);
      }

      public xbean.PushUserInfo toPoolData() {
         return PushUserInfo.PoolData.newData(this);
      }

      public xbean.PushUserInfo toData() {
         return new Data(this);
      }

      public xbean.PushUserInfo toBean() {
         return new PushUserInfo(this, (XBean)null, (String)null);
      }

      public xbean.PushUserInfo toDataIf() {
         // Already a Data, so no copy is made, unlike the bean's toDataIf.
         return this;
      }

      public xbean.PushUserInfo toBeanIf() {
         // Always a new bean with no parent or variable name.
         return new PushUserInfo(this, (XBean)null, (String)null);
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

      public long getLogindate() {
         return this.logindate;
      }

      public void setLogindate(long _v_) {
         this.logindate = _v_;
      }

      public final boolean equals(Object _o1_) {
         // Matches any Data, including PoolData, which is a subclass; a bean holding the same
         // value is not equal.
         if (!(_o1_ instanceof Data)) {
            return false;
         } else {
            Data _o_ = (Data)_o1_;
            if (this.logindate != _o_.logindate) {
               return false;
            } else {
               return true;
            }
         }
      }

      public final int hashCode() {
         int _h_ = 0;
         // Same formula as the bean's hashCode, so equal values hash alike across forms.
         _h_ = (int)((long)_h_ + this.logindate);
         return _h_;
      }

      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(this.logindate);
         _sb_.append(")");
         return _sb_.toString();
      }
   }
}
