/*
 * Holds a refresh time, a map from long keys to int values and a current active id, in three
 * forms: a transactional bean whose setters record rollback logs, a read-only Const view over a
 * bean, and a plain Data copy with a pooled PoolData subclass. Conversions between the forms go
 * through assign overloads that copy the map entry by entry. marshal writes a field count and
 * tagged fields, with the map nested as its own octets block. unmarshal reads tags in any order
 * and skips unknown ones. Bean methods call _xdb_verify_unsafe_ before reading or writing state.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xdb.Bean;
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
import xdb.logs.ListenableMap;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class GongChengNpcInfo extends XBean implements xbean.GongChengNpcInfo {
   protected long refreshtime;
   /**
    * After construction this is never null: both constructors and every assign create a map, and
    * unmarshal only replaces it with another map.
    */
   protected HashMap<Long, Integer> npcinfos;
   protected int curractiveid;

   /**
    * Does nothing for the bean; only PoolData uses this hook to return an instance to its pool.
    */
   public void _reset_unsafe_add_() {
   }

   /**
    * Clears only the map; refreshtime and curractiveid keep their current values.
    */
   public void _reset_unsafe_() {
      this.npcinfos.clear();
   }

   /**
    * Starts with an empty map and zero scalars; the parent and variable name are passed to XBean.
    */
   GongChengNpcInfo(int __, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      this.npcinfos = new HashMap<>();
   }

   /**
    * Builds a standalone bean with no parent and no variable name.
    */
   public GongChengNpcInfo() {
      this(0, null, null);
   }

   public GongChengNpcInfo(GongChengNpcInfo _o_) {
      this(_o_, null, null);
   }

   /**
    * Accepts any of the three forms and unwraps a Const to the bean behind it; any other argument,
    * including null, fails every instanceof test and throws UnsupportedOperationException.
    */
   GongChengNpcInfo(xbean.GongChengNpcInfo _o1_, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      if (_o1_ instanceof GongChengNpcInfo) {
         this.assign((GongChengNpcInfo)_o1_);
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
    * Gives this object a fresh HashMap, so later edits to either object's map never reach the
    * other; the boxed Long and Integer entries are shared, but they are immutable.
    */
   private void assign(GongChengNpcInfo _o_) {
      _o_._xdb_verify_unsafe_();
      this.refreshtime = _o_.refreshtime;
      this.npcinfos = new HashMap<>();

      for(Map.Entry<Long, Integer> _e_ : _o_.npcinfos.entrySet()) {
         this.npcinfos.put(_e_.getKey(), _e_.getValue());
      }

      this.curractiveid = _o_.curractiveid;
   }

   /**
    * Same copy as above, without verification, because a Data source has no bean state to check.
    */
   private void assign(Data _o_) {
      this.refreshtime = _o_.refreshtime;
      this.npcinfos = new HashMap<>();

      for(Map.Entry<Long, Integer> _e_ : _o_.npcinfos.entrySet()) {
         this.npcinfos.put(_e_.getKey(), _e_.getValue());
      }

      this.curractiveid = _o_.curractiveid;
   }

   /**
    * Writes the count 3, then each field as a short tag followed by its value. The map is first
    * written to a separate stream (compact size, then key and value per entry) and appended to the
    * outer stream as one octets block. For example, a map of two entries becomes one block holding
    * the size 2 and two key/value pairs. A reader can then take or skip the whole map as a single
    * unit.
    */
   public final OctetsStream marshal(OctetsStream _os_) {
      this._xdb_verify_unsafe_();
      _os_.marshal((short)3);
      _os_.marshal((short)10241);
      _os_.marshal(this.refreshtime);
      _os_.marshal((short)22530);
      OctetsStream _temp_map_ = _os_;
      _os_ = new OctetsStream();
      _os_.compact_uint32(this.npcinfos.size());

      for(Map.Entry<Long, Integer> _e_ : this.npcinfos.entrySet()) {
         _os_.marshal(_e_.getKey().longValue());
         _os_.marshal(_e_.getValue().intValue());
      }

      // Appends the finished inner block, then switches back so the last field and the returned
      // stream are the caller's.
      _temp_map_.marshal(_os_);
      _os_ = _temp_map_;
      _os_.marshal((short)8195);
      _os_.marshal(this.curractiveid);
      return _os_;
   }

   /**
    * Reads the field count, then one tag and value per field. Tag order does not matter, a field
    * that is absent keeps its current value, and an unrecognised tag is passed to skipUnknownField
    * so later fields still line up.
    */
   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      this._xdb_verify_unsafe_();

      for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
         short _tid_ = _os_.unmarshal_short();
         long _k_;
         int _v_;
         switch(_tid_) {
         case 8195:
            this.curractiveid = _os_.unmarshal_int();
            break;
         case 10241:
            this.refreshtime = _os_.unmarshal_long();
            break;
         case 22530:
            OctetsStream _temp_map_ = _os_;
            // The map is read as one octets block and wrapped, so the inner reads stay inside that
            // block.
            _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
            int size = _os_.uncompact_uint32();
            // With 12 or more entries, the map is replaced by a new one presized to twice the
            // count. With fewer, entries are put into the existing map, so older keys stay unless
            // overwritten: reading {3=1} into a map holding {1=5} gives {1=5, 3=1}.
            if (size >= 12) {
               this.npcinfos = new HashMap<>(size * 2);
            }

            for(; size > 0; --size) {
               _k_ = _os_.unmarshal_long();
               _v_ = _os_.unmarshal_int();
               this.npcinfos.put(_k_, _v_);
            }

            // Switches back to the outer stream so the following tags are read from the caller's
            // data.
            _os_ = _temp_map_;
            break;
         default:
            skipUnknownField(_tid_, _os_);
         }
      }

      return _os_;
   }

   /**
    * Both copy and toBean build a new standalone bean whose map is copied through assign.
    */
   public xbean.GongChengNpcInfo copy() {
      this._xdb_verify_unsafe_();
      return new GongChengNpcInfo(this);
   }

   /**
    * Takes a recycled PoolData instead of allocating a Data.
    */
   public xbean.GongChengNpcInfo toPoolData() {
      return GongChengNpcInfo.PoolData.newData(this);
   }

   public xbean.GongChengNpcInfo toData() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   public xbean.GongChengNpcInfo toBean() {
      this._xdb_verify_unsafe_();
      return new GongChengNpcInfo(this);
   }

   /**
    * From a bean, toDataIf always builds a new Data; toBeanIf returns this object because it is
    * already a bean.
    */
   public xbean.GongChengNpcInfo toDataIf() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   public xbean.GongChengNpcInfo toBeanIf() {
      this._xdb_verify_unsafe_();
      return this;
   }

   /**
    * Each call builds a new read-only view backed by this bean, so later changes to the bean show
    * through the view.
    */
   public Bean toConst() {
      this._xdb_verify_unsafe_();
      return new Const();
   }

   public long getRefreshtime() {
      this._xdb_verify_unsafe_();
      return this.refreshtime;
   }

   /**
    * Returns the live map wrapped by Logs.logMap under the key (this, "npcinfos"), the same key
    * scheme the setters use for their rollback logs; writing to the raw field instead goes around
    * that wrapper.
    */
   public Map<Long, Integer> getNpcinfos() {
      this._xdb_verify_unsafe_();
      return Logs.logMap(new LogKey(this, "npcinfos"), this.npcinfos);
   }

   /**
    * Returns a detached HashMap; edits to it reach neither the bean nor its logs.
    */
   public Map<Long, Integer> getNpcinfosAsData() {
      this._xdb_verify_unsafe_();
      GongChengNpcInfo _o_ = this;
      Map<Long, Integer> npcinfos = new HashMap<>();

      for(Map.Entry<Long, Integer> _e_ : _o_.npcinfos.entrySet()) {
         npcinfos.put(_e_.getKey(), _e_.getValue());
      }

      return npcinfos;
   }

   public int getCurractiveid() {
      this._xdb_verify_unsafe_();
      return this.curractiveid;
   }

   /**
    * The log is registered before the assignment so that LogLong captures the old value; rollback
    * writes that saved value back into the field.
    */
   public void setRefreshtime(long _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "refreshtime") {
         protected Log create() {
            return new LogLong(this, GongChengNpcInfo.this.refreshtime) {
               public void rollback() {
                  GongChengNpcInfo.this.refreshtime = this._xdb_saved;
               }
            };
         }
      });
      this.refreshtime = _v_;
   }

   /**
    * Same pattern as setRefreshtime, with LogInt keeping the previous curractiveid for rollback.
    */
   public void setCurractiveid(final int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "curractiveid") {
         protected Log create() {
            return new LogInt(this, GongChengNpcInfo.this.curractiveid) {
               public void rollback() {
                  GongChengNpcInfo.this.curractiveid = this._xdb_saved;
               }
            };
         }
      });
      this.curractiveid = _v_;
   }

   /**
    * Accepts a bean or a Const view of a bean; a Data is never equal to a bean, even with
    * identical values. The three fields are compared in order, with the map compared by
    * HashMap.equals.
    */
   public final boolean equals(Object _o1_) {
      this._xdb_verify_unsafe_();
      GongChengNpcInfo _o_ = null;
      if (_o1_ instanceof GongChengNpcInfo) {
         _o_ = (GongChengNpcInfo)_o1_;
      } else {
         if (!(_o1_ instanceof Const)) {
            return false;
         }

         _o_ = ((Const)_o1_).nThis();
      }

      if (this.refreshtime != _o_.refreshtime) {
         return false;
      } else if (!this.npcinfos.equals(_o_.npcinfos)) {
         return false;
      } else if (this.curractiveid != _o_.curractiveid) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Sums the three fields. refreshtime is cast to int, which keeps only its low 32 bits:
    * 4294967301 (2^32 + 5) contributes 5. The sum wraps on overflow.
    */
   public final int hashCode() {
      this._xdb_verify_unsafe_();
      int _h_ = 0;
      _h_ = (int)(_h_ + this.refreshtime);
      _h_ += this.npcinfos.hashCode();
      _h_ += this.curractiveid;
      return _h_;
   }

   /**
    * Produces "(refreshtime,map,curractiveid)" using HashMap's text form, for example
    * "(100,{7=2},3)".
    */
   public String toString() {
      this._xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.refreshtime);
      _sb_.append(",");
      _sb_.append(this.npcinfos);
      _sb_.append(",");
      _sb_.append(this.curractiveid);
      _sb_.append(")");
      return _sb_.toString();
   }

   /**
    * Adds one listener entry per field, named with the same variable names that the LogKeys in
    * getNpcinfos and the setters use; the map gets a ListenableMap and the scalars get
    * ListenableChanged.
    */
   public Listenable newListenable() {
      ListenableBean lb = new ListenableBean();
      lb.add((new ListenableChanged()).setVarName("refreshtime"));
      lb.add((new ListenableMap()).setVarName("npcinfos"));
      lb.add((new ListenableChanged()).setVarName("curractiveid"));
      return lb;
   }

   /**
    * Read-only view over the outer bean. Reads verify and delegate to the bean, getNpcinfos wraps
    * the map with Consts.constMap, and setters, unmarshal and the reset hooks throw
    * UnsupportedOperationException. Conversions delegate, so toData or copy on a view still yield
    * independent copies.
    */
   private class Const implements xbean.GongChengNpcInfo {
      GongChengNpcInfo nThis() {
         return GongChengNpcInfo.this;
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public xbean.GongChengNpcInfo copy() {
         return GongChengNpcInfo.this.copy();
      }

      public xbean.GongChengNpcInfo toPoolData() {
         return GongChengNpcInfo.this.toPoolData();
      }

      public xbean.GongChengNpcInfo toData() {
         return GongChengNpcInfo.this.toData();
      }

      public xbean.GongChengNpcInfo toBean() {
         return GongChengNpcInfo.this.toBean();
      }

      public xbean.GongChengNpcInfo toDataIf() {
         return GongChengNpcInfo.this.toDataIf();
      }

      public xbean.GongChengNpcInfo toBeanIf() {
         return GongChengNpcInfo.this.toBeanIf();
      }

      public long getRefreshtime() {
         GongChengNpcInfo.this._xdb_verify_unsafe_();
         return GongChengNpcInfo.this.refreshtime;
      }

      public Map<Long, Integer> getNpcinfos() {
         GongChengNpcInfo.this._xdb_verify_unsafe_();
         return Consts.constMap(GongChengNpcInfo.this.npcinfos);
      }

      public Map<Long, Integer> getNpcinfosAsData() {
         GongChengNpcInfo.this._xdb_verify_unsafe_();
         GongChengNpcInfo _o_ = GongChengNpcInfo.this;
         Map<Long, Integer> npcinfos = new HashMap<>();

         for(Map.Entry<Long, Integer> _e_ : _o_.npcinfos.entrySet()) {
            npcinfos.put(_e_.getKey(), _e_.getValue());
         }

         return npcinfos;
      }

      public int getCurractiveid() {
         GongChengNpcInfo.this._xdb_verify_unsafe_();
         return GongChengNpcInfo.this.curractiveid;
      }

      public void setRefreshtime(long _v_) {
         GongChengNpcInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setCurractiveid(int _v_) {
         GongChengNpcInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      /**
       * Returns this view itself rather than building a new wrapper.
       */
      public Bean toConst() {
         GongChengNpcInfo.this._xdb_verify_unsafe_();
         return this;
      }

      /**
       * Reports itself as const, while isData is answered by the underlying bean.
       */
      public boolean isConst() {
         GongChengNpcInfo.this._xdb_verify_unsafe_();
         return true;
      }

      public boolean isData() {
         return GongChengNpcInfo.this.isData();
      }

      public OctetsStream marshal(OctetsStream _os_) {
         return GongChengNpcInfo.this.marshal(_os_);
      }

      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         GongChengNpcInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean xdbParent() {
         return GongChengNpcInfo.this.xdbParent();
      }

      public boolean xdbManaged() {
         return GongChengNpcInfo.this.xdbManaged();
      }

      public String xdbVarname() {
         return GongChengNpcInfo.this.xdbVarname();
      }

      public Long xdbObjId() {
         return GongChengNpcInfo.this.xdbObjId();
      }

      public boolean equals(Object obj) {
         return GongChengNpcInfo.this.equals(obj);
      }

      public int hashCode() {
         return GongChengNpcInfo.this.hashCode();
      }

      public String toString() {
         return GongChengNpcInfo.this.toString();
      }
   }

   /**
    * Plain value holder with no verification, logging or parent. Setters assign directly, and
    * getNpcinfos returns the live map, so edits through it change this Data. Methods that need a
    * place in a bean tree, and toConst, throw UnsupportedOperationException.
    */
   public static class Data implements xbean.GongChengNpcInfo {
      protected long refreshtime;
      protected HashMap<Long, Integer> npcinfos;
      protected int curractiveid;

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public Data() {
         this.npcinfos = new HashMap<>();
      }

      /**
       * Same dispatch as the bean constructor; null or an unknown implementation throws
       * UnsupportedOperationException.
       */
      Data(xbean.GongChengNpcInfo _o1_) {
         if (_o1_ instanceof GongChengNpcInfo) {
            this.assign((GongChengNpcInfo)_o1_);
         } else if (_o1_ instanceof Data) {
            this.assign((Data)_o1_);
         } else {
            if (!(_o1_ instanceof Const)) {
               throw new UnsupportedOperationException();
            }

            this.assign(((Const)_o1_).nThis());
         }

      }

      private void assign(GongChengNpcInfo _o_) {
         this.refreshtime = _o_.refreshtime;
         this.npcinfos = new HashMap<>();

         for(Map.Entry<Long, Integer> _e_ : _o_.npcinfos.entrySet()) {
            this.npcinfos.put(_e_.getKey(), _e_.getValue());
         }

         this.curractiveid = _o_.curractiveid;
      }

      private void assign(Data _o_) {
         this.refreshtime = _o_.refreshtime;
         this.npcinfos = new HashMap<>();

         for(Map.Entry<Long, Integer> _e_ : _o_.npcinfos.entrySet()) {
            this.npcinfos.put(_e_.getKey(), _e_.getValue());
         }

         this.curractiveid = _o_.curractiveid;
      }

      /**
       * Writes exactly the bean's format, so bytes written by either form can be read by either.
       */
      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)3);
         _os_.marshal((short)10241);
         _os_.marshal(this.refreshtime);
         _os_.marshal((short)22530);
         OctetsStream _temp_map_ = _os_;
         _os_ = new OctetsStream();
         _os_.compact_uint32(this.npcinfos.size());

         for(Map.Entry<Long, Integer> _e_ : this.npcinfos.entrySet()) {
            _os_.marshal(_e_.getKey().longValue());
            _os_.marshal(_e_.getValue().intValue());
         }

         _temp_map_.marshal(_os_);
         _os_ = _temp_map_;
         _os_.marshal((short)8195);
         _os_.marshal(this.curractiveid);
         return _os_;
      }

      /**
       * Follows the same rules as the bean's unmarshal, including merging into the existing map
       * when fewer than 12 entries arrive.
       */
      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            long _k_;
            int _v_;
            switch(_tid_) {
            case 8195:
               this.curractiveid = _os_.unmarshal_int();
               break;
            case 10241:
               this.refreshtime = _os_.unmarshal_long();
               break;
            case 22530:
               OctetsStream _temp_map_ = _os_;
               _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
               int size = _os_.uncompact_uint32();
               if (size >= 12) {
                  this.npcinfos = new HashMap<>(size * 2);
               }

               for(; size > 0; --size) {
                  _k_ = _os_.unmarshal_long();
                  _v_ = _os_.unmarshal_int();
                  this.npcinfos.put(_k_, _v_);
               }

               _os_ = _temp_map_;
               break;
            default:
               XBean.skipUnknownField(_tid_, _os_);
            }
         }

         return _os_;
      }

      public xbean.GongChengNpcInfo copy() {
         return new Data(this);
      }

      public xbean.GongChengNpcInfo toPoolData() {
         return GongChengNpcInfo.PoolData.newData(this);
      }

      public xbean.GongChengNpcInfo toData() {
         return new Data(this);
      }

      /**
       * toBean and toBeanIf both build a new bean with no parent from a copy of this data.
       */
      public xbean.GongChengNpcInfo toBean() {
         return new GongChengNpcInfo(this, null, null);
      }

      /**
       * Already data, so the same object is returned without copying.
       */
      public xbean.GongChengNpcInfo toDataIf() {
         return this;
      }

      public xbean.GongChengNpcInfo toBeanIf() {
         return new GongChengNpcInfo(this, null, null);
      }

      public void setRefreshtime(long _v_) {
         this.refreshtime = _v_;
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

      public boolean isData() {
         return true;
      }

      public boolean isConst() {
         return false;
      }

      public long getRefreshtime() {
         return this.refreshtime;
      }

      public Map<Long, Integer> getNpcinfos() {
         return this.npcinfos;
      }

      public Map<Long, Integer> getNpcinfosAsData() {
         Data _o_ = this;
         Map<Long, Integer> npcinfos = new HashMap<>();

         for(Map.Entry<Long, Integer> _e_ : _o_.npcinfos.entrySet()) {
            npcinfos.put(_e_.getKey(), _e_.getValue());
         }

         return npcinfos;
      }

      public int getCurractiveid() {
         return this.curractiveid;
      }

      public void setCurractiveid(int _v_) {
         this.curractiveid = _v_;
      }

      /**
       * Matches only Data, which includes PoolData as a subclass; a bean or Const with the same
       * values is not equal.
       */
      public final boolean equals(Object _o1_) {
         if (!(_o1_ instanceof Data)) {
            return false;
         } else {
            Data _o_ = (Data)_o1_;
            if (this.refreshtime != _o_.refreshtime) {
               return false;
            } else if (!this.npcinfos.equals(_o_.npcinfos)) {
               return false;
            } else if (this.curractiveid != _o_.curractiveid) {
               return false;
            } else {
               return true;
            }
         }
      }

      /**
       * Uses the same formula as the bean's hashCode, so equal values hash alike in both forms.
       */
      public final int hashCode() {
         int _h_ = 0;
         _h_ = (int)(_h_ + this.refreshtime);
         _h_ += this.npcinfos.hashCode();
         _h_ += this.curractiveid;
         return _h_;
      }

      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(this.refreshtime);
         _sb_.append(",");
         _sb_.append(this.npcinfos);
         _sb_.append(",");
         _sb_.append(this.curractiveid);
         _sb_.append(")");
         return _sb_.toString();
      }
   }

   /**
    * Data instances reused through dataPool. newData takes an instance and fills it, and its
    * assign overloads clear and refill the existing map instead of allocating a new one.
    */
   public static final class PoolData extends Data {
      /**
       * Supplies a fresh PoolData whenever the pool needs a new instance.
       */
      public static BeanPool<xbean.GongChengNpcInfo> dataPool = new BeanPool<xbean.GongChengNpcInfo>() {
         protected xbean.GongChengNpcInfo newBean() {
            return new PoolData();
         }
      };

      /**
       * Because data has the static type PoolData, the assign calls resolve to PoolData's own
       * overloads, which reuse the map. A null bean throws NullPointerException, and an unknown
       * implementation throws UnsupportedOperationException.
       */
      public static PoolData newData(xbean.GongChengNpcInfo bean) {
         PoolData data = (PoolData)dataPool.get();
         if (bean == null) {
            throw new NullPointerException();
         } else {
            if (bean instanceof GongChengNpcInfo) {
               data.assign((GongChengNpcInfo)bean);
            } else if (bean instanceof Data) {
               data.assign((Data)bean);
            } else {
               if (!(bean instanceof Const)) {
                  throw new UnsupportedOperationException();
               }

               data.assign(((Const)bean).nThis());
            }

            // The instance is registered with Procedure.paddData only when a transaction is
            // current; outside a transaction nothing is registered.
            if (Transaction.current() != null) {
               Procedure.paddData(data);
            }

            return data;
         }
      }

      /**
       * Hands this instance back to dataPool.
       */
      public void _reset_unsafe_add_() {
         dataPool._reset_unsafe_add_(this);
      }

      /**
       * Clears only the map; the scalars are overwritten by the next assign.
       */
      public void _reset_unsafe_() {
         this.npcinfos.clear();
      }

      /**
       * The map is cleared first, so keys from the instance's previous use do not survive into the
       * new copy.
       */
      private void assign(GongChengNpcInfo _o_) {
         this.refreshtime = _o_.refreshtime;
         this.npcinfos.clear();

         for(Map.Entry<Long, Integer> _e_ : _o_.npcinfos.entrySet()) {
            this.npcinfos.put(_e_.getKey(), _e_.getValue());
         }

         this.curractiveid = _o_.curractiveid;
      }

      private void assign(Data _o_) {
         this.refreshtime = _o_.refreshtime;
         this.npcinfos.clear();

         for(Map.Entry<Long, Integer> _e_ : _o_.npcinfos.entrySet()) {
            this.npcinfos.put(_e_.getKey(), _e_.getValue());
         }

         this.curractiveid = _o_.curractiveid;
      }

      /**
       * Unlike Data.copy, this copy draws from the pool and follows newData's transaction rule.
       */
      public xbean.GongChengNpcInfo copy() {
         return newData(this);
      }
   }
}
