/*
 * Holds six friend-related counters and timestamps in three interchangeable forms behind the
 * xbean.FriendsInfo interface. The forms are the transactional bean itself, a read-only Const view
 * that forwards to a live bean, and detached Data copies that can be recycled through PoolData's
 * pool. Bean setters record an undo entry through Logs.logIf before changing a field, while Data
 * setters write directly with no logging. Conversion constructors and assign methods dispatch on
 * the argument's runtime type, unwrapping a Const to its bean, and reject any other implementation
 * with UnsupportedOperationException. All forms share one tagged format: marshal writes an entry
 * count then tag/value pairs, and unmarshal accepts those pairs in any order and skips unknown
 * tags.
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

public final class FriendsInfo extends XBean implements xbean.FriendsInfo {
   /**
    * equals, hashCode, toString, marshal, unmarshal, the assign methods and newListenable each
    * cover these same six fields, in the bean and again in Data and PoolData, so adding a field
    * means updating each of them.
    */
   protected int friendlevel;
   protected long lastpushfriendtime;
   protected int friendbattlecount;
   protected long lastfriendbattletime;
   protected int friendmsgcount;
   protected long lastfriendmsgtime;

   /**
    * Both reset hooks do nothing for the bean; Const and Data throw instead, and PoolData
    * overrides the add variant to hand itself back to its pool.
    */
   public void _reset_unsafe_add_() {
   }

   public void _reset_unsafe_() {
   }

   /**
    * Base constructor: attaches the bean to parent _xp_ under name _vn_ through XBean and zeroes
    * every field; the first argument is not read.
    */
   FriendsInfo(int __, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      this.friendlevel = 0;
      this.lastpushfriendtime = 0L;
      this.friendbattlecount = 0;
      this.lastfriendbattletime = 0L;
      this.friendmsgcount = 0;
      this.lastfriendmsgtime = 0L;
   }

   /**
    * Creates a bean with no parent and no name, all fields zero.
    */
   public FriendsInfo() {
      this(0, null, null);
   }

   /**
    * Copies another bean into a new one with null parent and name, so the copy is not attached
    * where the source was.
    */
   public FriendsInfo(FriendsInfo _o_) {
      this(_o_, null, null);
   }

   /**
    * PoolData extends Data and so takes the Data branch. A null argument fails every instanceof
    * test and ends in UnsupportedOperationException, as does any other xbean.FriendsInfo
    * implementation.
    */
   FriendsInfo(xbean.FriendsInfo _o1_, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      if(_o1_ instanceof FriendsInfo) {
         this.assign((FriendsInfo)_o1_);
      } else if(_o1_ instanceof FriendsInfo.Data) {
         this.assign((FriendsInfo.Data)_o1_);
      } else {
         if(!(_o1_ instanceof FriendsInfo.Const)) {
            throw new UnsupportedOperationException();
         }

         // A Const holds no values of its own, so the bean it wraps is copied instead.
         this.assign(((FriendsInfo.Const)_o1_).nThis());
      }
   }

   /**
    * The source bean gets its _xdb_verify_unsafe_ call before its fields are read; the Data
    * overload below has no such call, since Data defines none.
    */
   private void assign(FriendsInfo _o_) {
      _o_._xdb_verify_unsafe_();
      this.friendlevel = _o_.friendlevel;
      this.lastpushfriendtime = _o_.lastpushfriendtime;
      this.friendbattlecount = _o_.friendbattlecount;
      this.lastfriendbattletime = _o_.lastfriendbattletime;
      this.friendmsgcount = _o_.friendmsgcount;
      this.lastfriendmsgtime = _o_.lastfriendmsgtime;
   }

   private void assign(FriendsInfo.Data _o_) {
      this.friendlevel = _o_.friendlevel;
      this.lastpushfriendtime = _o_.lastpushfriendtime;
      this.friendbattlecount = _o_.friendbattlecount;
      this.lastfriendbattletime = _o_.lastfriendbattletime;
      this.friendmsgcount = _o_.friendmsgcount;
      this.lastfriendmsgtime = _o_.lastfriendmsgtime;
   }

   /**
    * Writes the entry count 6, then for each field a short tag followed by its value, in
    * declaration order. The count must equal the number of pairs written, because unmarshal loops
    * exactly that many times; adding a field means raising it and adding a tag that unmarshal
    * recognises.
    */
   public final OctetsStream marshal(OctetsStream _os_) {
      this._xdb_verify_unsafe_();
      _os_.marshal((short)6);
      _os_.marshal((short)8193);
      _os_.marshal(this.friendlevel);
      _os_.marshal((short)10242);
      _os_.marshal(this.lastpushfriendtime);
      _os_.marshal((short)8195);
      _os_.marshal(this.friendbattlecount);
      _os_.marshal((short)10244);
      _os_.marshal(this.lastfriendbattletime);
      _os_.marshal((short)8197);
      _os_.marshal(this.friendmsgcount);
      _os_.marshal((short)10246);
      _os_.marshal(this.lastfriendmsgtime);
      return _os_;
   }

   /**
    * Reads the entry count, then that many tag/value pairs; the tag alone selects both the target
    * field and whether an int or a long is read. Pairs may arrive in any order, and fields whose
    * tags are absent keep their current values, e.g. a count of 2 with tags 8195 and 10246 changes
    * only friendbattlecount and lastfriendmsgtime. A count of zero or less reads nothing more.
    * Fields are assigned directly, bypassing the setters and their undo entries.
    */
   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      this._xdb_verify_unsafe_();
      for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
         short _tid_ = _os_.unmarshal_short();
         switch(_tid_) {
         case 8193:
            this.friendlevel = _os_.unmarshal_int();
            break;
         case 8195:
            this.friendbattlecount = _os_.unmarshal_int();
            break;
         case 8197:
            this.friendmsgcount = _os_.unmarshal_int();
            break;
         case 10242:
            this.lastpushfriendtime = _os_.unmarshal_long();
            break;
         case 10244:
            this.lastfriendbattletime = _os_.unmarshal_long();
            break;
         case 10246:
            this.lastfriendmsgtime = _os_.unmarshal_long();
            break;
         default:
            // Tags not listed above go to XBean.skipUnknownField together with the stream, so the
            // loop can carry on past them.
            XBean.skipUnknownField(_tid_, _os_);
         }
      }

      return _os_;
   }

   /**
    * copy and toBean both build a new detached bean; toBeanIf instead returns this same instance.
    */
   public xbean.FriendsInfo copy() {
      this._xdb_verify_unsafe_();
      return new FriendsInfo(this);
   }

   /**
    * Takes an instance from the shared PoolData pool and fills it from this bean.
    */
   public xbean.FriendsInfo toPoolData() {
      return PoolData.newData(this);
   }

   /**
    * toData and toDataIf both return a new Data snapshot; later changes to the bean do not reach
    * it, and Data setters do not reach the bean.
    */
   public xbean.FriendsInfo toData() {
      this._xdb_verify_unsafe_();
      return new FriendsInfo.Data(this);
   }

   public xbean.FriendsInfo toBean() {
      this._xdb_verify_unsafe_();
      return new FriendsInfo(this);
   }

   public xbean.FriendsInfo toDataIf() {
      this._xdb_verify_unsafe_();
      return new FriendsInfo.Data(this);
   }

   public xbean.FriendsInfo toBeanIf() {
      this._xdb_verify_unsafe_();
      return this;
   }

   /**
    * Each call wraps this bean in a new Const; the wrapper reads the live fields, so it reflects
    * later changes, but its setters throw.
    */
   public Bean toConst() {
      this._xdb_verify_unsafe_();
      return new FriendsInfo.Const();
   }

   public int getFriendlevel() {
      this._xdb_verify_unsafe_();
      return this.friendlevel;
   }

   public long getLastpushfriendtime() {
      this._xdb_verify_unsafe_();
      return this.lastpushfriendtime;
   }

   public int getFriendbattlecount() {
      this._xdb_verify_unsafe_();
      return this.friendbattlecount;
   }

   public long getLastfriendbattletime() {
      this._xdb_verify_unsafe_();
      return this.lastfriendbattletime;
   }

   public int getFriendmsgcount() {
      this._xdb_verify_unsafe_();
      return this.friendmsgcount;
   }

   public long getLastfriendmsgtime() {
      this._xdb_verify_unsafe_();
      return this.lastfriendmsgtime;
   }

   /**
    * The undo entry is registered before the field changes, keyed by this bean and the field name;
    * create() builds a LogInt from the field's value at the moment it is called, and rollback
    * copies that saved value back into the field.
    */
   public void setFriendlevel(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "friendlevel") {
         protected Log create() {
            return new LogInt(this, FriendsInfo.this.friendlevel) {
               public void rollback() {
                  FriendsInfo.this.friendlevel = _xdb_saved;
               }
            };
         }
      });
      this.friendlevel = _v_;
   }

   /**
    * Same pattern as setFriendlevel, using LogLong for this long field.
    */
   public void setLastpushfriendtime(long _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "lastpushfriendtime") {
         protected Log create() {
            return new LogLong(this, FriendsInfo.this.lastpushfriendtime) {
               public void rollback() {
                  FriendsInfo.this.lastpushfriendtime = _xdb_saved;
               }
            };
         }
      });
      this.lastpushfriendtime = _v_;
   }

   /**
    * Same pattern as setFriendlevel, with a LogInt entry.
    */
   public void setFriendbattlecount(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "friendbattlecount") {
         protected Log create() {
            return new LogInt(this, FriendsInfo.this.friendbattlecount) {
               public void rollback() {
                  FriendsInfo.this.friendbattlecount = _xdb_saved;
               }
            };
         }
      });
      this.friendbattlecount = _v_;
   }

   /**
    * Same pattern as setFriendlevel, using LogLong for this long field.
    */
   public void setLastfriendbattletime(long _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "lastfriendbattletime") {
         protected Log create() {
            return new LogLong(this, FriendsInfo.this.lastfriendbattletime) {
               public void rollback() {
                  FriendsInfo.this.lastfriendbattletime = _xdb_saved;
               }
            };
         }
      });
      this.lastfriendbattletime = _v_;
   }

   public void setFriendmsgcount(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "friendmsgcount") {
         protected Log create() {
            return new LogInt(this, FriendsInfo.this.friendmsgcount) {
               public void rollback() {
                  FriendsInfo.this.friendmsgcount = _xdb_saved;
               }
            };
         }
      });
      this.friendmsgcount = _v_;
   }

   public void setLastfriendmsgtime(long _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "lastfriendmsgtime") {
         protected Log create() {
            return new LogLong(this, FriendsInfo.this.lastfriendmsgtime) {
               public void rollback() {
                  FriendsInfo.this.lastfriendmsgtime = _xdb_saved;
               }
            };
         }
      });
      this.lastfriendmsgtime = _v_;
   }

   /**
    * Accepts another bean or a Const, which is compared through its wrapped bean, and compares all
    * six fields; a Data instance or null gives false even when the values match.
    */
   public final boolean equals(Object _o1_) {
      this._xdb_verify_unsafe_();
      FriendsInfo _o_ = null;
      if(_o1_ instanceof FriendsInfo) {
         _o_ = (FriendsInfo)_o1_;
      } else {
         if(!(_o1_ instanceof FriendsInfo.Const)) {
            return false;
         }

         _o_ = ((FriendsInfo.Const)_o1_).nThis();
      }

      if(this.friendlevel != _o_.friendlevel) {
         return false;
      } else if(this.lastpushfriendtime != _o_.lastpushfriendtime) {
         return false;
      } else if(this.friendbattlecount != _o_.friendbattlecount) {
         return false;
      } else if(this.lastfriendbattletime != _o_.lastfriendbattletime) {
         return false;
      } else if(this.friendmsgcount != _o_.friendmsgcount) {
         return false;
      } else if(this.lastfriendmsgtime != _o_.lastfriendmsgtime) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Sums the six fields, casting to int after each long is added, so only the low 32 bits of each
    * running sum survive. Example: friendlevel 3 and lastpushfriendtime 5000000000 with the rest
    * zero gives 5000000003, which truncates to 705032707. It reads the same fields as equals, so
    * equal objects hash alike.
    */
   public final int hashCode() {
      this._xdb_verify_unsafe_();
      int _h_ = 0;
      _h_ += this.friendlevel;
      _h_ = (int)(_h_ + this.lastpushfriendtime);
      _h_ += this.friendbattlecount;
      _h_ = (int)(_h_ + this.lastfriendbattletime);
      _h_ += this.friendmsgcount;
      _h_ = (int)(_h_ + this.lastfriendmsgtime);
      return _h_;
   }

   /**
    * Prints the six values in declaration order, comma-separated in parentheses; a fresh bean
    * gives (0,0,0,0,0,0).
    */
   public String toString() {
      this._xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.friendlevel).append(",");
      _sb_.append(this.lastpushfriendtime).append(",");
      _sb_.append(this.friendbattlecount).append(",");
      _sb_.append(this.lastfriendbattletime).append(",");
      _sb_.append(this.friendmsgcount).append(",");
      _sb_.append(this.lastfriendmsgtime);
      _sb_.append(")");
      return _sb_.toString();
   }

   /**
    * Builds one change listener per field, named with the same strings the setters pass to LogKey.
    */
   public Listenable newListenable() {
      ListenableBean lb = new ListenableBean();
      lb.add(new ListenableChanged().setVarName("friendlevel"));
      lb.add(new ListenableChanged().setVarName("lastpushfriendtime"));
      lb.add(new ListenableChanged().setVarName("friendbattlecount"));
      lb.add(new ListenableChanged().setVarName("lastfriendbattletime"));
      lb.add(new ListenableChanged().setVarName("friendmsgcount"));
      lb.add(new ListenableChanged().setVarName("lastfriendmsgtime"));
      return lb;
   }

   /**
    * Read-only view bound to its enclosing bean: getters read the live fields, each setter and
    * unmarshal throws UnsupportedOperationException after the verify call, and conversions,
    * marshal, equals, hashCode and toString forward to the bean. Because equals forwards and the
    * bean's equals unwraps a Const, a Const and its own bean compare equal in both directions.
    */
   private class Const implements xbean.FriendsInfo {
      /**
       * Lets the outer class's conversion constructor, the Data and PoolData dispatch code and
       * equals reach the wrapped bean.
       */
      FriendsInfo nThis() {
         return FriendsInfo.this;
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public xbean.FriendsInfo copy() {
         return FriendsInfo.this.copy();
      }

      public xbean.FriendsInfo toPoolData() {
         return FriendsInfo.this.toPoolData();
      }

      public xbean.FriendsInfo toData() {
         return FriendsInfo.this.toData();
      }

      public xbean.FriendsInfo toBean() {
         return FriendsInfo.this.toBean();
      }

      public xbean.FriendsInfo toDataIf() {
         return FriendsInfo.this.toDataIf();
      }

      public xbean.FriendsInfo toBeanIf() {
         return FriendsInfo.this.toBeanIf();
      }

      public int getFriendlevel() {
         FriendsInfo.this._xdb_verify_unsafe_();
         return FriendsInfo.this.friendlevel;
      }

      public long getLastpushfriendtime() {
         FriendsInfo.this._xdb_verify_unsafe_();
         return FriendsInfo.this.lastpushfriendtime;
      }

      public int getFriendbattlecount() {
         FriendsInfo.this._xdb_verify_unsafe_();
         return FriendsInfo.this.friendbattlecount;
      }

      public long getLastfriendbattletime() {
         FriendsInfo.this._xdb_verify_unsafe_();
         return FriendsInfo.this.lastfriendbattletime;
      }

      public int getFriendmsgcount() {
         FriendsInfo.this._xdb_verify_unsafe_();
         return FriendsInfo.this.friendmsgcount;
      }

      public long getLastfriendmsgtime() {
         FriendsInfo.this._xdb_verify_unsafe_();
         return FriendsInfo.this.lastfriendmsgtime;
      }

      public void setFriendlevel(int _v_) {
         FriendsInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setLastpushfriendtime(long _v_) {
         FriendsInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setFriendbattlecount(int _v_) {
         FriendsInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setLastfriendbattletime(long _v_) {
         FriendsInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setFriendmsgcount(int _v_) {
         FriendsInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setLastfriendmsgtime(long _v_) {
         FriendsInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      /**
       * A Const returns itself rather than wrapping again.
       */
      public Bean toConst() {
         FriendsInfo.this._xdb_verify_unsafe_();
         return this;
      }

      public boolean isConst() {
         FriendsInfo.this._xdb_verify_unsafe_();
         return true;
      }

      public boolean isData() {
         return FriendsInfo.this.isData();
      }

      public OctetsStream marshal(OctetsStream _os_) {
         return FriendsInfo.this.marshal(_os_);
      }

      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         FriendsInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean xdbParent() {
         return FriendsInfo.this.xdbParent();
      }

      public boolean xdbManaged() {
         return FriendsInfo.this.xdbManaged();
      }

      public String xdbVarname() {
         return FriendsInfo.this.xdbVarname();
      }

      public Long xdbObjId() {
         return FriendsInfo.this.xdbObjId();
      }

      public boolean equals(Object obj) {
         return FriendsInfo.this.equals(obj);
      }

      public int hashCode() {
         return FriendsInfo.this.hashCode();
      }

      public String toString() {
         return FriendsInfo.this.toString();
      }
   }

   /**
    * Detached value holder with the same six fields: no parent, no verify calls and no undo
    * logging, so setters write straight to the fields. The parent and identity queries and toConst
    * throw UnsupportedOperationException.
    */
   public static class Data implements xbean.FriendsInfo {
      protected int friendlevel;
      protected long lastpushfriendtime;
      protected int friendbattlecount;
      protected long lastfriendbattletime;
      protected int friendmsgcount;
      protected long lastfriendmsgtime;

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public Data() {
         this.friendlevel = 0;
         this.lastpushfriendtime = 0L;
         this.friendbattlecount = 0;
         this.lastfriendbattletime = 0L;
         this.friendmsgcount = 0;
         this.lastfriendmsgtime = 0L;
      }

      /**
       * Same type dispatch as the bean's conversion constructor; null or an unrelated
       * implementation throws UnsupportedOperationException.
       */
      Data(xbean.FriendsInfo _o1_) {
         if(_o1_ instanceof FriendsInfo) {
            this.assign((FriendsInfo)_o1_);
         } else if(_o1_ instanceof FriendsInfo.Data) {
            this.assign((FriendsInfo.Data)_o1_);
         } else {
            if(!(_o1_ instanceof FriendsInfo.Const)) {
               throw new UnsupportedOperationException();
            }

            this.assign(((FriendsInfo.Const)_o1_).nThis());
         }

      }

      private void assign(FriendsInfo _o_) {
         this.friendlevel = _o_.friendlevel;
         this.lastpushfriendtime = _o_.lastpushfriendtime;
         this.friendbattlecount = _o_.friendbattlecount;
         this.lastfriendbattletime = _o_.lastfriendbattletime;
         this.friendmsgcount = _o_.friendmsgcount;
         this.lastfriendmsgtime = _o_.lastfriendmsgtime;
      }

      private void assign(FriendsInfo.Data _o_) {
         this.friendlevel = _o_.friendlevel;
         this.lastpushfriendtime = _o_.lastpushfriendtime;
         this.friendbattlecount = _o_.friendbattlecount;
         this.lastfriendbattletime = _o_.lastfriendbattletime;
         this.friendmsgcount = _o_.friendmsgcount;
         this.lastfriendmsgtime = _o_.lastfriendmsgtime;
      }

      /**
       * Writes the same count, tags and order as the bean's marshal, so a stream written by either
       * form can be read by the other's unmarshal.
       */
      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)6);
         _os_.marshal((short)8193);
         _os_.marshal(this.friendlevel);
         _os_.marshal((short)10242);
         _os_.marshal(this.lastpushfriendtime);
         _os_.marshal((short)8195);
         _os_.marshal(this.friendbattlecount);
         _os_.marshal((short)10244);
         _os_.marshal(this.lastfriendbattletime);
         _os_.marshal((short)8197);
         _os_.marshal(this.friendmsgcount);
         _os_.marshal((short)10246);
         _os_.marshal(this.lastfriendmsgtime);
         return _os_;
      }

      /**
       * Same tag handling as the bean's unmarshal, without the verify call.
       */
      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 8193:
               this.friendlevel = _os_.unmarshal_int();
               break;
            case 8195:
               this.friendbattlecount = _os_.unmarshal_int();
               break;
            case 8197:
               this.friendmsgcount = _os_.unmarshal_int();
               break;
            case 10242:
               this.lastpushfriendtime = _os_.unmarshal_long();
               break;
            case 10244:
               this.lastfriendbattletime = _os_.unmarshal_long();
               break;
            case 10246:
               this.lastfriendmsgtime = _os_.unmarshal_long();
               break;
            default:
               XBean.skipUnknownField(_tid_, _os_);
            }
         }

         return _os_;
      }

      /**
       * copy and toData return a new plain Data, while toDataIf returns this instance; toBean and
       * toBeanIf both build a new detached bean.
       */
      public xbean.FriendsInfo copy() {
         return new FriendsInfo.Data(this);
      }

      public xbean.FriendsInfo toPoolData() {
         return PoolData.newData(this);
      }

      public xbean.FriendsInfo toData() {
         return new FriendsInfo.Data(this);
      }

      public xbean.FriendsInfo toBean() {
         return new FriendsInfo(this, null, null);
      }

      public xbean.FriendsInfo toDataIf() {
         return this;
      }

      public xbean.FriendsInfo toBeanIf() {
         return new FriendsInfo(this, null, null);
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

      public int getFriendlevel() {
         return this.friendlevel;
      }

      public long getLastpushfriendtime() {
         return this.lastpushfriendtime;
      }

      public int getFriendbattlecount() {
         return this.friendbattlecount;
      }

      public long getLastfriendbattletime() {
         return this.lastfriendbattletime;
      }

      public int getFriendmsgcount() {
         return this.friendmsgcount;
      }

      public long getLastfriendmsgtime() {
         return this.lastfriendmsgtime;
      }

      public void setFriendlevel(int _v_) {
         this.friendlevel = _v_;
      }

      public void setLastpushfriendtime(long _v_) {
         this.lastpushfriendtime = _v_;
      }

      public void setFriendbattlecount(int _v_) {
         this.friendbattlecount = _v_;
      }

      public void setLastfriendbattletime(long _v_) {
         this.lastfriendbattletime = _v_;
      }

      public void setFriendmsgcount(int _v_) {
         this.friendmsgcount = _v_;
      }

      public void setLastfriendmsgtime(long _v_) {
         this.lastfriendmsgtime = _v_;
      }

      /**
       * Only other Data instances, PoolData included, can be equal; a bean or Const with the same
       * values gives false.
       */
      public final boolean equals(Object _o1_) {
         if(!(_o1_ instanceof FriendsInfo.Data)) {
            return false;
         } else {
            FriendsInfo.Data _o_ = (FriendsInfo.Data)_o1_;
            if(this.friendlevel != _o_.friendlevel) {
               return false;
            } else if(this.lastpushfriendtime != _o_.lastpushfriendtime) {
               return false;
            } else if(this.friendbattlecount != _o_.friendbattlecount) {
               return false;
            } else if(this.lastfriendbattletime != _o_.lastfriendbattletime) {
               return false;
            } else if(this.friendmsgcount != _o_.friendmsgcount) {
               return false;
            } else if(this.lastfriendmsgtime != _o_.lastfriendmsgtime) {
               return false;
            } else {
               return true;
            }
         }
      }

      /**
       * Same summation as the bean's hashCode, so a Data and a bean with equal values hash alike
       * even though equals calls them unequal.
       */
      public final int hashCode() {
         int _h_ = 0;
         _h_ += this.friendlevel;
         _h_ = (int)(_h_ + this.lastpushfriendtime);
         _h_ += this.friendbattlecount;
         _h_ = (int)(_h_ + this.lastfriendbattletime);
         _h_ += this.friendmsgcount;
         _h_ = (int)(_h_ + this.lastfriendmsgtime);
         return _h_;
      }

      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(this.friendlevel).append(",");
         _sb_.append(this.lastpushfriendtime).append(",");
         _sb_.append(this.friendbattlecount).append(",");
         _sb_.append(this.lastfriendbattletime).append(",");
         _sb_.append(this.friendmsgcount).append(",");
         _sb_.append(this.lastfriendmsgtime);
         _sb_.append(")");
         return _sb_.toString();
      }
   }

   /**
    * Data subclass whose instances are taken from and handed back to dataPool instead of being
    * created fresh each time.
    */
   public static final class PoolData extends FriendsInfo.Data {
      /**
       * The pool's newBean creates a PoolData, which is what lets newData cast the pool's result
       * to PoolData.
       */
      public static BeanPool<xbean.FriendsInfo> dataPool = new BeanPool<xbean.FriendsInfo>() {
         protected xbean.FriendsInfo newBean() {
            return new PoolData();
         }
      };

      /**
       * Fetches an instance from the pool, overwrites all six fields from the given source, and
       * when a transaction is active registers the instance with Procedure.paddData. A null source
       * throws NullPointerException; an unsupported implementation throws
       * UnsupportedOperationException.
       */
      public static FriendsInfo.PoolData newData(xbean.FriendsInfo bean) {
         FriendsInfo.PoolData data = (FriendsInfo.PoolData)dataPool.get();
         if(bean == null) {
            throw new NullPointerException();
         } else {
            if(bean instanceof FriendsInfo) {
               data.assign((FriendsInfo)bean);
            } else if(bean instanceof FriendsInfo.Data) {
               data.assign((FriendsInfo.Data)bean);
            } else {
               if(!(bean instanceof FriendsInfo.Const)) {
                  throw new UnsupportedOperationException();
               }

               data.assign(((FriendsInfo.Const)bean).nThis());
            }

            if(Transaction.current() != null) {
               Procedure.paddData(data);
            }

            return data;
         }
      }

      /**
       * Hands this instance to dataPool through the pool's own reset hook; _reset_unsafe_ below
       * does nothing.
       */
      public void _reset_unsafe_add_() {
         dataPool._reset_unsafe_add_(this);
      }

      public void _reset_unsafe_() {
      }

      /**
       * These overwrite the fields inherited from Data; each of the six is assigned, so values
       * left from an earlier use of a pooled instance are replaced.
       */
      private void assign(FriendsInfo _o_) {
         this.friendlevel = _o_.friendlevel;
         this.lastpushfriendtime = _o_.lastpushfriendtime;
         this.friendbattlecount = _o_.friendbattlecount;
         this.lastfriendbattletime = _o_.lastfriendbattletime;
         this.friendmsgcount = _o_.friendmsgcount;
         this.lastfriendmsgtime = _o_.lastfriendmsgtime;
      }

      private void assign(FriendsInfo.Data _o_) {
         this.friendlevel = _o_.friendlevel;
         this.lastpushfriendtime = _o_.lastpushfriendtime;
         this.friendbattlecount = _o_.friendbattlecount;
         this.lastfriendbattletime = _o_.lastfriendbattletime;
         this.friendmsgcount = _o_.friendmsgcount;
         this.lastfriendmsgtime = _o_.lastfriendmsgtime;
      }

      /**
       * Unlike Data.copy, copying a pooled instance takes another instance from the pool through
       * newData.
       */
      public xbean.FriendsInfo copy() {
         return newData(this);
      }
   }
}
