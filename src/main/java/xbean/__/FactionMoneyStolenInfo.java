/*
 * Holds one record of three values, a long roleid and two ints attack and defend, in several
 * interchangeable forms behind the xbean.FactionMoneyStolenInfo interface. The forms are a
 * transactional xdb bean whose setters log each change for rollback, a read-only Const view over a
 * live bean, and a detached Data copy with a pooled PoolData subclass. They convert into one
 * another through copy, toData, toBean, toPoolData and the If variants, each of which copies the
 * three fields. Bean and Data write the same tagged binary layout, a field count followed by a
 * short tag and a value per field, so either form can read what the other wrote.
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
 * Transactional form: getters, setters and most other methods first call _xdb_verify_unsafe_, and
 * setters record the old value through Logs.logIf so that a rollback can restore it.
 */
public final class FactionMoneyStolenInfo extends XBean implements xbean.FactionMoneyStolenInfo {
   protected long roleid;
   protected int attack;
   protected int defend;

   /**
    * Both reset hooks do nothing in the bean form, whereas Data throws from them and PoolData
    * passes the add hook to its pool.
    */
   public void _reset_unsafe_add_() {
   }

   public void _reset_unsafe_() {
   }

   /**
    * Creates a zeroed bean attached to the given parent under the given variable name; the public
    * no-argument constructor passes nulls, which gives a detached bean.
    */
   FactionMoneyStolenInfo(int __, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
   }

   public FactionMoneyStolenInfo() {
      this(0, (XBean)null, (String)null);
   }

   /**
    * Copies another bean into a new detached bean whose parent and variable name are null.
    */
   public FactionMoneyStolenInfo(FactionMoneyStolenInfo _o_) {
      this(_o_, (XBean)null, (String)null);
   }

   /**
    * Accepts a bean, a Data (PoolData included), or a Const view, which is unwrapped to its bean;
    * any other implementation of the interface throws UnsupportedOperationException.
    */
   FactionMoneyStolenInfo(xbean.FactionMoneyStolenInfo _o1_, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      if(_o1_ instanceof FactionMoneyStolenInfo) {
         this.assign((FactionMoneyStolenInfo)_o1_);
      } else if(_o1_ instanceof Data) {
         this.assign((Data)_o1_);
      } else {
         if(!(_o1_ instanceof Const)) {
            throw new UnsupportedOperationException();
         }

         this.assign(((Const)_o1_).nThis());
      }

   }

   /**
    * Runs the verify check on the source bean before reading its fields; the Data overload reads
    * with no check, because Data is not an XBean.
    */
   private void assign(FactionMoneyStolenInfo _o_) {
      _o_._xdb_verify_unsafe_();
      this.roleid = _o_.roleid;
      this.attack = _o_.attack;
      this.defend = _o_.defend;
   }

   private void assign(Data _o_) {
      this.roleid = _o_.roleid;
      this.attack = _o_.attack;
      this.defend = _o_.defend;
   }

   /**
    * Writes the field count 3, then each field as a short tag followed by its value, with roleid
    * as a long and attack and defend as ints. These tags must stay equal to those in unmarshal and
    * in Data.marshal, or stored records no longer decode into the right fields.
    */
   public final OctetsStream marshal(OctetsStream _os_) {
      this._xdb_verify_unsafe_();
      _os_.marshal((short)3);
      _os_.marshal((short)10241);
      _os_.marshal(this.roleid);
      _os_.marshal((short)8194);
      _os_.marshal(this.attack);
      _os_.marshal((short)8195);
      _os_.marshal(this.defend);
      return _os_;
   }

   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      this._xdb_verify_unsafe_();
      // The count is read as a signed short, so a count of zero or less reads no fields and leaves
      // all three unchanged.
      int _var_num_ = _os_.unmarshal_short();

