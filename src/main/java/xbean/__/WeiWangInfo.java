/*
 * Holds a faction id, a name, a score and a level in three forms that share one interface: the
 * transactional bean itself, a detached Data copy and a pooled PoolData copy, plus a read-only
 * Const view over the bean. Bean setters record the old value through Logs.logIf before writing,
 * so an enclosing transaction can roll each field back, while Data setters write straight through.
 * Marshal writes a field count and then each field behind a short tag. Unmarshal reads tags in any
 * order and skips unknown ones, so both forms read and write the same byte layout. Copies move
 * between forms through the assign overloads, the copying constructors and the PoolData factory.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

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
import xdb.logs.LogString;
import xdb.util.BeanPool;

public final class WeiWangInfo extends XBean implements xbean.WeiWangInfo {
   protected long faction;
   /**
    * Set to the empty string by the non-copying constructors and guarded against null by setName,
    * since equals, hashCode and marshal use it without a null check.
    */
   protected String name;
   protected int score;
   protected int level;

   public void _reset_unsafe_add_() {
   }

   /**
    * Resets only the name; the numeric fields keep their values.
    */
   public void _reset_unsafe_() {
      this.name = "";
   }

   /**
    * The int parameter is unused and only separates this signature from the copying constructor
    * below; the parent bean and variable name go to XBean.
    */
   WeiWangInfo(int __, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      this.name = "";
   }

   public WeiWangInfo() {
      this((int)0, (XBean)null, (String)null);
   }

   public WeiWangInfo(WeiWangInfo _o_) {
      this(_o_, (XBean)null, (String)null);
   }

   /**
    * Copies from any of the three implementations by dispatching on the runtime class: a Const is
    * unwrapped to the bean it views, and any other implementation of the interface is rejected
    * with UnsupportedOperationException.
    */
   WeiWangInfo(xbean.WeiWangInfo _o1_, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      if(_o1_ instanceof WeiWangInfo) {
         this.assign((WeiWangInfo)_o1_);
      } else if(_o1_ instanceof xbean.__.WeiWangInfo.Data) {
         this.assign((Data)_o1_);
      } else {
         if(!(_o1_ instanceof xbean.__.WeiWangInfo.Const)) {
            throw new UnsupportedOperationException();
         }

         this.assign(((Const)_o1_).nThis());
      }

   }

   private void assign(WeiWangInfo _o_) {
      // The source bean is checked before its fields are read; the name reference is shared, which
      // is harmless because String is immutable.
      _o_._xdb_verify_unsafe_();
      this.faction = _o_.faction;
      this.name = _o_.name;
      this.score = _o_.score;
      this.level = _o_.level;
   }

   private void assign(Data _o_) {
      this.faction = _o_.faction;
      this.name = _o_.name;
      this.score = _o_.score;
      this.level = _o_.level;
   }

   /**
    * Writes the field count 4, then each field as a short tag followed by its value, with the name
    * encoded as UTF-16LE. The count must equal the number of tag and value pairs written, because
    * unmarshal loops exactly that many times.
    */
   public final OctetsStream marshal(OctetsStream _os_) {
      this._xdb_verify_unsafe_();
      _os_.marshal((short)4);
      _os_.marshal((short)10241);
      _os_.marshal(this.faction);
      _os_.marshal((short)18434);
      _os_.marshal(this.name, "UTF-16LE");
      _os_.marshal((short)8195);
      _os_.marshal(this.score);
      _os_.marshal((short)8196);
      _os_.marshal(this.level);
      return _os_;
   }

   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      this._xdb_verify_unsafe_();

      // Reads as many tag and value pairs as the leading count says; a count of zero or less
      // leaves every field unchanged. Fields are assigned directly with no rollback logging, and a
      // field whose tag is absent keeps its current value.
      for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
         short _tid_ = _os_.unmarshal_short();
         switch(_tid_) {
         case 8195:
            this.score = _os_.unmarshal_int();
            break;
         case 8196:
            this.level = _os_.unmarshal_int();
            break;
         case 10241:
            this.faction = _os_.unmarshal_long();
            break;
         case 18434:
            this.name = _os_.unmarshal_String("UTF-16LE");
            break;
         default:
            // Tags this class does not know go to XBean.skipUnknownField, which consumes them so
            // that the next tag is read from the right position.
            XBean.skipUnknownField(_tid_, _os_);
         }
      }

      return _os_;
   }

   /**
    * Builds a fresh bean with no parent, the same as toBean; toBeanIf instead returns this
    * instance itself.
    */
   public xbean.WeiWangInfo copy() {
      this._xdb_verify_unsafe_();
      return new WeiWangInfo(this);
   }

   /**
    * Takes an instance from the shared PoolData pool rather than allocating a plain Data.
    */
   public xbean.WeiWangInfo toPoolData() {
      return PoolData.newData(this);
   }

   public xbean.WeiWangInfo toData() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   public xbean.WeiWangInfo toBean() {
      this._xdb_verify_unsafe_();
      return new WeiWangInfo(this);
   }

   /**
    * A bean is never already a Data, so this always copies; Data.toDataIf returns itself instead.
    */
   public xbean.WeiWangInfo toDataIf() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   public xbean.WeiWangInfo toBeanIf() {
      this._xdb_verify_unsafe_();
      return this;
   }

   /**
    * Returns a new Const view on each call; it reads through to this bean, so later changes to the
    * bean show through it.
    */
   public Bean toConst() {
      this._xdb_verify_unsafe_();
      return new Const();
   }

   public long getFaction() {
      this._xdb_verify_unsafe_();
      return this.faction;
   }

   public String getName() {
      this._xdb_verify_unsafe_();
      return this.name;
   }

   /**
    * Encodes the name as UTF-16LE, the same encoding marshal uses.
    */
   public Octets getNameOctets() {
      this._xdb_verify_unsafe_();
      return Octets.wrap(this.getName(), "UTF-16LE");
   }

   public int getScore() {
      this._xdb_verify_unsafe_();
      return this.score;
   }

   public int getLevel() {
      this._xdb_verify_unsafe_();
      return this.level;
   }

   public void setFaction(long _v_) {
      this._xdb_verify_unsafe_();
      // The LogKey names the field, and create() captures the current, still old, value, so
      // logging has to happen before the assignment; with the order reversed, rollback would
      // restore the new value instead of the old one.
      Logs.logIf(new LogKey(this, "faction") {
         protected Log create() {
            return (Log)(new LogLong(this, WeiWangInfo.this.faction) {
               public void rollback() {
                  WeiWangInfo.this.faction = this._xdb_saved;
               }
            });
         }
      });
      this.faction = _v_;
   }

   public void setName(String _v_) {
      this._xdb_verify_unsafe_();
      // Null is refused before anything is logged, which keeps the name field non-null for equals
      // and hashCode.
      if(null == _v_) {
         throw new NullPointerException();
      } else {
         Logs.logIf(new LogKey(this, "name") {
            protected Log create() {
               return (Log)(new LogString(this, WeiWangInfo.this.name) {
                  public void rollback() {
                     WeiWangInfo.this.name = this._xdb_saved;
                  }
               });
            }
         });
         this.name = _v_;
      }
   }

   public void setNameOctets(Octets _v_) {
      this._xdb_verify_unsafe_();
      // Decodes with UTF-16LE and goes through setName, so the null check and rollback logging
      // apply here too.
      this.setName(_v_.getString("UTF-16LE"));
   }

   public void setScore(int _v_) {
      this._xdb_verify_unsafe_();
      // Same log-then-assign order as setFaction, using an int log.
      Logs.logIf(new LogKey(this, "score") {
         protected Log create() {
            return (Log)(new LogInt(this, WeiWangInfo.this.score) {
               public void rollback() {
                  WeiWangInfo.this.score = this._xdb_saved;
               }
            });
         }
      });
      this.score = _v_;
   }

   public void setLevel(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "level") {
         protected Log create() {
            return (Log)(new LogInt(this, WeiWangInfo.this.level) {
               public void rollback() {
                  WeiWangInfo.this.level = this._xdb_saved;
               }
            });
         }
      });
      this.level = _v_;
   }

   /**
    * Accepts another bean or a Const view, comparing against the bean behind the view. A Data or
    * PoolData with equal fields is not equal to a bean, and Data.equals likewise rejects beans.
    */
   public final boolean equals(Object _o1_) {
      this._xdb_verify_unsafe_();
      WeiWangInfo _o_ = null;
      if(_o1_ instanceof WeiWangInfo) {
         _o_ = (WeiWangInfo)_o1_;
      } else {
         if(!(_o1_ instanceof Const)) {
            return false;
         }

         _o_ = ((Const)_o1_).nThis();
      }

      if(this.faction != _o_.faction) {
         return false;
      } else if(!this.name.equals(_o_.name)) {
         return false;
      } else if(this.score != _o_.score) {
         return false;
      } else {
         return this.level != _o_.level?false:true;
      }
   }

   public final int hashCode() {
      this._xdb_verify_unsafe_();
      int _h_ = 0;
      // The long faction is added through a long sum and cast to int, keeping only its low 32
      // bits; the later int additions wrap on overflow. Example: faction 4294967301, name "a"
      // (hash 97), score 10, level 2 gives 5 + 97 + 10 + 2 = 114.
      _h_ = (int)((long)_h_ + this.faction);
      _h_ += this.name.hashCode();
      _h_ += this.score;
      _h_ += this.level;
      return _h_;
   }

   /**
    * Prints the fields in declaration order with the name in single quotes: faction 7, name ab,
    * score 3, level 1 gives (7,'ab',3,1).
    */
   public String toString() {
      this._xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.faction);
      _sb_.append(",");
      _sb_.append("'").append(this.name).append("'");
      _sb_.append(",");
      _sb_.append(this.score);
      _sb_.append(",");
      _sb_.append(this.level);
      _sb_.append(")");
      return _sb_.toString();
   }

   /**
    * Registers one change entry per field; the names used here are the same strings the setters
    * pass to LogKey.
    */
   public Listenable newListenable() {
      ListenableBean lb = new ListenableBean();
      lb.add((new ListenableChanged()).setVarName("faction"));
      lb.add((new ListenableChanged()).setVarName("name"));
      lb.add((new ListenableChanged()).setVarName("score"));
      lb.add((new ListenableChanged()).setVarName("level"));
      return lb;
   }

   /**
    * Read-only view over the enclosing bean. Getters read the outer fields live, conversions and
    * serialization delegate to the bean, and each setter and unmarshal throws
    * UnsupportedOperationException after the outer verification check.
    */
   private class Const implements xbean.WeiWangInfo {
      /**
       * Used by the copy paths and equals to reach the bean behind the view.
       */
      WeiWangInfo nThis() {
         return WeiWangInfo.this;
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public xbean.WeiWangInfo copy() {
         return WeiWangInfo.this.copy();
      }

      public xbean.WeiWangInfo toPoolData() {
         return WeiWangInfo.this.toPoolData();
      }

      public xbean.WeiWangInfo toData() {
         return WeiWangInfo.this.toData();
      }

      public xbean.WeiWangInfo toBean() {
         return WeiWangInfo.this.toBean();
      }

      public xbean.WeiWangInfo toDataIf() {
         return WeiWangInfo.this.toDataIf();
      }

      public xbean.WeiWangInfo toBeanIf() {
         return WeiWangInfo.this.toBeanIf();
      }

      public long getFaction() {
         WeiWangInfo.this._xdb_verify_unsafe_();
         return WeiWangInfo.this.faction;
      }

      public String getName() {
         WeiWangInfo.this._xdb_verify_unsafe_();
         return WeiWangInfo.this.name;
      }

      public Octets getNameOctets() {
         WeiWangInfo.this._xdb_verify_unsafe_();
         return WeiWangInfo.this.getNameOctets();
      }

      public int getScore() {
         WeiWangInfo.this._xdb_verify_unsafe_();
         return WeiWangInfo.this.score;
      }

      public int getLevel() {
         WeiWangInfo.this._xdb_verify_unsafe_();
         return WeiWangInfo.this.level;
      }

      public void setFaction(long _v_) {
         WeiWangInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setName(String _v_) {
         WeiWangInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setNameOctets(Octets _v_) {
         WeiWangInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setScore(int _v_) {
         WeiWangInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setLevel(int _v_) {
         WeiWangInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      /**
       * A Const is already const, so it returns itself instead of wrapping again.
       */
      public Bean toConst() {
         WeiWangInfo.this._xdb_verify_unsafe_();
         return this;
      }

      public boolean isConst() {
         WeiWangInfo.this._xdb_verify_unsafe_();
         return true;
      }

      public boolean isData() {
         return WeiWangInfo.this.isData();
      }

      public OctetsStream marshal(OctetsStream _os_) {
         return WeiWangInfo.this.marshal(_os_);
      }

      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         WeiWangInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean xdbParent() {
         return WeiWangInfo.this.xdbParent();
      }

      public boolean xdbManaged() {
         return WeiWangInfo.this.xdbManaged();
      }

      public String xdbVarname() {
         return WeiWangInfo.this.xdbVarname();
      }

      public Long xdbObjId() {
         return WeiWangInfo.this.xdbObjId();
      }

      public boolean equals(Object obj) {
         return WeiWangInfo.this.equals(obj);
      }

      public int hashCode() {
         return WeiWangInfo.this.hashCode();
      }

      public String toString() {
         return WeiWangInfo.this.toString();
      }
   }

   /**
    * Detached plain copy with no verification calls and no logging, so setters write directly and
    * changes are not recorded for rollback. The xdb metadata methods and toConst throw
    * UnsupportedOperationException.
    */
   public static class Data implements xbean.WeiWangInfo {
      protected long faction;
      protected String name;
      protected int score;
      protected int level;

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public Data() {
         this.name = "";
      }

      /**
       * Same runtime-class dispatch as the bean's copying constructor; a Const source is unwrapped
       * to its bean.
       */
      Data(xbean.WeiWangInfo _o1_) {
         if(_o1_ instanceof WeiWangInfo) {
            this.assign((WeiWangInfo)_o1_);
         } else if(_o1_ instanceof xbean.__.WeiWangInfo.Data) {
            this.assign((Data)_o1_);
         } else {
            if(!(_o1_ instanceof xbean.__.WeiWangInfo.Const)) {
               throw new UnsupportedOperationException();
            }

            this.assign(((Const)_o1_).nThis());
         }

      }

      private void assign(WeiWangInfo _o_) {
         this.faction = _o_.faction;
         this.name = _o_.name;
         this.score = _o_.score;
         this.level = _o_.level;
      }

      private void assign(Data _o_) {
         this.faction = _o_.faction;
         this.name = _o_.name;
         this.score = _o_.score;
         this.level = _o_.level;
      }

      /**
       * Produces the same layout as the bean's marshal, so bytes from either form can be read by
       * either unmarshal.
       */
      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)4);
         _os_.marshal((short)10241);
         _os_.marshal(this.faction);
         _os_.marshal((short)18434);
         _os_.marshal(this.name, "UTF-16LE");
         _os_.marshal((short)8195);
         _os_.marshal(this.score);
         _os_.marshal((short)8196);
         _os_.marshal(this.level);
         return _os_;
      }

      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 8195:
               this.score = _os_.unmarshal_int();
               break;
            case 8196:
               this.level = _os_.unmarshal_int();
               break;
            case 10241:
               this.faction = _os_.unmarshal_long();
               break;
            case 18434:
               this.name = _os_.unmarshal_String("UTF-16LE");
               break;
            default:
               XBean.skipUnknownField(_tid_, _os_);
            }
         }

         return _os_;
      }

      public xbean.WeiWangInfo copy() {
         return new Data(this);
      }

      public xbean.WeiWangInfo toPoolData() {
         return PoolData.newData(this);
      }

      public xbean.WeiWangInfo toData() {
         return new Data(this);
      }

      /**
       * toBean and toBeanIf both wrap the values in a new bean with no parent, since a Data is
       * never a bean itself.
       */
      public xbean.WeiWangInfo toBean() {
         return new WeiWangInfo(this, (XBean)null, (String)null);
      }

      public xbean.WeiWangInfo toDataIf() {
         return this;
      }

      public xbean.WeiWangInfo toBeanIf() {
         return new WeiWangInfo(this, (XBean)null, (String)null);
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

      public long getFaction() {
         return this.faction;
      }

      public String getName() {
         return this.name;
      }

      public Octets getNameOctets() {
         return Octets.wrap(this.getName(), "UTF-16LE");
      }

      public int getScore() {
         return this.score;
      }

      public int getLevel() {
         return this.level;
      }

      public void setFaction(long _v_) {
         this.faction = _v_;
      }

      public void setName(String _v_) {
         if(null == _v_) {
            throw new NullPointerException();
         } else {
            this.name = _v_;
         }
      }

      public void setNameOctets(Octets _v_) {
         this.setName(_v_.getString("UTF-16LE"));
      }

      public void setScore(int _v_) {
         this.score = _v_;
      }

      public void setLevel(int _v_) {
         this.level = _v_;
      }

      public final boolean equals(Object _o1_) {
         // Only Data instances compare equal, and PoolData counts because it extends Data.
         if(!(_o1_ instanceof Data)) {
            return false;
         } else {
            Data _o_ = (Data)_o1_;
            if(this.faction != _o_.faction) {
               return false;
            } else if(!this.name.equals(_o_.name)) {
               return false;
            } else if(this.score != _o_.score) {
               return false;
            } else {
               return this.level != _o_.level?false:true;
            }
         }
      }

      public final int hashCode() {
         int _h_ = 0;
         _h_ = (int)((long)_h_ + this.faction);
         _h_ += this.name.hashCode();
         _h_ += this.score;
         _h_ += this.level;
         return _h_;
      }

      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(this.faction);
         _sb_.append(",");
         _sb_.append("'").append(this.name).append("'");
         _sb_.append(",");
         _sb_.append(this.score);
         _sb_.append(",");
         _sb_.append(this.level);
         _sb_.append(")");
         return _sb_.toString();
      }
   }

   /**
    * Data subclass whose instances come from a shared pool and are handed back to it through
    * _reset_unsafe_add_.
    */
   public static final class PoolData extends Data {
      public static BeanPool<xbean.WeiWangInfo> dataPool = new BeanPool<xbean.WeiWangInfo>() {
         protected xbean.WeiWangInfo newBean() {
            return new PoolData();
         }
      };

      /**
       * Takes a pooled instance, copies the source into it with the same runtime-class dispatch,
       * and returns it. A null source throws NullPointerException.
       */
      public static PoolData newData(xbean.WeiWangInfo bean) {
         PoolData data = (PoolData)dataPool.get();
         if(bean == null) {
            throw new NullPointerException();
         } else {
            if(bean instanceof WeiWangInfo) {
               data.assign((WeiWangInfo)bean);
            } else if(bean instanceof xbean.__.WeiWangInfo.Data) {
               data.assign((Data)bean);
            } else {
               if(!(bean instanceof xbean.__.WeiWangInfo.Const)) {
                  throw new UnsupportedOperationException();
               }

               data.assign(((Const)bean).nThis());
            }

            // Only when a transaction is current is the instance handed to Procedure.paddData;
            // outside one it is returned without that step.
            if(Transaction.current() != null) {
               Procedure.paddData(data);
            }

            return data;
         }
      }

      public void _reset_unsafe_add_() {
         // Gives this instance back to dataPool for later reuse by newData.
         dataPool._reset_unsafe_add_(this);
      }

      public void _reset_unsafe_() {
         // Clears only the name; the numeric fields keep the values from the last copy until the
         // next assign overwrites all four.
         this.name = "";
      }

      /**
       * Writes all four fields, so after assignment a reused pooled instance holds nothing from
       * its previous use.
       */
      private void assign(WeiWangInfo _o_) {
         this.faction = _o_.faction;
         this.name = _o_.name;
         this.score = _o_.score;
         this.level = _o_.level;
      }

      private void assign(Data _o_) {
         this.faction = _o_.faction;
         this.name = _o_.name;
         this.score = _o_.score;
         this.level = _o_.level;
      }

      /**
       * Copies into another pooled instance instead of the plain Data that Data.copy creates.
       */
      public xbean.WeiWangInfo copy() {
         return newData(this);
      }
   }
}
