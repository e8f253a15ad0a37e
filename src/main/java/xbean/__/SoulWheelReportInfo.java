/*
 * Holds one report record with an ordered list of string parameters, a long time and an int
 * message report id, in three interchangeable forms. The outer bean is the transactional form: its
 * setters register rollback logs, and getParams returns the list wrapped by Logs.logList. The
 * inner Const is a read-only view of a bean, while Data and its pooled subclass PoolData are
 * detached copies with plain getters and setters. Conversions between forms copy the fields
 * through an assign method chosen by the runtime type of the source. All forms share one tagged
 * wire layout in marshal and unmarshal, so bytes written by one form can be read by another.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import xdb.Consts;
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

public final class SoulWheelReportInfo extends XBean implements xbean.SoulWheelReportInfo {
   /**
    * Parameters in insertion order. unmarshal appends to this list and _reset_unsafe_ empties it,
    * while assign replaces it with a new list instead of sharing the source's.
    */
   protected LinkedList<String> params;
   protected long time;
   protected int msgreportid;

   /**
    * Empty here; PoolData overrides it to hand its instance back to the pool.
    */
   public void _reset_unsafe_add_() {
   }

   /**
    * Clears only params; time and msgreportid keep their values.
    */
   public void _reset_unsafe_() {
      this.params.clear();
   }

   /**
    * The int argument is never read. Parent and variable name go to XBean, and the bean starts
    * with an empty params list.
    */
   SoulWheelReportInfo(int __, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      this.params = new LinkedList();
   }

   /**
    * Creates a root bean with no parent and no variable name.
    */
   public SoulWheelReportInfo() {
      this(0, (XBean)null, (String)null);
   }

   public SoulWheelReportInfo(SoulWheelReportInfo _o_) {
      this(_o_, (XBean)null, (String)null);
   }

   /**
    * Copies from any of the three forms, and a Const is unwrapped to the bean it views. Any other
    * implementation of the interface throws UnsupportedOperationException. Data.toBean and
    * toBeanIf call this with a null parent.
    */
   SoulWheelReportInfo(xbean.SoulWheelReportInfo _o1_, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      if (_o1_ instanceof SoulWheelReportInfo) {
         this.assign((SoulWheelReportInfo)_o1_);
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
    * Copies params into a new list, so later adds or removes on either bean do not reach the
    * other. The String elements are shared as references.
    */
   private void assign(SoulWheelReportInfo _o_) {
      _o_._xdb_verify_unsafe_();
      this.params = new LinkedList();
      this.params.addAll(_o_.params);
      this.time = _o_.time;
      this.msgreportid = _o_.msgreportid;
   }

   /**
    * Same copy from a detached Data, without the verify call made on a bean source.
    */
   private void assign(Data _o_) {
      this.params = new LinkedList();
      this.params.addAll(_o_.params);
      this.time = _o_.time;
      this.msgreportid = _o_.msgreportid;
   }

   /**
    * Writes a field count of 3, then a short tag and a value for each field. params is first
    * serialized into a fresh nested stream, holding the compact size and then each string in
    * UTF-16LE. That stream is written into the outer one as a single octets value, which is what
    * unmarshal reads under tag 20481. For params ["a","b"], the nested stream holds size 2
    * followed by the two strings.
    */
   public final OctetsStream marshal(OctetsStream _os_) {
      this._xdb_verify_unsafe_();
      _os_.marshal((short)3);
      _os_.marshal((short)20481);
      // Keep the outer stream so it can be restored once the nested one is filled.
      OctetsStream _temp_col_ = _os_;
      _os_ = new OctetsStream();
      _os_.compact_uint32(this.params.size());
      Iterator paramsIterator = this.params.iterator();

      while(paramsIterator.hasNext()) {
         String _v_ = (String)paramsIterator.next();
         _os_.marshal(_v_, "UTF-16LE");
      }

      // Embed the nested stream, then switch back to the outer stream before writing the scalar
      // fields.
      _temp_col_.marshal(_os_);
      _os_ = _temp_col_;
      _os_.marshal((short)10242);
      _os_.marshal(this.time);
      _os_.marshal((short)8195);
      _os_.marshal(this.msgreportid);
      return _os_;
   }

   /**
    * Reads the field count, then one tag and value per field, matching tags in any order. Unknown
    * tags are passed to XBean.skipUnknownField. Params that are read are appended to the current
    * list rather than replacing it.
    */
   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      this._xdb_verify_unsafe_();

      for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
         short _tid_ = _os_.unmarshal_short();
         switch(_tid_) {
         case 8195:
            this.msgreportid = _os_.unmarshal_int();
            break;
         case 10242:
            this.time = _os_.unmarshal_long();
            break;
         case 20481:
            OctetsStream _temp_col_ = _os_;
            // Params arrive as one octets block. The block is wrapped so the loop reads from it,
            // and the outer stream is restored afterwards.
            _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());

            // Reads exactly the compact size written by marshal; a size of 0 adds nothing.
            for(int size = _os_.uncompact_uint32(); size > 0; --size) {
               String _v_ = "";
               _v_ = _os_.unmarshal_String("UTF-16LE");
               this.params.add(_v_);
            }

            _os_ = _temp_col_;
            break;
         default:
            XBean.skipUnknownField(_tid_, _os_);
         }
      }

      return _os_;
   }

   /**
    * copy and toBean both return a new root bean with no parent.
    */
   public xbean.SoulWheelReportInfo copy() {
      this._xdb_verify_unsafe_();
      return new SoulWheelReportInfo(this);
   }

   /**
    * Takes a pooled PoolData and fills it from this bean.
    */
   public xbean.SoulWheelReportInfo toPoolData() {
      return SoulWheelReportInfo.PoolData.newData(this);
   }

   public xbean.SoulWheelReportInfo toData() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   public xbean.SoulWheelReportInfo toBean() {
      this._xdb_verify_unsafe_();
      return new SoulWheelReportInfo(this);
   }

   /**
    * Always builds a new Data copy, whereas toBeanIf returns this bean itself.
    */
   public xbean.SoulWheelReportInfo toDataIf() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   public xbean.SoulWheelReportInfo toBeanIf() {
      this._xdb_verify_unsafe_();
      return this;
   }

   /**
    * The returned view reads this bean's live fields rather than a snapshot.
    */
   public xdb.Bean toConst() {
      this._xdb_verify_unsafe_();
      return new Const();
   }

   /**
    * Returns the live list wrapped by Logs.logList under the key "params", the same name
    * newListenable registers. getParamsAsData returns an unwrapped copy instead.
    */
   public List<String> getParams() {
      this._xdb_verify_unsafe_();
      return Logs.logList(new LogKey(this, "params"), this.params);
   }

   /**
    * Copies into a new LinkedList, so edits to the result never reach the bean.
    */
   public List<String> getParamsAsData() {
      this._xdb_verify_unsafe_();
      SoulWheelReportInfo _o_ = this;
      List<String> params = new LinkedList();
      params.addAll(_o_.params);
      return params;
   }

   public long getTime() {
      this._xdb_verify_unsafe_();
      return this.time;
   }

   public int getMsgreportid() {
      this._xdb_verify_unsafe_();
      return this.msgreportid;
   }

   /**
    * Before the write, logIf receives a key whose log captures the current time, and that log's
    * rollback writes the captured value back. The order matters: logging after the assignment
    * would capture the new value.
    */
   public void setTime(long _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "time") {
         protected Log create() {
            return new LogLong(this, SoulWheelReportInfo.this.time) {
               public void rollback() {
                  SoulWheelReportInfo.this.time = this._xdb_saved;
               }
            };
         }
      });
      this.time = _v_;
   }

   /**
    * Same log-then-assign pattern as setTime, for the int field.
    */
   public void setMsgreportid(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "msgreportid") {
         protected Log create() {
            return new LogInt(this, SoulWheelReportInfo.this.msgreportid) {
               public void rollback() {
                  SoulWheelReportInfo.this.msgreportid = this._xdb_saved;
               }
            };
         }
      });
      this.msgreportid = _v_;
   }

   /**
    * Accepts another bean, or a Const unwrapped to the bean it views. Any other object returns
    * false, including a Data with the same values. Compares params element by element, then time,
    * then msgreportid.
    */
   public final boolean equals(Object _o1_) {
      this._xdb_verify_unsafe_();
      SoulWheelReportInfo _o_ = null;
      if (_o1_ instanceof SoulWheelReportInfo) {
         _o_ = (SoulWheelReportInfo)_o1_;
      } else {
         if (!(_o1_ instanceof Const)) {
            return false;
         }

         _o_ = ((Const)_o1_).nThis();
      }

      if (!this.params.equals(_o_.params)) {
         return false;
      } else if (this.time != _o_.time) {
         return false;
      } else {
         return this.msgreportid == _o_.msgreportid;
      }
   }

   /**
    * Sums the list hash, time and msgreportid, and the long sum is cast back to int, keeping its
    * low 32 bits. With empty params (list hash 1), time 5 and msgreportid 2, the result is 8. A
    * time of 4294967296 adds nothing after the cast. Data uses the same formula.
    */
   public final int hashCode() {
      this._xdb_verify_unsafe_();
      int _h_ = 0;
      _h_ += this.params.hashCode();
      _h_ = (int)((long)_h_ + this.time);
      _h_ += this.msgreportid;
      return _h_;
   }

   /**
    * Prints the fields in declaration order, for example ([a, b],5,2).
    */
   public String toString() {
      this._xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.params);
      _sb_.append(",");
      _sb_.append(this.time);
      _sb_.append(",");
      _sb_.append(this.msgreportid);
      _sb_.append(")");
      return _sb_.toString();
   }

   /**
    * Registers one change listener per field. The names match the LogKey names used by getParams
    * and the setters.
    */
   public Listenable newListenable() {
      ListenableBean lb = new ListenableBean();
      lb.add((new ListenableChanged()).setVarName("params"));
      lb.add((new ListenableChanged()).setVarName("time"));
      lb.add((new ListenableChanged()).setVarName("msgreportid"));
      return lb;
   }

   /**
    * Read-only view over the enclosing bean: reads go to the bean's live fields, while setters,
    * unmarshal and both reset hooks throw UnsupportedOperationException. Conversions, marshal,
    * equals and hashCode delegate to the bean, so a Const equals the bean it views.
    */
   private class Const implements xbean.SoulWheelReportInfo {
      /**
       * Lets the bean's constructors, equals and the pool reach the viewed bean.
       */
      SoulWheelReportInfo nThis() {
         return SoulWheelReportInfo.this;
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public xbean.SoulWheelReportInfo copy() {
         return SoulWheelReportInfo.this.copy();
      }

      public xbean.SoulWheelReportInfo toPoolData() {
         return SoulWheelReportInfo.this.toPoolData();
      }

      public xbean.SoulWheelReportInfo toData() {
         return SoulWheelReportInfo.this.toData();
      }

      public xbean.SoulWheelReportInfo toBean() {
         return SoulWheelReportInfo.this.toBean();
      }

      public xbean.SoulWheelReportInfo toDataIf() {
         return SoulWheelReportInfo.this.toDataIf();
      }

      public xbean.SoulWheelReportInfo toBeanIf() {
         return SoulWheelReportInfo.this.toBeanIf();
      }

      /**
       * Wraps the live list with Consts.constList instead of Logs.logList.
       */
      public List<String> getParams() {
         SoulWheelReportInfo.this._xdb_verify_unsafe_();
         return Consts.constList(SoulWheelReportInfo.this.params);
      }

      public List<String> getParamsAsData() {
         SoulWheelReportInfo.this._xdb_verify_unsafe_();
         SoulWheelReportInfo _o_ = SoulWheelReportInfo.this;
         List<String> params = new LinkedList();
         params.addAll(_o_.params);
         return params;
      }

      public long getTime() {
         SoulWheelReportInfo.this._xdb_verify_unsafe_();
         return SoulWheelReportInfo.this.time;
      }

      public int getMsgreportid() {
         SoulWheelReportInfo.this._xdb_verify_unsafe_();
         return SoulWheelReportInfo.this.msgreportid;
      }

      public void setTime(long _v_) {
         SoulWheelReportInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setMsgreportid(int _v_) {
         SoulWheelReportInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      /**
       * Already a view, so it returns itself rather than creating a new Const.
       */
      public xdb.Bean toConst() {
         SoulWheelReportInfo.this._xdb_verify_unsafe_();
         return this;
      }

      public boolean isConst() {
         SoulWheelReportInfo.this._xdb_verify_unsafe_();
         return true;
      }

      public boolean isData() {
         return SoulWheelReportInfo.this.isData();
      }

      public OctetsStream marshal(OctetsStream _os_) {
         return SoulWheelReportInfo.this.marshal(_os_);
      }

      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         SoulWheelReportInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public xdb.Bean xdbParent() {
         return SoulWheelReportInfo.this.xdbParent();
      }

      public boolean xdbManaged() {
         return SoulWheelReportInfo.this.xdbManaged();
      }

      public String xdbVarname() {
         return SoulWheelReportInfo.this.xdbVarname();
      }

      public Long xdbObjId() {
         return SoulWheelReportInfo.this.xdbObjId();
      }

      public boolean equals(Object obj) {
         return SoulWheelReportInfo.this.equals(obj);
      }

      public int hashCode() {
         return SoulWheelReportInfo.this.hashCode();
      }

      public String toString() {
         return SoulWheelReportInfo.this.toString();
      }
   }

   /**
    * Detached holder with the bean's fields and wire format but no verification, logging or
    * parent. Its setters write directly, and the xdb accessors and toConst throw
    * UnsupportedOperationException.
    */
   public static class Data implements xbean.SoulWheelReportInfo {
      protected LinkedList<String> params;
      protected long time;
      protected int msgreportid;

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public Data() {
         this.params = new LinkedList();
      }

      /**
       * Copies from any of the three forms and unwraps a Const; other implementations throw.
       */
      Data(xbean.SoulWheelReportInfo _o1_) {
         if (_o1_ instanceof SoulWheelReportInfo) {
            this.assign((SoulWheelReportInfo)_o1_);
         } else if (_o1_ instanceof Data) {
            this.assign((Data)_o1_);
         } else {
            if (!(_o1_ instanceof Const)) {
               throw new UnsupportedOperationException();
            }

            this.assign(((Const)_o1_).nThis());
         }

      }

      private void assign(SoulWheelReportInfo _o_) {
         this.params = new LinkedList();
         this.params.addAll(_o_.params);
         this.time = _o_.time;
         this.msgreportid = _o_.msgreportid;
      }

      private void assign(Data _o_) {
         this.params = new LinkedList();
         this.params.addAll(_o_.params);
         this.time = _o_.time;
         this.msgreportid = _o_.msgreportid;
      }

      /**
       * Same layout as the bean's marshal, so each form can read what the other wrote.
       */
      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)3);
         _os_.marshal((short)20481);
         OctetsStream _temp_col_ = _os_;
         _os_ = new OctetsStream();
         _os_.compact_uint32(this.params.size());
         Iterator paramsIterator = this.params.iterator();

         while(paramsIterator.hasNext()) {
            String _v_ = (String)paramsIterator.next();
            _os_.marshal(_v_, "UTF-16LE");
         }

         _temp_col_.marshal(_os_);
         _os_ = _temp_col_;
         _os_.marshal((short)10242);
         _os_.marshal(this.time);
         _os_.marshal((short)8195);
         _os_.marshal(this.msgreportid);
         return _os_;
      }

      /**
       * Reads the same way as the bean's unmarshal; params are appended to the current list.
       */
      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 8195:
               this.msgreportid = _os_.unmarshal_int();
               break;
            case 10242:
               this.time = _os_.unmarshal_long();
               break;
            case 20481:
               OctetsStream _temp_col_ = _os_;
               _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());

               for(int size = _os_.uncompact_uint32(); size > 0; --size) {
                  String _v_ = "";
                  _v_ = _os_.unmarshal_String("UTF-16LE");
                  this.params.add(_v_);
               }

               _os_ = _temp_col_;
               break;
            default:
               XBean.skipUnknownField(_tid_, _os_);
            }
         }

         return _os_;
      }

      public xbean.SoulWheelReportInfo copy() {
         return new Data(this);
      }

      public xbean.SoulWheelReportInfo toPoolData() {
         return SoulWheelReportInfo.PoolData.newData(this);
      }

      public xbean.SoulWheelReportInfo toData() {
         return new Data(this);
      }

      public xbean.SoulWheelReportInfo toBean() {
         return new SoulWheelReportInfo(this, (XBean)null, (String)null);
      }

      /**
       * Already a Data, so it returns itself, whereas toData always returns a new copy.
       */
      public xbean.SoulWheelReportInfo toDataIf() {
         return this;
      }

      public xbean.SoulWheelReportInfo toBeanIf() {
         return new SoulWheelReportInfo(this, (XBean)null, (String)null);
      }

      public boolean xdbManaged() {
         throw new UnsupportedOperationException();
      }

      public xdb.Bean xdbParent() {
         throw new UnsupportedOperationException();
      }

      public String xdbVarname() {
         throw new UnsupportedOperationException();
      }

      public Long xdbObjId() {
         throw new UnsupportedOperationException();
      }

      public xdb.Bean toConst() {
         throw new UnsupportedOperationException();
      }

      public boolean isConst() {
         return false;
      }

      public boolean isData() {
         return true;
      }

      /**
       * Returns the internal list, so changes made through it change this Data.
       */
      public List<String> getParams() {
         return this.params;
      }

      public List<String> getParamsAsData() {
         Data _o_ = this;
         List<String> params = new LinkedList();
         params.addAll(_o_.params);
         return params;
      }

      public long getTime() {
         return this.time;
      }

      public int getMsgreportid() {
         return this.msgreportid;
      }

      public void setTime(long _v_) {
         this.time = _v_;
      }

      public void setMsgreportid(int _v_) {
         this.msgreportid = _v_;
      }

      /**
       * Only another Data, including a PoolData, can be equal. A bean or Const with the same
       * values gives false.
       */
      public final boolean equals(Object _o1_) {
         if (!(_o1_ instanceof Data)) {
            return false;
         } else {
            Data _o_ = (Data)_o1_;
            if (!this.params.equals(_o_.params)) {
               return false;
            } else if (this.time != _o_.time) {
               return false;
            } else {
               return this.msgreportid == _o_.msgreportid;
            }
         }
      }

      public final int hashCode() {
         int _h_ = 0;
         _h_ += this.params.hashCode();
         _h_ = (int)((long)_h_ + this.time);
         _h_ += this.msgreportid;
         return _h_;
      }

      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(this.params);
         _sb_.append(",");
         _sb_.append(this.time);
         _sb_.append(",");
         _sb_.append(this.msgreportid);
         _sb_.append(")");
         return _sb_.toString();
      }
   }

   /**
    * Data instances recycled through a shared BeanPool. newData fills a pooled instance,
    * _reset_unsafe_add_ returns it to the pool, and _reset_unsafe_ empties its params.
    */
   public static final class PoolData extends Data {
      /**
       * newBean is the factory the pool uses to create a fresh PoolData.
       */
      public static BeanPool<xbean.SoulWheelReportInfo> dataPool = new BeanPool<xbean.SoulWheelReportInfo>() {
         protected xbean.SoulWheelReportInfo newBean() {
            return new PoolData();
         }
      };

      /**
       * A null bean throws NullPointerException, a Const is unwrapped, and any other type throws
       * UnsupportedOperationException. The assign called here is PoolData's own private version,
       * which reuses the pooled list.
       */
      public static PoolData newData(xbean.SoulWheelReportInfo bean) {
         PoolData data = (PoolData)dataPool.get();
         if (bean == null) {
            throw new NullPointerException();
         } else {
            if (bean instanceof SoulWheelReportInfo) {
               data.assign((SoulWheelReportInfo)bean);
            } else if (bean instanceof Data) {
               data.assign((Data)bean);
            } else {
               if (!(bean instanceof Const)) {
                  throw new UnsupportedOperationException();
               }

               data.assign(((Const)bean).nThis());
            }

            // Inside a transaction the instance is passed to Procedure.paddData; outside one it is
            // returned without that step.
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
         this.params.clear();
      }

      /**
       * Clears and refills the existing list instead of allocating a new one, so a reused instance
       * drops its previous contents.
       */
      private void assign(SoulWheelReportInfo _o_) {
         this.params.clear();
         this.params.addAll(_o_.params);
         this.time = _o_.time;
         this.msgreportid = _o_.msgreportid;
      }

      private void assign(Data _o_) {
         this.params.clear();
         this.params.addAll(_o_.params);
         this.time = _o_.time;
         this.msgreportid = _o_.msgreportid;
      }

      /**
       * Copies go through the pool as well, rather than through new Data.
       */
      public xbean.SoulWheelReportInfo copy() {
         return newData(this);
      }
   }
}
