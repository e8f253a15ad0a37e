/*
 * Holds a long starttime and an int forbidtime in three forms: a transactional bean whose setters
 * record rollback logs, a read-only Const view that forwards to its enclosing bean and rejects
 * writes, and a plain Data copy with a PoolData subclass reused through a shared pool. Conversions
 * between forms go through assign overloads that copy both fields, chosen by the runtime type of
 * the source. Every form marshals as a field count followed by tagged values. Unmarshal accepts
 * tags in any order and skips unknown ones, so a stream written by one form can be read by
 * another.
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

/**
 * The bean form; reads and writes call _xdb_verify_unsafe_ first, and only the setters record undo
 * logs.
 */
public final class ForbidState extends XBean implements xbean.ForbidState {
   /**
    * Changed through setStarttime, which logs the old value so a rollback can restore it.
    */
   protected long starttime;
   protected int forbidtime;

   public void _reset_unsafe_add_() {
   }

   public void _reset_unsafe_() {
   }

   /**
    * Creates a bean with both fields zero, attached to the given parent bean and variable name.
    */
   ForbidState(int __, XBean _xp_, String _v_) {
      super(_xp_, _v_);
   }

   public ForbidState() {
      this(0, null, null);
   }

   public ForbidState(ForbidState _o1_) {
      this(_o1_, null, null);
   }

