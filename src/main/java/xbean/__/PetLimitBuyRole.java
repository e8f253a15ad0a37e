/*
 * Holds one set of integers in four forms that copy into one another: the managed bean backed by a
 * SetX, a read-only Const view that forwards to its owning bean, a detached Data copy backed by a
 * HashSet, and PoolData, a Data taken from a shared BeanPool. Every conversion copies the set
 * element by element, so no two forms share storage. The bean and Data write the same bytes: a
 * field count, the field's tag, and then one nested octets block that holds a compact size
 * followed by each int. Unmarshal reads that field count and skips unknown tags.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashSet;
import java.util.Set;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableSet;
import xdb.util.BeanPool;
import xdb.util.SetX;

public final class PetLimitBuyRole extends XBean implements xbean.PetLimitBuyRole {
   /**
    * The live set for this bean. getBuyset hands it out through Logs.logSet; the other methods in
    * this class read it directly.
    */
   protected SetX<Integer> buyset;

   public void _reset_unsafe_add_() {
   }

   public void _reset_unsafe_() {
      // Clears the contents but keeps the same SetX instance.
      this.buyset.clear();
   }

   /**
    * The int parameter is not used and only gives this constructor a different signature from the
    * copying one. The bean starts with an empty set.
    */
   PetLimitBuyRole(int __, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      this.buyset = new SetX();
   }

   public PetLimitBuyRole() {
      this(0, (XBean)null, (String)null);
   }

   public PetLimitBuyRole(PetLimitBuyRole _o_) {
      this(_o_, (XBean)null, (String)null);
   }

   /**
    * A Const is unwrapped to its owning bean, so the copy comes from the live set. Any other
    * implementation of the interface is rejected with UnsupportedOperationException.
    */
   PetLimitBuyRole(xbean.PetLimitBuyRole _o1_, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      if (_o1_ instanceof PetLimitBuyRole) {
         this.assign((PetLimitBuyRole)_o1_);
      } else if (_o1_ instanceof Data) {
         this.assign((Data)_o1_);
      } else if (_o1_ instanceof Const) {
         this.assign(((Const)_o1_).nThis());
      } else {
         throw new UnsupportedOperationException();
      }
   }

   /**
    * Allocates a new set instead of clearing the old one. The bean source is verified first; the
    * Data overload below skips that step because Data carries no xdb state.
    */
   private void assign(PetLimitBuyRole _o_) {
      _o_._xdb_verify_unsafe_();
      this.buyset = new SetX();
      this.buyset.addAll(_o_.buyset);
   }

   private void assign(Data _o_) {
      this.buyset = new SetX();
      this.buyset.addAll(_o_.buyset);
   }

   /**
    * Writes 1 as the field count, then the tag, then the set. The set is serialized into its own
    * stream and written as one octets block, so a reader can skip the whole field by its length.
    * For the set {3,7}, the block holds the compact size 2 followed by two ints.
    */
   public final OctetsStream marshal(OctetsStream _os_) {
      this._xdb_verify_unsafe_();
      _os_.marshal((short)1);
      _os_.marshal((short)20481);
      // Swapping _os_ for a fresh stream lets the loop write into the inner block. _os_ is
      // restored afterwards so the caller gets its original stream back.
      OctetsStream _temp_col_ = _os_;
      _os_ = new OctetsStream();
      _os_.compact_uint32(this.buyset.size());

      for(Integer _v_ : this.buyset) {
         _os_.marshal(_v_.intValue());
      }

      _temp_col_.marshal(_os_);
      _os_ = _temp_col_;
      return _os_;
   }

   /**
    * Adds to the existing contents without clearing them, and duplicate values collapse because
    * the target is a set. A field whose tag is not handled here goes to XBean.skipUnknownField, so
    * a record with extra fields still loads.
    */
   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      this._xdb_verify_unsafe_();

      for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
         short _tid_ = _os_.unmarshal_short();
         switch(_tid_) {
         case 20481:
            OctetsStream _temp_col_ = _os_;
            // Wraps the field's octets block so the loop reads only from those bytes. After the
            // loop the outer stream is restored, so any bytes left in the block are dropped.
            _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());

            // Counts down from the decoded size. A size of zero leaves the set unchanged.
            for(int size = _os_.uncompact_uint32(); size > 0; --size) {
               int _v_ = 0;
               _v_ = _os_.unmarshal_int();
               this.buyset.add(_v_);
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
    * copy and toBean both return a new managed bean with no parent or variable name.
    */
   public xbean.PetLimitBuyRole copy() {
      this._xdb_verify_unsafe_();
      return new PetLimitBuyRole(this);
   }

   /**
    * Fills an instance from the shared pool instead of allocating a new Data.
    */
   public xbean.PetLimitBuyRole toPoolData() {
      return PetLimitBuyRole.PoolData.newData(this);
   }

   public xbean.PetLimitBuyRole toData() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   public xbean.PetLimitBuyRole toBean() {
      this._xdb_verify_unsafe_();
      return new PetLimitBuyRole(this);
   }

   /**
    * For the bean, toDataIf always builds a new Data and toBeanIf returns this. Data does the
    * reverse.
    */
   public xbean.PetLimitBuyRole toDataIf() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   public xbean.PetLimitBuyRole toBeanIf() {
      this._xdb_verify_unsafe_();
      return this;
   }

   /**
    * Creates a new Const on each call. Two views of the same bean still compare equal, because
    * Const forwards equals to its bean.
    */
   public Bean toConst() {
      this._xdb_verify_unsafe_();
      return new Const();
   }

   /**
    * getBuyset returns the set wrapped by Logs.logSet under the key of this bean and "buyset".
    * getBuysetAsData returns a separate SetX copy, so changes to that copy never reach the bean.
    */
   public Set<Integer> getBuyset() {
      this._xdb_verify_unsafe_();
      return Logs.logSet(new LogKey(this, "buyset"), this.buyset);
   }

   public Set<Integer> getBuysetAsData() {
      this._xdb_verify_unsafe_();
      PetLimitBuyRole _o_ = this;
      Set<Integer> buyset = new SetX();
      buyset.addAll(_o_.buyset);
      return buyset;
   }

   /**
    * Accepts either a bean or a Const view of one and compares only the sets. A Data with the same
    * elements is not equal, and Data.equals also rejects beans, so comparisons across those forms
    * return false.
    */
   public final boolean equals(Object _o1_) {
      this._xdb_verify_unsafe_();
      PetLimitBuyRole _o_ = null;
      if (_o1_ instanceof PetLimitBuyRole) {
         _o_ = (PetLimitBuyRole)_o1_;
      } else {
         if (!(_o1_ instanceof Const)) {
            return false;
         }

         _o_ = ((Const)_o1_).nThis();
      }

      if (!this.buyset.equals(_o_.buyset)) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * The hash is the set's own hash, which keeps it consistent with equals.
    */
   public final int hashCode() {
      this._xdb_verify_unsafe_();
      int _h_ = 0;
      _h_ += this.buyset.hashCode();
      return _h_;
   }

   public String toString() {
      this._xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.buyset);
      _sb_.append(")");
      return _sb_.toString();
   }

   /**
    * Registers one set listener named "buyset", the same name that getBuyset uses for its LogKey.
    */
   public Listenable newListenable() {
      ListenableBean lb = new ListenableBean();
      lb.add(new ListenableSet().setVarName("buyset"));
      return lb;
   }

   /**
    * A read-only view of the enclosing bean. Reset and unmarshal throw, getBuyset returns a
    * constSet wrapper, and the remaining methods forward to the bean.
    */
   private class Const implements xbean.PetLimitBuyRole {
      PetLimitBuyRole nThis() {
         return PetLimitBuyRole.this;
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public xbean.PetLimitBuyRole copy() {
         return PetLimitBuyRole.this.copy();
      }

      public xbean.PetLimitBuyRole toPoolData() {
         return PetLimitBuyRole.this.toPoolData();
      }

      public xbean.PetLimitBuyRole toData() {
         return PetLimitBuyRole.this.toData();
      }

      public xbean.PetLimitBuyRole toBean() {
         return PetLimitBuyRole.this.toBean();
      }

      public xbean.PetLimitBuyRole toDataIf() {
         return PetLimitBuyRole.this.toDataIf();
      }

      public xbean.PetLimitBuyRole toBeanIf() {
         return PetLimitBuyRole.this.toBeanIf();
      }

      public Set<Integer> getBuyset() {
         PetLimitBuyRole.this._xdb_verify_unsafe_();
         // Uses Consts.constSet rather than Logs.logSet, which the bean's own getter uses.
         return Consts.constSet(PetLimitBuyRole.this.buyset);
      }

      public Set<Integer> getBuysetAsData() {
         PetLimitBuyRole.this._xdb_verify_unsafe_();
         PetLimitBuyRole _o_ = PetLimitBuyRole.this;
         Set<Integer> buyset = new SetX();
         buyset.addAll(_o_.buyset);
         return buyset;
      }

      public Bean toConst() {
         PetLimitBuyRole.this._xdb_verify_unsafe_();
         return this;
      }

      public boolean isConst() {
         PetLimitBuyRole.this._xdb_verify_unsafe_();
         return true;
      }

      public boolean isData() {
         return PetLimitBuyRole.this.isData();
      }

      public OctetsStream marshal(OctetsStream _os_) {
         return PetLimitBuyRole.this.marshal(_os_);
      }

      /**
       * Runs the outer bean's verification and then refuses the call.
       */
      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         PetLimitBuyRole.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean xdbParent() {
         return PetLimitBuyRole.this.xdbParent();
      }

      public boolean xdbManaged() {
         return PetLimitBuyRole.this.xdbManaged();
      }

      public String xdbVarname() {
         return PetLimitBuyRole.this.xdbVarname();
      }

      public Long xdbObjId() {
         return PetLimitBuyRole.this.xdbObjId();
      }

      public boolean equals(Object obj) {
         return PetLimitBuyRole.this.equals(obj);
      }

      public int hashCode() {
         return PetLimitBuyRole.this.hashCode();
      }

      public String toString() {
         return PetLimitBuyRole.this.toString();
      }
   }

   /**
    * A detached copy backed by a plain HashSet. The xdb parent, variable name, object id and
    * toConst methods throw because a Data is not attached to a bean tree.
    */
   public static class Data implements xbean.PetLimitBuyRole {
      protected HashSet<Integer> buyset;

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public Data() {
         this.buyset = new HashSet();
      }

      /**
       * Uses the same dispatch as the bean's copying constructor, so it accepts a bean, a Data or
       * a Const.
       */
      Data(xbean.PetLimitBuyRole _o1_) {
         if (_o1_ instanceof PetLimitBuyRole) {
            this.assign((PetLimitBuyRole)_o1_);
         } else if (_o1_ instanceof Data) {
            this.assign((Data)_o1_);
         } else {
            if (!(_o1_ instanceof Const)) {
               throw new UnsupportedOperationException();
            }

            this.assign(((Const)_o1_).nThis());
         }

      }

      private void assign(PetLimitBuyRole _o_) {
         this.buyset = new HashSet();
         this.buyset.addAll(_o_.buyset);
      }

      private void assign(Data _o_) {
         this.buyset = new HashSet();
         this.buyset.addAll(_o_.buyset);
      }

      /**
       * Writes the same layout as the bean's marshal, so bytes written by either form can be read
       * back into the other.
       */
      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)1);
         _os_.marshal((short)20481);
         OctetsStream _temp_col_ = _os_;
         _os_ = new OctetsStream();
         _os_.compact_uint32(this.buyset.size());

         for(Integer _v_ : this.buyset) {
            _os_.marshal(_v_.intValue());
         }

         _temp_col_.marshal(_os_);
         _os_ = _temp_col_;
         return _os_;
      }

      /**
       * Like the bean's version, this adds to the current set and skips unknown tags.
       */
      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 20481:
               OctetsStream _temp_col_ = _os_;
               _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());

               for(int size = _os_.uncompact_uint32(); size > 0; --size) {
                  int _v_ = 0;
                  _v_ = _os_.unmarshal_int();
                  this.buyset.add(_v_);
               }

               _os_ = _temp_col_;
               break;
            default:
               XBean.skipUnknownField(_tid_, _os_);
            }
         }

         return _os_;
      }

      public xbean.PetLimitBuyRole copy() {
         return new Data(this);
      }

      public xbean.PetLimitBuyRole toPoolData() {
         return PetLimitBuyRole.PoolData.newData(this);
      }

      public xbean.PetLimitBuyRole toData() {
         return new Data(this);
      }

      /**
       * Both this and toBeanIf build a new managed bean with no parent from this data.
       */
      public xbean.PetLimitBuyRole toBean() {
         return new PetLimitBuyRole(this, (XBean)null, (String)null);
      }

      public xbean.PetLimitBuyRole toDataIf() {
         return this;
      }

      public xbean.PetLimitBuyRole toBeanIf() {
         return new PetLimitBuyRole(this, (XBean)null, (String)null);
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
       * Returns the live HashSet itself, so callers change this Data directly.
       */
      public Set<Integer> getBuyset() {
         return this.buyset;
      }

      public Set<Integer> getBuysetAsData() {
         Data _o_ = this;
         Set<Integer> buyset = new HashSet();
         buyset.addAll(_o_.buyset);
         return buyset;
      }

      /**
       * Equal only to another Data, which includes PoolData because it is a subclass.
       */
      public final boolean equals(Object _o1_) {
         if (_o1_ instanceof Data) {
            Data _o_ = (Data)_o1_;
            if (!this.buyset.equals(_o_.buyset)) {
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
         _h_ += this.buyset.hashCode();
         return _h_;
      }

      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(this.buyset);
         _sb_.append(")");
         return _sb_.toString();
      }
   }

   /**
    * A Data that is recycled through dataPool. When the pool needs a new entry, it creates one
    * through newBean.
    */
   public static final class PoolData extends Data {
      public static BeanPool<xbean.PetLimitBuyRole> dataPool = new BeanPool<xbean.PetLimitBuyRole>() {
         protected xbean.PetLimitBuyRole newBean() {
            return new PoolData();
         }
      };

      /**
       * Takes an instance from the pool and refills it from any of the three forms. A null
       * argument causes a NullPointerException.
       */
      public static PoolData newData(xbean.PetLimitBuyRole bean) {
         PoolData data = (PoolData)dataPool.get();
         if (bean == null) {
            throw new NullPointerException();
         } else {
            if (bean instanceof PetLimitBuyRole) {
               data.assign((PetLimitBuyRole)bean);
            } else if (bean instanceof Data) {
               data.assign((Data)bean);
            } else {
               if (!(bean instanceof Const)) {
                  throw new UnsupportedOperationException();
               }

               data.assign(((Const)bean).nThis());
            }

            // Inside a transaction, the pooled data is passed to Procedure.paddData. Outside one,
            // it is only returned to the caller.
            if (Transaction.current() != null) {
               Procedure.paddData(data);
            }

            return data;
         }
      }

      /**
       * _reset_unsafe_add_ hands this instance back to dataPool, and _reset_unsafe_ empties its
       * set so it can be reused.
       */
      public void _reset_unsafe_add_() {
         dataPool._reset_unsafe_add_(this);
      }

      public void _reset_unsafe_() {
         this.buyset.clear();
      }

      /**
       * Clears and refills the existing HashSet instead of allocating a new one. Because the
       * overloads are private, newData's calls on a PoolData resolve to these versions, not to
       * Data's.
       */
      private void assign(PetLimitBuyRole _o_) {
         this.buyset.clear();
         this.buyset.addAll(_o_.buyset);
      }

      private void assign(Data _o_) {
         this.buyset.clear();
         this.buyset.addAll(_o_.buyset);
      }

      /**
       * Returns another pooled instance, not a plain Data.
       */
      public xbean.PetLimitBuyRole copy() {
         return newData(this);
      }
   }
}
