/*
 * Holds a three-value record (a long key, an int npc id and an int state) as an xdb bean whose
 * setters log every change so it can be rolled back. Const is a read-only view over a live bean,
 * and Data is an unlogged copy that stands on its own. PoolData is a Data taken from a shared
 * BeanPool and registered with the current procedure when a transaction is open. All forms share
 * one wire format: a short field count followed by tagged values, which can be read back in any
 * tag order. The conversion methods copy the three fields between forms.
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

public final class StarMonsterNpcInfo extends XBean implements xbean.StarMonsterNpcInfo {
   // npc key,唯一导引索引
   protected long npckey;

   // 当前npcid
   protected int npcid;

   // 状态
   protected int state;

   /**
    * The bean has no pooled state to reset, so both reset hooks do nothing here, while Data throws
    * and PoolData returns itself to its pool.
    */
   @Override
   public void _reset_unsafe_add_() {

   }

   @Override
   public void _reset_unsafe_() {

   }

   /**
    * Passes the parent bean and variable name straight to XBean; the int argument is not read, and
    * the fields start at zero.
    */
   StarMonsterNpcInfo(int __, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
   }

   /**
    * Builds a bean with no parent or variable name and all three fields at zero.
    */
   public StarMonsterNpcInfo() {
      this(0, (XBean)null, (String)null);
   }

   public StarMonsterNpcInfo(StarMonsterNpcInfo _o_) {
      this(_o_, (XBean) null, (String)null);
   }

   /**
    * Copies from any of the three concrete forms; a Const is unwrapped with nThis so the values
    * come from the live bean behind it. Any other implementation of the interface is rejected with
    * UnsupportedOperationException.
    */
   StarMonsterNpcInfo(xbean.StarMonsterNpcInfo _o1_, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      if (_o1_ instanceof StarMonsterNpcInfo) {
         assign((StarMonsterNpcInfo) _o1_);
      } else if (_o1_ instanceof Data) {
         assign((Data) _o1_);
      } else if (_o1_ instanceof Const) {
         assign(((Const) _o1_).nThis());
      } else {
         throw new UnsupportedOperationException();
      }
   }

   private void assign(StarMonsterNpcInfo _o_) {
      // The source bean is checked before its fields are read; the Data overload below reads
      // without this check.
      _o_._xdb_verify_unsafe_();
      npckey = _o_.npckey;
      npcid = _o_.npcid;
      state = _o_.state;
   }

   private void assign(Data _o_) {
      npckey = _o_.npckey;
      npcid = _o_.npcid;
      state = _o_.state;
   }

   @Override
   public final OctetsStream marshal(OctetsStream _os_) {
      // Writes the field count 3, then each field preceded by its short tag, in the order npckey,
      // npcid, state.
      _xdb_verify_unsafe_();
      _os_.marshal((short)3);
      _os_.marshal((short)10241);
      _os_.marshal(this.npckey);
      _os_.marshal((short)8194);
      _os_.marshal(this.npcid);
      _os_.marshal((short)8195);
      _os_.marshal(this.state);
      return _os_;
   }

   @Override
   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      _xdb_verify_unsafe_();
      // Reads as many tag/value pairs as the leading count says, and matches each tag whatever its
      // position. Unknown tags go to skipUnknownField, so a stream from a wider record still
      // loads. Fields whose tags are absent keep their current values: a count of 1 with only the
      // state tag changes state alone.
      for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
         short _tid_ = _os_.unmarshal_short();
         switch (_tid_) {
         case 8194:
            this.npcid = _os_.unmarshal_int();
            break;
         case 8195:
            this.state = _os_.unmarshal_int();
            break;
         case 10241:
            this.npckey = _os_.unmarshal_long();
            break;
         default:
            skipUnknownField(_tid_, _os_);
         }
      }
      return _os_;
   }

   @Override
   public xbean.StarMonsterNpcInfo copy() {
      _xdb_verify_unsafe_();
      // Produces a new detached bean with no parent, not a Data.
      return new StarMonsterNpcInfo(this);
   }

   @Override
   public xbean.StarMonsterNpcInfo toPoolData() {
      // The result comes from the shared pool rather than a new allocation; see PoolData.newData.
      return PoolData.newData(this);
   }

   @Override
   public xbean.StarMonsterNpcInfo toData() {
      _xdb_verify_unsafe_();
      return new Data(this);
   }

   @Override
   public xbean.StarMonsterNpcInfo toBean() {
      _xdb_verify_unsafe_();
      return new StarMonsterNpcInfo(this);
   }

   @Override
   public xbean.StarMonsterNpcInfo toDataIf() {
      _xdb_verify_unsafe_();
      // Unlike Data.toDataIf, the bean always builds a fresh Data, because it cannot hand itself
      // out as one.
      return new Data(this);
   }

   @Override
   public xbean.StarMonsterNpcInfo toBeanIf() {
      _xdb_verify_unsafe_();
      // The bean already is a bean, so it returns itself with no copy; toBean above copies
      // instead.
      return this;
   }

   public Bean toConst() {
      _xdb_verify_unsafe_();
      // Each call makes a new Const view, and every view reads this bean's fields live.
      return new Const();
   }

   @Override
   public long getNpckey() {
      _xdb_verify_unsafe_();
      return this.npckey;
   }

   @Override
   public int getNpcid() {
      _xdb_verify_unsafe_();
      return this.npcid;
   }

   @Override
   public int getState() {
      _xdb_verify_unsafe_();
      return this.state;
   }

   @Override
   public void setNpckey(long _v_) {
      _xdb_verify_unsafe_();
      // logIf runs before the assignment, so a log created here wraps the old value, and its
      // rollback writes _xdb_saved back into the field. Moving the assignment above this call
      // would make rollback restore the new value.
      Logs.logIf(
         new LogKey(this, "npckey") {
            @Override
            protected Log create() {
               return new LogLong(this, npckey) {
                  @Override
                  public void rollback() {
                     npckey = _xdb_saved;
                  }
               };
            }
         });
      this.npckey = _v_;
   }

   @Override
   public void setNpcid(int _v_) {
      _xdb_verify_unsafe_();
      // Same logging order as setNpckey: the old npcid is captured before it is overwritten.
      Logs.logIf(
         new LogKey(this, "npcid") {
            @Override
            protected Log create() {
               return new LogInt(this, npcid) {
                  @Override
                  public void rollback() {
                     npcid = _xdb_saved;
                  }
               };
            }
         });
      this.npcid = _v_;
   }

   @Override
   public void setState(int _v_) {
      _xdb_verify_unsafe_();
      // Same logging order as setNpckey: the old state is captured before it is overwritten.
      Logs.logIf(
         new LogKey(this, "state") {
            @Override
            protected Log create() {
               return new LogInt(this, state) {
                  @Override
                  public void rollback() {
                     state = _xdb_saved;
                  }
               };
            }
         });
      this.state = _v_;
   }

   @Override
   public final boolean equals(Object _o1_) {
      _xdb_verify_unsafe_();
      StarMonsterNpcInfo _o_ = null;
      // A bean compares equal to another bean or to a Const view of one with the same three
      // values; a Data never matches here, even with equal values.
      if (_o1_ instanceof StarMonsterNpcInfo) {
         _o_ = (StarMonsterNpcInfo) _o1_;
      } else if (_o1_ instanceof Const) {
         _o_ = ((Const) _o1_).nThis();
      } else {
         return false;
      }
      if (this.npckey != _o_.npckey) return false;
      if (this.npcid != _o_.npcid) return false;
      if (this.state != _o_.state) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      _xdb_verify_unsafe_();
      int _h_ = 0;
      // Sums the low 32 bits of npckey with npcid and state, letting int overflow wrap. For
      // example, npckey 0x100000005, npcid 10 and state 1 give 5 + 10 + 1 = 16, so keys that
      // differ only in their high bits collide.
      _h_ += (int)(this.npckey);
      _h_ += this.npcid;
      _h_ += this.state;
      return _h_;
   }

   @Override
   public String toString() {
      _xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      // Prints the fields in marshal order as "(npckey,npcid,state)", for example "(7,1001,2)".
      _sb_.append("(");
      _sb_.append(this.npckey).append(",");
      _sb_.append(this.npcid).append(",");
      _sb_.append(this.state);
      _sb_.append(")");
      return _sb_.toString();
   }

   public Listenable newListenable() {
      // Registers one change listener per field, named exactly as in the LogKey calls of the
      // setters.
      ListenableBean lb = new ListenableBean();
      lb.add(new ListenableChanged().setVarName("npckey"));
      lb.add(new ListenableChanged().setVarName("npcid"));
      lb.add(new ListenableChanged().setVarName("state"));
      return lb;
   }

   /**
    * A read-only view bound to the enclosing bean: getters read its current fields, and
    * conversions, marshal, equality and hashing go to the bean. Setters and unmarshal throw
    * UnsupportedOperationException.
    */
   private class Const implements xbean.StarMonsterNpcInfo {
      StarMonsterNpcInfo nThis() {
         return StarMonsterNpcInfo.this;
      }

      @Override
      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      @Override
      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      @Override
      public xbean.StarMonsterNpcInfo copy() {
         return StarMonsterNpcInfo.this.copy();
      }

      @Override
      public xbean.StarMonsterNpcInfo toPoolData() {
         return StarMonsterNpcInfo.this.toPoolData();
      }

      @Override
      public xbean.StarMonsterNpcInfo toData() {
         return StarMonsterNpcInfo.this.toData();
      }

      @Override
      public xbean.StarMonsterNpcInfo toBean() {
         return StarMonsterNpcInfo.this.toBean();
      }

      @Override
      public xbean.StarMonsterNpcInfo toDataIf() {
         return StarMonsterNpcInfo.this.toDataIf();
      }

      @Override
      public xbean.StarMonsterNpcInfo toBeanIf() {
         return StarMonsterNpcInfo.this.toBeanIf();
      }

      @Override
      public long getNpckey() {
         StarMonsterNpcInfo.this._xdb_verify_unsafe_();
         return StarMonsterNpcInfo.this.npckey;
      }

      @Override
      public int getNpcid() {
         StarMonsterNpcInfo.this._xdb_verify_unsafe_();
         return StarMonsterNpcInfo.this.npcid;
      }

      @Override
      public int getState() {
         StarMonsterNpcInfo.this._xdb_verify_unsafe_();
         return StarMonsterNpcInfo.this.state;
      }

      @Override
      public void setNpckey(long _v_) {
         StarMonsterNpcInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      @Override
      public void setNpcid(int _v_) {
         StarMonsterNpcInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      @Override
      public void setState(int _v_) {
         StarMonsterNpcInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      @Override
      public Bean toConst() {
         // A Const is already the constant form, so it returns itself instead of wrapping again.
         StarMonsterNpcInfo.this._xdb_verify_unsafe_();
         return this;
      }

      @Override
      public boolean isConst() {
         StarMonsterNpcInfo.this._xdb_verify_unsafe_();
         return true;
      }

      @Override
      public boolean isData() {
         return StarMonsterNpcInfo.this.isData();
      }

      @Override
      public OctetsStream marshal(OctetsStream _os_) {
         return StarMonsterNpcInfo.this.marshal(_os_);
      }

      @Override
      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         StarMonsterNpcInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      @Override
      public Bean xdbParent() {
         return StarMonsterNpcInfo.this.xdbParent();
      }

      @Override
      public boolean xdbManaged() {
         return StarMonsterNpcInfo.this.xdbManaged();
      }

      @Override
      public String xdbVarname() {
         return StarMonsterNpcInfo.this.xdbVarname();
      }

      @Override
      public Long xdbObjId() {
         return StarMonsterNpcInfo.this.xdbObjId();
      }

      @Override
      public boolean equals(Object obj) {
         return StarMonsterNpcInfo.this.equals(obj);
      }

      @Override
      public int hashCode() {
         return StarMonsterNpcInfo.this.hashCode();
      }

      @Override
      public String toString() {
         return StarMonsterNpcInfo.this.toString();
      }
   }

   /**
    * A standalone value holder: setters assign directly with no logging, and queries about xdb
    * management (parent, variable name, object id, managed) throw UnsupportedOperationException.
    * It uses the same tags and field order as the bean, so either form can read what the other
    * wrote.
    */
   public static class Data implements xbean.StarMonsterNpcInfo {
      // npc key,唯一导引索引
      protected long npckey;

      // 当前npcid
      protected int npcid;

      // 状态
      protected int state;

      @Override
      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      @Override
      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public Data() {
      }

      /**
       * Accepts the same three forms as the bean constructor and copies their values; any other
       * implementation throws.
       */
      Data(xbean.StarMonsterNpcInfo _o1_) {
         if (_o1_ instanceof StarMonsterNpcInfo) {
            assign((StarMonsterNpcInfo) _o1_);
         } else if (_o1_ instanceof Data) {
            assign((Data) _o1_);
         } else if (_o1_ instanceof Const) {
            assign(((Const) _o1_).nThis());
         } else {
            throw new UnsupportedOperationException();
         }
      }

      private void assign(StarMonsterNpcInfo _o_) {
         npckey = _o_.npckey;
         npcid = _o_.npcid;
         state = _o_.state;
      }

      private void assign(Data _o_) {
         npckey = _o_.npckey;
         npcid = _o_.npcid;
         state = _o_.state;
      }

      @Override
      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)3);
         _os_.marshal((short)10241);
         _os_.marshal(this.npckey);
         _os_.marshal((short)8194);
         _os_.marshal(this.npcid);
         _os_.marshal((short)8195);
         _os_.marshal(this.state);
         return _os_;
      }

      @Override
      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8194:
               this.npcid = _os_.unmarshal_int();
               break;
            case 8195:
               this.state = _os_.unmarshal_int();
               break;
            case 10241:
               this.npckey = _os_.unmarshal_long();
               break;
            default:
               skipUnknownField(_tid_, _os_);
            }
         }
         return _os_;
      }

      @Override
      public xbean.StarMonsterNpcInfo copy() {
         return new Data(this);
      }

      @Override
      public xbean.StarMonsterNpcInfo toPoolData() {
         return PoolData.newData(this);
      }

      @Override
      public xbean.StarMonsterNpcInfo toData() {
         return new Data(this);
      }

      @Override
      public xbean.StarMonsterNpcInfo toBean() {
         return new StarMonsterNpcInfo(this, (XBean)null, (String)null);
      }

      @Override
      public xbean.StarMonsterNpcInfo toDataIf() {
         // A Data is already detached, so it returns itself; the bean's toDataIf always copies.
         return this;
      }

      @Override
      public xbean.StarMonsterNpcInfo toBeanIf() {
         // Always builds a new unparented bean from these values, as toBean does.
         return new StarMonsterNpcInfo(this, (XBean)null, (String)null);
      }

      @Override
      public boolean xdbManaged() {
         throw new UnsupportedOperationException();
      }

      @Override
      public Bean xdbParent() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String xdbVarname() {
         throw new UnsupportedOperationException();
      }

      @Override
      public Long xdbObjId() {
         throw new UnsupportedOperationException();
      }

      @Override
      public Bean toConst() {
         // A Data has no live bean behind it, so it cannot supply a Const view.
         throw new UnsupportedOperationException();
      }

      @Override
      public boolean isConst() {
         return false;
      }

      @Override
      public boolean isData() {
         return true;
      }

      @Override
      public long getNpckey() {
         return this.npckey;
      }

      @Override
      public int getNpcid() {
         return this.npcid;
      }

      @Override
      public int getState() {
         return this.state;
      }

      @Override
      public void setNpckey(long _v_) {
         npckey = _v_;
      }

      @Override
      public void setNpcid(int _v_) {
         npcid = _v_;
      }

      @Override
      public void setState(int _v_) {
         state = _v_;
      }

      @Override
      public final boolean equals(Object _o1_) {
         // Only another Data, or a PoolData as its subclass, can be equal; a bean with the same
         // values is not.
         if (_o1_ instanceof Data) {
            Data _o_ = (Data) _o1_;
            if (npckey != _o_.npckey) return false;
            if (npcid != _o_.npcid) return false;
            if (state != _o_.state) return false;
            return true;
         } else {
            return false;
         }
      }

      @Override
      public final int hashCode() {
         int _h_ = 0;
         // Uses the same sum as the bean, so a Data and a bean with equal values hash alike even
         // though equals between them is false.
         _h_ += (int)(npckey);
         _h_ += npcid;
         _h_ += state;
         return _h_;
      }

      @Override
      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(npckey).append(",");
         _sb_.append(npcid).append(",");
         _sb_.append(state);
         _sb_.append(")");
         return _sb_.toString();
      }
   }

   /**
    * A Data whose instances come from one static BeanPool shared by every caller; newData is the
    * way to obtain one with values.
    */
   static public final class PoolData extends Data {
      static public BeanPool<xbean.StarMonsterNpcInfo> dataPool = new BeanPool<xbean.StarMonsterNpcInfo>() {
         @Override
         protected xbean.StarMonsterNpcInfo newBean() {
            return new PoolData();
         }
      };

      static public PoolData newData(xbean.StarMonsterNpcInfo bean) {
         // An instance is taken from the pool before the null check, then filled from the bean,
         // Data or Const given.
         PoolData data = (PoolData)dataPool.get();
         if (bean == null) throw new NullPointerException();
         if (bean instanceof StarMonsterNpcInfo) {
            data.assign((StarMonsterNpcInfo) bean);
         } else if (bean instanceof Data) {
            data.assign((Data) bean);
         } else if (bean instanceof Const) {
            data.assign(((Const) bean).nThis());
         } else {
            throw new UnsupportedOperationException();
         }
         // Registers the new data with the current procedure only while a transaction is open;
         // outside a transaction it is returned unregistered.
         if (Transaction.current() != null) {
            Procedure.paddData(data);
         }
         return data;
      }

      @Override
      public void _reset_unsafe_add_() {
         // Hands this instance back to the shared pool, unlike Data, which throws here.
         dataPool._reset_unsafe_add_(this);
      }

      @Override
      public void _reset_unsafe_() {
      }

      private void assign(StarMonsterNpcInfo _o_) {
         npckey = _o_.npckey;
         npcid = _o_.npcid;
         state = _o_.state;
      }

      private void assign(Data _o_) {
         npckey = _o_.npckey;
         npcid = _o_.npcid;
         state = _o_.state;
      }

      @Override
      public xbean.StarMonsterNpcInfo copy() {
         // A copy is another pooled instance obtained through newData, so it is registered with
         // the procedure just as newData registers it.
         return newData(this);
      }
   }
}
