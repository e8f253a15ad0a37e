/*
 * Holds a level number and a long time value in three forms: the managed bean itself, a read-only
 * Const view over that bean, and detached Data or pooled PoolData copies. Bean setters register an
 * xdb log before writing, and that log's rollback restores the field from its saved value; Data
 * setters write the field directly. Every form writes the same wire layout, a field count followed
 * by a short tag before each value, and unmarshal maps tags back to fields. Copy constructors and
 * conversion methods dispatch on the argument's concrete form and unwrap a Const to its owning
 * bean.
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
 * The bean form checks _xdb_verify_unsafe_ at the start of most methods; accessors and conversions
 * on Const and Data rely on this class for their values.
 */
public final class LevelReward extends XBean implements xbean.LevelReward {
   protected int level;
   protected long time;

   public void _reset_unsafe_add_() {
   }

   public void _reset_unsafe_() {
   }

   /**
    * The leading int is unused and only gives this constructor a signature separate from the copy
    * constructors; both public constructors funnel into a parent-and-varname constructor.
    */
   LevelReward(int __, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
   }

   public LevelReward() {
      this(0, (XBean)null, (String)null);
   }

   public LevelReward(LevelReward _o_) {
      this(_o_, (XBean)null, (String)null);
   }

   /**
    * Accepts any of the three forms: a bean or Data is copied field by field, a Const is unwrapped
    * with nThis, and anything else throws UnsupportedOperationException. PoolData extends Data, so
    * it takes the second branch.
    */
   LevelReward(xbean.LevelReward _o1_, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      if(_o1_ instanceof LevelReward) {
         this.assign((LevelReward)_o1_);
      } else if(_o1_ instanceof LevelReward.Data) {
         this.assign((LevelReward.Data)_o1_);
      } else {
         if(!(_o1_ instanceof LevelReward.Const)) {
            throw new UnsupportedOperationException();
         }

         this.assign((LevelReward)((LevelReward.Const)_o1_).nThis());
      }

   }

   /**
    * Unlike the Data overload, this calls _xdb_verify_unsafe_ on the source bean before its fields
    * are read.
    */
   private void assign(LevelReward _o_) {
      _o_._xdb_verify_unsafe_();
      this.level = _o_.level;
      this.time = _o_.time;
   }

   private void assign(LevelReward.Data _o_) {
      this.level = _o_.level;
      this.time = _o_.time;
   }

   /**
    * Layout: a short count of 2, then tag 8193 plus the int level, then tag 10242 plus the long
    * time. The count and tags must stay in step with the switch in unmarshal and with
    * Data.marshal, or stored records will not read back.
    */
   public final OctetsStream marshal(OctetsStream _os_) {
      this._xdb_verify_unsafe_();
      _os_.marshal((short)2);
      _os_.marshal((short)8193);
      _os_.marshal(this.level);
      _os_.marshal((short)10242);
      _os_.marshal(this.time);
      return _os_;
   }

   /**
    * Reads as many tagged fields as the leading count says, so a count of zero or less leaves both
    * fields unchanged. A field missing from the stream also keeps its current value, and a
    * repeated tag overwrites the earlier one.
    */
   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      this._xdb_verify_unsafe_();

