/*
 * Holds one role's money record (id, nickname, wealth, school, rank) in four linked forms. The
 * main class is the transactional bean: each setter registers a rollback log before writing. Const
 * is a read-only view over one bean, Data is a detached copy with plain setters, and PoolData is a
 * Data taken from a shared BeanPool. Every form writes the same stream format: a short field
 * count, then a short tag and value for each field, with the nickname in UTF-16LE. The readers
 * accept fields in any order and skip tags they do not know.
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
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogString;

/**
 * Transactional form of the record; its fields can be rolled back through the log entries its
 * setters register.
 */
public final class MarshalRoleMoneyRecord extends xdb.XBean implements xbean.MarshalRoleMoneyRecord {
   public void _reset_unsafe_add_() {
   }

   /**
    * Resets only nickname to ""; the numeric fields keep their current values.
    */
   public void _reset_unsafe_() {
      this.nickname = "";
   }

   /**
    * Takes the parent bean and variable name for super and starts nickname as "" so equals,
    * hashCode and toString never see null on a new bean.
    */
   MarshalRoleMoneyRecord(int __, xdb.XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      this.nickname = "";
   }

   public MarshalRoleMoneyRecord() {
      this(0, (xdb.XBean)null, (String)null);
   }

   /**
    * Public copy constructor; the copy gets a null parent and a null variable name.
    */
   public MarshalRoleMoneyRecord(xbean.__.MarshalRoleMoneyRecord _o_) {
      this(_o_, (xdb.XBean)null, (String)null);
   }

   /**
    * Copies from any of the three shown implementations, so a Data or a Const view can be turned
    * back into a bean. Any other implementation of the interface is rejected with
    * UnsupportedOperationException.
    */
   MarshalRoleMoneyRecord(xbean.MarshalRoleMoneyRecord _o1_, xdb.XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      if (_o1_ instanceof xbean.__.MarshalRoleMoneyRecord) {
         this.assign((xbean.__.MarshalRoleMoneyRecord)_o1_);
      } else if (_o1_ instanceof xbean.__.MarshalRoleMoneyRecord.Data) {
         this.assign((xbean.__.MarshalRoleMoneyRecord.Data)_o1_);
      } else {
         if (!(_o1_ instanceof xbean.__.MarshalRoleMoneyRecord.Const)) {
            throw new UnsupportedOperationException();
         }

         // A Const has no fields of its own, so the copy reads from the bean it wraps.
         this.assign(((xbean.__.MarshalRoleMoneyRecord.Const)_o1_).nThis());
      }

   }

   /**
    * Copies field by field; the nickname String is shared, which is harmless because Java strings
    * cannot change.
    */
   private void assign(xbean.__.MarshalRoleMoneyRecord _o_) {
      _o_._xdb_verify_unsafe_();
      this.roleid = _o_.roleid;
      this.nickname = _o_.nickname;
      this.wealth = _o_.wealth;
      this.school = _o_.school;
      this.rank = _o_.rank;
   }

   /**
    * Same copy as above, but from a detached Data, which has no verify step to call.
    */
   private void assign(xbean.__.MarshalRoleMoneyRecord.Data _o_) {
      this.roleid = _o_.roleid;
      this.nickname = _o_.nickname;
      this.wealth = _o_.wealth;
      this.school = _o_.school;
      this.rank = _o_.rank;
   }

   /**
    * Writes the same layout as Data.marshal, so either form can read what the other wrote.
    */
   public final OctetsStream marshal(OctetsStream _os_) {
      this._xdb_verify_unsafe_();
      // Field count; it must equal the number of tag and value pairs below (five), because the
      // reader loops exactly that many times.
      _os_.marshal((short)5);
      _os_.marshal((short)10241);
      _os_.marshal(this.roleid);
      _os_.marshal((short)18434);
      // The nickname is written in UTF-16LE, the same charset used by the reader and the Octets
      // accessors.
      _os_.marshal(this.nickname, "UTF-16LE");
      _os_.marshal((short)10243);
      _os_.marshal(this.wealth);
      _os_.marshal((short)8196);
      _os_.marshal(this.school);
      _os_.marshal((short)8197);
      _os_.marshal(this.rank);
      return _os_;
   }

