/*
 * Stores one long value, nowtime, in interchangeable forms behind the xbean.FriendsApplyInfo
 * interface: the transactional XBean, a read-only Const view of it, and detached Data and pooled
 * PoolData copies. Conversions such as copy, toData, toBean, the If variants and toPoolData move
 * the value between forms through private assign overloads chosen by runtime type. Writes on the
 * bean go through setNowtime, which logs the old value so a rollback can restore it. Every form
 * marshals the same record: a field count of 1, tag 10241, then the long.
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

/**
 * Most public methods call _xdb_verify_unsafe_ before touching nowtime; toPoolData, newListenable
 * and the two empty reset hooks do not.
 */
public final class FriendsApplyInfo extends XBean implements xbean.FriendsApplyInfo {
   /**
    * Sole state; equals, hashCode, toString and the marshalled record all derive from it alone.
    */
   protected long nowtime;

   /**
    * Both reset hooks are empty on the bean, whereas Const and Data throw and PoolData's add
    * variant returns the instance to its pool.
    */
   public void _reset_unsafe_add_() {
   }

   public void _reset_unsafe_() {
   }

   /**
    * The int argument is never read; it only gives this constructor a distinct signature, and
    * parent and variable name go straight to XBean.
    */
   FriendsApplyInfo(int __, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
   }

   /**
    * Builds a detached bean with no parent or variable name, with nowtime at its default of 0.
    */
   public FriendsApplyInfo() {
      this(0, (XBean)null, (String)null);
   }

   public FriendsApplyInfo(FriendsApplyInfo _o_) {
      this(_o_, (XBean)null, (String)null);
   }

