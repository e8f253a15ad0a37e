/*
 * Holds one ranking row of six values (rank, role id, role name, drawing count, score and level)
 * in three forms. The bean logs each change through its setters so a rollback can restore the old
 * value. Its marshal and unmarshal write and read the fields as a count followed by tagged values.
 * Const is a read-only view over a live bean, Data is a standalone copy with no logging, and
 * PoolData is a Data taken from a shared BeanPool. The constructors, assign methods and newData
 * dispatch on which form they receive: they unwrap a Const to its bean and reject any other
 * implementation.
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

public final class DrawingScoreRankRecord extends XBean implements xbean.DrawingScoreRankRecord {
   /**
    * Six stored fields. Each one is written by marshal, compared by equals, summed by hashCode,
    * printed by toString and logged by its own setter, so adding or renaming a field means
    * changing all of these in the bean and in Data.
    */
   protected int rank;
   protected long roleid;
   protected String rolename;
   protected int drawingnum;
   protected int score;
   protected int level;

   public void _reset_unsafe_add_() {
   }

   /**
    * Resets only the role name to empty; the numeric fields keep their values.
    */
   public void _reset_unsafe_() {
      this.rolename = "";
   }

   /**
    * Base constructor for the others. It passes the parent and variable name to XBean (both null
    * for a standalone record) and sets the role name to an empty string, so rolename is non-null
    * from the start while the numbers keep Java's default of zero.
    */
   DrawingScoreRankRecord(int __, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      this.rolename = "";
   }

   public DrawingScoreRankRecord() {
      this(0, (XBean)null, (String)null);
   }

   /**
    * Makes an unattached copy of another bean by going through the dispatching constructor below.
    */
   public DrawingScoreRankRecord(DrawingScoreRankRecord _o_) {
      this(_o_, (XBean)null, (String)null);
   }

   /**
    * Copies from any of the three forms: a bean or a Data is copied field by field, and a Const is
    * unwrapped to the bean it views. Any other implementation throws
    * UnsupportedOperationException, and so does null, because null fails every instanceof test.
    */
   DrawingScoreRankRecord(xbean.DrawingScoreRankRecord _o1_, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      if(_o1_ instanceof DrawingScoreRankRecord) {
         this.assign((DrawingScoreRankRecord)_o1_);
      } else if(_o1_ instanceof Data) {
         this.assign((Data)_o1_);
      } else {
         if(!(_o1_ instanceof Const)) {
            throw new UnsupportedOperationException();
         }

         this.assign(((Const)_o1_).nThis());
      }

   }

   /**
    * Runs the source bean's verification and then copies all six fields; rolename is shared by
    * reference, which is harmless because String is immutable.
    */
   private void assign(DrawingScoreRankRecord _o_) {
      _o_._xdb_verify_unsafe_();
      this.rank = _o_.rank;
      this.roleid = _o_.roleid;
      this.rolename = _o_.rolename;
      this.drawingnum = _o_.drawingnum;
      this.score = _o_.score;
      this.level = _o_.level;
   }

   private void assign(Data _o_) {
      this.rank = _o_.rank;
      this.roleid = _o_.roleid;
      this.rolename = _o_.rolename;
      this.drawingnum = _o_.drawingnum;
      this.score = _o_.score;
      this.level = _o_.level;
   }

   /**
    * Writes the field count 6, then each field preceded by its short tag, in the order rank,
    * roleid, rolename, drawingnum, score, level. The tags must match the cases in unmarshal, and
    * the count must equal the number of tag/value pairs written. The role name is written as
    * UTF-16LE, the same charset the Octets accessors use.
    */
   public final OctetsStream marshal(OctetsStream _os_) {
      this._xdb_verify_unsafe_();
      _os_.marshal((short)6);
      _os_.marshal((short)8193);
      _os_.marshal(this.rank);
      _os_.marshal((short)10242);
      _os_.marshal(this.roleid);
      _os_.marshal((short)18435);
      _os_.marshal(this.rolename, "UTF-16LE");
      _os_.marshal((short)8196);
      _os_.marshal(this.drawingnum);
      _os_.marshal((short)8197);
      _os_.marshal(this.score);
      _os_.marshal((short)8198);
      _os_.marshal(this.level);
      return _os_;
   }

   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      this._xdb_verify_unsafe_();

      // Reads the count, then that many tag/value pairs in any order, and passes any unlisted tag
      // to skipUnknownField. A field missing from the stream keeps its current value rather than
      // being reset. For example, a stream with count 2 that holds only the score and level tags
      // changes just those two fields.
      for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
         short _tid_ = _os_.unmarshal_short();
         switch(_tid_) {
         case 8193:
            this.rank = _os_.unmarshal_int();
            break;
         case 8196:
            this.drawingnum = _os_.unmarshal_int();
            break;
         case 8197:
            this.score = _os_.unmarshal_int();
            break;
         case 8198:
            this.level = _os_.unmarshal_int();
            break;
         case 10242:
            this.roleid = _os_.unmarshal_long();
            break;
         case 18435:
            this.rolename = _os_.unmarshal_String("UTF-16LE");
            break;
         default:
            skipUnknownField(_tid_, _os_);
         }
      }

      return _os_;
   }

   /**
    * Returns a new unattached bean, not a Data; toBean below does the same.
    */
   public xbean.DrawingScoreRankRecord copy() {
      this._xdb_verify_unsafe_();
      return new DrawingScoreRankRecord(this);
   }

   /**
    * Takes a Data from PoolData.dataPool and fills it from this bean; see newData.
    */
   public xbean.DrawingScoreRankRecord toPoolData() {
      return PoolData.newData(this);
   }

   public xbean.DrawingScoreRankRecord toData() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   public xbean.DrawingScoreRankRecord toBean() {
      this._xdb_verify_unsafe_();
      return new DrawingScoreRankRecord(this);
   }

   /**
    * A bean copies itself into a new Data here, while toBeanIf returns the bean itself. Data does
    * the reverse, so each form returns itself only when it already has the form asked for.
    */
   public xbean.DrawingScoreRankRecord toDataIf() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   public xbean.DrawingScoreRankRecord toBeanIf() {
      this._xdb_verify_unsafe_();
      return this;
   }

   /**
    * Each call builds a new read-only Const view over this bean. The view holds no copy, so later
    * changes to the bean show through its getters.
    */
   public Bean toConst() {
      this._xdb_verify_unsafe_();
      return new Const();
   }

   public int getRank() {
      this._xdb_verify_unsafe_();
      return this.rank;
   }

   public long getRoleid() {
      this._xdb_verify_unsafe_();
      return this.roleid;
   }

   public String getRolename() {
      this._xdb_verify_unsafe_();
      return this.rolename;
   }

   /**
    * Encodes the role name as UTF-16LE, the charset marshal uses, so these bytes match the
    * serialized name.
    */
   public Octets getRolenameOctets() {
      this._xdb_verify_unsafe_();
      return Octets.wrap(this.getRolename(), "UTF-16LE");
   }

   public int getDrawingnum() {
      this._xdb_verify_unsafe_();
      return this.drawingnum;
   }

   public int getScore() {
      this._xdb_verify_unsafe_();
      return this.score;
   }

   public int getLevel() {
      this._xdb_verify_unsafe_();
      return this.level;
   }

   /**
    * The logging call comes before the assignment. The LogInt built by create() stores the field's
    * value at that moment as _xdb_saved, and rollback() writes that value back into rank. The key
    * name "rank" is the same name newListenable registers.
    */
   public void setRank(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "rank") {
         protected Log create() {
            return new LogInt(this, DrawingScoreRankRecord.this.rank) {
               public void rollback() {
                  DrawingScoreRankRecord.this.rank = this._xdb_saved;
               }
            };
         }
      });
      this.rank = _v_;
   }

   /**
    * Same logging pattern as setRank, using a LogLong because the id is 64-bit.
    */
   public void setRoleid(long _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "roleid") {
         protected Log create() {
            return new LogLong(this, DrawingScoreRankRecord.this.roleid) {
               public void rollback() {
                  DrawingScoreRankRecord.this.roleid = this._xdb_saved;
               }
            };
         }
      });
      this.roleid = _v_;
   }

   /**
    * Throws NullPointerException for null before logging anything, so rolename stays non-null;
    * equals and hashCode call methods on it directly.
    */
   public void setRolename(String _v_) {
      this._xdb_verify_unsafe_();
      if(null == _v_) {
         throw new NullPointerException();
      } else {
         Logs.logIf(new LogKey(this, "rolename") {
            protected Log create() {
               return new LogString(this, DrawingScoreRankRecord.this.rolename) {
                  public void rollback() {
                     DrawingScoreRankRecord.this.rolename = this._xdb_saved;
                  }
               };
            }
         });
         this.rolename = _v_;
      }
   }

   /**
    * Decodes the bytes as UTF-16LE and then goes through setRolename, so the null check and
    * rollback logging apply here too.
    */
   public void setRolenameOctets(Octets _v_) {
      this._xdb_verify_unsafe_();
      this.setRolename(_v_.getString("UTF-16LE"));
   }

   /**
    * Same logging pattern as setRank.
    */
   public void setDrawingnum(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "drawingnum") {
         protected Log create() {
            return new LogInt(this, DrawingScoreRankRecord.this.drawingnum) {
               public void rollback() {
                  DrawingScoreRankRecord.this.drawingnum = this._xdb_saved;
               }
            };
         }
      });
      this.drawingnum = _v_;
   }

   /**
    * Same logging pattern as setRank.
    */
   public void setScore(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "score") {
         protected Log create() {
            return new LogInt(this, DrawingScoreRankRecord.this.score) {
               public void rollback() {
                  DrawingScoreRankRecord.this.score = this._xdb_saved;
               }
            };
         }
      });
      this.score = _v_;
   }

   /**
    * Same logging pattern as setRank.
    */
   public void setLevel(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "level") {
         protected Log create() {
            return new LogInt(this, DrawingScoreRankRecord.this.level) {
               public void rollback() {
                  DrawingScoreRankRecord.this.level = this._xdb_saved;
               }
            };
         }
      });
      this.level = _v_;
   }

   /**
    * Accepts another bean, or a Const view, which is compared through the bean behind it. A Data
    * with identical values is not equal and neither is null, since both fail the instanceof tests.
    * The role name is compared with String.equals.
    */
   public final boolean equals(Object _o1_) {
      this._xdb_verify_unsafe_();
      DrawingScoreRankRecord _o_ = null;
      if(_o1_ instanceof DrawingScoreRankRecord) {
         _o_ = (DrawingScoreRankRecord)_o1_;
      } else {
         if(!(_o1_ instanceof Const)) {
            return false;
         }

         _o_ = ((Const)_o1_).nThis();
      }

      if(this.rank != _o_.rank) {
         return false;
      } else if(this.roleid != _o_.roleid) {
         return false;
      } else if(!this.rolename.equals(_o_.rolename)) {
         return false;
      } else if(this.drawingnum != _o_.drawingnum) {
         return false;
      } else if(this.score != _o_.score) {
         return false;
      } else if(this.level != _o_.level) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Adds the fields with int wrap-around. roleid is added in long arithmetic and then cast, which
    * keeps the low 32 bits: with rank 5 and roleid 4294967299, 5 + 4294967299 = 4294967304, which
    * casts to 8. Data.hashCode uses the same formula.
    */
   public final int hashCode() {
      this._xdb_verify_unsafe_();
      int _h_ = 0;
      _h_ += this.rank;
      _h_ = (int)((long)_h_ + this.roleid);
      _h_ += this.rolename.hashCode();
      _h_ += this.drawingnum;
      _h_ += this.score;
      _h_ += this.level;
      return _h_;
   }

   /**
    * Prints the fields in declaration order with the role name in quotes. For example, rank 1,
    * roleid 42, name abc, drawingnum 3, score 90 and level 5 give (1,42,'abc',3,90,5).
    */
   public String toString() {
      this._xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.rank);
      _sb_.append(",");
      _sb_.append(this.roleid);
      _sb_.append(",");
      _sb_.append("'").append(this.rolename).append("'");
      _sb_.append(",");
      _sb_.append(this.drawingnum);
      _sb_.append(",");
      _sb_.append(this.score);
      _sb_.append(",");
      _sb_.append(this.level);
      _sb_.append(")");
      return _sb_.toString();
   }

   /**
    * Adds one change entry per field, using the same names as the LogKey in each setter; the two
    * sets of names must stay in step.
    */
   public Listenable newListenable() {
      ListenableBean lb = new ListenableBean();
      lb.add((new ListenableChanged()).setVarName("rank"));
      lb.add((new ListenableChanged()).setVarName("roleid"));
      lb.add((new ListenableChanged()).setVarName("rolename"));
      lb.add((new ListenableChanged()).setVarName("drawingnum"));
      lb.add((new ListenableChanged()).setVarName("score"));
      lb.add((new ListenableChanged()).setVarName("level"));
      return lb;
   }

   /**
    * Read-only view tied to its enclosing bean. Its getters read the bean's live fields after
    * verification. Its setters, reset methods and unmarshal throw UnsupportedOperationException.
    * Its conversion, marshal, parent and identity methods delegate to the bean.
    */
   private class Const implements xbean.DrawingScoreRankRecord {
      /**
       * Lets the dispatching constructors, newData and equals reach the bean behind the view.
       */
      DrawingScoreRankRecord nThis() {
         return DrawingScoreRankRecord.this;
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public xbean.DrawingScoreRankRecord copy() {
         return DrawingScoreRankRecord.this.copy();
      }

      public xbean.DrawingScoreRankRecord toPoolData() {
         return DrawingScoreRankRecord.this.toPoolData();
      }

      public xbean.DrawingScoreRankRecord toData() {
         return DrawingScoreRankRecord.this.toData();
      }

      public xbean.DrawingScoreRankRecord toBean() {
         return DrawingScoreRankRecord.this.toBean();
      }

      public xbean.DrawingScoreRankRecord toDataIf() {
         return DrawingScoreRankRecord.this.toDataIf();
      }

      public xbean.DrawingScoreRankRecord toBeanIf() {
         return DrawingScoreRankRecord.this.toBeanIf();
      }

      public int getRank() {
         DrawingScoreRankRecord.this._xdb_verify_unsafe_();
         return DrawingScoreRankRecord.this.rank;
      }

      public long getRoleid() {
         DrawingScoreRankRecord.this._xdb_verify_unsafe_();
         return DrawingScoreRankRecord.this.roleid;
      }

      public String getRolename() {
         DrawingScoreRankRecord.this._xdb_verify_unsafe_();
         return DrawingScoreRankRecord.this.rolename;
      }

      public Octets getRolenameOctets() {
         DrawingScoreRankRecord.this._xdb_verify_unsafe_();
         return DrawingScoreRankRecord.this.getRolenameOctets();
      }

      public int getDrawingnum() {
         DrawingScoreRankRecord.this._xdb_verify_unsafe_();
         return DrawingScoreRankRecord.this.drawingnum;
      }

      public int getScore() {
         DrawingScoreRankRecord.this._xdb_verify_unsafe_();
         return DrawingScoreRankRecord.this.score;
      }

      public int getLevel() {
         DrawingScoreRankRecord.this._xdb_verify_unsafe_();
         return DrawingScoreRankRecord.this.level;
      }

      /**
       * Each setter runs the bean's verification and then always throws, so a Const can never
       * change the bean.
       */
      public void setRank(int _v_) {
         DrawingScoreRankRecord.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setRoleid(long _v_) {
         DrawingScoreRankRecord.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setRolename(String _v_) {
         DrawingScoreRankRecord.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setRolenameOctets(Octets _v_) {
         DrawingScoreRankRecord.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setDrawingnum(int _v_) {
         DrawingScoreRankRecord.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setScore(int _v_) {
         DrawingScoreRankRecord.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setLevel(int _v_) {
         DrawingScoreRankRecord.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      /**
       * Returns this view rather than building another one.
       */
      public Bean toConst() {
         DrawingScoreRankRecord.this._xdb_verify_unsafe_();
         return this;
      }

      public boolean isConst() {
         DrawingScoreRankRecord.this._xdb_verify_unsafe_();
         return true;
      }

      public boolean isData() {
         return DrawingScoreRankRecord.this.isData();
      }

      public OctetsStream marshal(OctetsStream _os_) {
         return DrawingScoreRankRecord.this.marshal(_os_);
      }

      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         DrawingScoreRankRecord.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean xdbParent() {
         return DrawingScoreRankRecord.this.xdbParent();
      }

      public boolean xdbManaged() {
         return DrawingScoreRankRecord.this.xdbManaged();
      }

      public String xdbVarname() {
         return DrawingScoreRankRecord.this.xdbVarname();
      }

      public Long xdbObjId() {
         return DrawingScoreRankRecord.this.xdbObjId();
      }

      /**
       * Delegates to the bean, so a Const is equal to its own bean, to other beans with the same
       * values and to their Const views.
       */
      public boolean equals(Object obj) {
         return DrawingScoreRankRecord.this.equals(obj);
      }

      public int hashCode() {
         return DrawingScoreRankRecord.this.hashCode();
      }

      public String toString() {
         return DrawingScoreRankRecord.this.toString();
      }
   }

   /**
    * A Data whose instances come from the shared dataPool, whose newBean supplies fresh PoolData
    * objects.
    */
   public static final class PoolData extends DrawingScoreRankRecord.Data {
      public static BeanPool<xbean.DrawingScoreRankRecord> dataPool = new BeanPool<xbean.DrawingScoreRankRecord>() {
         protected xbean.DrawingScoreRankRecord newBean() {
            return new DrawingScoreRankRecord.PoolData();
         }
      };

      /**
       * Unlike Data, which throws here, this hands the instance back to dataPool.
       */
      public void _reset_unsafe_add_() {
         dataPool._reset_unsafe_add_(this);
      }

      /**
       * Clears only the role name. newData's assign sets all six fields on whatever instance the
       * pool returns, so old numeric values are not carried into a new copy.
       */
      public void _reset_unsafe_() {
         this.rolename = "";
      }

      /**
       * Takes an instance from the pool, then copies from a bean, Data or Const the same way the
       * constructors do. null throws NullPointerException and any other implementation throws
       * UnsupportedOperationException. When a transaction is current, the filled instance is
       * passed to Procedure.paddData before it is returned.
       */
      public static PoolData newData(xbean.DrawingScoreRankRecord bean) {
         PoolData data = (PoolData)dataPool.get();
         if(bean == null) {
            throw new NullPointerException();
         } else {
            if(bean instanceof DrawingScoreRankRecord) {
               data.assign((DrawingScoreRankRecord)bean);
            } else if(bean instanceof Data) {
               data.assign((Data)bean);
            } else {
               if(!(bean instanceof Const)) {
                  throw new UnsupportedOperationException();
               }

               data.assign(((Const)bean).nThis());
            }

            if(Transaction.current() != null) {
               Procedure.paddData(data);
            }

            return data;
         }
      }

      /**
       * Copies all six fields without running the bean's verification, unlike the bean's own
       * assign.
       */
      private void assign(DrawingScoreRankRecord _o_) {
         this.rank = _o_.rank;
         this.roleid = _o_.roleid;
         this.rolename = _o_.rolename;
         this.drawingnum = _o_.drawingnum;
         this.score = _o_.score;
         this.level = _o_.level;
      }

      private void assign(Data _o_) {
         this.rank = _o_.rank;
         this.roleid = _o_.roleid;
         this.rolename = _o_.rolename;
         this.drawingnum = _o_.drawingnum;
         this.score = _o_.score;
         this.level = _o_.level;
      }

      /**
       * Copying a pooled record gives another pooled record rather than a plain Data.
       */
      public xbean.DrawingScoreRankRecord copy() {
         return newData(this);
      }
   }

   /**
    * Standalone value holder with the same fields and wire format as the bean. Its setters assign
    * directly with no logging or verification. The parent-related methods and toConst throw
    * UnsupportedOperationException.
    */
   public static class Data implements xbean.DrawingScoreRankRecord {
      protected int rank;
      protected long roleid;
      protected String rolename;
      protected int drawingnum;
      protected int score;
      protected int level;

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      /**
       * Starts with an empty role name so equals, hashCode and marshal never meet null.
       */
      public Data() {
         this.rolename = "";
      }

      /**
       * Same dispatch as the bean's constructor; null or an unknown implementation throws
       * UnsupportedOperationException.
       */
      Data(xbean.DrawingScoreRankRecord _o1_) {
         if(_o1_ instanceof DrawingScoreRankRecord) {
            this.assign((DrawingScoreRankRecord)_o1_);
         } else if(_o1_ instanceof Data) {
            this.assign((Data)_o1_);
         } else {
            if(!(_o1_ instanceof Const)) {
               throw new UnsupportedOperationException();
            }

            this.assign(((Const)_o1_).nThis());
         }

      }

      private void assign(DrawingScoreRankRecord _o_) {
         this.rank = _o_.rank;
         this.roleid = _o_.roleid;
         this.rolename = _o_.rolename;
         this.drawingnum = _o_.drawingnum;
         this.score = _o_.score;
         this.level = _o_.level;
      }

      private void assign(Data _o_) {
         this.rank = _o_.rank;
         this.roleid = _o_.roleid;
         this.rolename = _o_.rolename;
         this.drawingnum = _o_.drawingnum;
         this.score = _o_.score;
         this.level = _o_.level;
      }

      /**
       * Same layout as the bean's marshal, so either form can read what the other wrote.
       */
      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)6);
         _os_.marshal((short)8193);
         _os_.marshal(this.rank);
         _os_.marshal((short)10242);
         _os_.marshal(this.roleid);
         _os_.marshal((short)18435);
         _os_.marshal(this.rolename, "UTF-16LE");
         _os_.marshal((short)8196);
         _os_.marshal(this.drawingnum);
         _os_.marshal((short)8197);
         _os_.marshal(this.score);
         _os_.marshal((short)8198);
         _os_.marshal(this.level);
         return _os_;
      }

      /**
       * Same tag handling as the bean's unmarshal: unknown tags go to skipUnknownField, and fields
       * missing from the stream keep their values.
       */
      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 8193:
               this.rank = _os_.unmarshal_int();
               break;
            case 8196:
               this.drawingnum = _os_.unmarshal_int();
               break;
            case 8197:
               this.score = _os_.unmarshal_int();
               break;
            case 8198:
               this.level = _os_.unmarshal_int();
               break;
            case 10242:
               this.roleid = _os_.unmarshal_long();
               break;
            case 18435:
               this.rolename = _os_.unmarshal_String("UTF-16LE");
               break;
            default:
               skipUnknownField(_tid_, _os_);
            }
         }

         return _os_;
      }

      /**
       * Returns a new plain Data with the same field values; the role name string is shared.
       */
      public xbean.DrawingScoreRankRecord copy() {
         return new Data(this);
      }

      public xbean.DrawingScoreRankRecord toPoolData() {
         return PoolData.newData(this);
      }

      public xbean.DrawingScoreRankRecord toData() {
         return new Data(this);
      }

      /**
       * Builds an unattached bean from this Data; toBeanIf below does the same.
       */
      public xbean.DrawingScoreRankRecord toBean() {
         return new DrawingScoreRankRecord(this, (XBean)null, (String)null);
      }

      /**
       * Already a Data, so it returns itself without copying; changes made through the result
       * affect this object.
       */
      public xbean.DrawingScoreRankRecord toDataIf() {
         return this;
      }

      public xbean.DrawingScoreRankRecord toBeanIf() {
         return new DrawingScoreRankRecord(this, (XBean)null, (String)null);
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

      public int getRank() {
         return this.rank;
      }

      public long getRoleid() {
         return this.roleid;
      }

      public String getRolename() {
         return this.rolename;
      }

      public Octets getRolenameOctets() {
         return Octets.wrap(this.getRolename(), "UTF-16LE");
      }

      public int getDrawingnum() {
         return this.drawingnum;
      }

      public int getScore() {
         return this.score;
      }

      public int getLevel() {
         return this.level;
      }

      public void setRank(int _v_) {
         this.rank = _v_;
      }

      public void setRoleid(long _v_) {
         this.roleid = _v_;
      }

      /**
       * Same null rule as the bean's setter, with no rollback log.
       */
      public void setRolename(String _v_) {
         if(null == _v_) {
            throw new NullPointerException();
         } else {
            this.rolename = _v_;
         }
      }

      /**
       * Decodes as UTF-16LE and reuses setRolename, so null still cannot reach the field.
       */
      public void setRolenameOctets(Octets _v_) {
         this.setRolename(_v_.getString("UTF-16LE"));
      }

      public void setDrawingnum(int _v_) {
         this.drawingnum = _v_;
      }

      public void setScore(int _v_) {
         this.score = _v_;
      }

      public void setLevel(int _v_) {
         this.level = _v_;
      }

      /**
       * Only another Data, including a PoolData, can be equal; a bean with the same values never
       * is.
       */
      public final boolean equals(Object _o1_) {
         if(!(_o1_ instanceof Data)) {
            return false;
         } else {
            Data _o_ = (Data)_o1_;
            if(this.rank != _o_.rank) {
               return false;
            } else if(this.roleid != _o_.roleid) {
               return false;
            } else if(!this.rolename.equals(_o_.rolename)) {
               return false;
            } else if(this.drawingnum != _o_.drawingnum) {
               return false;
            } else if(this.score != _o_.score) {
               return false;
            } else if(this.level != _o_.level) {
               return false;
            } else {
               return true;
            }
         }
      }

      /**
       * Same formula as the bean's hashCode, including the long addition for roleid.
       */
      public final int hashCode() {
         int _h_ = 0;
         _h_ += this.rank;
         _h_ = (int)((long)_h_ + this.roleid);
         _h_ += this.rolename.hashCode();
         _h_ += this.drawingnum;
         _h_ += this.score;
         _h_ += this.level;
         return _h_;
      }

      /**
       * Same format as the bean's toString.
       */
      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(this.rank);
         _sb_.append(",");
         _sb_.append(this.roleid);
         _sb_.append(",");
         _sb_.append("'").append(this.rolename).append("'");
         _sb_.append(",");
         _sb_.append(this.drawingnum);
         _sb_.append(",");
         _sb_.append(this.score);
         _sb_.append(",");
         _sb_.append(this.level);
         _sb_.append(")");
         return _sb_.toString();
      }
   }
}
