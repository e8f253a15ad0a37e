/*
 * Holds a map from long keys to StarMonsterNpcInfo values as an xdb bean, available in four forms
 * that all implement xbean.StarMonsterNpcGroup. The outer class is the managed form: its children
 * are built with this bean as parent under the var name "monsters", and getMonsters hands the map
 * out through Logs.logMap. Const is a read-only view that delegates to an outer instance, and Data
 * is a detached copy whose values are StarMonsterNpcInfo.Data. PoolData is a Data that is recycled
 * through a BeanPool. All forms write the same wire layout: a field count of 1, tag 22529, then
 * the map as one nested block holding a compact size followed by key/value pairs.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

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

public final class StarMonsterNpcGroup extends XBean implements xbean.StarMonsterNpcGroup {
   /**
    * Each value here has this bean as its parent and the var name "monsters", because assign and
    * unmarshal create it with those arguments.
    */
   protected HashMap<Long, xbean.StarMonsterNpcInfo> monsters;

   /**
    * Adds nothing for this form; only PoolData overrides it to hand itself back to its pool.
    */
   public void _reset_unsafe_add_() {
   }

   /**
    * Empties the map in place, so the same map object stays in the field.
    */
   public void _reset_unsafe_() {
      this.monsters.clear();
   }

   /**
    * The int argument is never read. It only gives this constructor a signature distinct from the
    * copying one; the parent and var name go to XBean.
    */
   StarMonsterNpcGroup(int __, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      this.monsters = new HashMap();
   }

   /**
    * Builds an empty root bean with no parent and no var name.
    */
   public StarMonsterNpcGroup() {
      this(0, (XBean)null, (String)null);
   }

   /**
    * Builds a detached deep copy of another managed bean through the dispatching constructor
    * below.
    */
   public StarMonsterNpcGroup(StarMonsterNpcGroup _o_) {
      this(_o_, (XBean)null, (String)null);
   }

   /**
    * Chooses a source by its concrete form, and a Const is unwrapped to the bean it views. Any
    * other implementation, including null (for which instanceof is false), throws
    * UnsupportedOperationException.
    */
   StarMonsterNpcGroup(xbean.StarMonsterNpcGroup _o1_, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      if (_o1_ instanceof StarMonsterNpcGroup) {
         this.assign((StarMonsterNpcGroup)_o1_);
      } else if (_o1_ instanceof StarMonsterNpcGroup.Data) {
         this.assign((StarMonsterNpcGroup.Data)_o1_);
      } else {
         if (!(_o1_ instanceof StarMonsterNpcGroup.Const)) {
            throw new UnsupportedOperationException();
         }

         this.assign(((StarMonsterNpcGroup.Const)_o1_).nThis());
      }

   }

   /**
    * Rebuilds every child with this bean as parent, so the copy holds no child object of the
    * source. For example, a source with keys 5 and 9 gives two new StarMonsterNpcInfo beans under
    * the same keys.
    */
   private void assign(StarMonsterNpcGroup _o_) {
      _o_._xdb_verify_unsafe_();
      this.monsters = new HashMap();

      for (Map.Entry<Long, xbean.StarMonsterNpcInfo> _e_ : _o_.monsters.entrySet()) {
         this.monsters.put(_e_.getKey(), new StarMonsterNpcInfo(_e_.getValue(), this, "monsters"));
      }

   }

   /**
    * Unlike the overload above, there is no verify call here, because a Data has no xdb state to
    * check.
    */
   private void assign(StarMonsterNpcGroup.Data _o_) {
      this.monsters = new HashMap();

      for (Map.Entry<Long, xbean.StarMonsterNpcInfo> _e_ : _o_.monsters.entrySet()) {
         this.monsters.put(_e_.getKey(), new StarMonsterNpcInfo(_e_.getValue(), this, "monsters"));
      }

   }

   /**
    * Writes the field count 1 and the tag 22529, then builds the map in its own OctetsStream and
    * appends it as one block. unmarshal reads that block back with unmarshal_Octets, and a reader
    * that does not know the tag can skip it whole.
    */
   public final OctetsStream marshal(OctetsStream _os_) {
      this._xdb_verify_unsafe_();
      _os_.marshal((short)1);
      _os_.marshal((short)22529);
      OctetsStream _os_outer = _os_;
      _os_ = new OctetsStream();
      // Layout inside the block: a compact uint32 entry count, then for each entry an 8-byte long
      // key followed by the value's own marshal output.
      _os_.compact_uint32(this.monsters.size());

      for (Map.Entry<Long, xbean.StarMonsterNpcInfo> _e_ : this.monsters.entrySet()) {
         _os_.marshal(_e_.getKey().longValue());
         _e_.getValue().marshal(_os_);
      }

      _os_outer.marshal(_os_);
      // Hands back the caller's stream rather than the temporary one, so chained writes continue
      // on the outer stream.
      _os_ = _os_outer;
      return _os_;
   }

   /**
    * Reads the field count, then one tag per field. Tags other than 22529 pass to
    * skipUnknownField, so a stream that carries extra fields still loads. If the tag never
    * appears, the map keeps whatever it already held.
    */
   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      this._xdb_verify_unsafe_();

      for(int _c_ = _os_.unmarshal_short(); _c_ > 0; --_c_) {
         short _t_ = _os_.unmarshal_short();
         switch(_t_) {
         case 22529:
            OctetsStream _os_outer = _os_;
            _os_ = OctetsStream.wrap(_os_outer.unmarshal_Octets());
            int size = _os_.uncompact_uint32();
            long _k_;
            // A fresh map is allocated only for 12 or more entries, with capacity twice the count.
            // For example, 20 entries give a capacity of 40, above 20/0.75, so no resize happens
            // while filling. Below 12 the existing map is kept, and the entries read are put into
            // whatever it already holds.
            if (size >= 12) {
               this.monsters = new HashMap(size * 2);
            }

            while(size > 0) {
               --size;
               _k_ = 0L;
               _k_ = _os_.unmarshal_long();
               // Each value is created with this bean as parent before its fields are read,
               // matching how assign builds children.
               xbean.StarMonsterNpcInfo _v_ = new StarMonsterNpcInfo(0, this, "monsters");
               _v_.unmarshal(_os_);
               this.monsters.put(_k_, _v_);
            }

            // Switches back to the outer stream, which by now is positioned after the whole block,
            // so the caller's stream is what gets returned.
            _os_ = _os_outer;
            break;
         default:
            XBean.skipUnknownField(_t_, _os_);
         }
      }

      return _os_;
   }

   /**
    * copy and toBean both return a new managed bean, whereas toBeanIf returns this same instance.
    */
   public xbean.StarMonsterNpcGroup copy() {
      this._xdb_verify_unsafe_();
      return new StarMonsterNpcGroup(this);
   }

   /**
    * Returns a pooled detached copy, built by PoolData.newData.
    */
   public xbean.StarMonsterNpcGroup toPoolData() {
      return StarMonsterNpcGroup.PoolData.newData(this);
   }

   public xbean.StarMonsterNpcGroup toData() {
      this._xdb_verify_unsafe_();
      return new StarMonsterNpcGroup.Data(this);
   }

   public xbean.StarMonsterNpcGroup toBean() {
      this._xdb_verify_unsafe_();
      return new StarMonsterNpcGroup(this);
   }

   /**
    * On a managed bean this always builds a new Data; Data.toDataIf instead returns itself.
    */
   public xbean.StarMonsterNpcGroup toDataIf() {
      this._xdb_verify_unsafe_();
      return new StarMonsterNpcGroup.Data(this);
   }

   public xbean.StarMonsterNpcGroup toBeanIf() {
      this._xdb_verify_unsafe_();
      return this;
   }

   /**
    * Each call creates a new Const view. These views share the live map rather than a copy of it.
    */
   public Bean toConst() {
      this._xdb_verify_unsafe_();
      return new StarMonsterNpcGroup.Const();
   }

   public Map<Long, xbean.StarMonsterNpcInfo> getMonsters() {
      this._xdb_verify_unsafe_();
      // Returns the map wrapped by Logs.logMap under a LogKey for this bean and "monsters",
      // instead of returning the raw field.
      return Logs.logMap(new LogKey(this, "monsters"), this.monsters);
   }

   /**
    * Builds a snapshot in which every value is converted to StarMonsterNpcInfo.Data, so edits to
    * the returned map or its values do not reach this bean.
    */
   public Map<Long, xbean.StarMonsterNpcInfo> getMonstersAsData() {
      this._xdb_verify_unsafe_();
      StarMonsterNpcGroup _o_ = this;
      Map<Long, xbean.StarMonsterNpcInfo> monsters = new HashMap();

      for (Map.Entry<Long, xbean.StarMonsterNpcInfo> _e_ : _o_.monsters.entrySet()) {
         monsters.put(_e_.getKey(), new StarMonsterNpcInfo.Data(_e_.getValue()));
      }

      return monsters;
   }

   /**
    * Only another managed bean, or a Const of one, can compare equal. A Data with the same entries
    * returns false, and Data.equals likewise rejects this class.
    */
   public final boolean equals(Object _o1_) {
      this._xdb_verify_unsafe_();
      StarMonsterNpcGroup _o_ = null;
      if (_o1_ instanceof StarMonsterNpcGroup) {
         _o_ = (StarMonsterNpcGroup)_o1_;
      } else {
         if (!(_o1_ instanceof StarMonsterNpcGroup.Const)) {
            return false;
         }

         _o_ = ((StarMonsterNpcGroup.Const)_o1_).nThis();
      }

      if (!this.monsters.equals(_o_.monsters)) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * The hash is derived only from the map, which keeps it in agreement with equals.
    */
   public final int hashCode() {
      this._xdb_verify_unsafe_();
      int _h_ = 0;
      _h_ += this.monsters.hashCode();
      return _h_;
   }

   public String toString() {
      this._xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.monsters);
      _sb_.append(")");
      return _sb_.toString();
   }

   /**
    * Declares one listenable map named "monsters", the same name used in getMonsters' LogKey.
    */
   public Listenable newListenable() {
      ListenableBean lb = new ListenableBean();
      lb.add((new ListenableMap()).setVarName("monsters"));
      return lb;
   }

   /**
    * Read-only view over the outer bean. Reads delegate to it, while the reset methods and
    * unmarshal throw UnsupportedOperationException.
    */
   private class Const implements xbean.StarMonsterNpcGroup {
      StarMonsterNpcGroup nThis() {
         return StarMonsterNpcGroup.this;
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public xbean.StarMonsterNpcGroup copy() {
         return StarMonsterNpcGroup.this.copy();
      }

      public xbean.StarMonsterNpcGroup toPoolData() {
         return StarMonsterNpcGroup.this.toPoolData();
      }

      public xbean.StarMonsterNpcGroup toData() {
         return StarMonsterNpcGroup.this.toData();
      }

      public xbean.StarMonsterNpcGroup toBean() {
         return StarMonsterNpcGroup.this.toBean();
      }

      public xbean.StarMonsterNpcGroup toDataIf() {
         return StarMonsterNpcGroup.this.toDataIf();
      }

      public xbean.StarMonsterNpcGroup toBeanIf() {
         return StarMonsterNpcGroup.this.toBeanIf();
      }

      public Map<Long, xbean.StarMonsterNpcInfo> getMonsters() {
         StarMonsterNpcGroup.this._xdb_verify_unsafe_();
         // Passes the live map through Consts.constMap, rather than through the logging wrapper
         // that the outer getter uses.
         return Consts.constMap(StarMonsterNpcGroup.this.monsters);
      }

      public Map<Long, xbean.StarMonsterNpcInfo> getMonstersAsData() {
         StarMonsterNpcGroup.this._xdb_verify_unsafe_();
         StarMonsterNpcGroup _o_ = StarMonsterNpcGroup.this;
         Map<Long, xbean.StarMonsterNpcInfo> monsters = new HashMap();

         for (Map.Entry<Long, xbean.StarMonsterNpcInfo> _e_ : _o_.monsters.entrySet()) {
            monsters.put(_e_.getKey(), new StarMonsterNpcInfo.Data(_e_.getValue()));
         }

         return monsters;
      }

      public Bean toConst() {
         StarMonsterNpcGroup.this._xdb_verify_unsafe_();
         // Already a Const, so it returns itself instead of allocating another view.
         return this;
      }

      public boolean isConst() {
         StarMonsterNpcGroup.this._xdb_verify_unsafe_();
         return true;
      }

      public boolean isData() {
         return StarMonsterNpcGroup.this.isData();
      }

      public OctetsStream marshal(OctetsStream _os_) {
         return StarMonsterNpcGroup.this.marshal(_os_);
      }

      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         StarMonsterNpcGroup.this._xdb_verify_unsafe_();
         // Runs the outer bean's verify call before refusing the write.
         throw new UnsupportedOperationException();
      }

      public Bean xdbParent() {
         return StarMonsterNpcGroup.this.xdbParent();
      }

      public boolean xdbManaged() {
         return StarMonsterNpcGroup.this.xdbManaged();
      }

      public String xdbVarname() {
         return StarMonsterNpcGroup.this.xdbVarname();
      }

      public Long xdbObjId() {
         return StarMonsterNpcGroup.this.xdbObjId();
      }

      public boolean equals(Object _o1_) {
         return StarMonsterNpcGroup.this.equals(_o1_);
      }

      public int hashCode() {
         return StarMonsterNpcGroup.this.hashCode();
      }

      public String toString() {
         return StarMonsterNpcGroup.this.toString();
      }
   }

   /**
    * Detached form with no parent. The xdb queries (parent, managed, var name, object id) and
    * toConst throw, and every child is a StarMonsterNpcInfo.Data.
    */
   public static class Data implements xbean.StarMonsterNpcGroup {
      protected HashMap<Long, xbean.StarMonsterNpcInfo> monsters;

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      /**
       * Starts empty; the non-public constructor below copies from another instance instead.
       */
      public Data() {
         this.monsters = new HashMap();
      }

      /**
       * Uses the same dispatch as the managed constructor, but without verify calls. A null source
       * or an unknown implementation throws UnsupportedOperationException.
       */
      Data(xbean.StarMonsterNpcGroup _o1_) {
         if (_o1_ instanceof StarMonsterNpcGroup) {
            this.assign((StarMonsterNpcGroup)_o1_);
         } else if (_o1_ instanceof StarMonsterNpcGroup.Data) {
            this.assign((StarMonsterNpcGroup.Data)_o1_);
         } else {
            if (!(_o1_ instanceof StarMonsterNpcGroup.Const)) {
               throw new UnsupportedOperationException();
            }

            this.assign(((StarMonsterNpcGroup.Const)_o1_).nThis());
         }

      }

      private void assign(StarMonsterNpcGroup _o_) {
         this.monsters = new HashMap();

         for (Map.Entry<Long, xbean.StarMonsterNpcInfo> _e_ : _o_.monsters.entrySet()) {
            this.monsters.put(_e_.getKey(), new StarMonsterNpcInfo.Data(_e_.getValue()));
         }

      }

      private void assign(StarMonsterNpcGroup.Data _o_) {
         this.monsters = new HashMap();

         for (Map.Entry<Long, xbean.StarMonsterNpcInfo> _e_ : _o_.monsters.entrySet()) {
            this.monsters.put(_e_.getKey(), new StarMonsterNpcInfo.Data(_e_.getValue()));
         }

      }

      /**
       * The bytes are identical in layout to the managed bean's marshal, so either form can read
       * what the other writes.
       */
      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)1);
         _os_.marshal((short)22529);
         OctetsStream _os_outer = _os_;
         _os_ = new OctetsStream();
         _os_.compact_uint32(this.monsters.size());

         for (Map.Entry<Long, xbean.StarMonsterNpcInfo> _e_ : this.monsters.entrySet()) {
            _os_.marshal(_e_.getKey().longValue());
            _e_.getValue().marshal(_os_);
         }

         _os_outer.marshal(_os_);
         _os_ = _os_outer;
         return _os_;
      }

      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         for(int _c_ = _os_.unmarshal_short(); _c_ > 0; --_c_) {
            short _t_ = _os_.unmarshal_short();
            switch(_t_) {
            case 22529:
               OctetsStream _os_outer = _os_;
               _os_ = OctetsStream.wrap(_os_outer.unmarshal_Octets());
               int size = _os_.uncompact_uint32();
               long _k_;
               // This has the same 12-entry threshold as the managed unmarshal: smaller counts
               // merge into the current map.
               if (size >= 12) {
                  this.monsters = new HashMap(size * 2);
               }

               while(size > 0) {
                  --size;
                  _k_ = 0L;
                  _k_ = _os_.unmarshal_long();
                  // Values come from Pod.newStarMonsterNpcInfoData instead of being parented
                  // beans, so the map holds detached data like the rest of this form.
                  xbean.StarMonsterNpcInfo _v_ = Pod.newStarMonsterNpcInfoData();
                  _v_.unmarshal(_os_);
                  this.monsters.put(_k_, _v_);
               }

               _os_ = _os_outer;
               break;
            default:
               XBean.skipUnknownField(_t_, _os_);
            }
         }

         return _os_;
      }

      public xbean.StarMonsterNpcGroup copy() {
         return new StarMonsterNpcGroup.Data(this);
      }

      public xbean.StarMonsterNpcGroup toPoolData() {
         return StarMonsterNpcGroup.PoolData.newData(this);
      }

      public xbean.StarMonsterNpcGroup toData() {
         return new StarMonsterNpcGroup.Data(this);
      }

      /**
       * toBean and toBeanIf both deep-copy this data into a new managed root bean with no parent.
       */
      public xbean.StarMonsterNpcGroup toBean() {
         return new StarMonsterNpcGroup(this, (XBean)null, (String)null);
      }

      public xbean.StarMonsterNpcGroup toDataIf() {
         return this;
      }

      public xbean.StarMonsterNpcGroup toBeanIf() {
         return new StarMonsterNpcGroup(this, (XBean)null, (String)null);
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
       * Returns the raw field with no wrapper, so changes made through it go straight into this
       * instance.
       */
      public Map<Long, xbean.StarMonsterNpcInfo> getMonsters() {
         return this.monsters;
      }

      public Map<Long, xbean.StarMonsterNpcInfo> getMonstersAsData() {
         StarMonsterNpcGroup.Data _o_ = this;
         Map<Long, xbean.StarMonsterNpcInfo> monsters = new HashMap();

         for (Map.Entry<Long, xbean.StarMonsterNpcInfo> _e_ : _o_.monsters.entrySet()) {
            monsters.put(_e_.getKey(), new StarMonsterNpcInfo.Data(_e_.getValue()));
         }

         return monsters;
      }

      /**
       * Only another Data, which includes PoolData, can compare equal, by comparing the maps.
       */
      public final boolean equals(Object _o1_) {
         if (_o1_ instanceof StarMonsterNpcGroup.Data) {
            StarMonsterNpcGroup.Data _o_ = (StarMonsterNpcGroup.Data)_o1_;
            if (!this.monsters.equals(_o_.monsters)) {
               return false;
            } else {
               return true;
            }
         } else {
            return false;
         }
      }

      public final int hashCode() {
         int _h_ = 0;
         _h_ += this.monsters.hashCode();
         return _h_;
      }

      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(this.monsters);
         _sb_.append(")");
         return _sb_.toString();
      }
   }

   /**
    * A Data whose instances are taken from and returned to dataPool instead of being newly
    * allocated each time.
    */
   public static final class PoolData extends StarMonsterNpcGroup.Data {
      /**
       * When the pool needs a new instance, it creates an empty PoolData.
       */
      public static BeanPool<xbean.StarMonsterNpcGroup> dataPool = new BeanPool<xbean.StarMonsterNpcGroup>() {
         protected xbean.StarMonsterNpcGroup newBean() {
            return new StarMonsterNpcGroup.PoolData();
         }
      };

      /**
       * Fills a pooled instance from any of the three forms. A null source throws
       * NullPointerException, and an unknown implementation throws UnsupportedOperationException.
       * When a transaction is current, the result is also passed to Procedure.paddData.
       */
      public static StarMonsterNpcGroup.PoolData newData(xbean.StarMonsterNpcGroup _o1_) {
         StarMonsterNpcGroup.PoolData _d_ = (StarMonsterNpcGroup.PoolData)dataPool.get();
         if (_o1_ == null) {
            throw new NullPointerException();
         } else {
            if (_o1_ instanceof StarMonsterNpcGroup) {
               _d_.assign((StarMonsterNpcGroup)_o1_);
            } else if (_o1_ instanceof StarMonsterNpcGroup.Data) {
               _d_.assign((StarMonsterNpcGroup.Data)_o1_);
            } else {
               if (!(_o1_ instanceof StarMonsterNpcGroup.Const)) {
                  throw new UnsupportedOperationException();
               }

               _d_.assign(((StarMonsterNpcGroup.Const)_o1_).nThis());
            }

            if (Transaction.current() != null) {
               Procedure.paddData(_d_);
            }

            return _d_;
         }
      }

      /**
       * Returns this instance to dataPool through the pool's own _reset_unsafe_add_.
       */
      public void _reset_unsafe_add_() {
         dataPool._reset_unsafe_add_(this);
      }

      /**
       * Empties the map so that a reused instance starts with no entries.
       */
      public void _reset_unsafe_() {
         this.monsters.clear();
      }

      /**
       * Clears the map instead of replacing it, so the pooled map object is reused. Each child is
       * itself a pooled StarMonsterNpcInfo taken from that class's PoolData.newData.
       */
      private void assign(StarMonsterNpcGroup _o_) {
         this.monsters.clear();

         for (Map.Entry<Long, xbean.StarMonsterNpcInfo> _e_ : _o_.monsters.entrySet()) {
            this.monsters.put(_e_.getKey(), StarMonsterNpcInfo.PoolData.newData(_e_.getValue()));
         }

      }

      private void assign(StarMonsterNpcGroup.Data _o_) {
         this.monsters.clear();

         for (Map.Entry<Long, xbean.StarMonsterNpcInfo> _e_ : _o_.monsters.entrySet()) {
            this.monsters.put(_e_.getKey(), StarMonsterNpcInfo.PoolData.newData(_e_.getValue()));
         }

      }

      /**
       * Copying pooled data gives another pooled instance, fetched through newData.
       */
      public xbean.StarMonsterNpcGroup copy() {
         return newData(this);
      }
   }
}
