/*
 * Holds three values, a long roleid, a boolean isuseyinpiao and an int breakchoose, in
 * interchangeable forms that all implement xbean.BreakBean. The outer class is the transactional
 * form: each setter registers an undo log before changing its field, and the values are marshalled
 * to and from an OctetsStream as a counted list of tagged fields. Const is a read-only view over a
 * live bean, and Data is a detached copy with unchecked getters and setters. PoolData is a Data
 * taken from and returned to a shared BeanPool. The copy constructors and assign overloads move
 * the three fields between forms, choosing the path by the argument's concrete class.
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
import xdb.logs.LogObject;
import xdb.util.BeanPool;

public final class BreakBean extends XBean implements xbean.BreakBean {
   /**
    * The nested classes' assign, equals and getters read these fields directly, bypassing the
    * setters' logging.
    */
   protected long roleid;
   protected boolean isuseyinpiao;
   protected int breakchoose;

   /**
    * Both reset hooks do nothing in this form; Const and Data throw from them, and PoolData uses
    * the add hook to return itself to its pool.
    */
   public void _reset_unsafe_add_() {
   }

   public void _reset_unsafe_() {
   }

   /**
    * The int argument is not read; the parent bean and variable name go straight to XBean.
    */
   BreakBean(int __, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
   }

   /**
    * Creates a bean with no parent and no variable name, with fields at their Java defaults (0,
    * false, 0).
    */
   public BreakBean() {
      this(0, (XBean)null, (String)null);
   }

   public BreakBean(BreakBean _o_) {
      this(_o_, (XBean)null, (String)null);
   }

   /**
    * Copies from a bean, Data or Const, and a Const is unwrapped to the bean it views, so that
    * bean's current values are copied. Any other implementation throws
    * UnsupportedOperationException. A null argument fails every instanceof test and reaches the
    * same exception.
    */
   BreakBean(xbean.BreakBean _o1_, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      if(_o1_ instanceof BreakBean) {
         this.assign((BreakBean)_o1_);
      } else if(_o1_ instanceof BreakBean.Data) {
         this.assign((BreakBean.Data)_o1_);
      } else {
         if(!(_o1_ instanceof Const)) {
            throw new UnsupportedOperationException();
         }

         this.assign(((Const)_o1_).nThis());
      }

   }

   /**
    * Copies straight from the source's fields, so no undo logs are written for the new values.
    */
   private void assign(BreakBean _o_) {
      _o_._xdb_verify_unsafe_();
      this.roleid = _o_.roleid;
      this.isuseyinpiao = _o_.isuseyinpiao;
      this.breakchoose = _o_.breakchoose;
   }

   private void assign(BreakBean.Data _o_) {
      this.roleid = _o_.roleid;
      this.isuseyinpiao = _o_.isuseyinpiao;
      this.breakchoose = _o_.breakchoose;
   }

   /**
    * Writes a count of 3, then each field as a short tag followed by its value. The count must
    * equal the number of tag and value pairs, and each tag must match a case in unmarshal, or
    * reading back misaligns.
    */
   public final OctetsStream marshal(OctetsStream _os_) {
      this._xdb_verify_unsafe_();
      _os_.marshal((short)3);
      _os_.marshal((short)10241);
      _os_.marshal(this.roleid);
      _os_.marshal((short)2050);
      _os_.marshal(this.isuseyinpiao);
      _os_.marshal((short)8195);
      _os_.marshal(this.breakchoose);
      return _os_;
   }

   /**
    * Reads the leading count, then that many tag and value pairs in any order. A field whose tag
    * is absent keeps its current value, and an unrecognised tag goes to XBean.skipUnknownField so
    * that later pairs still line up. A count of zero or less reads nothing more. Fields are
    * assigned directly, without the setters' undo logs.
    */
   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      this._xdb_verify_unsafe_();

      for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
         short _tid_ = _os_.unmarshal_short();
         switch(_tid_) {
         case 2050:
            this.isuseyinpiao = _os_.unmarshal_boolean();
            break;
         case 8195:
            this.breakchoose = _os_.unmarshal_int();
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

   /**
    * Returns a new bean with the same three values and no parent; unlike toBeanIf it never returns
    * this.
    */
   public xbean.BreakBean copy() {
      this._xdb_verify_unsafe_();
      return new BreakBean(this, (XBean)null, (String)null);
   }

   /**
    * Fills an instance taken from PoolData.dataPool from this bean; see newData for the
    * transaction step.
    */
   public xbean.BreakBean toPoolData() {
      return BreakBean.PoolData.newData(this);
   }

   public xbean.BreakBean toData() {
      this._xdb_verify_unsafe_();
      return new BreakBean.Data(this);
   }

   public xbean.BreakBean toBean() {
      this._xdb_verify_unsafe_();
      return new BreakBean(this);
   }

   /**
    * Builds a new Data every time, since this form is not a Data; Data.toDataIf returns itself
    * instead.
    */
   public xbean.BreakBean toDataIf() {
      this._xdb_verify_unsafe_();
      return new BreakBean.Data(this);
   }

   /**
    * Returns this without copying, so writes through the result change this bean.
    */
   public xbean.BreakBean toBeanIf() {
      this._xdb_verify_unsafe_();
      return this;
   }

   /**
    * Each call makes a new read-only Const view over this bean rather than a copy, so later
    * changes to the bean show through the view.
    */
   public Bean toConst() {
      this._xdb_verify_unsafe_();
      return new Const();
   }

   public long getRoleid() {
      this._xdb_verify_unsafe_();
      return this.roleid;
   }

   public boolean getIsuseyinpiao() {
      this._xdb_verify_unsafe_();
      return this.isuseyinpiao;
   }

   public int getBreakchoose() {
      this._xdb_verify_unsafe_();
      return this.breakchoose;
   }

   /**
    * The key is handed to logIf before the assignment below, so a log built here captures the old
    * value, and its rollback writes that value back. The key name matches the name given in
    * newListenable.
    */
   public void setRoleid(long _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "roleid") {
         protected Log create() {
            return new LogLong(this, BreakBean.this.roleid) {
               public void rollback() {
                  BreakBean.this.roleid = _xdb_saved;
               }
            };
         }
      });
      this.roleid = _v_;
   }

   /**
    * Uses an object log: the old value is boxed into a Boolean, and rollback unboxes it back into
    * the field.
    */
   public void setIsuseyinpiao(boolean _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "isuseyinpiao") {
         protected Log create() {
            return new LogObject<Boolean>(this, BreakBean.this.isuseyinpiao) {
               public void rollback() {
                  BreakBean.this.isuseyinpiao = (Boolean)_xdb_saved;
               }
            };
         }
      });
      this.isuseyinpiao = _v_;
   }

   public void setBreakchoose(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "breakchoose") {
         protected Log create() {
            return new LogInt(this, BreakBean.this.breakchoose) {
               public void rollback() {
                  BreakBean.this.breakchoose = _xdb_saved;
               }
            };
         }
      });
      this.breakchoose = _v_;
   }

   /**
    * Accepts only this class or a Const view, which is unwrapped to its bean. A Data with equal
    * values compares unequal, and so does null. Fields are compared in declaration order, and the
    * first difference returns false.
    */
   public final boolean equals(Object _o1_) {
      this._xdb_verify_unsafe_();
      BreakBean _o_ = null;
      if(_o1_ instanceof BreakBean) {
         _o_ = (BreakBean)_o1_;
      } else {
         if(!(_o1_ instanceof Const)) {
            return false;
         }

         _o_ = ((Const)_o1_).nThis();
      }

      if(this.roleid != _o_.roleid) {
         return false;
      } else if(this.isuseyinpiao != _o_.isuseyinpiao) {
         return false;
      } else if(this.breakchoose != _o_.breakchoose) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Sums the fields into an int. roleid is added as a long and the total cast to int, which keeps
    * only the low 32 bits; the boolean adds 1231 or 1237; breakchoose is added with int overflow.
    * For roleid 5, isuseyinpiao true and breakchoose 2, the result is 5 + 1231 + 2 = 1238.
    */
   public final int hashCode() {
      this._xdb_verify_unsafe_();
      int _h_ = 0;
      _h_ = (int)((long)_h_ + this.roleid);
      _h_ += this.isuseyinpiao?1231:1237;
      _h_ += this.breakchoose;
      return _h_;
   }

   /**
    * Lists the values in declaration order, for example (5,true,2).
    */
   public String toString() {
      this._xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.roleid);
      _sb_.append(",");
      _sb_.append(this.isuseyinpiao);
      _sb_.append(",");
      _sb_.append(this.breakchoose);
      _sb_.append(")");
      return _sb_.toString();
   }

   /**
    * Adds one change listener per field, named with the same strings the setters pass to LogKey.
    */
   public Listenable newListenable() {
      ListenableBean lb = new ListenableBean();
      lb.add((new ListenableChanged()).setVarName("roleid"));
      lb.add((new ListenableChanged()).setVarName("isuseyinpiao"));
      lb.add((new ListenableChanged()).setVarName("breakchoose"));
      return lb;
   }

   /**
    * A read-only view bound to its enclosing bean. The getters read the bean's current fields. The
    * setters, unmarshal and both reset hooks throw UnsupportedOperationException, and most other
    * methods delegate to the enclosing bean.
    */
   private class Const implements xbean.BreakBean {
      BreakBean nThis() {
         return BreakBean.this;
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public xbean.BreakBean copy() {
         return BreakBean.this.copy();
      }

      public xbean.BreakBean toPoolData() {
         return BreakBean.this.toPoolData();
      }

      public xbean.BreakBean toData() {
         return BreakBean.this.toData();
      }

      public xbean.BreakBean toBean() {
         return BreakBean.this.toBean();
      }

      public xbean.BreakBean toDataIf() {
         return BreakBean.this.toDataIf();
      }

      public xbean.BreakBean toBeanIf() {
         return BreakBean.this.toBeanIf();
      }

      public long getRoleid() {
         BreakBean.this._xdb_verify_unsafe_();
         return BreakBean.this.roleid;
      }

      public boolean getIsuseyinpiao() {
         BreakBean.this._xdb_verify_unsafe_();
         return BreakBean.this.isuseyinpiao;
      }

      public int getBreakchoose() {
         BreakBean.this._xdb_verify_unsafe_();
         return BreakBean.this.breakchoose;
      }

      public void setRoleid(long _v_) {
         BreakBean.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setIsuseyinpiao(boolean _v_) {
         BreakBean.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setBreakchoose(int _v_) {
         BreakBean.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      /**
       * Returns this view itself rather than making another.
       */
      public Bean toConst() {
         BreakBean.this._xdb_verify_unsafe_();
         return this;
      }

      /**
       * Only this view reports true here; the outer bean does not override isConst, and Data
       * returns false.
       */
      public boolean isConst() {
         BreakBean.this._xdb_verify_unsafe_();
         return true;
      }

      public boolean isData() {
         return BreakBean.this.isData();
      }

      public OctetsStream marshal(OctetsStream _os_) {
         return BreakBean.this.marshal(_os_);
      }

      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         BreakBean.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean xdbParent() {
         return BreakBean.this.xdbParent();
      }

      public boolean xdbManaged() {
         return BreakBean.this.xdbManaged();
      }

      public String xdbVarname() {
         return BreakBean.this.xdbVarname();
      }

      public Long xdbObjId() {
         return BreakBean.this.xdbObjId();
      }

      /**
       * Delegates to the bean, so a view equals its own bean and any bean with the same values.
       */
      public boolean equals(Object obj) {
         return BreakBean.this.equals(obj);
      }

      public int hashCode() {
         return BreakBean.this.hashCode();
      }

      public String toString() {
         return BreakBean.this.toString();
      }
   }

   /**
    * A detached copy: its getters and setters read and write the fields directly, with no logging
    * and no verify step. The methods about a parent, variable name and object id, and toConst,
    * throw UnsupportedOperationException.
    */
   public static class Data implements xbean.BreakBean {
      protected long roleid;
      protected boolean isuseyinpiao;
      protected int breakchoose;

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public Data() {
      }

      /**
       * Dispatches the same way as the bean's copy constructor: a bean, Data or Const source is
       * copied, and anything else, null included, throws UnsupportedOperationException.
       */
      Data(xbean.BreakBean _o1_) {
         if(_o1_ instanceof BreakBean) {
            this.assign((BreakBean)_o1_);
         } else if(_o1_ instanceof BreakBean.Data) {
            this.assign((BreakBean.Data)_o1_);
         } else {
            if(!(_o1_ instanceof Const)) {
               throw new UnsupportedOperationException();
            }

            this.assign(((Const)_o1_).nThis());
         }

      }

      private void assign(BreakBean _o_) {
         this.roleid = _o_.roleid;
         this.isuseyinpiao = _o_.isuseyinpiao;
         this.breakchoose = _o_.breakchoose;
      }

      private void assign(BreakBean.Data _o_) {
         this.roleid = _o_.roleid;
         this.isuseyinpiao = _o_.isuseyinpiao;
         this.breakchoose = _o_.breakchoose;
      }

      /**
       * Writes the same tagged layout as the bean's marshal, so either form can read what the
       * other writes.
       */
      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)3);
         _os_.marshal((short)10241);
         _os_.marshal(this.roleid);
         _os_.marshal((short)2050);
         _os_.marshal(this.isuseyinpiao);
         _os_.marshal((short)8195);
         _os_.marshal(this.breakchoose);
         return _os_;
      }

      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 2050:
               this.isuseyinpiao = _os_.unmarshal_boolean();
               break;
            case 8195:
               this.breakchoose = _os_.unmarshal_int();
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

      public xbean.BreakBean copy() {
         return new BreakBean.Data(this);
      }

      public xbean.BreakBean toPoolData() {
         return BreakBean.PoolData.newData(this);
      }

      /**
       * Always returns a new Data, whereas toDataIf returns this.
       */
      public xbean.BreakBean toData() {
         return new BreakBean.Data(this);
      }

      /**
       * toBean and toBeanIf both build a new bean with no parent or variable name.
       */
      public xbean.BreakBean toBean() {
         return new BreakBean(this, (XBean)null, (String)null);
      }

      public xbean.BreakBean toDataIf() {
         return this;
      }

      public xbean.BreakBean toBeanIf() {
         return new BreakBean(this, (XBean)null, (String)null);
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

      public boolean getIsuseyinpiao() {
         return this.isuseyinpiao;
      }

      public int getBreakchoose() {
         return this.breakchoose;
      }

      public void setRoleid(long _v_) {
         this.roleid = _v_;
      }

      public void setIsuseyinpiao(boolean _v_) {
         this.isuseyinpiao = _v_;
      }

      public void setBreakchoose(int _v_) {
         this.breakchoose = _v_;
      }

      /**
       * Only another Data, PoolData included, can be equal; a bean or Const view with the same
       * values compares unequal.
       */
      public final boolean equals(Object _o1_) {
         if(!(_o1_ instanceof BreakBean.Data)) {
            return false;
         } else {
            BreakBean.Data _o_ = (BreakBean.Data)_o1_;
            if(this.roleid != _o_.roleid) {
               return false;
            } else if(this.isuseyinpiao != _o_.isuseyinpiao) {
               return false;
            } else if(this.breakchoose != _o_.breakchoose) {
               return false;
            } else {
               return true;
            }
         }
      }

      /**
       * Uses the same arithmetic as the bean's hashCode, so a Data and its source bean hash alike
       * even though equals calls them unequal.
       */
      public final int hashCode() {
         int _h_ = 0;
         _h_ = (int)((long)_h_ + this.roleid);
         _h_ += this.isuseyinpiao?1231:1237;
         _h_ += this.breakchoose;
         return _h_;
      }

      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(this.roleid);
         _sb_.append(",");
         _sb_.append(this.isuseyinpiao);
         _sb_.append(",");
         _sb_.append(this.breakchoose);
         _sb_.append(")");
         return _sb_.toString();
      }
   }

   /**
    * A Data whose instances are handed out by dataPool rather than made with new for each copy.
    */
   public static final class PoolData extends BreakBean.Data {
      /**
       * Shared by every caller of this class; newBean is how the pool makes a fresh PoolData.
       */
      public static BeanPool<xbean.BreakBean> dataPool = new BeanPool<xbean.BreakBean>() {
         protected xbean.BreakBean newBean() {
            return new BreakBean.PoolData();
         }
      };

      /**
       * Takes an instance from the pool, then fills it from a bean, Data or Const source. A null
       * argument throws NullPointerException, and any other implementation throws
       * UnsupportedOperationException.
       */
      public static BreakBean.PoolData newData(xbean.BreakBean bean) {
         BreakBean.PoolData data = (BreakBean.PoolData)dataPool.get();
         if(bean == null) {
            throw new NullPointerException();
         } else {
            if(bean instanceof BreakBean) {
               data.assign((BreakBean)bean);
            } else if(bean instanceof BreakBean.Data) {
               data.assign((BreakBean.Data)bean);
            } else {
               if(!(bean instanceof Const)) {
                  throw new UnsupportedOperationException();
               }

               data.assign(((Const)bean).nThis());
            }

            // Inside a running transaction, the filled instance is passed to Procedure.paddData;
            // outside one, it is returned without that step.
            if(Transaction.current() != null) {
               Procedure.paddData(data);
            }

            return data;
         }
      }

      /**
       * Hands this instance back to dataPool through the pool's own add hook; the plain reset hook
       * below does nothing.
       */
      public void _reset_unsafe_add_() {
         dataPool._reset_unsafe_add_(this);
      }

      public void _reset_unsafe_() {
      }

      /**
       * These copies of Data's assign overloads are needed because Data's are private, so they are
       * not members of PoolData, and newData calls assign on a PoolData reference.
       */
      private void assign(BreakBean _o_) {
         this.roleid = _o_.roleid;
         this.isuseyinpiao = _o_.isuseyinpiao;
         this.breakchoose = _o_.breakchoose;
      }

      private void assign(BreakBean.Data _o_) {
         this.roleid = _o_.roleid;
         this.isuseyinpiao = _o_.isuseyinpiao;
         this.breakchoose = _o_.breakchoose;
      }

      /**
       * Copies into another pooled instance through newData rather than into a plain Data.
       */
      public xbean.BreakBean copy() {
         return newData(this);
      }
   }
}
