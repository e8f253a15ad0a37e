/*
 * Holds three values, a long lastresettime and the ints gathernum and killnum, in several
 * interchangeable forms behind the xbean.GuardsBattleRole interface. The outer bean runs
 * _xdb_verify_unsafe_ before most access, and each setter logs the old value so that a rollback
 * can restore it. Const is a read-only view onto a live bean, Data is a detached plain copy, and
 * PoolData is a Data taken from a static BeanPool. The conversion methods move values between
 * these forms by copying the three fields. Bean and Data write and read the same tagged binary
 * layout.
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

public final class GuardsBattleRole extends XBean implements xbean.GuardsBattleRole {
   /**
    * These fields are read directly by the assign methods of Data and PoolData as well as by this
    * class. Adding or renaming a field therefore means updating every assign, marshal, unmarshal,
    * equals, hashCode, toString and newListenable together.
    */
   protected long lastresettime;
   protected int gathernum;
   protected int killnum;

   /**
    * Both reset hooks are empty on the bean. Const and Data throw from theirs, while PoolData
    * hands itself back to its pool.
    */
   public void _reset_unsafe_add_() {
   }

   public void _reset_unsafe_() {
   }

   GuardsBattleRole(int __, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
   }

   public GuardsBattleRole() {
      this(0, (XBean)null, (String)null);
   }

   public GuardsBattleRole(GuardsBattleRole _o_) {
      this(_o_, (XBean)null, (String)null);
   }

   /**
    * Copies the three fields from a bean, a Data (including PoolData, which extends it) or a
    * Const, which is first unwrapped to its outer bean. Null or any other implementation fails
    * every instanceof test and throws UnsupportedOperationException. The public copy constructor
    * calls this with no parent and no variable name.
    */
   GuardsBattleRole(xbean.GuardsBattleRole _o1_, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      if (_o1_ instanceof GuardsBattleRole) {
         this.assign((GuardsBattleRole)_o1_);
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
    * Verifies the source bean before reading its fields directly. The Data overload below has no
    * such check.
    */
   private void assign(GuardsBattleRole _o_) {
      _o_._xdb_verify_unsafe_();
      this.lastresettime = _o_.lastresettime;
      this.gathernum = _o_.gathernum;
      this.killnum = _o_.killnum;
   }

   private void assign(Data _o_) {
      this.lastresettime = _o_.lastresettime;
      this.gathernum = _o_.gathernum;
      this.killnum = _o_.killnum;
   }

   /**
    * Writes a short field count of 3, then for each field a short tag followed by its value:
    * lastresettime as a long, then gathernum and killnum as ints. Data.marshal writes the
    * identical layout, and unmarshal matches these same three tags.
    */
   public final OctetsStream marshal(OctetsStream _os_) {
      this._xdb_verify_unsafe_();
      _os_.marshal((short)3);
      _os_.marshal((short)10241);
      _os_.marshal(this.lastresettime);
      _os_.marshal((short)8194);
      _os_.marshal(this.gathernum);
      _os_.marshal((short)8195);
      _os_.marshal(this.killnum);
      return _os_;
   }

   /**
    * Reads the field count, then that many tag/value pairs in any order, so fields need not arrive
    * in the order marshal writes them. A field whose tag never appears keeps its current value,
    * and a repeated tag leaves the last value read. Any other tag goes to XBean.skipUnknownField.
    * A count of zero or below reads nothing after the count.
    */
   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      this._xdb_verify_unsafe_();
      int _var_num_ = _os_.unmarshal_short();

      while(_var_num_-- > 0) {
         short _tid_ = _os_.unmarshal_short();
         switch(_tid_) {
         case 8194:
            this.gathernum = _os_.unmarshal_int();
            break;
         case 8195:
            this.killnum = _os_.unmarshal_int();
            break;
         case 10241:
            this.lastresettime = _os_.unmarshal_long();
            break;
         default:
            XBean.skipUnknownField(_tid_, _os_);
         }
      }

      return _os_;
   }

   public xbean.GuardsBattleRole copy() {
      this._xdb_verify_unsafe_();
      return new GuardsBattleRole(this);
   }

   /**
    * Fills an instance taken from PoolData.dataPool rather than allocating a new Data. See
    * PoolData.newData for when it is registered with the current procedure.
    */
   public xbean.GuardsBattleRole toPoolData() {
      return PoolData.newData(this);
   }

   public xbean.GuardsBattleRole toData() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   public xbean.GuardsBattleRole toBean() {
      this._xdb_verify_unsafe_();
      return new GuardsBattleRole(this);
   }

   /**
    * A bean always yields a fresh Data here. In contrast, toBeanIf below returns this bean itself
    * rather than a copy.
    */
   public xbean.GuardsBattleRole toDataIf() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   public xbean.GuardsBattleRole toBeanIf() {
      this._xdb_verify_unsafe_();
      return this;
   }

   /**
    * Each call builds a new Const view holding no copy of the values, so later changes to this
    * bean are visible through it.
    */
   public Bean toConst() {
      this._xdb_verify_unsafe_();
      return new GuardsBattleRole.Const();
   }

   public long getLastresettime() {
      this._xdb_verify_unsafe_();
      return this.lastresettime;
   }

   public int getGathernum() {
      this._xdb_verify_unsafe_();
      return this.gathernum;
   }

   public int getKillnum() {
      this._xdb_verify_unsafe_();
      return this.killnum;
   }

   /**
    * Before the write, Logs.logIf is given a key naming this bean and field. The log it creates
    * captures the value present at that moment, and its rollback writes that captured value back.
    * The two setters below repeat this pattern for their own fields.
    */
   public void setLastresettime(long _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "lastresettime") {
         protected Log create() {
            return new LogLong(this, GuardsBattleRole.this.lastresettime) {
               public void rollback() {
                  GuardsBattleRole.this.lastresettime = this._xdb_saved;
               }
            };
         }
      });
      this.lastresettime = _v_;
   }

   public void setGathernum(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "gathernum") {
         protected Log create() {
            return new LogInt(this, GuardsBattleRole.this.gathernum) {
               public void rollback() {
                  GuardsBattleRole.this.gathernum = this._xdb_saved;
               }
            };
         }
      });
      this.gathernum = _v_;
   }

   public void setKillnum(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "killnum") {
         protected Log create() {
            return new LogInt(this, GuardsBattleRole.this.killnum) {
               public void rollback() {
                  GuardsBattleRole.this.killnum = this._xdb_saved;
               }
            };
         }
      });
      this.killnum = _v_;
   }

   /**
    * Accepts another bean, or a Const compared through its outer bean. A Data with equal values
    * compares unequal here, and Data.equals likewise rejects beans, so equality holds only within
    * one form.
    */
   public final boolean equals(Object _o1_) {
      this._xdb_verify_unsafe_();
      GuardsBattleRole _o_ = null;
      if (_o1_ instanceof GuardsBattleRole) {
         _o_ = (GuardsBattleRole)_o1_;
      } else {
         if (!(_o1_ instanceof Const)) {
            return false;
         }

         _o_ = ((Const)_o1_).nThis();
      }

      if (this.lastresettime != _o_.lastresettime) {
         return false;
      } else if (this.gathernum != _o_.gathernum) {
         return false;
      } else {
         return this.killnum != _o_.killnum ? false : true;
      }
   }

   /**
    * Sums the fields into an int: the long is truncated to its low 32 bits and the additions wrap
    * on overflow. For example, lastresettime 4294967301, gathernum 2 and killnum 3 give 5 + 2 + 3
    * = 10. Data.hashCode computes the same value for the same fields.
    */
   public final int hashCode() {
      this._xdb_verify_unsafe_();
      int _h_ = 0;
      _h_ = (int)((long)_h_ + this.lastresettime);
      _h_ += this.gathernum;
      _h_ += this.killnum;
      return _h_;
   }

   /**
    * Prints the three values in declaration order, for example (100,2,3). Data uses the same
    * format.
    */
   public String toString() {
      this._xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.lastresettime);
      _sb_.append(",");
      _sb_.append(this.gathernum);
      _sb_.append(",");
      _sb_.append(this.killnum);
      _sb_.append(")");
      return _sb_.toString();
   }

   /**
    * Adds one change entry per field, using the same names the setters pass to their log keys.
    */
   public Listenable newListenable() {
      ListenableBean lb = new ListenableBean();
      lb.add((new ListenableChanged()).setVarName("lastresettime"));
      lb.add((new ListenableChanged()).setVarName("gathernum"));
      lb.add((new ListenableChanged()).setVarName("killnum"));
      return lb;
   }

   /**
    * Read-only view onto the enclosing bean. Getters read the outer fields directly, and every
    * setter and unmarshal throw UnsupportedOperationException after the access check. The
    * remaining methods delegate to the outer bean, so equals, hashCode and marshal match it
    * exactly.
    */
   private class Const implements xbean.GuardsBattleRole {
      /**
       * Used by the constructors, equals and PoolData.newData to unwrap a Const to the bean it
       * views.
       */
      GuardsBattleRole nThis() {
         return GuardsBattleRole.this;
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public xbean.GuardsBattleRole copy() {
         return GuardsBattleRole.this.copy();
      }

      public xbean.GuardsBattleRole toPoolData() {
         return GuardsBattleRole.this.toPoolData();
      }

      public xbean.GuardsBattleRole toData() {
         return GuardsBattleRole.this.toData();
      }

      public xbean.GuardsBattleRole toBean() {
         return GuardsBattleRole.this.toBean();
      }

      public xbean.GuardsBattleRole toDataIf() {
         return GuardsBattleRole.this.toDataIf();
      }

      public xbean.GuardsBattleRole toBeanIf() {
         return GuardsBattleRole.this.toBeanIf();
      }

      public long getLastresettime() {
         GuardsBattleRole.this._xdb_verify_unsafe_();
         return GuardsBattleRole.this.lastresettime;
      }

      public int getGathernum() {
         GuardsBattleRole.this._xdb_verify_unsafe_();
         return GuardsBattleRole.this.gathernum;
      }

      public int getKillnum() {
         GuardsBattleRole.this._xdb_verify_unsafe_();
         return GuardsBattleRole.this.killnum;
      }

      public void setLastresettime(long _v_) {
         GuardsBattleRole.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setGathernum(int _v_) {
         GuardsBattleRole.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setKillnum(int _v_) {
         GuardsBattleRole.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      /**
       * Returns itself, so calling toConst on a view does not wrap it again.
       */
      public Bean toConst() {
         GuardsBattleRole.this._xdb_verify_unsafe_();
         return this;
      }

      public boolean isConst() {
         GuardsBattleRole.this._xdb_verify_unsafe_();
         return true;
      }

      public boolean isData() {
         return GuardsBattleRole.this.isData();
      }

      public OctetsStream marshal(OctetsStream _os_) {
         return GuardsBattleRole.this.marshal(_os_);
      }

      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         GuardsBattleRole.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean xdbParent() {
         return GuardsBattleRole.this.xdbParent();
      }

      public boolean xdbManaged() {
         return GuardsBattleRole.this.xdbManaged();
      }

      public String xdbVarname() {
         return GuardsBattleRole.this.xdbVarname();
      }

      public Long xdbObjId() {
         return GuardsBattleRole.this.xdbObjId();
      }

      public boolean equals(Object obj) {
         return GuardsBattleRole.this.equals(obj);
      }

      public int hashCode() {
         return GuardsBattleRole.this.hashCode();
      }

      public String toString() {
         return GuardsBattleRole.this.toString();
      }
   }

   /**
    * Standalone holder with the same fields and wire layout but no parent, logging or access
    * checks. Setters write directly, and the parent, managed, name, id and toConst queries throw
    * UnsupportedOperationException.
    */
   public static class Data implements xbean.GuardsBattleRole {
      protected long lastresettime;
      protected int gathernum;
      protected int killnum;

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public Data() {
      }

      /**
       * Copy constructor used by the bean's toData and toDataIf and by Data.copy. Like the bean
       * constructor, it unwraps a Const and rejects any other type, including null.
       */
      Data(xbean.GuardsBattleRole _o1_) {
         if (_o1_ instanceof GuardsBattleRole) {
            this.assign((GuardsBattleRole)_o1_);
         } else if (_o1_ instanceof Data) {
            this.assign((Data)_o1_);
         } else {
            if (!(_o1_ instanceof Const)) {
               throw new UnsupportedOperationException();
            }

            this.assign(((Const)_o1_).nThis());
         }

      }

      private void assign(GuardsBattleRole _o_) {
         this.lastresettime = _o_.lastresettime;
         this.gathernum = _o_.gathernum;
         this.killnum = _o_.killnum;
      }

      private void assign(Data _o_) {
         this.lastresettime = _o_.lastresettime;
         this.gathernum = _o_.gathernum;
         this.killnum = _o_.killnum;
      }

      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)3);
         _os_.marshal((short)10241);
         _os_.marshal(this.lastresettime);
         _os_.marshal((short)8194);
         _os_.marshal(this.gathernum);
         _os_.marshal((short)8195);
         _os_.marshal(this.killnum);
         return _os_;
      }

      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         int _var_num_ = _os_.unmarshal_short();

         while(_var_num_-- > 0) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 8194:
               this.gathernum = _os_.unmarshal_int();
               break;
            case 8195:
               this.killnum = _os_.unmarshal_int();
               break;
            case 10241:
               this.lastresettime = _os_.unmarshal_long();
               break;
            default:
               XBean.skipUnknownField(_tid_, _os_);
            }
         }

         return _os_;
      }

      public xbean.GuardsBattleRole copy() {
         return new Data(this);
      }

      public xbean.GuardsBattleRole toPoolData() {
         return PoolData.newData(this);
      }

      public xbean.GuardsBattleRole toData() {
         return new Data(this);
      }

      /**
       * Both toBean and toBeanIf build a new detached bean with no parent and no name. In
       * contrast, toDataIf returns this Data unchanged.
       */
      public xbean.GuardsBattleRole toBean() {
         return new GuardsBattleRole(this, (XBean)null, (String)null);
      }

      public xbean.GuardsBattleRole toDataIf() {
         return this;
      }

      public xbean.GuardsBattleRole toBeanIf() {
         return new GuardsBattleRole(this, (XBean)null, (String)null);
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

      public long getLastresettime() {
         return this.lastresettime;
      }

      public int getGathernum() {
         return this.gathernum;
      }

      public int getKillnum() {
         return this.killnum;
      }

      public void setLastresettime(long _v_) {
         this.lastresettime = _v_;
      }

      public void setGathernum(int _v_) {
         this.gathernum = _v_;
      }

      public void setKillnum(int _v_) {
         this.killnum = _v_;
      }

      /**
       * Accepts any Data, so a PoolData and a plain Data with equal fields are equal.
       */
      public final boolean equals(Object _o1_) {
         if (!(_o1_ instanceof Data)) {
            return false;
         } else {
            Data _o_ = (Data)_o1_;
            if (this.lastresettime != _o_.lastresettime) {
               return false;
            } else if (this.gathernum != _o_.gathernum) {
               return false;
            } else {
               return this.killnum != _o_.killnum ? false : true;
            }
         }
      }

      public final int hashCode() {
         int _h_ = 0;
         _h_ = (int)((long)_h_ + this.lastresettime);
         _h_ += this.gathernum;
         _h_ += this.killnum;
         return _h_;
      }

      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(this.lastresettime);
         _sb_.append(",");
         _sb_.append(this.gathernum);
         _sb_.append(",");
         _sb_.append(this.killnum);
         _sb_.append(")");
         return _sb_.toString();
      }
   }

   /**
    * A Data whose instances come from dataPool instead of being allocated directly. The pool's
    * newBean supplies a fresh PoolData when it needs one.
    */
   public static final class PoolData extends Data {
      public static BeanPool<xbean.GuardsBattleRole> dataPool = new BeanPool<xbean.GuardsBattleRole>() {
         protected xbean.GuardsBattleRole newBean() {
            return new PoolData();
         }
      };

      /**
       * Copies fields the same way the Data constructor does, with a Const unwrapped to its bean;
       * null throws NullPointerException. When Transaction.current() is non-null, the filled
       * instance is passed to Procedure.paddData. Outside a transaction, it is returned without
       * that step.
       */
      public static PoolData newData(xbean.GuardsBattleRole bean) {
         PoolData data = (PoolData)dataPool.get();
         if (bean == null) {
            throw new NullPointerException();
         } else {
            if (bean instanceof GuardsBattleRole) {
               data.assign((GuardsBattleRole)bean);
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
       * Passes this instance to dataPool's _reset_unsafe_add_. The plain _reset_unsafe_ below does
       * nothing, unlike Data's versions, which throw.
       */
      public void _reset_unsafe_add_() {
         dataPool._reset_unsafe_add_(this);
      }

      public void _reset_unsafe_() {
      }

      private void assign(GuardsBattleRole _o_) {
         this.lastresettime = _o_.lastresettime;
         this.gathernum = _o_.gathernum;
         this.killnum = _o_.killnum;
      }

      private void assign(Data _o_) {
         this.lastresettime = _o_.lastresettime;
         this.gathernum = _o_.gathernum;
         this.killnum = _o_.killnum;
      }

      /**
       * Overrides Data.copy so that copying a pooled instance yields another pooled instance
       * rather than a plain Data.
       */
      public xbean.GuardsBattleRole copy() {
         return newData(this);
      }
   }
}