      for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
         short _tid_ = _os_.unmarshal_short();
         switch(_tid_) {
         case 8193:
            this.level = _os_.unmarshal_int();
            break;
         case 10242:
            this.time = _os_.unmarshal_long();
            break;
         default:
            // Unknown tags are passed to skipUnknownField so that a stream carrying extra fields
            // can still be read.
            XBean.skipUnknownField(_tid_, _os_);
         }
      }

      return _os_;
   }

   public xbean.LevelReward copy() {
      this._xdb_verify_unsafe_();
      return new LevelReward(this);
   }

   public xbean.LevelReward toPoolData() {
      return LevelReward.PoolData.newData(this);
   }

   public xbean.LevelReward toData() {
      this._xdb_verify_unsafe_();
      return new LevelReward.Data(this);
   }

   public xbean.LevelReward toBean() {
      this._xdb_verify_unsafe_();
      return new LevelReward(this);
   }

   /**
    * On the bean, toDataIf always builds a fresh Data snapshot, while toBeanIf hands back this
    * same object without copying.
    */
   public xbean.LevelReward toDataIf() {
      this._xdb_verify_unsafe_();
      return new LevelReward.Data(this);
   }

   public xbean.LevelReward toBeanIf() {
      this._xdb_verify_unsafe_();
      return this;
   }

   /**
    * Each call creates a new Const wrapper; the wrappers hold no state of their own and all read
    * through to this bean.
    */
   public Bean toConst() {
      this._xdb_verify_unsafe_();
      return new LevelReward.Const();
   }

   public int getLevel() {
      this._xdb_verify_unsafe_();
      return this.level;
   }

   public long getTime() {
      this._xdb_verify_unsafe_();
      return this.time;
   }

   /**
    * logIf is called before the field is overwritten; the anonymous LogInt's rollback copies its
    * _xdb_saved value back into level. Skipping this step would make the change impossible to undo
    * on rollback.
    */
   public void setLevel(final int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "level") {
         protected Log create() {
            return new LogInt(this, LevelReward.this.level) {
               public void rollback() {
                  LevelReward.this.level = this._xdb_saved;
               }
            };
         }
      });
      this.level = _v_;
   }

   /**
    * Same pattern as setLevel, using a LogLong for the time field.
    */
   public void setTime(final long _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "time") {
         protected Log create() {
            return new LogLong(this, LevelReward.this.time) {
               public void rollback() {
                  LevelReward.this.time = this._xdb_saved;
               }
            };
         }
      });
      this.time = _v_;
   }

   /**
    * Treats another bean, or a Const over a bean, as comparable; a Data or PoolData with the same
    * values compares unequal because neither branch accepts it.
    */
   public final boolean equals(Object _o1_) {
      this._xdb_verify_unsafe_();
      LevelReward _o_ = null;
      if(_o1_ instanceof LevelReward) {
         _o_ = (LevelReward)_o1_;
      } else {
         if(!(_o1_ instanceof LevelReward.Const)) {
            return false;
         }

         _o_ = (LevelReward)((LevelReward.Const)_o1_).nThis();
      }

      if(this.level != _o_.level) {
         return false;
      } else if(this.time != _o_.time) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Sums the two fields in long arithmetic, then narrows the result to int. Example: level 1 and
    * time 4294967301 give 4294967302 as a long, which narrows to 6.
    */
   public final int hashCode() {
      this._xdb_verify_unsafe_();
      int _h_ = 0;
      _h_ += this.level;
      _h_ = (int)((long)_h_ + this.time);
      return _h_;
   }

   public String toString() {
      this._xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.level);
      _sb_.append(",");
      _sb_.append(this.time);
      _sb_.append(")");
      return _sb_.toString();
   }

   /**
    * Registers one change listener per field, named with the same strings that the setters use as
    * log keys.
    */
   public Listenable newListenable() {
      ListenableBean lb = new ListenableBean();
      lb.add((new ListenableChanged()).setVarName("level"));
      lb.add((new ListenableChanged()).setVarName("time"));
      return lb;
   }

   /**
    * Read-only view: getters and conversions delegate to the owning bean, while setters, unmarshal
    * and both reset methods throw UnsupportedOperationException. isConst is true here and false on
    * Data.
    */
   private class Const implements xbean.LevelReward {
      /**
       * Gives the bean and Data constructors, and PoolData.newData, access to the wrapped bean so
       * they can copy its fields directly.
       */
      LevelReward nThis() {
         return LevelReward.this;
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public xbean.LevelReward copy() {
         return LevelReward.this.copy();
      }

      public xbean.LevelReward toPoolData() {
         return LevelReward.this.toPoolData();
      }

      public xbean.LevelReward toData() {
         return LevelReward.this.toData();
      }

      public xbean.LevelReward toBean() {
         return LevelReward.this.toBean();
      }

      public xbean.LevelReward toDataIf() {
         return LevelReward.this.toDataIf();
      }

      public xbean.LevelReward toBeanIf() {
         return LevelReward.this.toBeanIf();
      }

      public int getLevel() {
         LevelReward.this._xdb_verify_unsafe_();
         return LevelReward.this.level;
      }

      public long getTime() {
         LevelReward.this._xdb_verify_unsafe_();
         return LevelReward.this.time;
      }

      public void setLevel(int _v_) {
         LevelReward.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setTime(long _v_) {
         LevelReward.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean toConst() {
         LevelReward.this._xdb_verify_unsafe_();
         return this;
      }

      public boolean isConst() {
         LevelReward.this._xdb_verify_unsafe_();
         return true;
      }

      public boolean isData() {
         return LevelReward.this.isData();
      }

      public OctetsStream marshal(OctetsStream _os_) {
         return LevelReward.this.marshal(_os_);
      }

      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         LevelReward.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean xdbParent() {
         return LevelReward.this.xdbParent();
      }

      public boolean xdbManaged() {
         return LevelReward.this.xdbManaged();
      }

      public String xdbVarname() {
         return LevelReward.this.xdbVarname();
      }

      public Long xdbObjId() {
         return LevelReward.this.xdbObjId();
      }

      public boolean equals(Object obj) {
         return LevelReward.this.equals(obj);
      }

      public int hashCode() {
         return LevelReward.this.hashCode();
      }

      public String toString() {
         return LevelReward.this.toString();
      }
   }

   /**
    * Detached value holder with no parent, logging or verify checks. The xdb tree queries (parent,
    * managed, varname, object id) and toConst throw UnsupportedOperationException.
    */
   public static class Data implements xbean.LevelReward {
      protected int level;
      protected long time;

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public Data() {
      }

      /**
       * Uses the same three-way dispatch as the bean copy constructor but never verifies the
       * source.
       */
      Data(xbean.LevelReward _o1_) {
         if(_o1_ instanceof LevelReward) {
            this.assign((LevelReward)_o1_);
         } else if(_o1_ instanceof LevelReward.Data) {
            this.assign((LevelReward.Data)_o1_);
         } else {
            if(!(_o1_ instanceof LevelReward.Const)) {
               throw new UnsupportedOperationException();
            }

            this.assign((LevelReward)((LevelReward.Const)_o1_).nThis());
         }

      }

      private void assign(LevelReward _o_) {
         this.level = _o_.level;
         this.time = _o_.time;
      }

      private void assign(LevelReward.Data _o_) {
         this.level = _o_.level;
         this.time = _o_.time;
      }

      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)2);
         _os_.marshal((short)8193);
         _os_.marshal(this.level);
         _os_.marshal((short)10242);
         _os_.marshal(this.time);
         return _os_;
      }

      /**
       * Same tag handling as the bean unmarshal: unknown tags are skipped and absent fields are
       * left as they were.
       */
      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 8193:
               this.level = _os_.unmarshal_int();
               break;
            case 10242:
               this.time = _os_.unmarshal_long();
               break;
            default:
               XBean.skipUnknownField(_tid_, _os_);
            }
         }

         return _os_;
      }

      public xbean.LevelReward copy() {
         return new LevelReward.Data(this);
      }

      public xbean.LevelReward toPoolData() {
         return LevelReward.PoolData.newData(this);
      }

      public xbean.LevelReward toData() {
         return new LevelReward.Data(this);
      }

      public xbean.LevelReward toBean() {
         return new LevelReward(this, (XBean)null, (String)null);
      }

      /**
       * Already a Data, so toDataIf returns this; toBeanIf always builds a new unparented bean.
       */
      public xbean.LevelReward toDataIf() {
         return this;
      }

      public xbean.LevelReward toBeanIf() {
         return new LevelReward(this, (XBean)null, (String)null);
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

      public int getLevel() {
         return this.level;
      }

      public long getTime() {
         return this.time;
      }

      public void setLevel(int _v_) {
         this.level = _v_;
      }

      public void setTime(long _v_) {
         this.time = _v_;
      }

      /**
       * Only another Data or PoolData can be equal; a bean or Const with the same values compares
       * unequal.
       */
      public final boolean equals(Object _o1_) {
         if(!(_o1_ instanceof LevelReward.Data)) {
            return false;
         } else {
            LevelReward.Data _o_ = (LevelReward.Data)_o1_;
            if(this.level != _o_.level) {
               return false;
            } else if(this.time != _o_.time) {
               return false;
            } else {
               return true;
            }
         }
      }

      /**
       * Same formula as the bean hashCode, so a bean and a Data holding the same values hash alike
       * even though they never compare equal.
       */
      public final int hashCode() {
         int _h_ = 0;
         _h_ += this.level;
         _h_ = (int)((long)_h_ + this.time);
         return _h_;
      }

      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(this.level);
         _sb_.append(",");
         _sb_.append(this.time);
         _sb_.append(")");
         return _sb_.toString();
      }
   }

   /**
    * A Data whose instances come from a shared static pool rather than from new; copy and the
    * toPoolData methods of the other forms obtain it through newData.
    */
   public static final class PoolData extends LevelReward.Data {
      /**
       * When the pool needs another instance, newBean makes a plain PoolData; newData fills in its
       * fields.
       */
      public static BeanPool<xbean.LevelReward> dataPool = new BeanPool<xbean.LevelReward>() {
         protected xbean.LevelReward newBean() {
            return new LevelReward.PoolData();
         }
      };

      /**
       * Takes an instance from the pool, then copies level and time from a bean, Data or Const
       * source. A null source throws NullPointerException, and any other type throws
       * UnsupportedOperationException.
       */
      public static LevelReward.PoolData newData(xbean.LevelReward bean) {
         LevelReward.PoolData data = (LevelReward.PoolData)dataPool.get();
         if(bean == null) {
            throw new NullPointerException();
         } else {
            if(bean instanceof LevelReward) {
               data.assign((LevelReward)bean);
            } else if(bean instanceof LevelReward.Data) {
               data.assign((LevelReward.Data)bean);
            } else {
               if(!(bean instanceof LevelReward.Const)) {
                  throw new UnsupportedOperationException();
               }

               data.assign((LevelReward)((LevelReward.Const)bean).nThis());
            }

            // The copy is passed to Procedure.paddData only while a transaction is active; outside
            // one it is simply returned.
            if(Transaction.current() != null) {
               Procedure.paddData(data);
            }

            return data;
         }
      }

      /**
       * Hands this instance to the pool's _reset_unsafe_add_, whereas _reset_unsafe_ does nothing
       * here.
       */
      public void _reset_unsafe_add_() {
         dataPool._reset_unsafe_add_(this);
      }

      public void _reset_unsafe_() {
      }

      private void assign(LevelReward _o_) {
         this.level = _o_.level;
         this.time = _o_.time;
      }

      private void assign(LevelReward.Data _o_) {
         this.level = _o_.level;
         this.time = _o_.time;
      }

      /**
       * Overrides the Data copy so that copying a pooled item yields another pooled item instead
       * of a plain Data.
       */
      public xbean.LevelReward copy() {
         return newData(this);
      }
   }
}