      while(_var_num_ > 0) {
         --_var_num_;
         short _tid_ = _os_.unmarshal_short();
         // Tags are matched by value, not by position, so fields may arrive in any order and a
         // field that is missing keeps its current value. For example, a count of 2 followed by
         // tag 8195 and then an unknown tag sets defend, hands the unknown tag to
         // skipUnknownField, and leaves roleid and attack as they were.
         switch(_tid_) {
         case 8194:
            this.attack = _os_.unmarshal_int();
            break;
         case 8195:
            this.defend = _os_.unmarshal_int();
            break;
         case 10241:
            this.roleid = _os_.unmarshal_long();
            break;
         default:
            skipUnknownField(_tid_, _os_);
         }
      }

      return _os_;
   }

   public xbean.FactionMoneyStolenInfo copy() {
      this._xdb_verify_unsafe_();
      return new FactionMoneyStolenInfo(this);
   }

   /**
    * Takes a PoolData from the shared pool and fills it from this bean; when a transaction is
    * current, the instance is also registered with the procedure.
    */
   public xbean.FactionMoneyStolenInfo toPoolData() {
      return PoolData.newData(this);
   }

   public xbean.FactionMoneyStolenInfo toData() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   public xbean.FactionMoneyStolenInfo toBean() {
      this._xdb_verify_unsafe_();
      return new FactionMoneyStolenInfo(this);
   }

   /**
    * Each If variant returns this when the object is already in the requested form and a copy
    * otherwise, so a bean returns itself from toBeanIf but returns a new Data from toDataIf.
    */
   public xbean.FactionMoneyStolenInfo toDataIf() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   public xbean.FactionMoneyStolenInfo toBeanIf() {
      this._xdb_verify_unsafe_();
      return this;
   }

   /**
    * Each call wraps this bean in a new Const view, and the view reads the bean's live fields, so
    * later changes made through the bean show through it.
    */
   public Bean toConst() {
      this._xdb_verify_unsafe_();
      return new FactionMoneyStolenInfo.Const();
   }

   public long getRoleid() {
      this._xdb_verify_unsafe_();
      return this.roleid;
   }

   public int getAttack() {
      this._xdb_verify_unsafe_();
      return this.attack;
   }

   public int getDefend() {
      this._xdb_verify_unsafe_();
      return this.defend;
   }

   /**
    * Registers a rollback log under the key of this bean and "roleid" before assigning; the log is
    * built from the field's value when create runs, and its rollback writes that saved value back,
    * so the log-then-assign order has to be kept.
    */
   public void setRoleid(long _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "roleid") {
         protected Log create() {
            return new LogLong(this, FactionMoneyStolenInfo.this.roleid) {
               public void rollback() {
                  FactionMoneyStolenInfo.this.roleid = this._xdb_saved;
               }
            };
         }
      });
      this.roleid = _v_;
   }

   /**
    * Follows the same log-then-assign pattern as setRoleid, using an int log keyed "attack".
    */
   public void setAttack(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "attack") {
         protected Log create() {
            return new LogInt(this, FactionMoneyStolenInfo.this.attack) {
               public void rollback() {
                  FactionMoneyStolenInfo.this.attack = this._xdb_saved;
               }
            };
         }
      });
      this.attack = _v_;
   }

   /**
    * Follows the same log-then-assign pattern, using an int log keyed "defend".
    */
   public void setDefend(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "defend") {
         protected Log create() {
            return new LogInt(this, FactionMoneyStolenInfo.this.defend) {
               public void rollback() {
                  FactionMoneyStolenInfo.this.defend = this._xdb_saved;
               }
            };
         }
      });
      this.defend = _v_;
   }

   /**
    * Compares field by field against another bean or a Const view of one; a Data with equal values
    * matches neither branch, so it is never equal to a bean.
    */
   public final boolean equals(Object _o1_) {
      this._xdb_verify_unsafe_();
      FactionMoneyStolenInfo _o_ = null;
      if(_o1_ instanceof FactionMoneyStolenInfo) {
         _o_ = (FactionMoneyStolenInfo)_o1_;
      } else {
         if(!(_o1_ instanceof Const)) {
            return false;
         }

         _o_ = ((Const)_o1_).nThis();
      }

      if(this.roleid != _o_.roleid) {
         return false;
      } else if(this.attack != _o_.attack) {
         return false;
      } else if(this.defend != _o_.defend) {
         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      this._xdb_verify_unsafe_();
      int _h_ = 0;
      // The long roleid is added in long arithmetic and then cast back, which keeps only its low
      // 32 bits, and the int additions that follow wrap on overflow. For example, roleid
      // 4294967297 with attack 2 and defend 3 gives 1 + 2 + 3 = 6.
      _h_ = (int)((long)_h_ + this.roleid);
      _h_ = _h_ + this.attack;
      _h_ = _h_ + this.defend;
      return _h_;
   }

   /**
    * Formats the fields as (roleid,attack,defend), for example (7,1,0).
    */
   public String toString() {
      this._xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.roleid);
      _sb_.append(",");
      _sb_.append(this.attack);
      _sb_.append(",");
      _sb_.append(this.defend);
      _sb_.append(")");
      return _sb_.toString();
   }

   /**
    * Builds one change listener per field, and the variable names match the keys that the setters
    * log under.
    */
   public Listenable newListenable() {
      ListenableBean lb = new ListenableBean();
      lb.add((new ListenableChanged()).setVarName("roleid"));
      lb.add((new ListenableChanged()).setVarName("attack"));
      lb.add((new ListenableChanged()).setVarName("defend"));
      return lb;
   }

   /**
    * Read-only view bound to its enclosing bean: getters read the bean's live fields after the
    * bean's verify check, setters and unmarshal run that check and then throw
    * UnsupportedOperationException, and most other methods delegate to the bean.
    */
   private class Const implements xbean.FactionMoneyStolenInfo {
      /**
       * Lets the constructors, equals and PoolData reach the underlying bean when they are handed
       * a Const.
       */
      FactionMoneyStolenInfo nThis() {
         return FactionMoneyStolenInfo.this;
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public xbean.FactionMoneyStolenInfo copy() {
         return FactionMoneyStolenInfo.this.copy();
      }

      public xbean.FactionMoneyStolenInfo toPoolData() {
         return FactionMoneyStolenInfo.this.toPoolData();
      }

      public xbean.FactionMoneyStolenInfo toData() {
         return FactionMoneyStolenInfo.this.toData();
      }

      public xbean.FactionMoneyStolenInfo toBean() {
         return FactionMoneyStolenInfo.this.toBean();
      }

      public xbean.FactionMoneyStolenInfo toDataIf() {
         return FactionMoneyStolenInfo.this.toDataIf();
      }

      public xbean.FactionMoneyStolenInfo toBeanIf() {
         return FactionMoneyStolenInfo.this.toBeanIf();
      }

      public long getRoleid() {
         FactionMoneyStolenInfo.this._xdb_verify_unsafe_();
         return FactionMoneyStolenInfo.this.roleid;
      }

      public int getAttack() {
         FactionMoneyStolenInfo.this._xdb_verify_unsafe_();
         return FactionMoneyStolenInfo.this.attack;
      }

      public int getDefend() {
         FactionMoneyStolenInfo.this._xdb_verify_unsafe_();
         return FactionMoneyStolenInfo.this.defend;
      }

      public void setRoleid(long _v_) {
         FactionMoneyStolenInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setAttack(int _v_) {
         FactionMoneyStolenInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setDefend(int _v_) {
         FactionMoneyStolenInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      /**
       * Returns this view itself rather than creating another wrapper.
       */
      public Bean toConst() {
         FactionMoneyStolenInfo.this._xdb_verify_unsafe_();
         return this;
      }

      public boolean isConst() {
         FactionMoneyStolenInfo.this._xdb_verify_unsafe_();
         return true;
      }

      public boolean isData() {
         return FactionMoneyStolenInfo.this.isData();
      }

      public OctetsStream marshal(OctetsStream os) {
         return FactionMoneyStolenInfo.this.marshal(os);
      }

      public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
         FactionMoneyStolenInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean xdbParent() {
         return FactionMoneyStolenInfo.this.xdbParent();
      }

      public boolean xdbManaged() {
         return FactionMoneyStolenInfo.this.xdbManaged();
      }

      public String xdbVarname() {
         return FactionMoneyStolenInfo.this.xdbVarname();
      }

      public Long xdbObjId() {
         return FactionMoneyStolenInfo.this.xdbObjId();
      }

      /**
       * Delegates to the bean, so a Const equals its own bean and the bean equals the Const, both
       * compared by field values.
       */
      public boolean equals(Object obj) {
         return FactionMoneyStolenInfo.this.equals(obj);
      }

      public int hashCode() {
         return FactionMoneyStolenInfo.this.hashCode();
      }

      public String toString() {
         return FactionMoneyStolenInfo.this.toString();
      }
   }

   /**
    * Detached plain copy with the same fields and wire format: setters assign directly with no
    * logging or verify check, the parent and identity queries and toConst throw, and isData
    * reports true.
    */
   public static class Data implements xbean.FactionMoneyStolenInfo {
      protected long roleid;
      protected int attack;
      protected int defend;

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public Data() {
      }

      /**
       * Accepts the same three kinds of source as the bean's copying constructor, but reading from
       * a bean here skips its verify check.
       */
      Data(xbean.FactionMoneyStolenInfo _o1_) {
         if(_o1_ instanceof FactionMoneyStolenInfo) {
            this.assign((FactionMoneyStolenInfo)_o1_);
         } else if(_o1_ instanceof Data) {
            this.assign((Data)_o1_);
         } else {
            if(!(_o1_ instanceof Const)) {
               throw new UnsupportedOperationException();
            }

            this.assign(((Const)_o1_).nThis());
         }

      }

      private void assign(FactionMoneyStolenInfo _o_) {
         this.roleid = _o_.roleid;
         this.attack = _o_.attack;
         this.defend = _o_.defend;
      }

      private void assign(Data _o_) {
         this.roleid = _o_.roleid;
         this.attack = _o_.attack;
         this.defend = _o_.defend;
      }

      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)3);
         _os_.marshal((short)10241);
         _os_.marshal(this.roleid);
         _os_.marshal((short)8194);
         _os_.marshal(this.attack);
         _os_.marshal((short)8195);
         _os_.marshal(this.defend);
         return _os_;
      }

      /**
       * Reads the same tags as the bean's unmarshal, so a Data can decode bytes written by a bean,
       * and a bean can decode bytes written by a Data.
       */
      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         int _var_num_ = _os_.unmarshal_short();

         while(_var_num_ > 0) {
            --_var_num_;
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 8194:
               this.attack = _os_.unmarshal_int();
               break;
            case 8195:
               this.defend = _os_.unmarshal_int();
               break;
            case 10241:
               this.roleid = _os_.unmarshal_long();
               break;
            default:
               XBean.skipUnknownField(_tid_, _os_);
            }
         }

         return _os_;
      }

      public xbean.FactionMoneyStolenInfo copy() {
         return new Data(this);
      }

      public xbean.FactionMoneyStolenInfo toPoolData() {
         return PoolData.newData(this);
      }

      public xbean.FactionMoneyStolenInfo toData() {
         return new Data(this);
      }

      /**
       * Converts to a new detached bean with a null parent and variable name; toBeanIf does the
       * same, because a Data is never a bean.
       */
      public xbean.FactionMoneyStolenInfo toBean() {
         return new FactionMoneyStolenInfo(this, (XBean)null, (String)null);
      }

      /**
       * The object is already a Data, so no copy is made and any change made through the result
       * changes this object.
       */
      public xbean.FactionMoneyStolenInfo toDataIf() {
         return this;
      }

      public xbean.FactionMoneyStolenInfo toBeanIf() {
         return new FactionMoneyStolenInfo(this, (XBean)null, (String)null);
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

      public long getRoleid() {
         return this.roleid;
      }

      public int getAttack() {
         return this.attack;
      }

      public int getDefend() {
         return this.defend;
      }

      public void setRoleid(long _v_) {
         this.roleid = _v_;
      }

      public void setAttack(int _v_) {
         this.attack = _v_;
      }

      public void setDefend(int _v_) {
         this.defend = _v_;
      }

      /**
       * Only Data instances, PoolData included, can be equal here; a bean or a Const with equal
       * fields is not equal.
       */
      public final boolean equals(Object _o1_) {
         if(!(_o1_ instanceof Data)) {
            return false;
         } else {
            Data _o_ = (Data)_o1_;
            if(this.roleid != _o_.roleid) {
               return false;
            } else if(this.attack != _o_.attack) {
               return false;
            } else if(this.defend != _o_.defend) {
               return false;
            } else {
               return true;
            }
         }
      }

      /**
       * Computes the same sum as the bean's hashCode, so equal field values give equal hashes
       * across the forms.
       */
      public final int hashCode() {
         int _h_ = 0;
         _h_ = (int)((long)_h_ + this.roleid);
         _h_ += this.attack;
         _h_ += this.defend;
         return _h_;
      }

      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(this.roleid);
         _sb_.append(",");
         _sb_.append(this.attack);
         _sb_.append(",");
         _sb_.append(this.defend);
         _sb_.append(")");
         return _sb_.toString();
      }
   }

   /**
    * Data instances reused through a shared BeanPool; newData is the way to obtain one already
    * filled from a source, and copy returns another pooled instance rather than a plain Data.
    */
   public static final class PoolData extends Data {
      public static BeanPool<xbean.FactionMoneyStolenInfo> dataPool = new BeanPool<xbean.FactionMoneyStolenInfo>() {
         protected xbean.FactionMoneyStolenInfo newBean() {
            return new PoolData();
         }
      };

      public static PoolData newData(xbean.FactionMoneyStolenInfo bean) {
         PoolData data = (PoolData)dataPool.get();
         // A null source throws NullPointerException, and an unsupported implementation throws
         // UnsupportedOperationException, as the constructors do.
         if(bean == null) {
            throw new NullPointerException();
         } else {
            if(bean instanceof FactionMoneyStolenInfo) {
               data.assign((FactionMoneyStolenInfo)bean);
            } else if(bean instanceof Data) {
               data.assign((Data)bean);
            } else {
               if(!(bean instanceof Const)) {
                  throw new UnsupportedOperationException();
               }

               data.assign(((Const)bean).nThis());
            }

            // The instance is passed to Procedure.paddData only when a transaction is current.
            if(Transaction.current() != null) {
               Procedure.paddData(data);
            }

            return data;
         }
      }

      /**
       * Passes this instance to the pool's _reset_unsafe_add_, while _reset_unsafe_ does nothing;
       * both override Data's versions, which throw.
       */
      public void _reset_unsafe_add_() {
         dataPool._reset_unsafe_add_(this);
      }

      public void _reset_unsafe_() {
      }

      private void assign(FactionMoneyStolenInfo _o_) {
         this.roleid = _o_.roleid;
         this.attack = _o_.attack;
         this.defend = _o_.defend;
      }

      private void assign(Data _o_) {
         this.roleid = _o_.roleid;
         this.attack = _o_.attack;
         this.defend = _o_.defend;
      }

      public xbean.FactionMoneyStolenInfo copy() {
         return newData(this);
      }
   }
}
