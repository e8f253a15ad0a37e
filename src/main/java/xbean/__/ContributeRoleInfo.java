/*
 * Holds one map from integer keys to ContributeInfo values and offers it in four forms: the
 * transactional bean itself, a Const view that reads through to the bean but refuses resets and
 * unmarshal, a detached Data copy, and a PoolData copy drawn from and returned to a BeanPool. The
 * conversions copy, toData, toBean, toPoolData and toConst build a new value object of the
 * matching form for every map entry. Bean and Data write the same wire layout, one field tagged
 * 22529 holding a wrapped block, so either can read what the other wrote. Bean methods call
 * _xdb_verify_unsafe_ before touching the map. Each bean value is created with this bean as parent
 * under the name "contributes", the same name used for its log key and its listenable.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

public final class ContributeRoleInfo extends XBean implements xbean.ContributeRoleInfo {
   /**
    * Each value here is a ContributeInfo bean parented to this object. The nested Const, Data and
    * PoolData classes read this field directly, and assign and unmarshal may replace it with a new
    * HashMap rather than clear it.
    */
   protected HashMap<Integer, xbean.ContributeInfo> contributes;

   /**
    * Empty for the managed bean; only PoolData gives this method a body, where it hands the object
    * back to its pool.
    */
   public void _reset_unsafe_add_() {
   }

   /**
    * Empties the map in place rather than replacing the HashMap instance.
    */
   public void _reset_unsafe_() {
      this.contributes.clear();
   }

   /**
    * Creates an empty bean under the given parent bean and variable name; the public no-argument
    * constructor passes null for both.
    */
   ContributeRoleInfo(int __, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      this.contributes = new HashMap();
   }

   public ContributeRoleInfo() {
      this(0, (XBean)null, (String)null);
   }

   /**
    * The public copy constructor yields a bean with no parent and no variable name.
    */
   public ContributeRoleInfo(ContributeRoleInfo _o_) {
      this(_o_, (XBean)null, (String)null);
   }

   /**
    * Dispatches on the runtime form of the source: a bean or a Data is copied directly, and a
    * Const is first unwrapped to the bean it reads through. Any other implementation, including
    * null because instanceof is false for it, ends in UnsupportedOperationException.
    */
   ContributeRoleInfo(xbean.ContributeRoleInfo _o1_, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      if (_o1_ instanceof ContributeRoleInfo) {
         this.assign((ContributeRoleInfo)_o1_);
      } else if (_o1_ instanceof ContributeRoleInfo.Data) {
         this.assign((ContributeRoleInfo.Data)_o1_);
      } else {
         if (!(_o1_ instanceof ContributeRoleInfo.Const)) {
            throw new UnsupportedOperationException();
         }

         this.assign(((ContributeRoleInfo.Const)_o1_).nThis());
      }

   }

   /**
    * Verifies the source bean before reading it, then fills a fresh map with one new
    * ContributeInfo per entry. Each is parented to this bean under "contributes", so the child
    * belongs to this bean rather than to the source.
    */
   private void assign(ContributeRoleInfo _o_) {
      _o_._xdb_verify_unsafe_();
      this.contributes = new HashMap();
      Iterator it = _o_.contributes.entrySet().iterator();

      while(it.hasNext()) {
         Entry<Integer, xbean.ContributeInfo> _e_ = (Entry)it.next();
         this.contributes.put(_e_.getKey(), new ContributeInfo((xbean.ContributeInfo)_e_.getValue(), this, "contributes"));
      }

   }

   /**
    * Same as the bean overload, except that a Data source is read without a verify call.
    */
   private void assign(ContributeRoleInfo.Data _o_) {
      this.contributes = new HashMap();
      Iterator it = _o_.contributes.entrySet().iterator();

      while(it.hasNext()) {
         Entry<Integer, xbean.ContributeInfo> _e_ = (Entry)it.next();
         this.contributes.put(_e_.getKey(), new ContributeInfo((xbean.ContributeInfo)_e_.getValue(), this, "contributes"));
      }

   }

   /**
    * Writes a field count of 1 and the tag 22529, then serializes the map into a separate stream
    * and embeds that stream in the caller's stream as one block. The block holds a compact uint32
    * entry count followed by, for each entry, the int key and the value's own marshal output.
    * Because the map sits in its own block, unmarshal can read it back with unmarshal_Octets.
    */
   public final OctetsStream marshal(OctetsStream _os_) {
      this._xdb_verify_unsafe_();
      _os_.marshal((short)1);
      _os_.marshal((short)22529);
      OctetsStream _temp_map_ = _os_;
      _os_ = new OctetsStream();
      _os_.compact_uint32(this.contributes.size());
      Iterator it = this.contributes.entrySet().iterator();

      while(it.hasNext()) {
         Entry<Integer, xbean.ContributeInfo> _e_ = (Entry)it.next();
         _os_.marshal(((Integer)_e_.getKey()).intValue());
         ((xbean.ContributeInfo)_e_.getValue()).marshal(_os_);
      }

      // Embeds the finished map stream in the caller's stream, then restores the caller's stream
      // so the method returns the stream it was given.
      _temp_map_.marshal(_os_);
      _os_ = _temp_map_;
      return _os_;
   }

   /**
    * Reads a short field count and loops that many times over tagged fields. Tag 22529 carries the
    * map; any other tag is handed to XBean.skipUnknownField instead of failing here. The map block
    * is unwrapped into a temporary stream and the caller's stream is restored afterwards, so the
    * returned stream continues after the block.
    */
   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      this._xdb_verify_unsafe_();

      for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
         short _tid_ = _os_.unmarshal_short();
         switch(_tid_) {
         case 22529:
            OctetsStream _temp_map_ = _os_;
            _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
            int size = _os_.uncompact_uint32();
            // For 12 or more entries a new map presized to twice the count replaces the current
            // one, so 20 entries give an initial capacity of 40. For fewer entries, the decoded
            // pairs are put into the map already held.
            if (size >= 12) {
               this.contributes = new HashMap(size * 2);
            }

            for(; size > 0; --size) {
               int _k_ = 0;
               _k_ = _os_.unmarshal_int();
               // Each value is created as a child of this bean under "contributes" before it
               // decodes itself, which matches the parent and name used by assign.
               xbean.ContributeInfo _v_ = new ContributeInfo(0, this, "contributes");
               _v_.unmarshal(_os_);
               this.contributes.put(_k_, _v_);
            }

            _os_ = _temp_map_;
            break;
         default:
            XBean.skipUnknownField(_tid_, _os_);
         }
      }

      return _os_;
   }

   /**
    * copy and toBean both build a new unparented bean from this one. toBeanIf instead returns this
    * bean itself, and toDataIf always builds a new Data.
    */
   public xbean.ContributeRoleInfo copy() {
      this._xdb_verify_unsafe_();
      return new ContributeRoleInfo(this);
   }

   /**
    * Draws a PoolData from the shared pool and fills it from this bean; the PoolData assign path
    * makes no verify call on this bean.
    */
   public xbean.ContributeRoleInfo toPoolData() {
      return ContributeRoleInfo.PoolData.newData(this);
   }

   public xbean.ContributeRoleInfo toData() {
      this._xdb_verify_unsafe_();
      return new ContributeRoleInfo.Data(this);
   }

   public xbean.ContributeRoleInfo toBean() {
      this._xdb_verify_unsafe_();
      return new ContributeRoleInfo(this);
   }

   public xbean.ContributeRoleInfo toDataIf() {
      this._xdb_verify_unsafe_();
      return new ContributeRoleInfo.Data(this);
   }

   public xbean.ContributeRoleInfo toBeanIf() {
      this._xdb_verify_unsafe_();
      return this;
   }

   /**
    * Each call creates a new Const view bound to this bean. The view holds no state of its own, so
    * reads through it see later changes to the bean.
    */
   public Bean toConst() {
      this._xdb_verify_unsafe_();
      return new ContributeRoleInfo.Const();
   }

   /**
    * Returns the field wrapped by Logs.logMap under a LogKey of this bean and "contributes", not
    * the raw HashMap. Const returns Consts.constMap of the field instead, and Data returns its
    * field directly.
    */
   public Map<Integer, xbean.ContributeInfo> getContributes() {
      this._xdb_verify_unsafe_();
      return (Map)Logs.logMap(new LogKey(this, "contributes"), (Map)this.contributes);
   }

   /**
    * Returns a new HashMap holding a new ContributeInfo.Data built from each value, so adding or
    * removing entries in the result leaves this bean's map unchanged.
    */
   public Map<Integer, xbean.ContributeInfo> getContributesAsData() {
      this._xdb_verify_unsafe_();
      ContributeRoleInfo _o_ = this;
      Map<Integer, xbean.ContributeInfo> contributes = new HashMap();
      Iterator it = _o_.contributes.entrySet().iterator();

      while(it.hasNext()) {
         Entry<Integer, xbean.ContributeInfo> _e_ = (Entry)it.next();
         contributes.put(_e_.getKey(), new ContributeInfo.Data((xbean.ContributeInfo)_e_.getValue()));
      }

      return contributes;
   }

   /**
    * Accepts another bean or a Const view, which is unwrapped to its bean. Anything else,
    * including Data and PoolData, compares unequal even with identical entries. Equality then
    * rests on HashMap.equals, which compares keys and, through their own equals, the values.
    */
   public final boolean equals(Object _o1_) {
      this._xdb_verify_unsafe_();
      ContributeRoleInfo _o_ = null;
      if (_o1_ instanceof ContributeRoleInfo) {
         _o_ = (ContributeRoleInfo)_o1_;
      } else {
         if (!(_o1_ instanceof ContributeRoleInfo.Const)) {
            return false;
         }

         _o_ = ((ContributeRoleInfo.Const)_o1_).nThis();
      }

      if (!this.contributes.equals(_o_.contributes)) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Starts from 0 and adds the map's hash, so the result equals contributes.hashCode(); Data uses
    * the same formula.
    */
   public final int hashCode() {
      this._xdb_verify_unsafe_();
      int _h_ = 0;
      _h_ += this.contributes.hashCode();
      return _h_;
   }

   public String toString() {
      this._xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.contributes);
      _sb_.append(")");
      return _sb_.toString();
   }

   /**
    * Registers one ListenableMap under "contributes", the same name used for the log key and for
    * each child's variable name.
    */
   public Listenable newListenable() {
      ListenableBean lb = new ListenableBean();
      lb.add((new ListenableMap()).setVarName("contributes"));
      return lb;
   }

   /**
    * Read-only view over the enclosing bean. Reads delegate to the bean, getContributes returns
    * Consts.constMap of the live field, and _reset_unsafe_, _reset_unsafe_add_ and unmarshal throw
    * UnsupportedOperationException. nThis exposes the bean so that constructors, equals and
    * newData can unwrap the view.
    */
   private class Const implements xbean.ContributeRoleInfo {
      ContributeRoleInfo nThis() {
         return ContributeRoleInfo.this;
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public xbean.ContributeRoleInfo copy() {
         return ContributeRoleInfo.this.copy();
      }

      public xbean.ContributeRoleInfo toPoolData() {
         return ContributeRoleInfo.this.toPoolData();
      }

      public xbean.ContributeRoleInfo toData() {
         return ContributeRoleInfo.this.toData();
      }

      public xbean.ContributeRoleInfo toBean() {
         return ContributeRoleInfo.this.toBean();
      }

      public xbean.ContributeRoleInfo toDataIf() {
         return ContributeRoleInfo.this.toDataIf();
      }

      public xbean.ContributeRoleInfo toBeanIf() {
         return ContributeRoleInfo.this.toBeanIf();
      }

      public Map<Integer, xbean.ContributeInfo> getContributes() {
         ContributeRoleInfo.this._xdb_verify_unsafe_();
         return Consts.constMap(ContributeRoleInfo.this.contributes);
      }

      public Map<Integer, xbean.ContributeInfo> getContributesAsData() {
         ContributeRoleInfo.this._xdb_verify_unsafe_();
         ContributeRoleInfo _o_ = ContributeRoleInfo.this;
         Map<Integer, xbean.ContributeInfo> contributes = new HashMap();
         Iterator it = _o_.contributes.entrySet().iterator();

         while(it.hasNext()) {
            Entry<Integer, xbean.ContributeInfo> _e_ = (Entry)it.next();
            contributes.put(_e_.getKey(), new ContributeInfo.Data((xbean.ContributeInfo)_e_.getValue()));
         }

         return contributes;
      }

      public Bean toConst() {
         ContributeRoleInfo.this._xdb_verify_unsafe_();
         return this;
      }

      /**
       * Verifies the bean before answering, like the other reads in this view.
       */
      public boolean isConst() {
         ContributeRoleInfo.this._xdb_verify_unsafe_();
         return true;
      }

      public boolean isData() {
         return ContributeRoleInfo.this.isData();
      }

      public OctetsStream marshal(OctetsStream _os_) {
         return ContributeRoleInfo.this.marshal(_os_);
      }

      /**
       * Verifies first, so a verification failure is raised before the
       * UnsupportedOperationException.
       */
      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         ContributeRoleInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean xdbParent() {
         return ContributeRoleInfo.this.xdbParent();
      }

      public boolean xdbManaged() {
         return ContributeRoleInfo.this.xdbManaged();
      }

      public String xdbVarname() {
         return ContributeRoleInfo.this.xdbVarname();
      }

      public Long xdbObjId() {
         return ContributeRoleInfo.this.xdbObjId();
      }

      /**
       * Delegates to the bean, so a Const equals the bean it wraps, the bean equals the Const, and
       * two Const views of equal beans are equal.
       */
      public boolean equals(Object obj) {
         return ContributeRoleInfo.this.equals(obj);
      }

      public int hashCode() {
         return ContributeRoleInfo.this.hashCode();
      }

      public String toString() {
         return ContributeRoleInfo.this.toString();
      }
   }

   /**
    * Detached, unmanaged copy that makes no verify calls. Its xdb parent, name and id methods and
    * toConst throw, and its values are ContributeInfo.Data objects rather than child beans. Both
    * resets throw here; PoolData overrides them.
    */
   public static class Data implements xbean.ContributeRoleInfo {
      protected HashMap<Integer, xbean.ContributeInfo> contributes;

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public Data() {
         this.contributes = new HashMap();
      }

      /**
       * Uses the same dispatch as the bean constructor, but the values become ContributeInfo.Data.
       * Null or an unknown implementation ends in UnsupportedOperationException.
       */
      Data(xbean.ContributeRoleInfo _o1_) {
         if (_o1_ instanceof ContributeRoleInfo) {
            this.assign((ContributeRoleInfo)_o1_);
         } else if (_o1_ instanceof ContributeRoleInfo.Data) {
            this.assign((ContributeRoleInfo.Data)_o1_);
         } else {
            if (!(_o1_ instanceof ContributeRoleInfo.Const)) {
               throw new UnsupportedOperationException();
            }

            this.assign(((ContributeRoleInfo.Const)_o1_).nThis());
         }

      }

      private void assign(ContributeRoleInfo _o_) {
         this.contributes = new HashMap();
         Iterator it = _o_.contributes.entrySet().iterator();

         while(it.hasNext()) {
            Entry<Integer, xbean.ContributeInfo> _e_ = (Entry)it.next();
            this.contributes.put(_e_.getKey(), new ContributeInfo.Data((xbean.ContributeInfo)_e_.getValue()));
         }

      }

      private void assign(ContributeRoleInfo.Data _o_) {
         this.contributes = new HashMap();
         Iterator it = _o_.contributes.entrySet().iterator();

         while(it.hasNext()) {
            Entry<Integer, xbean.ContributeInfo> _e_ = (Entry)it.next();
            this.contributes.put(_e_.getKey(), new ContributeInfo.Data((xbean.ContributeInfo)_e_.getValue()));
         }

      }

      /**
       * Writes the same layout as the bean's marshal, so bean and Data streams can be read by
       * either form.
       */
      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)1);
         _os_.marshal((short)22529);
         OctetsStream _temp_map_ = _os_;
         _os_ = new OctetsStream();
         _os_.compact_uint32(this.contributes.size());
         Iterator it = this.contributes.entrySet().iterator();

         while(it.hasNext()) {
            Entry<Integer, xbean.ContributeInfo> _e_ = (Entry)it.next();
            _os_.marshal(((Integer)_e_.getKey()).intValue());
            ((xbean.ContributeInfo)_e_.getValue()).marshal(_os_);
         }

         _temp_map_.marshal(_os_);
         _os_ = _temp_map_;
         return _os_;
      }

      /**
       * Mirrors the bean's unmarshal, but values come from Pod.newContributeInfoData() and have no
       * parent. The same threshold of 12 entries decides whether the map is replaced.
       */
      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 22529:
               OctetsStream _temp_map_ = _os_;
               _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
               int size = _os_.uncompact_uint32();
               if (size >= 12) {
                  this.contributes = new HashMap(size * 2);
               }

               for(; size > 0; --size) {
                  int _k_ = 0;
                  _k_ = _os_.unmarshal_int();
                  xbean.ContributeInfo _v_ = Pod.newContributeInfoData();
                  _v_.unmarshal(_os_);
                  this.contributes.put(_k_, _v_);
               }

               _os_ = _temp_map_;
               break;
            default:
               XBean.skipUnknownField(_tid_, _os_);
            }
         }

         return _os_;
      }

      /**
       * copy and toData both return a new Data and never a pooled object; toDataIf returns this
       * Data itself.
       */
      public xbean.ContributeRoleInfo copy() {
         return new Data(this);
      }

      public xbean.ContributeRoleInfo toPoolData() {
         return ContributeRoleInfo.PoolData.newData(this);
      }

      public xbean.ContributeRoleInfo toData() {
         return new Data(this);
      }

      /**
       * toBean and toBeanIf both build a new unparented bean from this Data.
       */
      public xbean.ContributeRoleInfo toBean() {
         return new ContributeRoleInfo(this, (XBean)null, (String)null);
      }

      public xbean.ContributeRoleInfo toDataIf() {
         return this;
      }

      public xbean.ContributeRoleInfo toBeanIf() {
         return new ContributeRoleInfo(this, (XBean)null, (String)null);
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

      /**
       * Returns the live field itself, so changes through the result alter this Data directly.
       */
      public Map<Integer, xbean.ContributeInfo> getContributes() {
         return this.contributes;
      }

      public Map<Integer, xbean.ContributeInfo> getContributesAsData() {
         ContributeRoleInfo.Data _o_ = this;
         Map<Integer, xbean.ContributeInfo> contributes = new HashMap();
         Iterator it = _o_.contributes.entrySet().iterator();

         while(it.hasNext()) {
            Entry<Integer, xbean.ContributeInfo> _e_ = (Entry)it.next();
            contributes.put(_e_.getKey(), new ContributeInfo.Data((xbean.ContributeInfo)_e_.getValue()));
         }

         return contributes;
      }

      /**
       * Only another Data, including a PoolData, can be equal; a bean or Const with the same
       * entries is not.
       */
      public final boolean equals(Object _o1_) {
         if (!(_o1_ instanceof ContributeRoleInfo.Data)) {
            return false;
         } else {
            ContributeRoleInfo.Data _o_ = (ContributeRoleInfo.Data)_o1_;
            if (!this.contributes.equals(_o_.contributes)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public final int hashCode() {
         int _h_ = 0;
         _h_ += this.contributes.hashCode();
         return _h_;
      }

      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(this.contributes);
         _sb_.append(")");
         return _sb_.toString();
      }
   }

   /**
    * Data whose objects are recycled through the static dataPool: newData takes one from the pool
    * and refills it, and _reset_unsafe_add_ hands it back. Unlike Data, its assign overloads clear
    * and reuse the existing map and fill it with pooled ContributeInfo.PoolData values.
    */
   public static final class PoolData extends ContributeRoleInfo.Data {
      public static BeanPool<xbean.ContributeRoleInfo> dataPool = new BeanPool<xbean.ContributeRoleInfo>() {
         protected xbean.ContributeRoleInfo newBean() {
            return new ContributeRoleInfo.PoolData();
         }
      };

      /**
       * Takes a pooled object, then dispatches on the source form like the constructors. Null
       * throws NullPointerException, and other implementations throw
       * UnsupportedOperationException. When Transaction.current() is non-null the result is passed
       * to Procedure.paddData; outside a transaction it is only returned.
       */
      public static ContributeRoleInfo.PoolData newData(xbean.ContributeRoleInfo bean) {
         ContributeRoleInfo.PoolData data = (ContributeRoleInfo.PoolData)dataPool.get();
         if (bean == null) {
            throw new NullPointerException();
         } else {
            if (bean instanceof ContributeRoleInfo) {
               data.assign((ContributeRoleInfo)bean);
            } else if (bean instanceof ContributeRoleInfo.Data) {
               data.assign((ContributeRoleInfo.Data)bean);
            } else {
               if (!(bean instanceof ContributeRoleInfo.Const)) {
                  throw new UnsupportedOperationException();
               }

               data.assign(((ContributeRoleInfo.Const)bean).nThis());
            }

            if (Transaction.current() != null) {
               Procedure.paddData(data);
            }

            return data;
         }
      }

      public void _reset_unsafe_add_() {
         dataPool._reset_unsafe_add_(this);
      }

      /**
       * Clears the map in place, so a reused object starts empty but keeps its HashMap.
       */
      public void _reset_unsafe_() {
         this.contributes.clear();
      }

      /**
       * Clears the existing map instead of allocating a new one, because the pooled object is
       * reused. Each value becomes a pooled ContributeInfo.PoolData.
       */
      private void assign(ContributeRoleInfo _o_) {
         this.contributes.clear();
         Iterator it = _o_.contributes.entrySet().iterator();

         while(it.hasNext()) {
            Entry<Integer, xbean.ContributeInfo> _e_ = (Entry)it.next();
            this.contributes.put(_e_.getKey(), ContributeInfo.PoolData.newData((xbean.ContributeInfo)_e_.getValue()));
         }

      }

      private void assign(ContributeRoleInfo.Data _o_) {
         this.contributes.clear();
         Iterator it = _o_.contributes.entrySet().iterator();

         while(it.hasNext()) {
            Entry<Integer, xbean.ContributeInfo> _e_ = (Entry)it.next();
            this.contributes.put(_e_.getKey(), ContributeInfo.PoolData.newData((xbean.ContributeInfo)_e_.getValue()));
         }

      }

      /**
       * Overrides Data.copy, so copying a pooled object yields another pooled object rather than a
       * plain Data.
       */
      public xbean.ContributeRoleInfo copy() {
         return newData(this);
      }
   }
}