   /**
    * Picks the source form at runtime, and a Const is unwrapped to the bean it views. Any other
    * implementation throws UnsupportedOperationException, and so does a null source, because null
    * fails every instanceof test and reaches the final else.
    */
   ForbidState(xbean.ForbidState _o1_, XBean _xp_, String _v_) {
      super(_xp_, _v_);
      if (_o1_ instanceof ForbidState) {
         this.assign((ForbidState)_o1_);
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
    * Verifies the source bean before reading its raw fields; the Data overload below does no
    * check, since Data is not an XBean.
    */
   private void assign(ForbidState _o_) {
      _o_._xdb_verify_unsafe_();
      this.starttime = _o_.starttime;
      this.forbidtime = _o_.forbidtime;
   }

   private void assign(Data _o_) {
      this.starttime = _o_.starttime;
      this.forbidtime = _o_.forbidtime;
   }

   /**
    * Writes the count 2, then each field as a short tag followed by its value. These tags must
    * match the cases in unmarshal, or the values are skipped on read.
    */
   public final OctetsStream marshal(OctetsStream _os_) {
      this._xdb_verify_unsafe_();
      _os_.marshal((short)2);
      _os_.marshal((short)10241);
      _os_.marshal(this.starttime);
      _os_.marshal((short)8194);
      _os_.marshal(this.forbidtime);
      return _os_;
   }

   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      this._xdb_verify_unsafe_();

      // Reads a count, then that many tag and value pairs. Fields missing from the stream keep
      // their current values, and a count of zero or less changes nothing. Values are stored
      // directly, not through the setters, so no rollback log is recorded.
      for(int _c_ = _os_.unmarshal_short(); _c_ > 0; --_c_) {
         short _t_ = _os_.unmarshal_short();
         switch (_t_) {
            case 8194:
               this.forbidtime = _os_.unmarshal_int();
               break;
            case 10241:
               this.starttime = _os_.unmarshal_long();
               break;
            default:
               // An unrecognised tag is consumed here, so its value does not shift the reads that
               // follow.
               XBean.skipUnknownField(_t_, _os_);
         }
      }

      return _os_;
   }

   /**
    * Returns a new bean with no parent or variable name, holding the same two values.
    */
   public xbean.ForbidState copy() {
      this._xdb_verify_unsafe_();
      return new ForbidState(this);
   }

   /**
    * Returns a pooled Data copy; see PoolData.newData for the transaction hook.
    */
   public xbean.ForbidState toPoolData() {
      return PoolData.newData(this);
   }

   public xbean.ForbidState toData() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   public xbean.ForbidState toBean() {
      this._xdb_verify_unsafe_();
      return new ForbidState(this);
   }

   /**
    * Always builds a new Data copy, unlike Data.toDataIf, which returns itself.
    */
   public xbean.ForbidState toDataIf() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   /**
    * Returns this bean itself, with no copy.
    */
   public xbean.ForbidState toBeanIf() {
      this._xdb_verify_unsafe_();
      return this;
   }

   /**
    * Each call wraps this bean in a new Const. Reads through the Const see later changes to the
    * bean.
    */
   public Bean toConst() {
      this._xdb_verify_unsafe_();
      return new Const();
   }

   public long getStarttime() {
      this._xdb_verify_unsafe_();
      return this.starttime;
   }

   public int getForbidtime() {
      this._xdb_verify_unsafe_();
      return this.forbidtime;
   }

   public void setStarttime(long _v_) {
      this._xdb_verify_unsafe_();
      // The log captures the field's value before the assignment below. Rollback writes that value
      // back, so the assignment must come after logIf or the saved value would already be the new
      // one.
      Logs.logIf(new LogKey(this, "starttime") {
         protected Log create() {
            return new LogLong(this, ForbidState.this.starttime) {
               public void rollback() {
                  ForbidState.this.starttime = this._xdb_saved;
               }
            };
         }
      });
      this.starttime = _v_;
   }

   public void setForbidtime(int _v_) {
      this._xdb_verify_unsafe_();
      // Same logging pattern as setStarttime, using an int log keyed on "forbidtime".
      Logs.logIf(new LogKey(this, "forbidtime") {
         protected Log create() {
            return new LogInt(this, ForbidState.this.forbidtime) {
               public void rollback() {
                  ForbidState.this.forbidtime = this._xdb_saved;
               }
            };
         }
      });
      this.forbidtime = _v_;
   }

   /**
    * Accepts another bean or a Const, which is unwrapped to its bean. A Data holding the same
    * values still compares false.
    */
   public final boolean equals(Object _o_) {
      this._xdb_verify_unsafe_();
      ForbidState _o1_ = null;
      if (_o_ instanceof ForbidState) {
         _o1_ = (ForbidState)_o_;
      } else {
         if (!(_o_ instanceof Const)) {
            return false;
         }

         _o1_ = ((Const)_o_).nThis();
      }

      if (this.starttime != _o1_.starttime) {
         return false;
      } else if (this.forbidtime != _o1_.forbidtime) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Adds starttime cast to int, keeping its low 32 bits, to forbidtime. For starttime 5 and
    * forbidtime 3 the result is 8.
    */
   public final int hashCode() {
      this._xdb_verify_unsafe_();
      int _h_ = 0;
      _h_ = (int)(_h_ + this.starttime);
      _h_ += this.forbidtime;
      return _h_;
   }

   /**
    * Formats as "(starttime,forbidtime)", for example "(5,3)".
    */
   public String toString() {
      this._xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.starttime).append(",");
      _sb_.append(this.forbidtime);
      _sb_.append(")");
      return _sb_.toString();
   }

   /**
    * Registers one change listener per field. The names must equal the LogKey names used in the
    * setters for changes to be matched.
    */
   public Listenable newListenable() {
      ListenableBean lb = new ListenableBean();
      lb.add((new ListenableChanged()).setVarName("starttime"));
      lb.add((new ListenableChanged()).setVarName("forbidtime"));
      return lb;
   }

   /**
    * Read-only view of the enclosing bean. Getters verify, then read the bean's fields. Setters
    * and unmarshal verify, then throw UnsupportedOperationException. Most other calls forward to
    * the bean.
    */
   private class Const implements xbean.ForbidState {
      ForbidState nThis() {
         return ForbidState.this;
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public xbean.ForbidState copy() {
         return ForbidState.this.copy();
      }

      public xbean.ForbidState toPoolData() {
         return ForbidState.this.toPoolData();
      }

      public xbean.ForbidState toData() {
         return ForbidState.this.toData();
      }

      public xbean.ForbidState toBean() {
         return ForbidState.this.toBean();
      }

      public xbean.ForbidState toDataIf() {
         return ForbidState.this.toDataIf();
      }

      public xbean.ForbidState toBeanIf() {
         return ForbidState.this.toBeanIf();
      }

      public long getStarttime() {
         ForbidState.this._xdb_verify_unsafe_();
         return ForbidState.this.starttime;
      }

      public int getForbidtime() {
         ForbidState.this._xdb_verify_unsafe_();
         return ForbidState.this.forbidtime;
      }

      public void setStarttime(long _v_) {
         ForbidState.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setForbidtime(int _v_) {
         ForbidState.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      /**
       * Returns this view itself rather than wrapping again.
       */
      public Bean toConst() {
         ForbidState.this._xdb_verify_unsafe_();
         return this;
      }

      public boolean isConst() {
         ForbidState.this._xdb_verify_unsafe_();
         return true;
      }

      public boolean isData() {
         return ForbidState.this.isData();
      }

      public OctetsStream marshal(OctetsStream _os_) {
         return ForbidState.this.marshal(_os_);
      }

      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         ForbidState.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean xdbParent() {
         return ForbidState.this.xdbParent();
      }

      public boolean xdbManaged() {
         return ForbidState.this.xdbManaged();
      }

      public String xdbVarname() {
         return ForbidState.this.xdbVarname();
      }

      public Long xdbObjId() {
         return ForbidState.this.xdbObjId();
      }

      /**
       * Delegates to the bean, so a Const equals its bean in both directions.
       */
      public boolean equals(Object _o_) {
         return ForbidState.this.equals(_o_);
      }

      public int hashCode() {
         return ForbidState.this.hashCode();
      }

      public String toString() {
         return ForbidState.this.toString();
      }
   }

   /**
    * Plain copy with no logs, verification or parent. The xdb identity methods and toConst throw
    * UnsupportedOperationException.
    */
   public static class Data implements xbean.ForbidState {
      protected long starttime;
      protected int forbidtime;

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public Data() {
      }

      /**
       * Same runtime-type dispatch as the bean's copying constructor. A null or unknown source
       * throws UnsupportedOperationException.
       */
      Data(xbean.ForbidState _o1_) {
         if (_o1_ instanceof ForbidState) {
            this.assign((ForbidState)_o1_);
         } else if (_o1_ instanceof Data) {
            this.assign((Data)_o1_);
         } else {
            if (!(_o1_ instanceof Const)) {
               throw new UnsupportedOperationException();
            }

            this.assign(((Const)_o1_).nThis());
         }

      }

      private void assign(ForbidState _o_) {
         this.starttime = _o_.starttime;
         this.forbidtime = _o_.forbidtime;
      }

      private void assign(Data _o_) {
         this.starttime = _o_.starttime;
         this.forbidtime = _o_.forbidtime;
      }

      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)2);
         _os_.marshal((short)10241);
         _os_.marshal(this.starttime);
         _os_.marshal((short)8194);
         _os_.marshal(this.forbidtime);
         return _os_;
      }

      /**
       * Reads the same tagged format as the bean's unmarshal, with no verification step.
       */
      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         for(int _c_ = _os_.unmarshal_short(); _c_ > 0; --_c_) {
            short _t_ = _os_.unmarshal_short();
            switch (_t_) {
               case 8194:
                  this.forbidtime = _os_.unmarshal_int();
                  break;
               case 10241:
                  this.starttime = _os_.unmarshal_long();
                  break;
               default:
                  XBean.skipUnknownField(_t_, _os_);
            }
         }

         return _os_;
      }

      /**
       * Returns a plain Data even when called on a PoolData; PoolData overrides copy.
       */
      public xbean.ForbidState copy() {
         return new Data(this);
      }

      public xbean.ForbidState toPoolData() {
         return PoolData.newData(this);
      }

      public xbean.ForbidState toData() {
         return new Data(this);
      }

      /**
       * Builds a new bean with no parent or variable name from these values.
       */
      public xbean.ForbidState toBean() {
         return new ForbidState(this, null, null);
      }

      /**
       * Returns this object, not a copy, so later changes to the result also change this Data.
       */
      public xbean.ForbidState toDataIf() {
         return this;
      }

      public xbean.ForbidState toBeanIf() {
         return new ForbidState(this, null, null);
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

      public long getStarttime() {
         return this.starttime;
      }

      public int getForbidtime() {
         return this.forbidtime;
      }

      public void setStarttime(long _v_) {
         this.starttime = _v_;
      }

      public void setForbidtime(int _v_) {
         this.forbidtime = _v_;
      }

      /**
       * Only another Data, including a PoolData, can be equal. A bean or Const holding the same
       * values gives false.
       */
      public final boolean equals(Object _o_) {
         if (!(_o_ instanceof Data)) {
            return false;
         } else {
            Data _o1_ = (Data)_o_;
            if (this.starttime != _o1_.starttime) {
               return false;
            } else if (this.forbidtime != _o1_.forbidtime) {
               return false;
            } else {
               return true;
            }
         }
      }

      /**
       * Same sum as the bean's hashCode, so a Data and a bean with equal values hash alike.
       */
      public final int hashCode() {
         int _h_ = 0;
         _h_ = (int)(_h_ + this.starttime);
         _h_ += this.forbidtime;
         return _h_;
      }

      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(this.starttime).append(",");
         _sb_.append(this.forbidtime);
         _sb_.append(")");
         return _sb_.toString();
      }
   }