   /**
    * Accepts a bean, a Data (PoolData included) or a Const, which is unwrapped to its outer bean;
    * any other implementation, and also null since instanceof fails, throws
    * UnsupportedOperationException.
    */
   FriendsApplyInfo(xbean.FriendsApplyInfo _o1_, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      if (_o1_ instanceof FriendsApplyInfo) {
         this.assign((FriendsApplyInfo)_o1_);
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
    * Unlike the Data overload, this one checks the source bean with _xdb_verify_unsafe_ before
    * reading its field.
    */
   private void assign(FriendsApplyInfo _o_) {
      _o_._xdb_verify_unsafe_();
      this.nowtime = _o_.nowtime;
   }

   private void assign(Data _o_) {
      this.nowtime = _o_.nowtime;
   }

   public final OctetsStream marshal(OctetsStream _os_) {
      this._xdb_verify_unsafe_();
      // The count written here must match the number of tagged fields that follow, because
      // unmarshal loops exactly that many times.
      _os_.marshal((short)1);
      _os_.marshal((short)10241);
      _os_.marshal(this.nowtime);
      return _os_;
   }

   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      this._xdb_verify_unsafe_();
      // A count of 0 or less skips the loop and leaves nowtime at its previous value, as does a
      // record that lacks tag 10241.
      int _size_ = _os_.unmarshal_short();

      while(_size_ > 0) {
         --_size_;
         short _tid_ = _os_.unmarshal_short();
         switch(_tid_) {
         case 10241:
            this.nowtime = _os_.unmarshal_long();
            break;
         default:
            // Unknown tags are skipped rather than rejected, so a record carrying extra fields
            // still decodes.
            XBean.skipUnknownField(_tid_, _os_);
         }
      }

      return _os_;
   }

   public xbean.FriendsApplyInfo copy() {
      this._xdb_verify_unsafe_();
      // Produces a new detached bean with null parent and name, the same as toBean.
      return new FriendsApplyInfo(this);
   }

   public xbean.FriendsApplyInfo toPoolData() {
      return PoolData.newData(this);
   }

   public xbean.FriendsApplyInfo toData() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   public xbean.FriendsApplyInfo toBean() {
      this._xdb_verify_unsafe_();
      return new FriendsApplyInfo(this);
   }

   public xbean.FriendsApplyInfo toDataIf() {
      this._xdb_verify_unsafe_();
      // Always returns a fresh Data copy, while toBeanIf hands back this very bean.
      return new Data(this);
   }

   public xbean.FriendsApplyInfo toBeanIf() {
      this._xdb_verify_unsafe_();
      return this;
   }

   public Bean toConst() {
      this._xdb_verify_unsafe_();
      // Each call wraps the bean in a new Const, so two calls give distinct objects that still
      // compare equal through delegation.
      return new Const();
   }

   public long getNowtime() {
      this._xdb_verify_unsafe_();
      return this.nowtime;
   }

   public void setNowtime(long _v_) {
      this._xdb_verify_unsafe_();
      // Logging is requested before the write so the LogLong built here can hold the previous
      // value; rollback copies that saved value back into the field.
      Logs.logIf(new LogKey(this, "nowtime") {
         protected Log create() {
            return new LogLong(this, FriendsApplyInfo.this.nowtime) {
               public void rollback() {
                  FriendsApplyInfo.this.nowtime = this._xdb_saved;
               }
            };
         }
      });
      this.nowtime = _v_;
   }

   /**
    * Matches a bean or a Const only, so a Data holding the same value returns false. For example,
    * bean(5).equals(Data(5)) is false.
    */
   public final boolean equals(Object _o1_) {
      this._xdb_verify_unsafe_();
      FriendsApplyInfo _o_;
      if (_o1_ instanceof FriendsApplyInfo) {
         _o_ = (FriendsApplyInfo)_o1_;
      } else {
         if (!(_o1_ instanceof Const)) {
            return false;
         }

         _o_ = ((Const)_o1_).nThis();
      }

      if (this.nowtime != _o_.nowtime) {
         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      this._xdb_verify_unsafe_();
      int _h_ = 0;
      // The long is narrowed to its low 32 bits; for example, 4294967297 hashes to 1.
      _h_ = (int)((long)_h_ + this.nowtime);
      return _h_;
   }

   public String toString() {
      this._xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      // Renders as the value in parentheses, for example "(42)".
      _sb_.append("(");
      _sb_.append(this.nowtime);
      _sb_.append(")");
      return _sb_.toString();
   }

   public Listenable newListenable() {
      ListenableBean lb = new ListenableBean();
      // The variable name must match the "nowtime" key used by setNowtime's log.
      lb.add(new ListenableChanged().setVarName("nowtime"));
      return lb;
   }

   /**
    * Read-only view that reads from the outer bean on each call, so it always reflects the bean's
    * current value; setNowtime, unmarshal and both reset hooks throw.
    */
   private class Const implements xbean.FriendsApplyInfo {
      FriendsApplyInfo nThis() {
         return FriendsApplyInfo.this;
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public xbean.FriendsApplyInfo copy() {
         return FriendsApplyInfo.this.copy();
      }

      public xbean.FriendsApplyInfo toPoolData() {
         return FriendsApplyInfo.this.toPoolData();
      }

      public xbean.FriendsApplyInfo toData() {
         return FriendsApplyInfo.this.toData();
      }

      public xbean.FriendsApplyInfo toBean() {
         return FriendsApplyInfo.this.toBean();
      }

      public xbean.FriendsApplyInfo toDataIf() {
         return FriendsApplyInfo.this.toDataIf();
      }

      public xbean.FriendsApplyInfo toBeanIf() {
         return FriendsApplyInfo.this.toBeanIf();
      }

      public long getNowtime() {
         FriendsApplyInfo.this._xdb_verify_unsafe_();
         return FriendsApplyInfo.this.nowtime;
      }

      public void setNowtime(long _v_) {
         FriendsApplyInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean toConst() {
         FriendsApplyInfo.this._xdb_verify_unsafe_();
         return this;
      }

      public boolean isConst() {
         FriendsApplyInfo.this._xdb_verify_unsafe_();
         return true;
      }

      /**
       * Delegates to the outer bean instead of answering false the way isConst answers true.
       */
      public boolean isData() {
         return FriendsApplyInfo.this.isData();
      }

      public OctetsStream marshal(OctetsStream _os_) {
         return FriendsApplyInfo.this.marshal(_os_);
      }

      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         FriendsApplyInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean xdbParent() {
         return FriendsApplyInfo.this.xdbParent();
      }

      public boolean xdbManaged() {
         return FriendsApplyInfo.this.xdbManaged();
      }

      public String xdbVarname() {
         return FriendsApplyInfo.this.xdbVarname();
      }

      public Long xdbObjId() {
         return FriendsApplyInfo.this.xdbObjId();
      }

      public boolean equals(Object obj) {
         return FriendsApplyInfo.this.equals(obj);
      }

      public int hashCode() {
         return FriendsApplyInfo.this.hashCode();
      }

      public String toString() {
         return FriendsApplyInfo.this.toString();
      }
   }

   /**
    * Detached value holder without transaction logging or verification; setNowtime assigns
    * directly.
    */
   public static class Data implements xbean.FriendsApplyInfo {
      protected long nowtime;

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public Data() {
      }

      /**
       * Uses the same type dispatch as the bean's copying constructor, including throwing on null
       * or an unrecognised implementation.
       */
      Data(xbean.FriendsApplyInfo _o1_) {
         if (_o1_ instanceof FriendsApplyInfo) {
            this.assign((FriendsApplyInfo)_o1_);
         } else if (_o1_ instanceof Data) {
            this.assign((Data)_o1_);
         } else {
            if (!(_o1_ instanceof Const)) {
               throw new UnsupportedOperationException();
            }

            this.assign(((Const)_o1_).nThis());
         }

      }

      private void assign(FriendsApplyInfo _o_) {
         this.nowtime = _o_.nowtime;
      }

      private void assign(Data _o_) {
         this.nowtime = _o_.nowtime;
      }

      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)1);
         _os_.marshal((short)10241);
         _os_.marshal(this.nowtime);
         return _os_;
      }

      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         int _size_ = _os_.unmarshal_short();

         while(_size_ > 0) {
            --_size_;
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 10241:
               this.nowtime = _os_.unmarshal_long();
               break;
            default:
               XBean.skipUnknownField(_tid_, _os_);
            }
         }

         return _os_;
      }

