/*
 * Holds one record of four values (two role ids, an int isteam and a long pktime) in three shapes
 * that share one interface. The outer bean owns the live fields, and its setters log each change
 * so it can be rolled back. Const is a read-only view over that same bean, and Data is a detached
 * copy with plain setters; PoolData draws Data objects from a BeanPool. Conversions such as copy,
 * toData, toBean, toConst and toPoolData move between the shapes by copying the four fields
 * through type-dispatching assign overloads. Serialization writes a field count and then tagged
 * values, and unmarshal accepts those tags in any order.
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
 * The managed shape: the fields live here, and most methods first run _xdb_verify_unsafe_. Const
 * reads these same fields, while Data and PoolData hold copies of them.
 */
public final class QieCuoRecordInfo extends XBean implements xbean.QieCuoRecordInfo {
   protected long hostroleid;
   protected long guestroleid;
   protected int isteam;
   protected long pktime;

   /**
    * Both reset hooks do nothing for the managed bean; PoolData overrides _reset_unsafe_add_ to
    * hand itself back to its pool.
    */
   public void _reset_unsafe_add_() {
   }

   public void _reset_unsafe_() {
   }

   QieCuoRecordInfo(int __, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
   }

   /**
    * A new bean starts with all four fields at zero and passes a null parent and a null name to
    * XBean.
    */
   public QieCuoRecordInfo() {
      this((int)0, (XBean)null, (String)null);
   }

   /**
    * Goes through the type-dispatching constructor below, so the copy is made by the bean overload
    * of assign.
    */
   public QieCuoRecordInfo(QieCuoRecordInfo _o_) {
      this(_o_, (XBean)null, (String)null);
   }

   /**
    * Picks the copy path by concrete type. A null argument or any other implementation of the
    * interface matches no branch and ends in UnsupportedOperationException.
    */
   QieCuoRecordInfo(xbean.QieCuoRecordInfo _o1_, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      if(_o1_ instanceof QieCuoRecordInfo) {
         this.assign((QieCuoRecordInfo)_o1_);
      } else if(_o1_ instanceof QieCuoRecordInfo.Data) {
         this.assign((QieCuoRecordInfo.Data)_o1_);
      } else {
         if(!(_o1_ instanceof QieCuoRecordInfo.Const)) {
            throw new UnsupportedOperationException();
         }

         // Const keeps no fields of its own, so nThis unwraps it and the copy is taken from the
         // bean it views.
         this.assign(((QieCuoRecordInfo.Const)_o1_).nThis());
      }

   }

   /**
    * Runs the source bean's _xdb_verify_unsafe_ before reading its fields; the Data overload below
    * reads a plain object and skips that call.
    */
   private void assign(QieCuoRecordInfo _o_) {
      _o_._xdb_verify_unsafe_();
      this.hostroleid = _o_.hostroleid;
      this.guestroleid = _o_.guestroleid;
      this.isteam = _o_.isteam;
      this.pktime = _o_.pktime;
   }

   private void assign(QieCuoRecordInfo.Data _o_) {
      this.hostroleid = _o_.hostroleid;
      this.guestroleid = _o_.guestroleid;
      this.isteam = _o_.isteam;
      this.pktime = _o_.pktime;
   }

   public final OctetsStream marshal(OctetsStream _os_) {
      this._xdb_verify_unsafe_();
      // The leading short is the number of tag/value pairs that follow. It must equal the pairs
      // written here, because unmarshal loops exactly that many times: 4 here means four tag
      // reads.
      _os_.marshal((short)4);
      // Each field is written as its short tag and then its value; these tags must match the case
      // labels in both unmarshal methods.
      _os_.marshal((short)10241);
      _os_.marshal(this.hostroleid);
      _os_.marshal((short)10242);
      _os_.marshal(this.guestroleid);
      _os_.marshal((short)8195);
      _os_.marshal(this.isteam);
      _os_.marshal((short)10244);
      _os_.marshal(this.pktime);
      return _os_;
   }

   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      this._xdb_verify_unsafe_();

