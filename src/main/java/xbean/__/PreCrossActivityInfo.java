/*
 * Holds two collections of long team ids: an ordered list that keeps duplicates, and a set. The
 * same record comes in three forms. There is the bean itself, a read-only Const view over a bean,
 * and detached Data copies, with PoolData reusing Data instances from a BeanPool. Conversions
 * between the forms go through the constructors and the assign overloads, which pick a path by the
 * source's concrete type. marshal and unmarshal share one tagged wire format, so bytes written by
 * any form can be read by either the bean or Data.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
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
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableSet;
import xdb.util.BeanPool;
import xdb.util.SetX;

public final class PreCrossActivityInfo extends XBean implements xbean.PreCrossActivityInfo {
   /**
    * Order and duplicates are kept here, unlike championteams, which is a set.
    */
   protected ArrayList<Long> teams;
   protected SetX<Long> championteams;

   public void _reset_unsafe_add_() {
   }

   public void _reset_unsafe_() {
      this.teams.clear();
      this.championteams.clear();
   }

   /**
    * The int argument is never read. Both collections start empty.
    */
   PreCrossActivityInfo(int __, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      this.teams = new ArrayList();
      this.championteams = new SetX();
   }

   public PreCrossActivityInfo() {
      this(0, (XBean)null, (String)null);
   }

   public PreCrossActivityInfo(PreCrossActivityInfo _o_) {
      this(_o_, (XBean)null, (String)null);
   }

   /**
    * Dispatches on the concrete source type, and a Const is unwrapped to the bean it views. A null
    * source or any other implementation fails every instanceof test and throws
    * UnsupportedOperationException.
    */
   PreCrossActivityInfo(xbean.PreCrossActivityInfo _o1_, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      if (_o1_ instanceof PreCrossActivityInfo) {
         this.assign((PreCrossActivityInfo)_o1_);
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
    * Builds fresh collections and copies the elements in, so later changes to either bean do not
    * reach the other. The source is checked with _xdb_verify_unsafe_ before it is read.
    */
   private void assign(PreCrossActivityInfo _o_) {
      _o_._xdb_verify_unsafe_();
      this.teams = new ArrayList();
      this.teams.addAll(_o_.teams);
      this.championteams = new SetX();
      this.championteams.addAll(_o_.championteams);
   }

   /**
    * Copies from a detached Data without the verify call made for a bean source. The Data's
    * HashSet is copied into a SetX here.
    */
   private void assign(Data _o_) {
      this.teams = new ArrayList();
      this.teams.addAll(_o_.teams);
      this.championteams = new SetX();
      this.championteams.addAll(_o_.championteams);
   }

   /**
    * Writes the field count 2, then each field as a short tag followed by a nested octets block.
    * The block holds a compact element count and then each value as a long. For example, teams [5,
    * 7] becomes tag 20481 followed by a block holding count 2, then 5, then 7. The tags must stay
    * the same as those in unmarshal, or saved records will no longer read back.
    */
   public final OctetsStream marshal(OctetsStream _os_) {
      this._xdb_verify_unsafe_();
      _os_.marshal((short)2);
      _os_.marshal((short)20481);
      // The outer stream is parked so the collection can be built in a separate stream. That
      // stream is then written back as a single octets value.
      OctetsStream _temp_col_ = _os_;
      _os_ = new OctetsStream();
      _os_.compact_uint32(this.teams.size());

      for(Long _v_ : this.teams) {
         _os_.marshal(_v_.longValue());
      }

      _temp_col_.marshal(_os_);
      _os_ = _temp_col_;
      _os_.marshal((short)20482);
      OctetsStream _temp_col_1 = _os_;
      _os_ = new OctetsStream();
      _os_.compact_uint32(this.championteams.size());

      // The set's iteration order decides the write order, so two equal sets may produce different
      // bytes.
      for(Long _v_ : this.championteams) {
         _os_.marshal(_v_.longValue());
      }

      _temp_col_1.marshal(_os_);
      _os_ = _temp_col_1;
      return _os_;
   }

   /**
    * Reads the field count and then one tagged block per field, in whatever order the blocks
    * arrive. Values are appended to what the collections already hold, so a reused bean should be
    * emptied with _reset_unsafe_ first. A count of zero or less reads nothing and leaves the bean
    * as it was.
    */
   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      this._xdb_verify_unsafe_();

      for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
         short _tid_ = _os_.unmarshal_short();
         switch (_tid_) {
            case 20481:
               OctetsStream _temp_col_ = _os_;
               // Each field sits in its own length-prefixed block. The inner count therefore
               // cannot run past this field into the next tag.
               _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());

               for(int size = _os_.uncompact_uint32(); size > 0; --size) {
                  long _v_ = 0L;
                  _v_ = _os_.unmarshal_long();
                  this.teams.add(_v_);
               }

               _os_ = _temp_col_;
               break;
            case 20482:
               OctetsStream _temp_col_1 = _os_;
               _os_ = OctetsStream.wrap(_temp_col_1.unmarshal_Octets());

               for(int size = _os_.uncompact_uint32(); size > 0; --size) {
                  long _v_ = 0L;
                  _v_ = _os_.unmarshal_long();
                  // Repeated ids collapse here. A block listing 3, 3 leaves one entry in
                  // championteams, while the same block under tag 20481 would add 3 twice to
                  // teams.
                  this.championteams.add(_v_);
               }

               _os_ = _temp_col_1;
               break;
            default:
               // A tag this code does not know is passed to skipUnknownField so the loop can go on
               // to the next field.
               skipUnknownField(_tid_, _os_);
         }
      }

      return _os_;
   }

   public xbean.PreCrossActivityInfo copy() {
      this._xdb_verify_unsafe_();
      return new PreCrossActivityInfo(this);
   }

   public xbean.PreCrossActivityInfo toPoolData() {
      return PreCrossActivityInfo.PoolData.newData(this);
   }

   public xbean.PreCrossActivityInfo toData() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   public xbean.PreCrossActivityInfo toBean() {
      this._xdb_verify_unsafe_();
      return new PreCrossActivityInfo(this);
   }

   public xbean.PreCrossActivityInfo toDataIf() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   /**
    * Unlike toDataIf, this returns the bean itself and not a copy.
    */
   public xbean.PreCrossActivityInfo toBeanIf() {
      this._xdb_verify_unsafe_();
      return this;
   }

   /**
    * Each call creates a new Const view over this bean, and the view shares the bean's
    * collections.
    */
   public Bean toConst() {
      this._xdb_verify_unsafe_();
      return new Const();
   }

   /**
    * Returns the live list passed through Logs.logList under a LogKey naming this bean and
    * "teams". Changes made through the result act on this bean's list; for a detached copy use
    * getTeamsAsData.
    */
   public List<Long> getTeams() {
      this._xdb_verify_unsafe_();
      return Logs.logList(new LogKey(this, "teams"), this.teams);
   }

   public List<Long> getTeamsAsData() {
      this._xdb_verify_unsafe_();
      PreCrossActivityInfo _o_ = this;
      List<Long> teams = new ArrayList();
      teams.addAll(_o_.teams);
      return teams;
   }

   /**
    * Like getTeams, this hands back the bean's own set, here through Logs.logSet under the key
    * "championteams".
    */
   public Set<Long> getChampionteams() {
      this._xdb_verify_unsafe_();
      return Logs.logSet(new LogKey(this, "championteams"), this.championteams);
   }

   public Set<Long> getChampionteamsAsData() {
      this._xdb_verify_unsafe_();
      PreCrossActivityInfo _o_ = this;
      Set<Long> championteams = new SetX();
      championteams.addAll(_o_.championteams);
      return championteams;
   }

   /**
    * Accepts another bean or a Const, which is compared through the bean behind it. A Data with
    * the same contents is not equal, because it matches neither instanceof test. Lists are
    * compared by order, while sets are compared regardless of order.
    */
   public final boolean equals(Object _o1_) {
      this._xdb_verify_unsafe_();
      PreCrossActivityInfo _o_ = null;
      if (_o1_ instanceof PreCrossActivityInfo) {
         _o_ = (PreCrossActivityInfo)_o1_;
      } else {
         if (!(_o1_ instanceof Const)) {
            return false;
         }

         _o_ = ((Const)_o1_).nThis();
      }

      if (!this.teams.equals(_o_.teams)) {
         return false;
      } else {
         return this.championteams.equals(_o_.championteams);
      }
   }

   /**
    * Sums the hashes of the two collections. This agrees with equals, because equal collections
    * give equal hashes.
    */
   public final int hashCode() {
      this._xdb_verify_unsafe_();
      int _h_ = 0;
      _h_ += this.teams.hashCode();
      _h_ += this.championteams.hashCode();
      return _h_;
   }

   /**
    * Renders both collections in field order inside parentheses, for example "([5, 7],[9])".
    */
   public String toString() {
      this._xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.teams);
      _sb_.append(",");
      _sb_.append(this.championteams);
      _sb_.append(")");
      return _sb_.toString();
   }

   /**
    * The listener names must match the LogKey names used in getTeams and getChampionteams. Teams
    * is given a ListenableChanged and championteams a ListenableSet.
    */
   public Listenable newListenable() {
      ListenableBean lb = new ListenableBean();
      lb.add((Listenable)(new ListenableChanged()).setVarName("teams"));
      lb.add((Listenable)(new ListenableSet()).setVarName("championteams"));
      return lb;
   }

   /**
    * A read-only view that shares the outer bean's state, so changes to the bean show through. The
    * reset methods and unmarshal throw UnsupportedOperationException, and the getters return
    * wrappers from Consts over the live collections.
    */
   private class Const implements xbean.PreCrossActivityInfo {
      /**
       * Used by the assign dispatch, equals and PoolData.newData to reach the bean behind a view.
       */
      PreCrossActivityInfo nThis() {
         return PreCrossActivityInfo.this;
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public xbean.PreCrossActivityInfo copy() {
         return PreCrossActivityInfo.this.copy();
      }

      public xbean.PreCrossActivityInfo toPoolData() {
         return PreCrossActivityInfo.this.toPoolData();
      }

      public xbean.PreCrossActivityInfo toData() {
         return PreCrossActivityInfo.this.toData();
      }

      public xbean.PreCrossActivityInfo toBean() {
         return PreCrossActivityInfo.this.toBean();
      }

      public xbean.PreCrossActivityInfo toDataIf() {
         return PreCrossActivityInfo.this.toDataIf();
      }

      public xbean.PreCrossActivityInfo toBeanIf() {
         return PreCrossActivityInfo.this.toBeanIf();
      }

      public List<Long> getTeams() {
         PreCrossActivityInfo.this._xdb_verify_unsafe_();
         return Consts.constList(PreCrossActivityInfo.this.teams);
      }

      /**
       * Returns a plain, changeable ArrayList copy, even though this view is read-only.
       */
      public List<Long> getTeamsAsData() {
         PreCrossActivityInfo.this._xdb_verify_unsafe_();
         PreCrossActivityInfo _o_ = PreCrossActivityInfo.this;
         List<Long> teams = new ArrayList();
         teams.addAll(_o_.teams);
         return teams;
      }

      public Set<Long> getChampionteams() {
         PreCrossActivityInfo.this._xdb_verify_unsafe_();
         return Consts.constSet(PreCrossActivityInfo.this.championteams);
      }

      public Set<Long> getChampionteamsAsData() {
         PreCrossActivityInfo.this._xdb_verify_unsafe_();
         PreCrossActivityInfo _o_ = PreCrossActivityInfo.this;
         Set<Long> championteams = new SetX();
         championteams.addAll(_o_.championteams);
         return championteams;
      }

      public Bean toConst() {
         PreCrossActivityInfo.this._xdb_verify_unsafe_();
         return this;
      }

      public boolean isConst() {
         PreCrossActivityInfo.this._xdb_verify_unsafe_();
         return true;
      }

      public boolean isData() {
         return PreCrossActivityInfo.this.isData();
      }

      public OctetsStream marshal(OctetsStream _os_) {
         return PreCrossActivityInfo.this.marshal(_os_);
      }

      /**
       * The verify call runs before the exception, so a check failure is reported in place of the
       * unsupported operation.
       */
      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         PreCrossActivityInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean xdbParent() {
         return PreCrossActivityInfo.this.xdbParent();
      }

      public boolean xdbManaged() {
         return PreCrossActivityInfo.this.xdbManaged();
      }

      public String xdbVarname() {
         return PreCrossActivityInfo.this.xdbVarname();
      }

      public Long xdbObjId() {
         return PreCrossActivityInfo.this.xdbObjId();
      }

      public boolean equals(Object obj) {
         return PreCrossActivityInfo.this.equals(obj);
      }

      public int hashCode() {
         return PreCrossActivityInfo.this.hashCode();
      }

      public String toString() {
         return PreCrossActivityInfo.this.toString();
      }
   }

   /**
    * A detached holder that keeps no parent, name or object id, so the xdb* accessors and toConst
    * throw. Its getters return the fields themselves, so callers can change a Data directly.
    * championteams is a HashSet here, while the bean uses a SetX.
    */
   public static class Data implements xbean.PreCrossActivityInfo {
      protected ArrayList<Long> teams;
      protected HashSet<Long> championteams;

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public Data() {
         this.teams = new ArrayList();
         this.championteams = new HashSet();
      }

      /**
       * The same type dispatch as the bean constructor. A null source or an unknown implementation
       * throws UnsupportedOperationException.
       */
      Data(xbean.PreCrossActivityInfo _o1_) {
         if (_o1_ instanceof PreCrossActivityInfo) {
            this.assign((PreCrossActivityInfo)_o1_);
         } else if (_o1_ instanceof Data) {
            this.assign((Data)_o1_);
         } else {
            if (!(_o1_ instanceof Const)) {
               throw new UnsupportedOperationException();
            }

            this.assign(((Const)_o1_).nThis());
         }

      }

      private void assign(PreCrossActivityInfo _o_) {
         this.teams = new ArrayList();
         this.teams.addAll(_o_.teams);
         this.championteams = new HashSet();
         this.championteams.addAll(_o_.championteams);
      }

      private void assign(Data _o_) {
         this.teams = new ArrayList();
         this.teams.addAll(_o_.teams);
         this.championteams = new HashSet();
         this.championteams.addAll(_o_.championteams);
      }

      /**
       * Produces the same layout as the bean's marshal. This is what lets the two forms read each
       * other's bytes.
       */
      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)2);
         _os_.marshal((short)20481);
         OctetsStream _temp_col_ = _os_;
         _os_ = new OctetsStream();
         _os_.compact_uint32(this.teams.size());

         for(Long _v_ : this.teams) {
            _os_.marshal(_v_.longValue());
         }

         _temp_col_.marshal(_os_);
         _os_ = _temp_col_;
         _os_.marshal((short)20482);
         OctetsStream _temp_col_1 = _os_;
         _os_ = new OctetsStream();
         _os_.compact_uint32(this.championteams.size());

         for(Long _v_ : this.championteams) {
            _os_.marshal(_v_.longValue());
         }

         _temp_col_1.marshal(_os_);
         _os_ = _temp_col_1;
         return _os_;
      }

      /**
       * Appends to the current collections in the same way as the bean's unmarshal, with
       * duplicates in championteams collapsing.
       */
      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
               case 20481:
                  OctetsStream _temp_col_ = _os_;
                  _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());

                  for(int size = _os_.uncompact_uint32(); size > 0; --size) {
                     long _v_ = 0L;
                     _v_ = _os_.unmarshal_long();
                     this.teams.add(_v_);
                  }

                  _os_ = _temp_col_;
                  break;
               case 20482:
                  OctetsStream _temp_col_1 = _os_;
                  _os_ = OctetsStream.wrap(_temp_col_1.unmarshal_Octets());

                  for(int size = _os_.uncompact_uint32(); size > 0; --size) {
                     long _v_ = 0L;
                     _v_ = _os_.unmarshal_long();
                     this.championteams.add(_v_);
                  }

                  _os_ = _temp_col_1;
                  break;
               default:
                  skipUnknownField(_tid_, _os_);
            }
         }

         return _os_;
      }

      public xbean.PreCrossActivityInfo copy() {
         return new Data(this);
      }

      public xbean.PreCrossActivityInfo toPoolData() {
         return PreCrossActivityInfo.PoolData.newData(this);
      }

      public xbean.PreCrossActivityInfo toData() {
         return new Data(this);
      }

      public xbean.PreCrossActivityInfo toBean() {
         return new PreCrossActivityInfo(this, (XBean)null, (String)null);
      }

      /**
       * A Data is already detached, so it is returned without copying.
       */
      public xbean.PreCrossActivityInfo toDataIf() {
         return this;
      }

      /**
       * Each call builds a new bean with no parent and no name. Unlike toDataIf, it always copies.
       */
      public xbean.PreCrossActivityInfo toBeanIf() {
         return new PreCrossActivityInfo(this, (XBean)null, (String)null);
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

      public List<Long> getTeams() {
         return this.teams;
      }

      public List<Long> getTeamsAsData() {
         Data _o_ = this;
         List<Long> teams = new ArrayList();
         teams.addAll(_o_.teams);
         return teams;
      }

      public Set<Long> getChampionteams() {
         return this.championteams;
      }

      public Set<Long> getChampionteamsAsData() {
         Data _o_ = this;
         Set<Long> championteams = new HashSet();
         championteams.addAll(_o_.championteams);
         return championteams;
      }

      /**
       * Only a Data or a subclass such as PoolData can be equal. A bean with the same contents is
       * never equal to a Data.
       */
      public final boolean equals(Object _o1_) {
         if (!(_o1_ instanceof Data)) {
            return false;
         } else {
            Data _o_ = (Data)_o1_;
            if (!this.teams.equals(_o_.teams)) {
               return false;
            } else {
               return this.championteams.equals(_o_.championteams);
            }
         }
      }

      public final int hashCode() {
         int _h_ = 0;
         _h_ += this.teams.hashCode();
         _h_ += this.championteams.hashCode();
         return _h_;
      }

      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(this.teams);
         _sb_.append(",");
         _sb_.append(this.championteams);
         _sb_.append(")");
         return _sb_.toString();
      }
   }

   /**
    * A Data drawn from a shared BeanPool. It keeps its collection objects between uses and refills
    * them in place, instead of allocating new ones for each copy.
    */
   public static final class PoolData extends Data {
      /**
       * The pool creates a new PoolData only when it has none to give out.
       */
      public static BeanPool<xbean.PreCrossActivityInfo> dataPool = new BeanPool<xbean.PreCrossActivityInfo>() {
         protected xbean.PreCrossActivityInfo newBean() {
            return new PoolData();
         }
      };

      /**
       * The pool is asked for an instance before the null check, so a null argument still takes an
       * instance before the NullPointerException is thrown. The chosen private assign belongs to
       * PoolData, which clears and refills the reused collections. A fresh Data would allocate new
       * ones instead. When a transaction is active, the result is also passed to
       * Procedure.paddData.
       */
      public static PoolData newData(xbean.PreCrossActivityInfo bean) {
         PoolData data = (PoolData)dataPool.get();
         if (bean == null) {
            throw new NullPointerException();
         } else {
            if (bean instanceof PreCrossActivityInfo) {
               data.assign((PreCrossActivityInfo)bean);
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
       * Hands this instance back to the pool through dataPool. The caller must not use it
       * afterwards, since a later newData may refill it.
       */
      public void _reset_unsafe_add_() {
         dataPool._reset_unsafe_add_(this);
      }

      /**
       * Empties the collections but keeps the objects, which newData then refills.
       */
      public void _reset_unsafe_() {
         this.teams.clear();
         this.championteams.clear();
      }

      /**
       * Clearing first is required: a pooled instance may still hold another record's ids, and
       * addAll alone would mix the old ids with the new.
       */
      private void assign(PreCrossActivityInfo _o_) {
         this.teams.clear();
         this.teams.addAll(_o_.teams);
         this.championteams.clear();
         this.championteams.addAll(_o_.championteams);
      }

      private void assign(Data _o_) {
         this.teams.clear();
         this.teams.addAll(_o_.teams);
         this.championteams.clear();
         this.championteams.addAll(_o_.championteams);
      }

      /**
       * Returns another pooled instance rather than a plain Data, so the copy follows the same
       * pool rules.
       */
      public xbean.PreCrossActivityInfo copy() {
         return newData(this);
      }
   }
}