      public xbean.FriendsApplyInfo copy() {
         return new Data(this);
      }

      public xbean.FriendsApplyInfo toPoolData() {
         return PoolData.newData(this);
      }

      public xbean.FriendsApplyInfo toData() {
         return new Data(this);
      }

      public xbean.FriendsApplyInfo toBean() {
         return new FriendsApplyInfo(this, (XBean)null, (String)null);
      }

      public xbean.FriendsApplyInfo toDataIf() {
         // Already a Data, so it returns itself, while toBeanIf always builds a new detached bean.
         return this;
      }

      public xbean.FriendsApplyInfo toBeanIf() {
         return new FriendsApplyInfo(this, (XBean)null, (String)null);
      }

      /**
       * Data has no parent or variable name, so the bean-management queries and toConst all throw.
       */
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

      public long getNowtime() {
         return this.nowtime;
      }

      public void setNowtime(long _v_) {
         this.nowtime = _v_;
      }

      public final boolean equals(Object _o1_) {
         // Accepts only Data and its subclass PoolData; a bean or Const with the same value is
         // unequal.
         if (!(_o1_ instanceof Data)) {
            return false;
         } else {
            Data _o_ = (Data)_o1_;
            if (this.nowtime != _o_.nowtime) {
               return false;
            } else {
               return true;
            }
         }
      }

      public final int hashCode() {
         int _h_ = 0;
         _h_ = (int)((long)_h_ + this.nowtime);
         return _h_;
      }

      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(this.nowtime);
         _sb_.append(")");
         return _sb_.toString();
      }
   }

   /**
    * Data subclass whose instances are drawn from the shared dataPool, which creates a new
    * PoolData when asked for a fresh bean.
    */
   public static final class PoolData extends Data {
      public static BeanPool<xbean.FriendsApplyInfo> dataPool = new BeanPool<xbean.FriendsApplyInfo>() {
         protected xbean.FriendsApplyInfo newBean() {
            return new PoolData();
         }
      };

      public static PoolData newData(xbean.FriendsApplyInfo bean) {
         // The instance is taken from the pool before the null check, and a null source then
         // throws NullPointerException.
         PoolData data = (PoolData)dataPool.get();
         if (bean == null) {
            throw new NullPointerException();
         } else {
            if (bean instanceof FriendsApplyInfo) {
               data.assign((FriendsApplyInfo)bean);
            } else if (bean instanceof Data) {
               data.assign((Data)bean);
            } else {
               if (!(bean instanceof Const)) {
                  throw new UnsupportedOperationException();
               }

               data.assign(((Const)bean).nThis());
            }

            // Inside a transaction, the copy is passed to Procedure.paddData; outside one, it is
            // returned without registration.
            if (Transaction.current() != null) {
               Procedure.paddData(data);
            }

            return data;
         }
      }

      public void _reset_unsafe_add_() {
         // Hands this instance back to dataPool, whereas _reset_unsafe_ here clears nothing and
         // nowtime keeps its old value.
         dataPool._reset_unsafe_add_(this);
      }

      public void _reset_unsafe_() {
      }

      /**
       * Data's assign overloads are private and thus invisible to newData, so PoolData needs its
       * own copies for data.assign to resolve.
       */
      private void assign(FriendsApplyInfo _o_) {
         this.nowtime = _o_.nowtime;
      }

      private void assign(Data _o_) {
         this.nowtime = _o_.nowtime;
      }

      public xbean.FriendsApplyInfo copy() {
         // Copies into another pooled instance, not a plain Data, so the copy goes through the
         // same pool and transaction registration.
         return newData(this);
      }
   }
}
