/*
 * Holds a map from integer keys to ShuShanPKRank values in four forms that share one interface.
 * The bean form lives in the xdb tree, Const is a read-only view of a bean, Data is a detached
 * copy, and PoolData is a Data drawn from a BeanPool. Conversions (copy, toData, toBean,
 * toPoolData and the If variants) go through assign overloads that pick the source's concrete
 * class, deep-copy each value into the target form and reject any other implementation. marshal
 * and unmarshal share one layout: a field count, a tag, then the map packed into a nested octet
 * block. Most bean methods call _xdb_verify_unsafe_ before reading state.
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

public final class ShuShanPKRanklists extends XBean implements xbean.ShuShanPKRanklists {

   /**
    * Empties the map in place; the map object itself is kept.
    */
   public void _reset_unsafe_() {
      this.ranks.clear();
   }

   /**
    * Empty for the bean form; only PoolData overrides this to hand itself back to its pool.
    */
   public void _reset_unsafe_add_() {
   }

   /**
    * Read-only view of the enclosing bean. Reset and unmarshal throw, getRanks wraps the live map,
    * and everything else delegates to the outer object, so the view follows later changes to the
    * bean.
    */
   private class Const implements xbean.ShuShanPKRanklists {
      /**
       * Lets the constructors, equals and PoolData.newData unwrap a Const and work on the bean it
       * stands for.
       */
      ShuShanPKRanklists nThis() {
		  return ShuShanPKRanklists.this;
	  }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      @Override
      public xbean.ShuShanPKRanklists copy() {
         return ShuShanPKRanklists.this.copy();
      }

      @Override
      public xbean.ShuShanPKRanklists toPoolData()
      {
    	  return ShuShanPKRanklists.this.toPoolData();
      }

      @Override
      public xbean.ShuShanPKRanklists toData() {
         return ShuShanPKRanklists.this.toData();
      }

   @Override
      public xbean.ShuShanPKRanklists toBean() {
         return ShuShanPKRanklists.this.toBean();
      }

      @Override
      public xbean.ShuShanPKRanklists toDataIf() {
         return ShuShanPKRanklists.this.toDataIf();
      }

      @Override
      public xbean.ShuShanPKRanklists toBeanIf() {
         return ShuShanPKRanklists.this.toBeanIf();
      }

      /**
       * Wraps the live map with Consts.constMap instead of copying it.
       */
      public Map<Integer, xbean.ShuShanPKRank> getRanks() {
    	  ShuShanPKRanklists.this._xdb_verify_unsafe_();
          return Consts.constMap(ShuShanPKRanklists.this.ranks);
       }

      /**
       * Each value is copied into a new ShuShanPKRank.Data, so the returned map and its values are
       * detached from the bean.
       */
      public Map<Integer, xbean.ShuShanPKRank> getRanksAsData() {
            ShuShanPKRanklists.this._xdb_verify_unsafe_();
            ShuShanPKRanklists _o_ = ShuShanPKRanklists.this;
            Map<Integer, xbean.ShuShanPKRank> ranks = new HashMap();
            Iterator iterator = _o_.ranks.entrySet().iterator();

            while(iterator.hasNext()) {
               Entry _e_ = (Entry)iterator.next();
               ranks.put((Integer)_e_.getKey(), new ShuShanPKRank.Data((xbean.ShuShanPKRank)_e_.getValue()));
            }

            return ranks;
         }

      /**
       * Already a const view, so it returns itself rather than wrapping again.
       */
      public Bean toConst() {
         ShuShanPKRanklists.this._xdb_verify_unsafe_();
         return this;
      }

      public boolean isConst() {
         ShuShanPKRanklists.this._xdb_verify_unsafe_();
         return true;
      }

      public boolean isData() {
         return ShuShanPKRanklists.this.isData();
      }

      public OctetsStream marshal(OctetsStream _os_) {
         return ShuShanPKRanklists.this.marshal(_os_);
      }

      /**
       * Decoding would write into the bean, so the view refuses it once the verify check has run.
       */
      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         ShuShanPKRanklists.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean xdbParent() {
         return ShuShanPKRanklists.this.xdbParent();
      }

      public boolean xdbManaged() {
         return ShuShanPKRanklists.this.xdbManaged();
      }

      public String xdbVarname() {
         return ShuShanPKRanklists.this.xdbVarname();
      }

      public Long xdbObjId() {
         return ShuShanPKRanklists.this.xdbObjId();
      }

      /**
       * Outer equals unwraps a Const through nThis, so a view and its bean compare equal in either
       * direction.
       */
      public boolean equals(Object obj) {
         return ShuShanPKRanklists.this.equals(obj);
      }

      public int hashCode() {
         return ShuShanPKRanklists.this.hashCode();
      }

      public String toString() {
         return ShuShanPKRanklists.this.toString();
      }
   }

   /**
    * Each value is created with this bean as parent and "ranks" as its varname, which is also the
    * name used by getRanks and newListenable.
    */
   protected HashMap<Integer, xbean.ShuShanPKRank> ranks;

   /**
    * Creates an empty bean under parent _xp_ with varname _vn_.
    */
   ShuShanPKRanklists(int __, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      this.ranks = new HashMap();
   }

   public ShuShanPKRanklists() {
      this(0, null, null);
   }

   public ShuShanPKRanklists(ShuShanPKRanklists _o_) {
      this(_o_, null, null);
   }

   /**
    * Copies from any of the forms. A Const is unwrapped, so the copy takes the wrapped bean's
    * entries, and any other implementation of the interface throws UnsupportedOperationException.
    */
   ShuShanPKRanklists(xbean.ShuShanPKRanklists _o1_, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      if (_o1_ instanceof ShuShanPKRanklists) {
         this.assign((ShuShanPKRanklists)_o1_);
      } else if (_o1_ instanceof ShuShanPKRanklists.Data) {
         this.assign((ShuShanPKRanklists.Data)_o1_);
      } else {
         if (!(_o1_ instanceof ShuShanPKRanklists.Const)) {
            throw new UnsupportedOperationException();
         }

         this.assign(((ShuShanPKRanklists.Const)_o1_).nThis());
      }

   }

   /**
    * Builds a fresh map and rebuilds every value as a ShuShanPKRank parented to this bean, so the
    * copy shares no value objects with _o_.
    */
   private void assign(ShuShanPKRanklists _o_) {
      _o_._xdb_verify_unsafe_();
      this.ranks = new HashMap();
      Iterator iterator = _o_.ranks.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry _e_ = (Entry)iterator.next();
         this.ranks.put((Integer)_e_.getKey(), new ShuShanPKRank((xbean.ShuShanPKRank)_e_.getValue(), this, "ranks"));
      }

   }

   /**
    * Same deep copy from a detached Data; no verify call, since Data keeps no transactional state.
    */
   private void assign(ShuShanPKRanklists.Data _o_) {
      this.ranks = new HashMap();
      Iterator iterator = _o_.ranks.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry _e_ = (Entry)iterator.next();
         this.ranks.put((Integer)_e_.getKey(), new ShuShanPKRank((xbean.ShuShanPKRank)_e_.getValue(), this, "ranks"));
      }

   }

   /**
    * Writes short 1 (the field count), short 22531 (the tag), then the map as one length-prefixed
    * block. The block holds a compact count followed by an int key and the value's own encoding
    * for each entry. Order follows HashMap iteration.
    */
   @Override
   public final OctetsStream marshal(OctetsStream _os_) {
      this._xdb_verify_unsafe_();
      _os_.marshal((short)1);
      _os_.marshal((short)22531);
      // _temp_map_ keeps the caller's stream while _os_ points at a scratch buffer. Restoring it
      // after the block is written is what returns the caller's stream.
      OctetsStream _temp_map_ = _os_;
      _os_ = new OctetsStream();
      _os_.compact_uint32(this.ranks.size());
      Iterator iterator = this.ranks.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry _e_ = (Entry)iterator.next();
         _os_.marshal(((Integer)_e_.getKey()).intValue());
         ((xbean.ShuShanPKRank)_e_.getValue()).marshal(_os_);
      }

      _temp_map_.marshal(_os_);
      _os_ = _temp_map_;
      return _os_;
   }

   @Override
   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      this._xdb_verify_unsafe_();

      // Reads the field count, then one tag per field. Unknown tags go to XBean.skipUnknownField,
      // so input carrying extra fields still loads.
      for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
         short _tid_ = _os_.unmarshal_short();
         switch(_tid_) {
         case 22531:
            OctetsStream _temp_map_ = _os_;
            // Decoding from a wrapped copy of the nested block leaves the outer stream positioned
            // just past the block, whatever the entries consume.
            _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());

            int size = _os_.uncompact_uint32();
            // From 12 entries up, a new map sized size*2 replaces the current one; for example, 20
            // entries gives an initial capacity of 40. Smaller counts reuse the current map.
            if (size >= 12) {
               this.ranks = new HashMap(size * 2);
            }

            while(size > 0) {
               --size;
               int _k_ = 0;
               _k_ = _os_.unmarshal_int();
               // Each value starts empty with this bean as parent before it decodes itself. A
               // repeated key keeps the later value.
               xbean.ShuShanPKRank _v_ = new ShuShanPKRank(0, this, "ranks");
               _v_.unmarshal(_os_);
               this.ranks.put(Integer.valueOf(_k_), _v_);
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
    * copy and toBean both build a new bean with no parent through the copying constructor.
    */
   @Override
   public xbean.ShuShanPKRanklists copy() {
      this._xdb_verify_unsafe_();
      return new ShuShanPKRanklists(this);
   }

   /**
    * Hands off to PoolData.newData with no verify call here.
    */
   @Override
   public xbean.ShuShanPKRanklists toPoolData() {
      return ShuShanPKRanklists.PoolData.newData(this);
   }

   @Override
   public xbean.ShuShanPKRanklists toData() {
      this._xdb_verify_unsafe_();
      return new ShuShanPKRanklists.Data(this);
   }

   @Override
   public xbean.ShuShanPKRanklists toBean() {
      this._xdb_verify_unsafe_();
      return new ShuShanPKRanklists(this);
   }

   /**
    * On the bean, toDataIf always copies and toBeanIf returns this; Data does the reverse.
    */
   @Override
   public xbean.ShuShanPKRanklists toDataIf() {
      this._xdb_verify_unsafe_();
      return new ShuShanPKRanklists.Data(this);
   }

   @Override
   public xbean.ShuShanPKRanklists toBeanIf() {
      this._xdb_verify_unsafe_();
      return this;
   }

   /**
    * The view shares this bean's state rather than copying it.
    */
   public Bean toConst() {
      this._xdb_verify_unsafe_();
      return new ShuShanPKRanklists.Const();
   }

   /**
    * Wraps the live map with Logs.logMap under a LogKey of this bean and "ranks"; the field itself
    * is never handed out.
    */
   @Override
   public Map<Integer, xbean.ShuShanPKRank> getRanks() {
      this._xdb_verify_unsafe_();
      return Logs.logMap(new LogKey(this, "ranks"), this.ranks);
   }

   @Override
   public Map<Integer, xbean.ShuShanPKRank> getRanksAsData() {
      this._xdb_verify_unsafe_();
      ShuShanPKRanklists _o_ = this;
      Map<Integer, xbean.ShuShanPKRank> ranks = new HashMap();
      Iterator iterator = _o_.ranks.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry _e_ = (Entry)iterator.next();
         ranks.put((Integer)_e_.getKey(), new ShuShanPKRank.Data((xbean.ShuShanPKRank)_e_.getValue()));
      }

      return ranks;
   }

   /**
    * Compares only the maps. A bean or a Const is accepted, but a Data never is, so a bean and a
    * Data with equal entries are not equal.
    */
   @Override
   public final boolean equals(Object _o1_) {
      this._xdb_verify_unsafe_();
      ShuShanPKRanklists _o_ = null;
      if (_o1_ instanceof ShuShanPKRanklists) {
         _o_ = (ShuShanPKRanklists)_o1_;
      } else {
         if (!(_o1_ instanceof ShuShanPKRanklists.Const)) {
            return false;
         }

         _o_ = ((ShuShanPKRanklists.Const)_o1_).nThis();
      }

      if (!this.ranks.equals(_o_.ranks)) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Derived from the map alone, matching equals.
    */
   @Override
   public final int hashCode() {
      this._xdb_verify_unsafe_();
      int _h_ = 0;
      _h_ += this.ranks.hashCode();
      return _h_;
   }

   /**
    * Prints the map inside parentheses, using the map's and values' own toString.
    */
   @Override
   public String toString() {
      this._xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.ranks);
      _sb_.append(")");
      return _sb_.toString();
   }

   /**
    * Detached copy with no parent, no id and no verify checks. getRanks hands out the field
    * itself, so changes through it alter this object.
    */
   public static class Data implements xbean.ShuShanPKRanklists {
      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      protected HashMap<Integer, xbean.ShuShanPKRank> ranks;

      public Data() {
         this.ranks = new HashMap();
      }

      /**
       * Same dispatch as the bean's copying constructor, but values become ShuShanPKRank.Data.
       */
      Data(xbean.ShuShanPKRanklists _o1_) {
         if (_o1_ instanceof ShuShanPKRanklists) {
            this.assign((ShuShanPKRanklists)_o1_);
         } else if (_o1_ instanceof ShuShanPKRanklists.Data) {
            this.assign((ShuShanPKRanklists.Data)_o1_);
         } else {
            if (!(_o1_ instanceof ShuShanPKRanklists.Const)) {
               throw new UnsupportedOperationException();
            }

            this.assign(((ShuShanPKRanklists.Const)_o1_).nThis());
         }

      }

      /**
       * Fills a fresh map with a Data copy of each value; the source bean is read without a verify
       * call.
       */
      private void assign(ShuShanPKRanklists _o_) {
         this.ranks = new HashMap();
         Iterator iterator = _o_.ranks.entrySet().iterator();

         while(iterator.hasNext()) {
            Entry _e_ = (Entry)iterator.next();
            this.ranks.put((Integer)_e_.getKey(), new ShuShanPKRank.Data((xbean.ShuShanPKRank)_e_.getValue()));
         }

      }

      private void assign(ShuShanPKRanklists.Data _o_) {
         this.ranks = new HashMap();
         Iterator iterator = _o_.ranks.entrySet().iterator();

         while(iterator.hasNext()) {
            Entry _e_ = (Entry)iterator.next();
            this.ranks.put((Integer)_e_.getKey(), new ShuShanPKRank.Data((xbean.ShuShanPKRank)_e_.getValue()));
         }

      }

      /**
       * Same byte layout as the bean's marshal, so either form can read what the other wrote.
       */
      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)1);
         _os_.marshal((short)22531);
         OctetsStream _temp_map_ = _os_;
         _os_ = new OctetsStream();
         _os_.compact_uint32(this.ranks.size());
         Iterator iterator = this.ranks.entrySet().iterator();

         while(iterator.hasNext()) {
            Entry _e_ = (Entry)iterator.next();
            _os_.marshal(((Integer)_e_.getKey()).intValue());
            ((xbean.ShuShanPKRank)_e_.getValue()).marshal(_os_);
         }

         _temp_map_.marshal(_os_);
         _os_ = _temp_map_;
         return _os_;
      }

      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 22531:
               OctetsStream _temp_map_ = _os_;
               _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());

               // Same capacity rule as the bean: 12 or more entries get a new map sized twice the
               // count.
               int _finallysize_ = _os_.uncompact_uint32();
               if (_finallysize_ >= 12) {
                  this.ranks = new HashMap(_finallysize_ * 2);
               }

               while(_finallysize_ > 0) {
                  --_finallysize_;
                  int _k_ = 0;
                  _k_ = _os_.unmarshal_int();
                  // Values are created by Pod.newShuShanPKRankData rather than by a ShuShanPKRank
                  // constructor.
                  xbean.ShuShanPKRank _v_ = Pod.newShuShanPKRankData();
                  _v_.unmarshal(_os_);
                  this.ranks.put(Integer.valueOf(_k_), _v_);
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
       * Always returns a new plain Data; PoolData overrides this to return a pooled copy.
       */
      @Override
	  public xbean.ShuShanPKRanklists copy() {
         return new ShuShanPKRanklists.Data(this);
      }

      @Override
	  public xbean.ShuShanPKRanklists toPoolData()
      {
          return ShuShanPKRanklists.PoolData.newData(this);
      }
      
      @Override
	  public xbean.ShuShanPKRanklists toData() {
         return new ShuShanPKRanklists.Data(this);
      }

      /**
       * toBean and toBeanIf both build a new bean with no parent and varname from this copy.
       */
      @Override
	  public xbean.ShuShanPKRanklists toBean() {
         return new ShuShanPKRanklists(this, null, null);
      }

      @Override
	  public xbean.ShuShanPKRanklists toDataIf() {
         return this;
      }

      @Override
	  public xbean.ShuShanPKRanklists toBeanIf() {
         return new ShuShanPKRanklists(this, null, null);
      }

      /**
       * A Data has no place in the bean tree, so tree queries and toConst throw.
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

      public Map<Integer, xbean.ShuShanPKRank> getRanks() {
         return this.ranks;
      }

      public Map<Integer, xbean.ShuShanPKRank> getRanksAsData() {
            ShuShanPKRanklists.Data _o_ = this;
            Map<Integer, xbean.ShuShanPKRank> ranks = new HashMap();
            Iterator iterator = _o_.ranks.entrySet().iterator();

            while(iterator.hasNext()) {
               Entry _e_ = (Entry)iterator.next();
               ranks.put((Integer)_e_.getKey(), new ShuShanPKRank.Data((xbean.ShuShanPKRank)_e_.getValue()));
            }

            return ranks;
         }

      /**
       * Accepts only Data, including PoolData, and compares the maps.
       */
      public final boolean equals(Object _o1_) {
         if (!(_o1_ instanceof ShuShanPKRanklists.Data)) {
            return false;
         } else {
            ShuShanPKRanklists.Data _o_ = (ShuShanPKRanklists.Data)_o1_;
            if (!this.ranks.equals(_o_.ranks)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public final int hashCode() {
         int _h_ = 0;
         _h_ += this.ranks.hashCode();
         return _h_;
      }

      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(this.ranks);
         _sb_.append(")");
         return _sb_.toString();
      }
   }

   /**
    * Data objects reused through dataPool. The map is cleared and refilled rather than replaced,
    * and the values come from ShuShanPKRank's pool.
    */
   public static final class PoolData extends ShuShanPKRanklists.Data{

      /**
       * newBean is how this pool makes a PoolData.
       */
      public static BeanPool<xbean.ShuShanPKRanklists> dataPool = 
            new BeanPool<xbean.ShuShanPKRanklists>() {
            protected xbean.ShuShanPKRanklists newBean() {
               return new ShuShanPKRanklists.PoolData();
            }
         };
         
         
         /**
          * Takes an object from the pool, rejects a null source with NullPointerException, then
          * copies by concrete type. Inside a transaction the result is also passed to
          * Procedure.paddData.
          */
         public static ShuShanPKRanklists.PoolData newData(xbean.ShuShanPKRanklists bean)
         {
           ShuShanPKRanklists.PoolData data = (PoolData) dataPool.get();
           if (bean == null)
           {
             throw new NullPointerException();
           }
           if ((bean instanceof ShuShanPKRanklists))
           {
             data.assign((ShuShanPKRanklists)bean);
           }
           else if ((bean instanceof ShuShanPKRanklists.Data))
           {
             data.assign((ShuShanPKRanklists.Data)bean);
           }
           else
           {
             if (!(bean instanceof ShuShanPKRanklists.Const))
               throw new UnsupportedOperationException();
             data.assign(((ShuShanPKRanklists.Const)bean).nThis());
           }
           if (Transaction.current() != null) {
             Procedure.paddData(data);
           }
           return data;
         }
         
         /**
          * Hands this object back to dataPool.
          */
         public void _reset_unsafe_add_()
         {
           dataPool._reset_unsafe_add_(this);
         }
      
         
         public void _reset_unsafe_() {
            this.ranks.clear();
         }
         
         /**
          * Clearing first drops entries left from earlier use of a pooled object. These assign
          * methods are private, so newData, which holds a PoolData, binds to them and not to
          * Data's versions that allocate new maps.
          */
         private void assign(ShuShanPKRanklists _o_) {
            this.ranks.clear();
            Iterator iterator = _o_.ranks.entrySet().iterator();

            while(iterator.hasNext()) {
               Entry _e_ = (Entry)iterator.next();
               this.ranks.put((Integer)_e_.getKey(), ShuShanPKRank.PoolData.newData((xbean.ShuShanPKRank)_e_.getValue()));
            }

         }

         private void assign(ShuShanPKRanklists.Data _o_) {
            this.ranks.clear();
            Iterator iterator = _o_.ranks.entrySet().iterator();

            while(iterator.hasNext()) {
               Entry _e_ = (Entry)iterator.next();
               this.ranks.put((Integer)_e_.getKey(), ShuShanPKRank.PoolData.newData((xbean.ShuShanPKRank)_e_.getValue()));
            }

         }
         
         /**
          * Returns a pooled copy instead of the new plain Data that Data.copy gives.
          */
         public xbean.ShuShanPKRanklists copy()
         {
           return newData(this);
         }
   }
   
   /**
    * Registers one ListenableMap named "ranks", matching the field name used in getRanks.
    */
   public Listenable newListenable() {
	   ListenableBean lb = new ListenableBean();
       lb.add(new ListenableMap().setVarName("ranks"));
       return lb;
   }


}
