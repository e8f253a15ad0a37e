/*
 * Holds two values, a partner role id (long) and a partner pet key (int), in several forms that
 * share the xbean.PairPetInfo interface. These are a transactional bean whose setters record
 * rollback logs, a read-only Const view of one bean, a detached Data copy and a pooled PoolData.
 * Conversions between forms go through overloaded assign methods that copy both fields.
 * Constructors and newData pick the overload from the runtime type and throw
 * UnsupportedOperationException for any other implementation. Every form marshals the same layout:
 * a short count of 2, then a short tag before each value, so any form can read what another wrote.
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

public final class PairPetInfo extends XBean implements xbean.PairPetInfo {
   protected long partnerroleid; // 伴侣角色id
   protected int partnerpetkey; // 伴侣宠物key

   @Override
   public void _reset_unsafe_add_() {
   }

   @Override
   public void _reset_unsafe_() {
   }

   /**
    * The int parameter is never read; passing 0 from the no-argument constructor selects this
    * overload instead of the copying one, so both fields start at 0 with a null parent and
    * variable name.
    */
   PairPetInfo(int __, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
   }

   public PairPetInfo() {
      this(0, null, null);
   }

   /**
    * Delegates to the copying constructor with a null parent and a null variable name.
    */
   public PairPetInfo(PairPetInfo _o1_) {
      this(_o1_, null, null);
   }

   PairPetInfo(xbean.PairPetInfo _o1_, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      // A Const is unwrapped to the bean it views, so the copy reads that bean's fields. A null
      // argument matches no instanceof test and ends in UnsupportedOperationException, not
      // NullPointerException.
      if (_o1_ instanceof PairPetInfo) assign((PairPetInfo)_o1_);
      else if (_o1_ instanceof Data) assign((Data)_o1_);
      else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
      else throw new UnsupportedOperationException();
   }

   private void assign(PairPetInfo _o_) {
      // The check runs on the source bean, since its fields are read directly; the target is still
      // being built.
      _o_._xdb_verify_unsafe_();
      partnerroleid = _o_.partnerroleid;
      partnerpetkey = _o_.partnerpetkey;
   }

   private void assign(Data _o_) {
      partnerroleid = _o_.partnerroleid;
      partnerpetkey = _o_.partnerpetkey;
   }

   @Override
   public final OctetsStream marshal(OctetsStream _os_) {
      _xdb_verify_unsafe_();
      // Count first, then tag and value per field; unmarshal relies on the count to know how many
      // tag/value pairs follow.
      _os_.marshal((short)2);
      _os_.marshal((short)10241);
      _os_.marshal(this.partnerroleid);
      _os_.marshal((short)8194);
      _os_.marshal(this.partnerpetkey);
      return _os_;
   }

   @Override
   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      _xdb_verify_unsafe_();
      // Fields may arrive in any order, and unknown tags are skipped. Fields absent from the
      // stream keep their current values: a count of 1 with only tag 8194 sets the pet key and
      // leaves the role id unchanged, and a count of 0 changes nothing.
      for (int _size_ = _os_.unmarshal_short(); _size_ > 0 ; --_size_) {
         short _type_ = _os_.unmarshal_short();
         switch (_type_) {
         case 8194: {
            this.partnerpetkey = _os_.unmarshal_int();
            break;
         }
         case 10241: {
            this.partnerroleid = _os_.unmarshal_long();
            break;
         }
         default: {
            XBean.skipUnknownField(_type_, _os_);
            break;
         }
         }
      }
      return _os_;
   }

   @Override
   public xbean.PairPetInfo copy() {
      _xdb_verify_unsafe_();
      // Returns a new bean with a null parent, not this one.
      return new PairPetInfo(this);
   }

   @Override
   public xbean.PairPetInfo toPoolData() {
      // The result comes from the shared PoolData pool, unlike toData, which always allocates a
      // new Data.
      return PoolData.newData(this);
   }

   @Override
   public xbean.PairPetInfo toData() {
      _xdb_verify_unsafe_();
      return new Data(this);
   }

   @Override
   public xbean.PairPetInfo toBean() {
      _xdb_verify_unsafe_();
      return new PairPetInfo(this);
   }

   @Override
   public xbean.PairPetInfo toDataIf() {
      _xdb_verify_unsafe_();
      return new Data(this);
   }

   /**
    * Returns this bean itself, not a copy, so changes made through the result change this bean.
    */
   @Override
   public xbean.PairPetInfo toBeanIf() {
      _xdb_verify_unsafe_();
      return this;
   }

   /**
    * Each call wraps this bean in a new Const view.
    */
   public Bean toConst() {
      _xdb_verify_unsafe_();
      return new Const();
   }

   @Override
   public long getPartnerroleid() {
      _xdb_verify_unsafe_();
      return partnerroleid;
   }

   @Override
   public int getPartnerpetkey() {
      _xdb_verify_unsafe_();
      return partnerpetkey;
   }

   @Override
   public void setPartnerroleid(long _v_) {
      _xdb_verify_unsafe_();
      // The log is registered before the assignment; its rollback writes _xdb_saved, taken from
      // partnerroleid when the LogLong is created, back into the field.
      Logs.logIf(new LogKey(this, "partnerroleid") {
         @Override
         protected Log create() {
            return new LogLong(this, partnerroleid) {
               @Override
               public void rollback() {
                  partnerroleid = _xdb_saved;
               }
            };
         }
      });
      this.partnerroleid = _v_;
   }

   @Override
   public void setPartnerpetkey(int _v_) {
      _xdb_verify_unsafe_();
      // Same pattern as setPartnerroleid, using a LogInt for the int field.
      Logs.logIf(new LogKey(this, "partnerpetkey") {
         @Override
         protected Log create() {
            return new LogInt(this, partnerpetkey) {
               @Override
               public void rollback() {
                  partnerpetkey = _xdb_saved;
               }
            };
         }
      });
      this.partnerpetkey = _v_;
   }

   @Override
   public final boolean equals(Object _o1_) {
      _xdb_verify_unsafe_();
      PairPetInfo _o_ = null;
      // Only a bean or a Const view can be equal; a Data holding the same values returns false. A
      // Const is unwrapped, so it compares against the bean it views.
      if (_o1_ instanceof PairPetInfo) _o_ = (PairPetInfo)_o1_;
      else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
      else return false;
      if (partnerroleid != _o_.partnerroleid) return false;
      if (partnerpetkey != _o_.partnerpetkey) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      _xdb_verify_unsafe_();
      int _h_ = 0;
      // The cast keeps only the low 32 bits: role id 4294967297 becomes 1, and with pet key 2 the
      // hash is 3. The sum may wrap on overflow.
      _h_ += (int)partnerroleid;
      _h_ += partnerpetkey;
      return _h_;
   }

   @Override
   public String toString() {
      _xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      // Produces text such as "(1001,5)", role id first.
      _sb_.append(partnerroleid).append(",");
      _sb_.append(partnerpetkey);
      _sb_.append(")");
      return _sb_.toString();
   }

   /**
    * One change listener per field; the variable names match the LogKey names used by the two
    * setters.
    */
   public Listenable newListenable() {
      ListenableBean lb = new ListenableBean();
      lb.add(new ListenableChanged().setVarName("partnerroleid"));
      lb.add(new ListenableChanged().setVarName("partnerpetkey"));
      return lb;
   }

   /**
    * Read-only view of the enclosing bean. Getters read the bean's fields at call time, so later
    * changes to the bean show through. Setters, unmarshal and both reset methods throw
    * UnsupportedOperationException.
    */
   private class Const implements xbean.PairPetInfo {

      PairPetInfo nThis() {
         return PairPetInfo.this;
      }

      @Override
      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      @Override
      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      @Override
      public xbean.PairPetInfo copy() {
         // Conversions are delegated, so they yield the same results as calling them on the
         // enclosing bean.
         return PairPetInfo.this.copy();
      }

      @Override
      public xbean.PairPetInfo toPoolData() {
         return PairPetInfo.this.toPoolData();
      }

      @Override
      public xbean.PairPetInfo toData() {
         return PairPetInfo.this.toData();
      }

      public xbean.PairPetInfo toBean() {
         return PairPetInfo.this.toBean();
      }

      @Override
      public xbean.PairPetInfo toDataIf() {
         return PairPetInfo.this.toDataIf();
      }

      public xbean.PairPetInfo toBeanIf() {
         return PairPetInfo.this.toBeanIf();
      }


      @Override
      public long getPartnerroleid() {
         PairPetInfo.this._xdb_verify_unsafe_();
         return partnerroleid;
      }

      @Override
      public int getPartnerpetkey() {
         PairPetInfo.this._xdb_verify_unsafe_();
         return partnerpetkey;
      }

      @Override
      public void setPartnerroleid(long _v_) {
         PairPetInfo.this._xdb_verify_unsafe_();
         // The check runs before the throw.
         throw new UnsupportedOperationException();
      }

      @Override
      public void setPartnerpetkey(int _v_) {
         PairPetInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }


      @Override
      public Bean toConst() {
         PairPetInfo.this._xdb_verify_unsafe_();
         // Returns this view itself rather than making a new one.
         return this;
      }

      @Override
      public boolean isConst() {
         PairPetInfo.this._xdb_verify_unsafe_();
         return true;
      }

      @Override
      public boolean isData() {
         return PairPetInfo.this.isData();
      }

      @Override
      public OctetsStream marshal(OctetsStream _os_) {
         return PairPetInfo.this.marshal(_os_);
      }

      @Override
      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         PairPetInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      @Override
      public Bean xdbParent() {
         return PairPetInfo.this.xdbParent();
      }

      @Override
      public boolean xdbManaged() {
         return PairPetInfo.this.xdbManaged();
      }

      @Override
      public String xdbVarname() {
         return PairPetInfo.this.xdbVarname();
      }

      @Override
      public Long xdbObjId() {
         return PairPetInfo.this.xdbObjId();
      }

      @Override
      public boolean equals(Object _o1_) {
         // Delegates, so equality and hash match those of the enclosing bean.
         return PairPetInfo.this.equals(_o1_);
      }

      @Override
      public int hashCode() {
         return PairPetInfo.this.hashCode();
      }

      @Override
      public String toString() {
         return PairPetInfo.this.toString();
      }

   }

   /**
    * Detached copy with no parent: no verification calls and no logs, and setters assign directly.
    */
   public static class Data implements xbean.PairPetInfo {
      protected long partnerroleid; // 伴侣角色id
      protected int partnerpetkey; // 伴侣宠物key

      @Override
      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      @Override
      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public Data() {
      }

      /**
       * As in the bean's copying constructor, a Const is unwrapped, and null or an unknown type
       * ends in UnsupportedOperationException.
       */
      Data(xbean.PairPetInfo _o1_) {
         if (_o1_ instanceof PairPetInfo) assign((PairPetInfo)_o1_);
         else if (_o1_ instanceof Data) assign((Data)_o1_);
         else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
         else throw new UnsupportedOperationException();
      }

      /**
       * Unlike the bean's assign, this reads the source fields without calling _xdb_verify_unsafe_
       * on the source.
       */
      private void assign(PairPetInfo _o_) {
         partnerroleid = _o_.partnerroleid;
         partnerpetkey = _o_.partnerpetkey;
      }

      private void assign(Data _o_) {
         partnerroleid = _o_.partnerroleid;
         partnerpetkey = _o_.partnerpetkey;
      }

      @Override
      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)2);
         _os_.marshal((short)10241);
         _os_.marshal(this.partnerroleid);
         _os_.marshal((short)8194);
         _os_.marshal(this.partnerpetkey);
         return _os_;
      }

      @Override
      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         // Same tag handling as the bean's unmarshal; fields not in the stream keep their values.
         for (int _size_ = _os_.unmarshal_short(); _size_ > 0 ; --_size_) {
            short _type_ = _os_.unmarshal_short();
            switch (_type_) {
            case 8194: {
               this.partnerpetkey = _os_.unmarshal_int();
               break;
            }
            case 10241: {
               this.partnerroleid = _os_.unmarshal_long();
               break;
            }
            default: {
               XBean.skipUnknownField(_type_, _os_);
               break;
            }
            }
         }
         return _os_;
      }

      @Override
      public xbean.PairPetInfo copy() {
         return new Data(this);
      }

      @Override
      public xbean.PairPetInfo toPoolData() {
         return PoolData.newData(this);
      }

      @Override
      public xbean.PairPetInfo toData() {
         return new Data(this);
      }

      @Override
      public xbean.PairPetInfo toBean() {
         // Builds a new bean with a null parent and a null variable name.
         return new PairPetInfo(this, null, null);
      }

      @Override
      public xbean.PairPetInfo toDataIf() {
         // Returns this object itself, not a copy.
         return this;
      }

      @Override
      public xbean.PairPetInfo toBeanIf() {
         return new PairPetInfo(this, null, null);
      }

      /**
       * Data holds no parent bean, variable name or object id, so these accessors and toConst
       * throw.
       */
      @Override
      public boolean xdbManaged() {
         throw new UnsupportedOperationException();
      }

      @Override
      public Bean xdbParent() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String xdbVarname() {
         throw new UnsupportedOperationException();
      }

      @Override
      public Long xdbObjId() {
         throw new UnsupportedOperationException();
      }

      @Override
      public Bean toConst() {
         throw new UnsupportedOperationException();
      }

      @Override
      public boolean isConst() {
         return false;
      }

      @Override
      public boolean isData() {
         return true;
      }

      @Override
      public long getPartnerroleid() {
         return partnerroleid;
      }

      @Override
      public int getPartnerpetkey() {
         return partnerpetkey;
      }

      @Override
      public void setPartnerroleid(long _v_) {
         partnerroleid = _v_;
      }

      @Override
      public void setPartnerpetkey(int _v_) {
         partnerpetkey = _v_;
      }

      @Override
      public final boolean equals(Object _o1_) {
         // Only another Data, including a PoolData, can be equal; a bean with the same values
         // returns false.
         if (_o1_ instanceof Data) {
            Data _o_ = (Data)_o1_;
            if (partnerroleid != _o_.partnerroleid) return false;
            if (partnerpetkey != _o_.partnerpetkey) return false;
            return true;
         } else {
            return false;
         }
      }

      @Override
      public final int hashCode() {
         int _h_ = 0;
         // Same formula as the bean's hashCode, so a bean and a Data with equal values hash alike
         // even though equals returns false between them.
         _h_ += (int)partnerroleid;
         _h_ += partnerpetkey;
         return _h_;
      }

      @Override
      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(partnerroleid).append(",");
         _sb_.append(partnerpetkey);
         _sb_.append(")");
         return _sb_.toString();
      }

   }

   /**
    * Data instances recycled through a shared static pool.
    */
   public final static class PoolData extends Data {
      /**
       * newBean supplies a fresh PoolData whenever the pool creates one, which is what makes the
       * cast in newData hold.
       */
      public static BeanPool<xbean.PairPetInfo> dataPool = new BeanPool<xbean.PairPetInfo>() {
         @Override
         protected xbean.PairPetInfo newBean() {
            return new PoolData();
         }
      };

      public static PoolData newData(xbean.PairPetInfo _o_) {
         PoolData data = (PoolData)dataPool.get();
         if (_o_ == null) throw new NullPointerException();
         if (_o_ instanceof PairPetInfo) data.assign((PairPetInfo)_o_);
         else if (_o_ instanceof Data) data.assign((Data)_o_);
         else if (_o_ instanceof Const) data.assign(((Const)_o_).nThis());
         else throw new UnsupportedOperationException();
         // Only inside a current transaction is the pooled object registered with
         // Procedure.paddData; outside one, it is returned unregistered.
         if (Transaction.current() != null)
            Procedure.paddData(data);
         return data;
      }

      @Override
      public void _reset_unsafe_add_() {
         // Hands this object back to dataPool.
         dataPool._reset_unsafe_add_(this);
      }

      /**
       * Fields are not cleared here; newData overwrites both before returning, so values left from
       * earlier use do not show.
       */
      @Override
      public void _reset_unsafe_() {
      }

      /**
       * newData calls these through a PoolData reference to fill the pooled object.
       */
      private void assign(PairPetInfo _o_) {
         partnerroleid = _o_.partnerroleid;
         partnerpetkey = _o_.partnerpetkey;
      }

      private void assign(Data _o_) {
         partnerroleid = _o_.partnerroleid;
         partnerpetkey = _o_.partnerpetkey;
      }

      @Override
      public xbean.PairPetInfo copy() {
         // A copy of pooled data is taken from the pool as well, unlike Data.copy, which allocates
         // a plain Data.
         return newData(this);
      }
   }

}