      // Runs once per count read from the stream, and a count of zero or less reads nothing.
      // Fields whose tags do not appear keep their previous values, and the tags may arrive in any
      // order.
      for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
         short _tid_ = _os_.unmarshal_short();
         switch(_tid_) {
         case 8195:
            this.isteam = _os_.unmarshal_int();
            break;
         case 10241:
            this.hostroleid = _os_.unmarshal_long();
            break;
         case 10242:
            this.guestroleid = _os_.unmarshal_long();
            break;
         case 10244:
            this.pktime = _os_.unmarshal_long();
            break;
         default:
            // An unrecognised tag is passed with the stream to XBean.skipUnknownField instead of
            // failing the decode.
            XBean.skipUnknownField(_tid_, _os_);
         }
      }

      return _os_;
   }

   /**
    * copy and toBean both build a new bean with a null parent and name, holding the same four
    * values.
    */
   public xbean.QieCuoRecordInfo copy() {
      this._xdb_verify_unsafe_();
      return new QieCuoRecordInfo(this);
   }

   /**
    * Unlike the other conversions, this one skips _xdb_verify_unsafe_ and takes its copy from the
    * shared pool.
    */
   public xbean.QieCuoRecordInfo toPoolData() {
      return QieCuoRecordInfo.PoolData.newData(this);
   }

   public xbean.QieCuoRecordInfo toData() {
      this._xdb_verify_unsafe_();
      return new QieCuoRecordInfo.Data(this);
   }

   public xbean.QieCuoRecordInfo toBean() {
      this._xdb_verify_unsafe_();
      return new QieCuoRecordInfo(this);
   }

   /**
    * A bean always copies itself into a new Data here, while toBeanIf returns this unchanged; Data
    * does the reverse.
    */
   public xbean.QieCuoRecordInfo toDataIf() {
      this._xdb_verify_unsafe_();
      return new QieCuoRecordInfo.Data(this);
   }

   public xbean.QieCuoRecordInfo toBeanIf() {
      this._xdb_verify_unsafe_();
      return this;
   }

   /**
    * Each call makes a new Const wrapper that copies nothing, so later setter calls on this bean
    * show through every wrapper.
    */
   public Bean toConst() {
      this._xdb_verify_unsafe_();
      return new QieCuoRecordInfo.Const();
   }

   public long getHostroleid() {
      this._xdb_verify_unsafe_();
      return this.hostroleid;
   }

   public long getGuestroleid() {
      this._xdb_verify_unsafe_();
      return this.guestroleid;
   }

   public int getIsteam() {
      this._xdb_verify_unsafe_();
      return this.isteam;
   }

   public long getPktime() {
      this._xdb_verify_unsafe_();
      return this.pktime;
   }

   public void setHostroleid(long _v_) {
      this._xdb_verify_unsafe_();
      // The log key is registered before the field is overwritten. The LogLong made in create
      // starts from the field's value at that point, and its rollback writes that saved value back
      // into the field.
      Logs.logIf(new LogKey(this, "hostroleid") {
         protected Log create() {
            return new LogLong(this, QieCuoRecordInfo.this.hostroleid) {
               public void rollback() {
                  QieCuoRecordInfo.this.hostroleid = this._xdb_saved;
               }
            };
         }
      });
      this.hostroleid = _v_;
   }

   public void setGuestroleid(long _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "guestroleid") {
         protected Log create() {
            return new LogLong(this, QieCuoRecordInfo.this.guestroleid) {
               public void rollback() {
                  QieCuoRecordInfo.this.guestroleid = this._xdb_saved;
               }
            };
         }
      });
      this.guestroleid = _v_;
   }

   public void setIsteam(int _v_) {
      this._xdb_verify_unsafe_();
      // isteam is an int, so it uses LogInt rather than LogLong, with the same save-then-restore
      // rollback.
      Logs.logIf(new LogKey(this, "isteam") {
         protected Log create() {
            return new LogInt(this, QieCuoRecordInfo.this.isteam) {
               public void rollback() {
                  QieCuoRecordInfo.this.isteam = this._xdb_saved;
               }
            };
         }
      });
      this.isteam = _v_;
   }

   public void setPktime(long _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "pktime") {
         protected Log create() {
            return new LogLong(this, QieCuoRecordInfo.this.pktime) {
               public void rollback() {
                  QieCuoRecordInfo.this.pktime = this._xdb_saved;
               }
            };
         }
      });
      this.pktime = _v_;
   }

   /**
    * Accepts another bean, or a Const that is unwrapped to its bean. A Data with the same values
    * fails both instanceof checks and compares unequal.
    */
   public final boolean equals(Object _o1_) {
      this._xdb_verify_unsafe_();
      QieCuoRecordInfo _o_ = null;
      if(_o1_ instanceof QieCuoRecordInfo) {
         _o_ = (QieCuoRecordInfo)_o1_;
      } else {
         if(!(_o1_ instanceof QieCuoRecordInfo.Const)) {
            return false;
         }

         _o_ = ((QieCuoRecordInfo.Const)_o1_).nThis();
      }

      if(this.hostroleid != _o_.hostroleid) {
         return false;
      } else if(this.guestroleid != _o_.guestroleid) {
         return false;
      } else if(this.isteam != _o_.isteam) {
         return false;
      } else if(this.pktime != _o_.pktime) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Sums the four fields, and each step's long result is cut to its low 32 bits by the int cast.
    * Example: hostroleid 5, guestroleid 7, isteam 1 and pktime 100 give 113, while a hostroleid of
    * 4294967297 adds only 1.
    */
   public final int hashCode() {
      this._xdb_verify_unsafe_();
      int _h_ = 0;
      _h_ = (int)(_h_ + this.hostroleid);
      _h_ = (int)(_h_ + this.guestroleid);
      _h_ += this.isteam;
      _h_ = (int)(_h_ + this.pktime);
      return _h_;
   }

   /**
    * Prints the values in declaration order, comma-separated inside parentheses, for example
    * (5,7,1,100).
    */
   public String toString() {
      this._xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.hostroleid).append(",");
      _sb_.append(this.guestroleid).append(",");
      _sb_.append(this.isteam).append(",");
      _sb_.append(this.pktime);
      _sb_.append(")");
      return _sb_.toString();
   }

   /**
    * Registers one ListenableChanged per field, named with the same strings the setters use as
    * LogKey names.
    */
   public Listenable newListenable() {
      ListenableBean lb = new ListenableBean();
      lb.add((new ListenableChanged()).setVarName("hostroleid"));
      lb.add((new ListenableChanged()).setVarName("guestroleid"));
      lb.add((new ListenableChanged()).setVarName("isteam"));
      lb.add((new ListenableChanged()).setVarName("pktime"));
      return lb;
   }

   /**
    * A read-only view over the enclosing bean. Getters read its live fields, setters and unmarshal
    * throw, and most other calls delegate to the bean.
    */
   private class Const implements xbean.QieCuoRecordInfo {
      QieCuoRecordInfo nThis() {
         return QieCuoRecordInfo.this;
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public xbean.QieCuoRecordInfo copy() {
         return QieCuoRecordInfo.this.copy();
      }

      public xbean.QieCuoRecordInfo toPoolData() {
         return QieCuoRecordInfo.this.toPoolData();
      }

      public xbean.QieCuoRecordInfo toData() {
         return QieCuoRecordInfo.this.toData();
      }

      public xbean.QieCuoRecordInfo toBean() {
         return QieCuoRecordInfo.this.toBean();
      }

      public xbean.QieCuoRecordInfo toDataIf() {
         return QieCuoRecordInfo.this.toDataIf();
      }

      public xbean.QieCuoRecordInfo toBeanIf() {
         return QieCuoRecordInfo.this.toBeanIf();
      }

      public long getHostroleid() {
         QieCuoRecordInfo.this._xdb_verify_unsafe_();
         return QieCuoRecordInfo.this.hostroleid;
      }

      public long getGuestroleid() {
         QieCuoRecordInfo.this._xdb_verify_unsafe_();
         return QieCuoRecordInfo.this.guestroleid;
      }

      public int getIsteam() {
         QieCuoRecordInfo.this._xdb_verify_unsafe_();
         return QieCuoRecordInfo.this.isteam;
      }

      public long getPktime() {
         QieCuoRecordInfo.this._xdb_verify_unsafe_();
         return QieCuoRecordInfo.this.pktime;
      }

      /**
       * Each setter runs the bean's check and then refuses the write with
       * UnsupportedOperationException.
       */
      public void setHostroleid(long _v_) {
         QieCuoRecordInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setGuestroleid(long _v_) {
         QieCuoRecordInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setIsteam(int _v_) {
         QieCuoRecordInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setPktime(long _v_) {
         QieCuoRecordInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean toConst() {
         QieCuoRecordInfo.this._xdb_verify_unsafe_();
         return this;
      }

      /**
       * isConst answers true directly, but isData defers to the enclosing bean.
       */
      public boolean isConst() {
         QieCuoRecordInfo.this._xdb_verify_unsafe_();
         return true;
      }

      public boolean isData() {
         return QieCuoRecordInfo.this.isData();
      }

      public OctetsStream marshal(OctetsStream _os_) {
         return QieCuoRecordInfo.this.marshal(_os_);
      }

      /**
       * Decoding into a read-only view is refused after the bean's check.
       */
      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         QieCuoRecordInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean xdbParent() {
         return QieCuoRecordInfo.this.xdbParent();
      }

      public boolean xdbManaged() {
         return QieCuoRecordInfo.this.xdbManaged();
      }

      public String xdbVarname() {
         return QieCuoRecordInfo.this.xdbVarname();
      }

      public Long xdbObjId() {
         return QieCuoRecordInfo.this.xdbObjId();
      }

      public boolean equals(Object obj) {
         return QieCuoRecordInfo.this.equals(obj);
      }

      public int hashCode() {
         return QieCuoRecordInfo.this.hashCode();
      }

      public String toString() {
         return QieCuoRecordInfo.this.toString();
      }
   }

   /**
    * A detached value copy with its own four fields. It writes no change logs, its setters assign
    * directly, and it cannot be viewed as Const.
    */
   public static class Data implements xbean.QieCuoRecordInfo {
      protected long hostroleid;
      protected long guestroleid;
      protected int isteam;
      protected long pktime;

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public Data() {
      }

      /**
       * Uses the same dispatch as the bean constructor; a null argument or a foreign
       * implementation ends in UnsupportedOperationException.
       */
      Data(xbean.QieCuoRecordInfo _o1_) {
         if(_o1_ instanceof QieCuoRecordInfo) {
            this.assign((QieCuoRecordInfo)_o1_);
         } else if(_o1_ instanceof QieCuoRecordInfo.Data) {
            this.assign((QieCuoRecordInfo.Data)_o1_);
         } else {
            if(!(_o1_ instanceof QieCuoRecordInfo.Const)) {
               throw new UnsupportedOperationException();
            }

            this.assign(((QieCuoRecordInfo.Const)_o1_).nThis());
         }

      }

      /**
       * Copies the bean's fields without calling _xdb_verify_unsafe_ on it.
       */
      private void assign(QieCuoRecordInfo _o_) {
         this.hostroleid = _o_.hostroleid;
         this.guestroleid = _o_.guestroleid;
         this.isteam = _o_.isteam;
         this.pktime = _o_.pktime;
      }

      private void assign(QieCuoRecordInfo.Data _o_) {
         this.hostroleid = _o_.hostroleid;
         this.guestroleid = _o_.guestroleid;
         this.isteam = _o_.isteam;
         this.pktime = _o_.pktime;
      }

      /**
       * Uses the same count, tags and order as the bean's marshal, so bytes written by either
       * shape decode into the other.
       */
      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)4);
         _os_.marshal((short)10241);
         _os_.marshal(this.hostroleid);
         _os_.marshal((short)10242);
         _os_.marshal(this.guestroleid);
         _os_.marshal((short)8195);
         _os_.marshal(this.isteam);
         _os_.marshal((short)10244);
         _os_.marshal(this.pktime);
         return _os_;
      }

      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 8195:
               this.isteam = _os_.unmarshal_int();
               break;
            case 10241:
               this.hostroleid = _os_.unmarshal_long();
               break;
            case 10242:
               this.guestroleid = _os_.unmarshal_long();
               break;
            case 10244:
               this.pktime = _os_.unmarshal_long();
               break;
            default:
               XBean.skipUnknownField(_tid_, _os_);
            }
         }

         return _os_;
      }

      public xbean.QieCuoRecordInfo copy() {
         return new QieCuoRecordInfo.Data(this);
      }

      public xbean.QieCuoRecordInfo toPoolData() {
         return QieCuoRecordInfo.PoolData.newData(this);
      }

      public xbean.QieCuoRecordInfo toData() {
         return new QieCuoRecordInfo.Data(this);
      }

      /**
       * toBean and toBeanIf each build a new bean, with a null parent and name, from this Data's
       * values.
       */
      public xbean.QieCuoRecordInfo toBean() {
         return new QieCuoRecordInfo((xbean.QieCuoRecordInfo)this, (XBean)null, (String)null);
      }

      public xbean.QieCuoRecordInfo toDataIf() {
         return this;
      }

      public xbean.QieCuoRecordInfo toBeanIf() {
         return new QieCuoRecordInfo((xbean.QieCuoRecordInfo)this, (XBean)null, (String)null);
      }

      /**
       * Each of these xdb queries throws UnsupportedOperationException on a Data, and so does
       * toConst.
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

      public long getHostroleid() {
         return this.hostroleid;
      }

      public long getGuestroleid() {
         return this.guestroleid;
      }

      public int getIsteam() {
         return this.isteam;
      }

      public long getPktime() {
         return this.pktime;
      }

      /**
       * Direct assignment with no LogKey, so no rollback record is kept for these changes.
       */
      public void setHostroleid(long _v_) {
         this.hostroleid = _v_;
      }

      public void setGuestroleid(long _v_) {
         this.guestroleid = _v_;
      }

      public void setIsteam(int _v_) {
         this.isteam = _v_;
      }

      public void setPktime(long _v_) {
         this.pktime = _v_;
      }

      /**
       * Only another Data, including a PoolData since it is a subclass, can be equal; a bean with
       * the same values is not.
       */
      public final boolean equals(Object _o1_) {
         if(!(_o1_ instanceof QieCuoRecordInfo.Data)) {
            return false;
         } else {
            QieCuoRecordInfo.Data _o_ = (QieCuoRecordInfo.Data)_o1_;
            if(this.hostroleid != _o_.hostroleid) {
               return false;
            } else if(this.guestroleid != _o_.guestroleid) {
               return false;
            } else if(this.isteam != _o_.isteam) {
               return false;
            } else if(this.pktime != _o_.pktime) {
               return false;
            } else {
               return true;
            }
         }
      }

      /**
       * Matches the bean's sum exactly, so a bean and a Data with equal values hash alike even
       * though equals between them is false.
       */
      public final int hashCode() {
         int _h_ = 0;
         _h_ = (int)(_h_ + this.hostroleid);
         _h_ = (int)(_h_ + this.guestroleid);
         _h_ += this.isteam;
         _h_ = (int)(_h_ + this.pktime);
         return _h_;
      }

      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(this.hostroleid).append(",");
         _sb_.append(this.guestroleid).append(",");
         _sb_.append(this.isteam).append(",");
         _sb_.append(this.pktime);
         _sb_.append(")");
         return _sb_.toString();
      }
   }

   /**
    * A Data whose instances come from and return to dataPool instead of being built with new.
    */
   public static final class PoolData extends QieCuoRecordInfo.Data {
      /**
       * The pool calls newBean when it needs a fresh instance, and that always yields a PoolData.
       */
      public static BeanPool<xbean.QieCuoRecordInfo> dataPool = new BeanPool<xbean.QieCuoRecordInfo>() {
         protected xbean.QieCuoRecordInfo newBean() {
            return new QieCuoRecordInfo.PoolData();
         }
      };

      /**
       * Takes an instance from the pool first, then rejects null with NullPointerException. It
       * fills the fields by source type and, inside a transaction, hands the object to
       * Procedure.paddData.
       */
      public static QieCuoRecordInfo.PoolData newData(xbean.QieCuoRecordInfo bean) {
         QieCuoRecordInfo.PoolData data = (QieCuoRecordInfo.PoolData)dataPool.get();
         if(bean == null) {
            throw new NullPointerException();
         } else {
            if(bean instanceof QieCuoRecordInfo) {
               data.assign((QieCuoRecordInfo)bean);
            } else if(bean instanceof QieCuoRecordInfo.Data) {
               data.assign((QieCuoRecordInfo.Data)bean);
            } else {
               if(!(bean instanceof QieCuoRecordInfo.Const)) {
                  throw new UnsupportedOperationException();
               }

               // A Const source is unwrapped to its bean and copied through the bean overload.
               data.assign(((QieCuoRecordInfo.Const)bean).nThis());
            }

            // Outside a transaction the filled object is returned without being passed to
            // Procedure.
            if(Transaction.current() != null) {
               Procedure.paddData(data);
            }

            return data;
         }
      }

      /**
       * Passes this instance back to dataPool through the pool's own _reset_unsafe_add_.
       */
      public void _reset_unsafe_add_() {
         dataPool._reset_unsafe_add_(this);
      }

      public void _reset_unsafe_() {
      }

      /**
       * These fill the inherited Data fields and are the copy routines newData calls on the pooled
       * instance.
       */
      private void assign(QieCuoRecordInfo _o_) {
         this.hostroleid = _o_.hostroleid;
         this.guestroleid = _o_.guestroleid;
         this.isteam = _o_.isteam;
         this.pktime = _o_.pktime;
      }

      private void assign(QieCuoRecordInfo.Data _o_) {
         this.hostroleid = _o_.hostroleid;
         this.guestroleid = _o_.guestroleid;
         this.isteam = _o_.isteam;
         this.pktime = _o_.pktime;
      }

      /**
       * Copying a PoolData yields another pooled instance through newData, not a plain Data.
       */
      public xbean.QieCuoRecordInfo copy() {
         return newData(this);
      }
   }
}