   /**
    * Data instances drawn from and returned to the shared dataPool instead of being newly
    * allocated each time.
    */
   public static final class PoolData extends Data {
      public static BeanPool<xbean.ForbidState> dataPool = new BeanPool<xbean.ForbidState>() {
         protected xbean.ForbidState newBean() {
            return new PoolData();
         }
      };

      /**
       * Takes an instance from the pool and overwrites both fields from the source, chosen by
       * runtime type. A null source throws NullPointerException and an unknown type throws
       * UnsupportedOperationException.
       */
      public static PoolData newData(xbean.ForbidState _o_) {
         PoolData _d_ = (PoolData)dataPool.get();
         if (_o_ == null) {
            throw new NullPointerException();
         } else {
            if (_o_ instanceof ForbidState) {
               _d_.assign((ForbidState)_o_);
            } else if (_o_ instanceof Data) {
               _d_.assign((Data)_o_);
            } else {
               if (!(_o_ instanceof Const)) {
                  throw new UnsupportedOperationException();
               }

               _d_.assign(((Const)_o_).nThis());
            }

            // When a transaction is current, the copy is passed to Procedure.paddData; outside a
            // transaction that call is skipped.
            if (Transaction.current() != null) {
               Procedure.paddData(_d_);
            }

            return _d_;
         }
      }

      /**
       * Passes this instance back to dataPool through the pool's _reset_unsafe_add_.
       */
      public void _reset_unsafe_add_() {
         dataPool._reset_unsafe_add_(this);
      }

      public void _reset_unsafe_() {
      }

      /**
       * Copies both fields in the same way as Data's private assign overloads; newData calls these
       * on the pooled instance.
       */
      private void assign(ForbidState _o_) {
         this.starttime = _o_.starttime;
         this.forbidtime = _o_.forbidtime;
      }

      private void assign(Data _o_) {
         this.starttime = _o_.starttime;
         this.forbidtime = _o_.forbidtime;
      }

      /**
       * Takes another pooled instance through newData instead of building a plain Data.
       */
      public xbean.ForbidState copy() {
         return newData(this);
      }
   }
}