   /**
    * Overwrites only the fields whose tags appear in the stream. Example: a stream with count 2,
    * tag 10243 and then tag 8196 sets wealth and school and leaves roleid, nickname and rank as
    * they were. A count of zero or below reads nothing.
    */
   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      this._xdb_verify_unsafe_();

      for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
         short _tid_ = _os_.unmarshal_short();
         switch(_tid_) {
         case 8196:
            this.school = _os_.unmarshal_int();
            break;
         case 8197:
            this.rank = _os_.unmarshal_int();
            break;
         case 10241:
            this.roleid = _os_.unmarshal_long();
            break;
         case 10243:
            this.wealth = _os_.unmarshal_long();
            break;
         case 18434:
            this.nickname = _os_.unmarshal_String("UTF-16LE");
            break;
         // Tags from unknown fields are passed to skipUnknownField rather than failing, so the
         // stream position stays aligned for the next tag.
         default:
            xdb.XBean.skipUnknownField(_tid_, _os_);
         }
      }

      return _os_;
   }

   /**
    * Same as toBean: it returns a new bean that is not attached to any parent.
    */
   public xbean.MarshalRoleMoneyRecord copy() {
      this._xdb_verify_unsafe_();
      return new xbean.__.MarshalRoleMoneyRecord(this);
   }

   /**
    * Fills a pooled PoolData from this bean; see PoolData.newData.
    */
   public xbean.MarshalRoleMoneyRecord toPoolData() {
      return xbean.__.MarshalRoleMoneyRecord.PoolData.newData(this);
   }

   public xbean.MarshalRoleMoneyRecord toData() {
      this._xdb_verify_unsafe_();
      return new xbean.__.MarshalRoleMoneyRecord.Data(this);
   }

   public xbean.MarshalRoleMoneyRecord toBean() {
      this._xdb_verify_unsafe_();
      return new xbean.__.MarshalRoleMoneyRecord(this);
   }

   /**
    * On the bean, toDataIf always builds a new Data and toBeanIf returns this bean itself.
    */
   public xbean.MarshalRoleMoneyRecord toDataIf() {
      this._xdb_verify_unsafe_();
      return new xbean.__.MarshalRoleMoneyRecord.Data(this);
   }

   public xbean.MarshalRoleMoneyRecord toBeanIf() {
      this._xdb_verify_unsafe_();
      return this;
   }

   /**
    * Each call returns a new Const view; any two of them wrap and read the same bean.
    */
   public Bean toConst() {
      this._xdb_verify_unsafe_();
      return new xbean.__.MarshalRoleMoneyRecord.Const();
   }

   public long getRoleid() {
      this._xdb_verify_unsafe_();
      return this.roleid;
   }

   public String getNickname() {
      this._xdb_verify_unsafe_();
      return this.nickname;
   }

   /**
    * Encodes the current nickname as UTF-16LE bytes each time it is called.
    */
   public Octets getNicknameOctets() {
      this._xdb_verify_unsafe_();
      return Octets.wrap(this.getNickname(), "UTF-16LE");
   }

   public long getWealth() {
      this._xdb_verify_unsafe_();
      return this.wealth;
   }

   public int getSchool() {
      this._xdb_verify_unsafe_();
      return this.school;
   }

   public int getRank() {
      this._xdb_verify_unsafe_();
      return this.rank;
   }

   /**
    * Calls logIf before the assignment, so a log created during that call saves the old value. Its
    * rollback writes that saved value back into roleid. The key name "roleid" is the same name
    * used in newListenable.
    */
   public void setRoleid(long _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "roleid") {
         protected Log create() {
            return new LogLong(this, MarshalRoleMoneyRecord.this.roleid) {
               public void rollback() {
                  MarshalRoleMoneyRecord.this.roleid = this._xdb_saved;
               }
            };
         }
      });
      this.roleid = _v_;
   }

   /**
    * Rejects null so that nickname stays non-null; equals, hashCode and toString call methods on
    * it without a check. The rollback log is registered only after the null check, so a rejected
    * call logs nothing.
    */
   public void setNickname(String _v_) {
      this._xdb_verify_unsafe_();
      if (null == _v_) {
         throw new NullPointerException();
      } else {
         Logs.logIf(new LogKey(this, "nickname") {
            protected Log create() {
               return new LogString(this, MarshalRoleMoneyRecord.this.nickname) {
                  public void rollback() {
                     MarshalRoleMoneyRecord.this.nickname = this._xdb_saved;
                  }
               };
            }
         });
         this.nickname = _v_;
      }
   }

   /**
    * Decodes the bytes as UTF-16LE and then goes through setNickname, so the null check and the
    * rollback logging still apply.
    */
   public void setNicknameOctets(Octets _v_) {
      this._xdb_verify_unsafe_();
      this.setNickname(_v_.getString("UTF-16LE"));
   }

   /**
    * Same log-then-assign pattern as setRoleid, saving the old wealth in a LogLong.
    */
   public void setWealth(long _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "wealth") {
         protected Log create() {
            return new LogLong(this, MarshalRoleMoneyRecord.this.wealth) {
               public void rollback() {
                  MarshalRoleMoneyRecord.this.wealth = this._xdb_saved;
               }
            };
         }
      });
      this.wealth = _v_;
   }

   /**
    * school is an int, so its saved value is kept in a LogInt.
    */
   public void setSchool(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "school") {
         protected Log create() {
            return new LogInt(this, MarshalRoleMoneyRecord.this.school) {
               public void rollback() {
                  MarshalRoleMoneyRecord.this.school = this._xdb_saved;
               }
            };
         }
      });
      this.school = _v_;
   }

   /**
    * Same pattern as setSchool, for rank.
    */
   public void setRank(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "rank") {
         protected Log create() {
            return new LogInt(this, MarshalRoleMoneyRecord.this.rank) {
               public void rollback() {
                  MarshalRoleMoneyRecord.this.rank = this._xdb_saved;
               }
            };
         }
      });
      this.rank = _v_;
   }

   /**
    * Equal only to another bean or to a Const view, which is unwrapped to its bean. A Data with
    * identical values is not equal, and this matches Data.equals, which accepts only Data.
    */
   public final boolean equals(Object _o1_) {
      this._xdb_verify_unsafe_();
      xbean.__.MarshalRoleMoneyRecord _o_ = null;
      if (_o1_ instanceof xbean.__.MarshalRoleMoneyRecord) {
         _o_ = (xbean.__.MarshalRoleMoneyRecord)_o1_;
      } else {
         if (!(_o1_ instanceof xbean.__.MarshalRoleMoneyRecord.Const)) {
            return false;
         }

         _o_ = ((xbean.__.MarshalRoleMoneyRecord.Const)_o1_).nThis();
      }

      if (this.roleid != _o_.roleid) {
         return false;
      } else if (!this.nickname.equals(_o_.nickname)) {
         return false;
      } else if (this.wealth != _o_.wealth) {
         return false;
      } else if (this.school != _o_.school) {
         return false;
      } else {
         return this.rank == _o_.rank;
      }
   }

   /**
    * Sums the field hashes, and the sum may wrap around on overflow. The casts keep only the low
    * 32 bits of each long. Example: roleid 4294967297 adds 1, nickname "" adds 0, wealth 5 adds 5,
    * school 2 and rank 3 add 5, for a total of 11.
    */
   public final int hashCode() {
      this._xdb_verify_unsafe_();
      int _h_ = 0;
      _h_ += (int)this.roleid;
      _h_ += this.nickname.hashCode();
      _h_ += (int)this.wealth;
      _h_ += this.school;
      _h_ += this.rank;
      return _h_;
   }

   /**
    * Fields appear in declaration order with the nickname quoted, for example (7,'abc',100,2,3).
    */
   public String toString() {
      this._xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.roleid);
      _sb_.append(",");
      _sb_.append("'").append(this.nickname).append("'");
      _sb_.append(",");
      _sb_.append(this.wealth);
      _sb_.append(",");
      _sb_.append(this.school);
      _sb_.append(",");
      _sb_.append(this.rank);
      _sb_.append(")");
      return _sb_.toString();
   }

   /**
    * Registers one change listener per field, using the same variable names that the setters pass
    * to LogKey.
    */
   public Listenable newListenable() {
      ListenableBean lb = new ListenableBean();
      lb.add((new ListenableChanged()).setVarName("roleid"));
      lb.add((new ListenableChanged()).setVarName("nickname"));
      lb.add((new ListenableChanged()).setVarName("wealth"));
      lb.add((new ListenableChanged()).setVarName("school"));
      lb.add((new ListenableChanged()).setVarName("rank"));
      return lb;
   }

   /**
    * Field order here matches the order of fields in marshal, equals and toString.
    */
   protected long roleid;
   protected String nickname;
   protected long wealth;
   protected int school;
   protected int rank;

   /**
    * Read-only view over the enclosing bean; it has no state of its own. Getters read the bean's
    * fields directly, while every setter, unmarshal and both reset methods throw
    * UnsupportedOperationException.
    */
   private class Const implements xbean.MarshalRoleMoneyRecord {
      /**
       * Lets the copy constructors and equals reach the wrapped bean's fields.
       */
      xbean.__.MarshalRoleMoneyRecord nThis() {
         return MarshalRoleMoneyRecord.this;
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      /**
       * Copies and conversions go through the bean, so their results can be changed even though
       * the view cannot.
       */
      public xbean.MarshalRoleMoneyRecord copy() {
         return MarshalRoleMoneyRecord.this.copy();
      }

      public xbean.MarshalRoleMoneyRecord toPoolData() {
         return MarshalRoleMoneyRecord.this.toPoolData();
      }

      public xbean.MarshalRoleMoneyRecord toData() {
         return MarshalRoleMoneyRecord.this.toData();
      }

      public xbean.MarshalRoleMoneyRecord toBean() {
         return MarshalRoleMoneyRecord.this.toBean();
      }

      public xbean.MarshalRoleMoneyRecord toDataIf() {
         return MarshalRoleMoneyRecord.this.toDataIf();
      }

      public xbean.MarshalRoleMoneyRecord toBeanIf() {
         return MarshalRoleMoneyRecord.this.toBeanIf();
      }

      public long getRoleid() {
         MarshalRoleMoneyRecord.this._xdb_verify_unsafe_();
         return MarshalRoleMoneyRecord.this.roleid;
      }

      public String getNickname() {
         MarshalRoleMoneyRecord.this._xdb_verify_unsafe_();
         return MarshalRoleMoneyRecord.this.nickname;
      }

      public Octets getNicknameOctets() {
         MarshalRoleMoneyRecord.this._xdb_verify_unsafe_();
         // Calls the bean's getter, which runs the bean's verify step a second time.
         return MarshalRoleMoneyRecord.this.getNicknameOctets();
      }

      public long getWealth() {
         MarshalRoleMoneyRecord.this._xdb_verify_unsafe_();
         return MarshalRoleMoneyRecord.this.wealth;
      }

      public int getSchool() {
         MarshalRoleMoneyRecord.this._xdb_verify_unsafe_();
         return MarshalRoleMoneyRecord.this.school;
      }

      public int getRank() {
         MarshalRoleMoneyRecord.this._xdb_verify_unsafe_();
         return MarshalRoleMoneyRecord.this.rank;
      }

      public void setRoleid(long _v_) {
         MarshalRoleMoneyRecord.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setNickname(String _v_) {
         MarshalRoleMoneyRecord.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setNicknameOctets(Octets _v_) {
         MarshalRoleMoneyRecord.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setWealth(long _v_) {
         MarshalRoleMoneyRecord.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setSchool(int _v_) {
         MarshalRoleMoneyRecord.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setRank(int _v_) {
         MarshalRoleMoneyRecord.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean toConst() {
         MarshalRoleMoneyRecord.this._xdb_verify_unsafe_();
         return this;
      }

      /**
       * Reports true here, while isData, the xdb accessors, marshal, equals, hashCode and toString
       * are all answered by the wrapped bean.
       */
      public boolean isConst() {
         MarshalRoleMoneyRecord.this._xdb_verify_unsafe_();
         return true;
      }

      public boolean isData() {
         return MarshalRoleMoneyRecord.this.isData();
      }

      public OctetsStream marshal(OctetsStream _os_) {
         return MarshalRoleMoneyRecord.this.marshal(_os_);
      }

      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         MarshalRoleMoneyRecord.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean xdbParent() {
         return MarshalRoleMoneyRecord.this.xdbParent();
      }

      public boolean xdbManaged() {
         return MarshalRoleMoneyRecord.this.xdbManaged();
      }

      public String xdbVarname() {
         return MarshalRoleMoneyRecord.this.xdbVarname();
      }

      public Long xdbObjId() {
         return MarshalRoleMoneyRecord.this.xdbObjId();
      }

      /**
       * Delegating equals and hashCode makes a view equal to its bean with the same hash, so the
       * two can be used as the same key.
       */
      public boolean equals(Object obj) {
         return MarshalRoleMoneyRecord.this.equals(obj);
      }

      public int hashCode() {
         return MarshalRoleMoneyRecord.this.hashCode();
      }

      public String toString() {
         return MarshalRoleMoneyRecord.this.toString();
      }
   }

   /**
    * Detached copy of the record: setters assign directly with no rollback log, and the xdb
    * parent, variable name, object id and toConst accessors all throw
    * UnsupportedOperationException.
    */
   public static class Data implements xbean.MarshalRoleMoneyRecord {
      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      /**
       * Starts nickname as "" for the same non-null rule the bean keeps.
       */
      public Data() {
         this.nickname = "";
      }

      /**
       * Accepts the same three source kinds as the bean's copy constructor and rejects any other
       * implementation.
       */
      Data(xbean.MarshalRoleMoneyRecord _o1_) {
         if (_o1_ instanceof xbean.__.MarshalRoleMoneyRecord) {
            this.assign((xbean.__.MarshalRoleMoneyRecord)_o1_);
         } else if (_o1_ instanceof xbean.__.MarshalRoleMoneyRecord.Data) {
            this.assign((xbean.__.MarshalRoleMoneyRecord.Data)_o1_);
         } else {
            if (!(_o1_ instanceof xbean.__.MarshalRoleMoneyRecord.Const)) {
               throw new UnsupportedOperationException();
            }

            this.assign(((xbean.__.MarshalRoleMoneyRecord.Const)_o1_).nThis());
         }

      }

      private void assign(xbean.__.MarshalRoleMoneyRecord _o_) {
         this.roleid = _o_.roleid;
         this.nickname = _o_.nickname;
         this.wealth = _o_.wealth;
         this.school = _o_.school;
         this.rank = _o_.rank;
      }

      private void assign(xbean.__.MarshalRoleMoneyRecord.Data _o_) {
         this.roleid = _o_.roleid;
         this.nickname = _o_.nickname;
         this.wealth = _o_.wealth;
         this.school = _o_.school;
         this.rank = _o_.rank;
      }

      /**
       * Same layout and tags as the bean's marshal; keep the two in step when fields are added or
       * renamed.
       */
      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)5);
         _os_.marshal((short)10241);
         _os_.marshal(this.roleid);
         _os_.marshal((short)18434);
         _os_.marshal(this.nickname, "UTF-16LE");
         _os_.marshal((short)10243);
         _os_.marshal(this.wealth);
         _os_.marshal((short)8196);
         _os_.marshal(this.school);
         _os_.marshal((short)8197);
         _os_.marshal(this.rank);
         return _os_;
      }

      /**
       * Same tag dispatch as the bean's unmarshal, including skipping unknown tags and leaving
       * absent fields unchanged.
       */
      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 8196:
               this.school = _os_.unmarshal_int();
               break;
            case 8197:
               this.rank = _os_.unmarshal_int();
               break;
            case 10241:
               this.roleid = _os_.unmarshal_long();
               break;
            case 10243:
               this.wealth = _os_.unmarshal_long();
               break;
            case 18434:
               this.nickname = _os_.unmarshal_String("UTF-16LE");
               break;
            default:
               xdb.XBean.skipUnknownField(_tid_, _os_);
            }
         }

         return _os_;
      }

      public xbean.MarshalRoleMoneyRecord copy() {
         return new xbean.__.MarshalRoleMoneyRecord.Data(this);
      }

      public xbean.MarshalRoleMoneyRecord toPoolData() {
         return xbean.__.MarshalRoleMoneyRecord.PoolData.newData(this);
      }

      public xbean.MarshalRoleMoneyRecord toData() {
         return new xbean.__.MarshalRoleMoneyRecord.Data(this);
      }

      public xbean.MarshalRoleMoneyRecord toBean() {
         return new xbean.__.MarshalRoleMoneyRecord(this, (xdb.XBean)null, (String)null);
      }

      /**
       * Already a Data, so it returns itself. toBeanIf, by contrast, always builds a new bean with
       * no parent.
       */
      public xbean.MarshalRoleMoneyRecord toDataIf() {
         return this;
      }

      public xbean.MarshalRoleMoneyRecord toBeanIf() {
         return new xbean.__.MarshalRoleMoneyRecord(this, (xdb.XBean)null, (String)null);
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

      public long getRoleid() {
         return this.roleid;
      }

      public String getNickname() {
         return this.nickname;
      }

      public Octets getNicknameOctets() {
         return Octets.wrap(this.getNickname(), "UTF-16LE");
      }

      public long getWealth() {
         return this.wealth;
      }

      public int getSchool() {
         return this.school;
      }

      public int getRank() {
         return this.rank;
      }

      public void setRoleid(long _v_) {
         this.roleid = _v_;
      }

      /**
       * Keeps nickname non-null even though no rollback log is involved.
       */
      public void setNickname(String _v_) {
         if (null == _v_) {
            throw new NullPointerException();
         } else {
            this.nickname = _v_;
         }
      }

      public void setNicknameOctets(Octets _v_) {
         this.setNickname(_v_.getString("UTF-16LE"));
      }

      public void setWealth(long _v_) {
         this.wealth = _v_;
      }

      public void setSchool(int _v_) {
         this.school = _v_;
      }

      public void setRank(int _v_) {
         this.rank = _v_;
      }

      /**
       * Only another Data (including a PoolData) can be equal; a bean or a Const view with the
       * same values is not.
       */
      public final boolean equals(Object _o1_) {
         if (!(_o1_ instanceof Data)) {
            return false;
         } else {
            Data _o_ = (Data)_o1_;
            if (this.roleid != _o_.roleid) {
               return false;
            } else if (!this.nickname.equals(_o_.nickname)) {
               return false;
            } else if (this.wealth != _o_.wealth) {
               return false;
            } else if (this.school != _o_.school) {
               return false;
            } else {
               return this.rank == _o_.rank;
            }
         }
      }

      /**
       * Same sum as the bean's hashCode, so a bean and a Data with equal fields hash alike even
       * though they are not equal.
       */
      public final int hashCode() {
         int _h_ = 0;
         _h_ += (int)this.roleid;
         _h_ += this.nickname.hashCode();
         _h_ += (int)this.wealth;
         _h_ += this.school;
         _h_ += this.rank;
         return _h_;
      }

      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(this.roleid);
         _sb_.append(",");
         _sb_.append("'").append(this.nickname).append("'");
         _sb_.append(",");
         _sb_.append(this.wealth);
         _sb_.append(",");
         _sb_.append(this.school);
         _sb_.append(",");
         _sb_.append(this.rank);
         _sb_.append(")");
         return _sb_.toString();
      }

      protected long roleid;
      protected String nickname;
      protected long wealth;
      protected int school;
      protected int rank;
   }

   /**
    * A Data whose instances come from a shared BeanPool instead of being created each time.
    */
   public static final class PoolData extends MarshalRoleMoneyRecord.Data {
      /**
       * The pool creates a new PoolData through newBean when it needs another instance.
       */
      public static xdb.util.BeanPool<xbean.MarshalRoleMoneyRecord> dataPool = new xdb.util.BeanPool<xbean.MarshalRoleMoneyRecord>() {
         protected xbean.MarshalRoleMoneyRecord newBean() {
            return new MarshalRoleMoneyRecord.PoolData();
         }
      };

      /**
       * Takes an instance from the pool and overwrites all five fields from the source, so values
       * left over from an earlier use do not survive. Null and unsupported source types throw.
       * When a transaction is current, the instance is also passed to Procedure.paddData.
       */
      public static MarshalRoleMoneyRecord.PoolData newData(xbean.MarshalRoleMoneyRecord bean) {
         MarshalRoleMoneyRecord.PoolData data = (MarshalRoleMoneyRecord.PoolData)dataPool.get();
         if (bean == null) {
            throw new NullPointerException();
         } else {
            if (bean instanceof xbean.__.MarshalRoleMoneyRecord) {
               data.assign((xbean.__.MarshalRoleMoneyRecord)bean);
            } else if (bean instanceof xbean.__.MarshalRoleMoneyRecord.Data) {
               data.assign((xbean.__.MarshalRoleMoneyRecord.Data)bean);
            } else {
               if (!(bean instanceof xbean.__.MarshalRoleMoneyRecord.Const)) {
                  throw new UnsupportedOperationException();
               }

               data.assign(((xbean.__.MarshalRoleMoneyRecord.Const)bean).nThis());
            }

            // Outside a transaction, no paddData call is made and the caller just receives the
            // filled instance.
            if (xdb.Transaction.current() != null) {
               Procedure.paddData(data);
            }

            return data;
         }
      }

      /**
       * Hands this instance to the pool's _reset_unsafe_add_ method.
       */
      public void _reset_unsafe_add_() {
         dataPool._reset_unsafe_add_(this);
      }

      /**
       * Clears only the nickname; the other fields are overwritten on the next newData.
       */
      public void _reset_unsafe_() {
         this.nickname = "";
      }

      /**
       * Separate private copies of Data's assign methods, because newData cannot call Data's
       * private ones. They set the same fields inherited from Data.
       */
      private void assign(xbean.__.MarshalRoleMoneyRecord _o_) {
         this.roleid = _o_.roleid;
         this.nickname = _o_.nickname;
         this.wealth = _o_.wealth;
         this.school = _o_.school;
         this.rank = _o_.rank;
      }

      private void assign(xbean.__.MarshalRoleMoneyRecord.Data _o_) {
         this.roleid = _o_.roleid;
         this.nickname = _o_.nickname;
         this.wealth = _o_.wealth;
         this.school = _o_.school;
         this.rank = _o_.rank;
      }

      /**
       * Copying a pooled instance takes another instance from the pool instead of building a plain
       * Data.
       */
      public xbean.MarshalRoleMoneyRecord copy() {
         return newData(this);
      }
   }
}
