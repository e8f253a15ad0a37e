/*
 * Stores a record of nineteen values (fifteen int or long fields, two booleans, one string and one
 * list of integers) in several forms that share one interface: a managed bean whose setters call
 * Logs.logIf before writing, a read-only Const view over a bean, detached Data copies, and
 * PoolData, which draws Data instances from a reusable pool. The bean and Data write the same
 * tagged binary layout, a count followed by tag and value pairs, and read it back by switching on
 * each tag. Conversions such as copy, toData, toBean and toPoolData go through assign methods that
 * copy every field and give the copy its own list. The bean's getters, setters, codec and equality
 * methods first call _xdb_verify_unsafe_.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import xdb.Bean;
import xdb.Consts;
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
import xdb.logs.LogObject;
import xdb.logs.LogString;
import xdb.util.BeanPool;

/**
 * Mutable form tied to a parent XBean and a variable name: getters return fields directly, each
 * setter calls Logs.logIf with a log that can roll the field back before it writes, and
 * getOrderlist hands out a wrapped list rather than the raw field.
 */
public final class TaskChainEvent extends XBean implements xbean.TaskChainEvent {
   protected int configid;
   protected int taskchaintype;
   protected int status;
   protected long triggertime;
   protected int patrolconf;
   protected int patrolitemnum;
   protected int npcid;
   protected int expaward;
   /**
    * Never null in the bean: both constructors set it to an empty string and setAssitname rejects
    * null, and equals, hashCode and toString dereference it without a check.
    */
   protected String assitname;
   protected boolean doubleaward;
   protected boolean askedforassit;
   protected long npckey;
   protected int npcmapid;
   protected int dstnpcx;
   protected int dstnpcy;
   protected int dstnpcz;
   /**
    * Owned by this bean alone: every assign allocates a fresh ArrayList and copies the source's
    * elements into it, so two beans never share one list and edits on a copy do not reach the
    * original.
    */
   protected ArrayList<Integer> orderlist;
   protected int npcinfoid;
   protected int descriptionid;

   /**
    * Does nothing for the bean form; PoolData overrides it to pass the instance to
    * dataPool._reset_unsafe_add_.
    */
   public void _reset_unsafe_add_() {
   }

   /**
    * Clears only the string and the list, writing an empty string and emptying orderlist in place;
    * the numeric and boolean fields keep their values, and no log is written for either change.
    */
   public void _reset_unsafe_() {
      this.assitname = "";
      this.orderlist.clear();
   }

   /**
    * Base constructor used by the others: hands parent and variable name to XBean, then gives
    * assitname and orderlist non-null empty values, which equals, hashCode, toString and marshal
    * rely on.
    */
   TaskChainEvent(int __, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      this.assitname = "";
      this.orderlist = new ArrayList();
   }

   /**
    * Creates a bean with no parent and no variable name; numeric fields start at zero and booleans
    * at false by Java defaults.
    */
   public TaskChainEvent() {
      this(0, (XBean)null, (String)null);
   }

   /**
    * Copies another bean into a new one with no parent through the dispatching constructor below,
    * which takes its TaskChainEvent branch.
    */
   public TaskChainEvent(TaskChainEvent _o_) {
      this(_o_, (XBean)null, (String)null);
   }

   /**
    * Builds a bean from any form: a bean is copied directly, a Data or PoolData through the Data
    * overload, and a Const is first unwrapped to the bean it views. Any other implementation of
    * the interface, and a null argument, fails every instanceof test and ends in
    * UnsupportedOperationException.
    */
   TaskChainEvent(xbean.TaskChainEvent _o1_, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      if(_o1_ instanceof TaskChainEvent) {
         this.assign((TaskChainEvent)_o1_);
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
    * Copies every field from another bean after calling the source's _xdb_verify_unsafe_. The
    * string reference is shared, which is harmless because Java strings are immutable, while
    * orderlist gets a new list holding the same immutable Integer objects.
    */
   private void assign(TaskChainEvent _o_) {
      _o_._xdb_verify_unsafe_();
      this.configid = _o_.configid;
      this.taskchaintype = _o_.taskchaintype;
      this.status = _o_.status;
      this.triggertime = _o_.triggertime;
      this.patrolconf = _o_.patrolconf;
      this.patrolitemnum = _o_.patrolitemnum;
      this.npcid = _o_.npcid;
      this.expaward = _o_.expaward;
      this.assitname = _o_.assitname;
      this.doubleaward = _o_.doubleaward;
      this.askedforassit = _o_.askedforassit;
      this.npckey = _o_.npckey;
      this.npcmapid = _o_.npcmapid;
      this.dstnpcx = _o_.dstnpcx;
      this.dstnpcy = _o_.dstnpcy;
      this.dstnpcz = _o_.dstnpcz;
      this.orderlist = new ArrayList();
      this.orderlist.addAll(_o_.orderlist);
      this.npcinfoid = _o_.npcinfoid;
      this.descriptionid = _o_.descriptionid;
   }

   /**
    * Same copy as the overload above but from a Data or PoolData source, with no verification call
    * because Data does not extend XBean.
    */
   private void assign(Data _o_) {
      this.configid = _o_.configid;
      this.taskchaintype = _o_.taskchaintype;
      this.status = _o_.status;
      this.triggertime = _o_.triggertime;
      this.patrolconf = _o_.patrolconf;
      this.patrolitemnum = _o_.patrolitemnum;
      this.npcid = _o_.npcid;
      this.expaward = _o_.expaward;
      this.assitname = _o_.assitname;
      this.doubleaward = _o_.doubleaward;
      this.askedforassit = _o_.askedforassit;
      this.npckey = _o_.npckey;
      this.npcmapid = _o_.npcmapid;
      this.dstnpcx = _o_.dstnpcx;
      this.dstnpcy = _o_.dstnpcy;
      this.dstnpcz = _o_.dstnpcz;
      this.orderlist = new ArrayList();
      this.orderlist.addAll(_o_.orderlist);
      this.npcinfoid = _o_.npcinfoid;
      this.descriptionid = _o_.descriptionid;
   }

   /**
    * Writes the fields as one tag and value pair each, in declaration order; unmarshal matches on
    * the same tags, so changing or reusing a tag would make stored bytes decode into the wrong
    * field, and a new field needs its own tag plus a matching case there. Data.marshal writes the
    * identical layout.
    */
   public final OctetsStream marshal(OctetsStream _os_) {
      this._xdb_verify_unsafe_();
      // Count of tag and value pairs that follow; it has to equal the nineteen pairs written
      // below, because unmarshal loops exactly this many times and would otherwise read a value as
      // a tag or stop before the last field.
      _os_.marshal((short)19);
      _os_.marshal((short)8193);
      _os_.marshal(this.configid);
      _os_.marshal((short)8194);
      _os_.marshal(this.taskchaintype);
      _os_.marshal((short)8195);
      _os_.marshal(this.status);
      _os_.marshal((short)10244);
      _os_.marshal(this.triggertime);
      _os_.marshal((short)8197);
      _os_.marshal(this.patrolconf);
      _os_.marshal((short)8198);
      _os_.marshal(this.patrolitemnum);
      _os_.marshal((short)8199);
      _os_.marshal(this.npcid);
      _os_.marshal((short)8200);
      _os_.marshal(this.expaward);
      _os_.marshal((short)18441);
      // Encoded as UTF-16LE, the same charset used by unmarshal and by the Octets accessors, so
      // the text round-trips unchanged.
      _os_.marshal(this.assitname, "UTF-16LE");
      _os_.marshal((short)2058);
      _os_.marshal(this.doubleaward);
      _os_.marshal((short)2059);
      _os_.marshal(this.askedforassit);
      _os_.marshal((short)10252);
      _os_.marshal(this.npckey);
      _os_.marshal((short)8205);
      _os_.marshal(this.npcmapid);
      _os_.marshal((short)8206);
      _os_.marshal(this.dstnpcx);
      _os_.marshal((short)8207);
      _os_.marshal(this.dstnpcy);
      _os_.marshal((short)8208);
      _os_.marshal(this.dstnpcz);
      _os_.marshal((short)20497);
      // The list is encoded into a separate stream first: element count as compact_uint32, then
      // each element as an int. The finished inner stream is then marshalled into the outer stream
      // as one value, which unmarshal reads back with unmarshal_Octets. Example: orderlist [7, 9]
      // gives an inner stream holding count 2, then 7, then 9.
      OctetsStream _temp_col_ = _os_;
      _os_ = new OctetsStream();
      _os_.compact_uint32(this.orderlist.size());
      Iterator<Integer> _it_ = this.orderlist.iterator();

      while(_it_.hasNext()) {
         int _v_ = ((Integer)_it_.next()).intValue();
         _os_.marshal(_v_);
      }

      _temp_col_.marshal(_os_);
      // Switches back to the caller's stream so the remaining tags are written there and that
      // stream, not the temporary one, is returned.
      _os_ = _temp_col_;
      _os_.marshal((short)8210);
      _os_.marshal(this.npcinfoid);
      _os_.marshal((short)8211);
      _os_.marshal(this.descriptionid);
      return _os_;
   }

   /**
    * Reads a count, then that many tag and value pairs, assigning each known tag to its field.
    * Tags may arrive in any order, fields absent from the input keep their current values, and a
    * repeated tag overwrites the earlier value, except the list, whose decoded elements are added
    * after whatever it already holds.
    */
   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      this._xdb_verify_unsafe_();
      // The count is read as a short; zero or a negative value skips the loop and leaves every
      // field as it was.
      int _var_num_ = _os_.unmarshal_short();

      while(_var_num_ > 0) {
         short _tid_ = _os_.unmarshal_short();
         OctetsStream _temp_col_;
         int _v_;
         // Each case consumes exactly the bytes marshal wrote for that tag: one boolean, int or
         // long, the UTF-16LE string, or the list's octets value.
         switch(_tid_) {
         case 2058:
            this.doubleaward = _os_.unmarshal_boolean();
            break;
         case 2059:
            this.askedforassit = _os_.unmarshal_boolean();
            break;
         case 8193:
            this.configid = _os_.unmarshal_int();
            break;
         case 8194:
            this.taskchaintype = _os_.unmarshal_int();
            break;
         case 8195:
            this.status = _os_.unmarshal_int();
            break;
         case 8197:
            this.patrolconf = _os_.unmarshal_int();
            break;
         case 8198:
            this.patrolitemnum = _os_.unmarshal_int();
            break;
         case 8199:
            this.npcid = _os_.unmarshal_int();
            break;
         case 8200:
            this.expaward = _os_.unmarshal_int();
            break;
         case 8205:
            this.npcmapid = _os_.unmarshal_int();
            break;
         case 8206:
            this.dstnpcx = _os_.unmarshal_int();
            break;
         case 8207:
            this.dstnpcy = _os_.unmarshal_int();
            break;
         case 8208:
            this.dstnpcz = _os_.unmarshal_int();
            break;
         case 8210:
            this.npcinfoid = _os_.unmarshal_int();
            break;
         case 8211:
            this.descriptionid = _os_.unmarshal_int();
            break;
         case 10244:
            this.triggertime = _os_.unmarshal_long();
            break;
         case 10252:
            this.npckey = _os_.unmarshal_long();
            break;
         case 18441:
            this.assitname = _os_.unmarshal_String("UTF-16LE");
            break;
         case 20497:
            _temp_col_ = _os_;
            // The list arrives as one octets value; it is unwrapped into its own stream so the
            // element count and ints are read from that value only, and the outer stream resumes
            // right after it. The count uses uncompact_uint32 to match compact_uint32 in marshal,
            // and a count of zero adds nothing.
            _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());

            for(int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
               _v_ = 0;
               _v_ = _os_.unmarshal_int();
               this.orderlist.add(Integer.valueOf(_v_));
            }

            // Restoring the outer stream before break matters: without it later tags and the
            // returned stream would be read from the exhausted inner one.
            _os_ = _temp_col_;
            break;
         // Tags with no case here go to XBean.skipUnknownField with the outer stream, and the loop
         // continues with the next pair.
         default:
            XBean.skipUnknownField(_tid_, _os_);
         }

         --_var_num_;
      }

      return _os_;
   }

   /**
    * Returns a new bean with the same field values and its own list; it has no parent or variable
    * name.
    */
   public xbean.TaskChainEvent copy() {
      this._xdb_verify_unsafe_();
      return new TaskChainEvent(this);
   }

   /**
    * Fills an instance drawn from PoolData's pool; see PoolData.newData for how it is registered
    * when a transaction is current.
    */
   public xbean.TaskChainEvent toPoolData() {
      return TaskChainEvent.PoolData.newData(this);
   }

   public xbean.TaskChainEvent toData() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   public xbean.TaskChainEvent toBean() {
      this._xdb_verify_unsafe_();
      return new TaskChainEvent(this);
   }

   /**
    * For the bean form both toData and toDataIf build a new Data, and only toBeanIf returns this
    * because the object is already a bean; Data reverses this pairing.
    */
   public xbean.TaskChainEvent toDataIf() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   public xbean.TaskChainEvent toBeanIf() {
      this._xdb_verify_unsafe_();
      return this;
   }

   /**
    * Each call wraps this bean in a new Const view; the view reads the live fields, so later
    * changes to the bean show through it.
    */
   public Bean toConst() {
      this._xdb_verify_unsafe_();
      return new Const();
   }

   public int getConfigid() {
      this._xdb_verify_unsafe_();
      return this.configid;
   }

   public int getTaskchaintype() {
      this._xdb_verify_unsafe_();
      return this.taskchaintype;
   }

   public int getStatus() {
      this._xdb_verify_unsafe_();
      return this.status;
   }

   public long getTriggertime() {
      this._xdb_verify_unsafe_();
      return this.triggertime;
   }

   public int getPatrolconf() {
      this._xdb_verify_unsafe_();
      return this.patrolconf;
   }

   public int getPatrolitemnum() {
      this._xdb_verify_unsafe_();
      return this.patrolitemnum;
   }

   public int getNpcid() {
      this._xdb_verify_unsafe_();
      return this.npcid;
   }

   public int getExpaward() {
      this._xdb_verify_unsafe_();
      return this.expaward;
   }

   public String getAssitname() {
      this._xdb_verify_unsafe_();
      return this.assitname;
   }

   /**
    * Encodes the current name with UTF-16LE into an Octets, the same charset marshal writes and
    * setAssitnameOctets decodes.
    */
   public Octets getAssitnameOctets() {
      this._xdb_verify_unsafe_();
      return Octets.wrap(this.getAssitname(), "UTF-16LE");
   }

   public boolean getDoubleaward() {
      this._xdb_verify_unsafe_();
      return this.doubleaward;
   }

   public boolean getAskedforassit() {
      this._xdb_verify_unsafe_();
      return this.askedforassit;
   }

   public long getNpckey() {
      this._xdb_verify_unsafe_();
      return this.npckey;
   }

   public int getNpcmapid() {
      this._xdb_verify_unsafe_();
      return this.npcmapid;
   }

   public int getDstnpcx() {
      this._xdb_verify_unsafe_();
      return this.dstnpcx;
   }

   public int getDstnpcy() {
      this._xdb_verify_unsafe_();
      return this.dstnpcy;
   }

   public int getDstnpcz() {
      this._xdb_verify_unsafe_();
      return this.dstnpcz;
   }

   /**
    * Returns the list wrapped by Logs.logList under a LogKey named orderlist rather than the raw
    * field; getOrderlistAsData gives an unwrapped copy instead.
    */
   public List<Integer> getOrderlist() {
      this._xdb_verify_unsafe_();
      return Logs.logList(new LogKey(this, "orderlist"), this.orderlist);
   }

   /**
    * Builds a fresh ArrayList with the current elements; changing it affects neither the bean nor
    * any log.
    */
   public List<Integer> getOrderlistAsData() {
      this._xdb_verify_unsafe_();
      TaskChainEvent _o_ = this;
      ArrayList orderlist = new ArrayList();
      orderlist.addAll(_o_.orderlist);
      return orderlist;
   }

   public int getNpcinfoid() {
      this._xdb_verify_unsafe_();
      return this.npcinfoid;
   }

   public int getDescriptionid() {
      this._xdb_verify_unsafe_();
      return this.descriptionid;
   }

   /**
    * Each setter follows one pattern: verify, call Logs.logIf with a LogKey naming the field and a
    * create method, then assign. Because logIf runs before the assignment, a log created during
    * that call saves the value being replaced, and its rollback writes that saved value back into
    * the field.
    */
   public void setConfigid(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "configid") {
         protected Log create() {
            return new LogInt(this, TaskChainEvent.this.configid) {
               public void rollback() {
                  TaskChainEvent.this.configid = this._xdb_saved;
               }
            };
         }
      });
      // Moving this assignment above the logIf call would let a log created there save the new
      // value, so its rollback would restore nothing.
      this.configid = _v_;
   }

   public void setTaskchaintype(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "taskchaintype") {
         protected Log create() {
            return new LogInt(this, TaskChainEvent.this.taskchaintype) {
               public void rollback() {
                  TaskChainEvent.this.taskchaintype = this._xdb_saved;
               }
            };
         }
      });
      this.taskchaintype = _v_;
   }

   public void setStatus(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "status") {
         protected Log create() {
            return new LogInt(this, TaskChainEvent.this.status) {
               public void rollback() {
                  TaskChainEvent.this.status = this._xdb_saved;
               }
            };
         }
      });
      this.status = _v_;
   }

   /**
    * Long fields use LogLong in the same way the int setters use LogInt.
    */
   public void setTriggertime(long _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "triggertime") {
         protected Log create() {
            return new LogLong(this, TaskChainEvent.this.triggertime) {
               public void rollback() {
                  TaskChainEvent.this.triggertime = this._xdb_saved;
               }
            };
         }
      });
      this.triggertime = _v_;
   }

   public void setPatrolconf(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "patrolconf") {
         protected Log create() {
            return new LogInt(this, TaskChainEvent.this.patrolconf) {
               public void rollback() {
                  TaskChainEvent.this.patrolconf = this._xdb_saved;
               }
            };
         }
      });
      this.patrolconf = _v_;
   }

   public void setPatrolitemnum(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "patrolitemnum") {
         protected Log create() {
            return new LogInt(this, TaskChainEvent.this.patrolitemnum) {
               public void rollback() {
                  TaskChainEvent.this.patrolitemnum = this._xdb_saved;
               }
            };
         }
      });
      this.patrolitemnum = _v_;
   }

   public void setNpcid(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "npcid") {
         protected Log create() {
            return new LogInt(this, TaskChainEvent.this.npcid) {
               public void rollback() {
                  TaskChainEvent.this.npcid = this._xdb_saved;
               }
            };
         }
      });
      this.npcid = _v_;
   }

   public void setExpaward(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "expaward") {
         protected Log create() {
            return new LogInt(this, TaskChainEvent.this.expaward) {
               public void rollback() {
                  TaskChainEvent.this.expaward = this._xdb_saved;
               }
            };
         }
      });
      this.expaward = _v_;
   }

   /**
    * Rejects null before any log is made, so a failed call leaves no log behind and the field
    * keeps its non-null value.
    */
   public void setAssitname(String _v_) {
      this._xdb_verify_unsafe_();
      if(null == _v_) {
         throw new NullPointerException();
      } else {
         Logs.logIf(new LogKey(this, "assitname") {
            protected Log create() {
               return new LogString(this, TaskChainEvent.this.assitname) {
                  public void rollback() {
                     TaskChainEvent.this.assitname = this._xdb_saved;
                  }
               };
            }
         });
         this.assitname = _v_;
      }
   }

   /**
    * Decodes the octets as UTF-16LE and stores the text through setAssitname, so the null check
    * and rollback logging apply; a null Octets fails on getString with NullPointerException.
    */
   public void setAssitnameOctets(Octets _v_) {
      this._xdb_verify_unsafe_();
      this.setAssitname(_v_.getString("UTF-16LE"));
   }

   /**
    * Boolean fields are logged through LogObject holding a boxed Boolean; rollback unboxes the
    * saved object back into the primitive.
    */
   public void setDoubleaward(boolean _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "doubleaward") {
         protected Log create() {
            return new LogObject<Boolean>(this, Boolean.valueOf(TaskChainEvent.this.doubleaward)) {
               public void rollback() {
                  TaskChainEvent.this.doubleaward = ((Boolean)this._xdb_saved).booleanValue();
               }
            };
         }
      });
      this.doubleaward = _v_;
   }

   public void setAskedforassit(boolean _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "askedforassit") {
         protected Log create() {
            return new LogObject<Boolean>(this, Boolean.valueOf(TaskChainEvent.this.askedforassit)) {
               public void rollback() {
                  TaskChainEvent.this.askedforassit = ((Boolean)this._xdb_saved).booleanValue();
               }
            };
         }
      });
      this.askedforassit = _v_;
   }

   public void setNpckey(long _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "npckey") {
         protected Log create() {
            return new LogLong(this, TaskChainEvent.this.npckey) {
               public void rollback() {
                  TaskChainEvent.this.npckey = this._xdb_saved;
               }
            };
         }
      });
      this.npckey = _v_;
   }

   public void setNpcmapid(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "npcmapid") {
         protected Log create() {
            return new LogInt(this, TaskChainEvent.this.npcmapid) {
               public void rollback() {
                  TaskChainEvent.this.npcmapid = this._xdb_saved;
               }
            };
         }
      });
      this.npcmapid = _v_;
   }

   public void setDstnpcx(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "dstnpcx") {
         protected Log create() {
            return new LogInt(this, TaskChainEvent.this.dstnpcx) {
               public void rollback() {
                  TaskChainEvent.this.dstnpcx = this._xdb_saved;
               }
            };
         }
      });
      this.dstnpcx = _v_;
   }

   public void setDstnpcy(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "dstnpcy") {
         protected Log create() {
            return new LogInt(this, TaskChainEvent.this.dstnpcy) {
               public void rollback() {
                  TaskChainEvent.this.dstnpcy = this._xdb_saved;
               }
            };
         }
      });
      this.dstnpcy = _v_;
   }

   public void setDstnpcz(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "dstnpcz") {
         protected Log create() {
            return new LogInt(this, TaskChainEvent.this.dstnpcz) {
               public void rollback() {
                  TaskChainEvent.this.dstnpcz = this._xdb_saved;
               }
            };
         }
      });
      this.dstnpcz = _v_;
   }

   public void setNpcinfoid(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "npcinfoid") {
         protected Log create() {
            return new LogInt(this, TaskChainEvent.this.npcinfoid) {
               public void rollback() {
                  TaskChainEvent.this.npcinfoid = this._xdb_saved;
               }
            };
         }
      });
      this.npcinfoid = _v_;
   }

   public void setDescriptionid(int _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "descriptionid") {
         protected Log create() {
            return new LogInt(this, TaskChainEvent.this.descriptionid) {
               public void rollback() {
                  TaskChainEvent.this.descriptionid = this._xdb_saved;
               }
            };
         }
      });
      this.descriptionid = _v_;
   }

   /**
    * Accepts another bean or a Const, whose underlying bean is compared; any other object,
    * including null or a Data holding the same values, yields false. Fields are compared in
    * declaration order and the first difference returns false.
    */
   public final boolean equals(Object _o1_) {
      this._xdb_verify_unsafe_();
      TaskChainEvent _o_ = null;
      if(_o1_ instanceof TaskChainEvent) {
         _o_ = (TaskChainEvent)_o1_;
      } else {
         if(!(_o1_ instanceof Const)) {
            return false;
         }

         _o_ = ((Const)_o1_).nThis();
      }

      if(this.configid != _o_.configid) {
         return false;
      } else if(this.taskchaintype != _o_.taskchaintype) {
         return false;
      } else if(this.status != _o_.status) {
         return false;
      } else if(this.triggertime != _o_.triggertime) {
         return false;
      } else if(this.patrolconf != _o_.patrolconf) {
         return false;
      } else if(this.patrolitemnum != _o_.patrolitemnum) {
         return false;
      } else if(this.npcid != _o_.npcid) {
         return false;
      } else if(this.expaward != _o_.expaward) {
         return false;
      } else if(!this.assitname.equals(_o_.assitname)) {
         return false;
      } else if(this.doubleaward != _o_.doubleaward) {
         return false;
      } else if(this.askedforassit != _o_.askedforassit) {
         return false;
      } else if(this.npckey != _o_.npckey) {
         return false;
      } else if(this.npcmapid != _o_.npcmapid) {
         return false;
      } else if(this.dstnpcx != _o_.dstnpcx) {
         return false;
      } else if(this.dstnpcy != _o_.dstnpcy) {
         return false;
      } else if(this.dstnpcz != _o_.dstnpcz) {
         return false;
      } else if(!this.orderlist.equals(_o_.orderlist)) {
         return false;
      } else if(this.npcinfoid != _o_.npcinfoid) {
         return false;
      } else {
         return this.descriptionid == _o_.descriptionid;
      }
   }

   /**
    * Sums per-field hashes with wrapping int arithmetic, so beans that are equal by equals hash
    * alike.
    */
   public final int hashCode() {
      this._xdb_verify_unsafe_();
      int _h_ = 0;
      _h_ = _h_ + this.configid;
      _h_ += this.taskchaintype;
      _h_ += this.status;
      // The long is added in 64-bit arithmetic and the sum cast back to int, which keeps the low
      // 32 bits. Example: _h_ 5 plus triggertime 4294967306 gives 4294967311, whose low 32 bits
      // are 15.
      _h_ = (int)((long)_h_ + this.triggertime);
      _h_ += this.patrolconf;
      _h_ += this.patrolitemnum;
      _h_ += this.npcid;
      _h_ += this.expaward;
      _h_ += this.assitname.hashCode();
      // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so each boolean
      // adds what its boxed form would.
      _h_ += this.doubleaward?1231:1237;
      _h_ += this.askedforassit?1231:1237;
      _h_ = (int)((long)_h_ + this.npckey);
      _h_ += this.npcmapid;
      _h_ += this.dstnpcx;
      _h_ += this.dstnpcy;
      _h_ += this.dstnpcz;
      _h_ += this.orderlist.hashCode();
      _h_ += this.npcinfoid;
      _h_ += this.descriptionid;
      return _h_;
   }

   /**
    * Prints the fields in declaration order inside parentheses, comma separated, with the string
    * in single quotes and the list in ArrayList form, for example (1,2,0,...,'',false,...,[7,
    * 9],0,0).
    */
   public String toString() {
      this._xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.configid).append(",");
      _sb_.append(this.taskchaintype).append(",");
      _sb_.append(this.status).append(",");
      _sb_.append(this.triggertime).append(",");
      _sb_.append(this.patrolconf).append(",");
      _sb_.append(this.patrolitemnum).append(",");
      _sb_.append(this.npcid).append(",");
      _sb_.append(this.expaward).append(",");
      _sb_.append("'").append(this.assitname).append("'").append(",");
      _sb_.append(this.doubleaward).append(",");
      _sb_.append(this.askedforassit).append(",");
      _sb_.append(this.npckey).append(",");
      _sb_.append(this.npcmapid).append(",");
      _sb_.append(this.dstnpcx).append(",");
      _sb_.append(this.dstnpcy).append(",");
      _sb_.append(this.dstnpcz).append(",");
      _sb_.append(this.orderlist).append(",");
      _sb_.append(this.npcinfoid).append(",");
      _sb_.append(this.descriptionid).append(")");
      return _sb_.toString();
   }

   /**
    * Builds one ListenableChanged per field, nineteen in all; each name equals the string the
    * matching setter, or getOrderlist, passes to LogKey.
    */
   public Listenable newListenable() {
      ListenableBean lb = new ListenableBean();
      lb.add((Listenable)(new ListenableChanged()).setVarName("configid"));
      lb.add((Listenable)(new ListenableChanged()).setVarName("taskchaintype"));
      lb.add((Listenable)(new ListenableChanged()).setVarName("status"));
      lb.add((Listenable)(new ListenableChanged()).setVarName("triggertime"));
      lb.add((Listenable)(new ListenableChanged()).setVarName("patrolconf"));
      lb.add((Listenable)(new ListenableChanged()).setVarName("patrolitemnum"));
      lb.add((Listenable)(new ListenableChanged()).setVarName("npcid"));
      lb.add((Listenable)(new ListenableChanged()).setVarName("expaward"));
      lb.add((Listenable)(new ListenableChanged()).setVarName("assitname"));
      lb.add((Listenable)(new ListenableChanged()).setVarName("doubleaward"));
      lb.add((Listenable)(new ListenableChanged()).setVarName("askedforassit"));
      lb.add((Listenable)(new ListenableChanged()).setVarName("npckey"));
      lb.add((Listenable)(new ListenableChanged()).setVarName("npcmapid"));
      lb.add((Listenable)(new ListenableChanged()).setVarName("dstnpcx"));
      lb.add((Listenable)(new ListenableChanged()).setVarName("dstnpcy"));
      lb.add((Listenable)(new ListenableChanged()).setVarName("dstnpcz"));
      lb.add((Listenable)(new ListenableChanged()).setVarName("orderlist"));
      lb.add((Listenable)(new ListenableChanged()).setVarName("npcinfoid"));
      lb.add((Listenable)(new ListenableChanged()).setVarName("descriptionid"));
      return lb;
   }

   /**
    * Read-only view over the enclosing bean: getters read the outer fields directly, every setter,
    * both resets and unmarshal throw UnsupportedOperationException, and conversions, marshal,
    * equality and the xdb accessors delegate to the outer bean.
    */
   private class Const implements xbean.TaskChainEvent {
      /**
       * Gives the enclosing bean to the dispatching constructors, equals and PoolData.newData,
       * which then read its fields as if handed the bean itself.
       */
      TaskChainEvent nThis() {
         return TaskChainEvent.this;
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public xbean.TaskChainEvent copy() {
         return TaskChainEvent.this.copy();
      }

      public xbean.TaskChainEvent toPoolData() {
         return TaskChainEvent.this.toPoolData();
      }

      public xbean.TaskChainEvent toData() {
         return TaskChainEvent.this.toData();
      }

      public xbean.TaskChainEvent toBean() {
         return TaskChainEvent.this.toBean();
      }

      public xbean.TaskChainEvent toDataIf() {
         return TaskChainEvent.this.toDataIf();
      }

      public xbean.TaskChainEvent toBeanIf() {
         return TaskChainEvent.this.toBeanIf();
      }

      /**
       * Getters verify the outer bean, then read its field directly rather than calling the outer
       * getter.
       */
      public int getConfigid() {
         TaskChainEvent.this._xdb_verify_unsafe_();
         return TaskChainEvent.this.configid;
      }

      public int getTaskchaintype() {
         TaskChainEvent.this._xdb_verify_unsafe_();
         return TaskChainEvent.this.taskchaintype;
      }

      public int getStatus() {
         TaskChainEvent.this._xdb_verify_unsafe_();
         return TaskChainEvent.this.status;
      }

      public long getTriggertime() {
         TaskChainEvent.this._xdb_verify_unsafe_();
         return TaskChainEvent.this.triggertime;
      }

      public int getPatrolconf() {
         TaskChainEvent.this._xdb_verify_unsafe_();
         return TaskChainEvent.this.patrolconf;
      }

      public int getPatrolitemnum() {
         TaskChainEvent.this._xdb_verify_unsafe_();
         return TaskChainEvent.this.patrolitemnum;
      }

      public int getNpcid() {
         TaskChainEvent.this._xdb_verify_unsafe_();
         return TaskChainEvent.this.npcid;
      }

      public int getExpaward() {
         TaskChainEvent.this._xdb_verify_unsafe_();
         return TaskChainEvent.this.expaward;
      }

      public String getAssitname() {
         TaskChainEvent.this._xdb_verify_unsafe_();
         return TaskChainEvent.this.assitname;
      }

      public Octets getAssitnameOctets() {
         TaskChainEvent.this._xdb_verify_unsafe_();
         return TaskChainEvent.this.getAssitnameOctets();
      }

      public boolean getDoubleaward() {
         TaskChainEvent.this._xdb_verify_unsafe_();
         return TaskChainEvent.this.doubleaward;
      }

      public boolean getAskedforassit() {
         TaskChainEvent.this._xdb_verify_unsafe_();
         return TaskChainEvent.this.askedforassit;
      }

      public long getNpckey() {
         TaskChainEvent.this._xdb_verify_unsafe_();
         return TaskChainEvent.this.npckey;
      }

      public int getNpcmapid() {
         TaskChainEvent.this._xdb_verify_unsafe_();
         return TaskChainEvent.this.npcmapid;
      }

      public int getDstnpcx() {
         TaskChainEvent.this._xdb_verify_unsafe_();
         return TaskChainEvent.this.dstnpcx;
      }

      public int getDstnpcy() {
         TaskChainEvent.this._xdb_verify_unsafe_();
         return TaskChainEvent.this.dstnpcy;
      }

      public int getDstnpcz() {
         TaskChainEvent.this._xdb_verify_unsafe_();
         return TaskChainEvent.this.dstnpcz;
      }

      /**
       * Wraps the list with Consts.constList instead of the Logs.logList wrapper the bean's own
       * getOrderlist returns.
       */
      public List<Integer> getOrderlist() {
         TaskChainEvent.this._xdb_verify_unsafe_();
         return Consts.constList(TaskChainEvent.this.orderlist);
      }

      public List<Integer> getOrderlistAsData() {
         TaskChainEvent.this._xdb_verify_unsafe_();
         TaskChainEvent _o_ = TaskChainEvent.this;
         ArrayList orderlist = new ArrayList();
         orderlist.addAll(_o_.orderlist);
         return orderlist;
      }

      public int getNpcinfoid() {
         TaskChainEvent.this._xdb_verify_unsafe_();
         return TaskChainEvent.this.npcinfoid;
      }

      public int getDescriptionid() {
         TaskChainEvent.this._xdb_verify_unsafe_();
         return TaskChainEvent.this.descriptionid;
      }

      /**
       * Setters still run the outer bean's verification before throwing.
       */
      public void setConfigid(int _v_) {
         TaskChainEvent.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setTaskchaintype(int _v_) {
         TaskChainEvent.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setStatus(int _v_) {
         TaskChainEvent.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setTriggertime(long _v_) {
         TaskChainEvent.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setPatrolconf(int _v_) {
         TaskChainEvent.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setPatrolitemnum(int _v_) {
         TaskChainEvent.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setNpcid(int _v_) {
         TaskChainEvent.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setExpaward(int _v_) {
         TaskChainEvent.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setAssitname(String _v_) {
         TaskChainEvent.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setAssitnameOctets(Octets _v_) {
         TaskChainEvent.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setDoubleaward(boolean _v_) {
         TaskChainEvent.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setAskedforassit(boolean _v_) {
         TaskChainEvent.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setNpckey(long _v_) {
         TaskChainEvent.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setNpcmapid(int _v_) {
         TaskChainEvent.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setDstnpcx(int _v_) {
         TaskChainEvent.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setDstnpcy(int _v_) {
         TaskChainEvent.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setDstnpcz(int _v_) {
         TaskChainEvent.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setNpcinfoid(int _v_) {
         TaskChainEvent.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setDescriptionid(int _v_) {
         TaskChainEvent.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      /**
       * Already a view, so it returns itself instead of wrapping again.
       */
      public Bean toConst() {
         TaskChainEvent.this._xdb_verify_unsafe_();
         return this;
      }

      public boolean isConst() {
         TaskChainEvent.this._xdb_verify_unsafe_();
         return true;
      }

      /**
       * isData comes from the outer bean while isConst is fixed at true.
       */
      public boolean isData() {
         return TaskChainEvent.this.isData();
      }

      /**
       * Encoding reads the outer bean's fields, so a Const and its bean produce identical bytes;
       * decoding is refused below.
       */
      public OctetsStream marshal(OctetsStream _os_) {
         return TaskChainEvent.this.marshal(_os_);
      }

      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         TaskChainEvent.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean xdbParent() {
         return TaskChainEvent.this.xdbParent();
      }

      public boolean xdbManaged() {
         return TaskChainEvent.this.xdbManaged();
      }

      public String xdbVarname() {
         return TaskChainEvent.this.xdbVarname();
      }

      public Long xdbObjId() {
         return TaskChainEvent.this.xdbObjId();
      }

      /**
       * Equality is the outer bean's, so a Const equals its own bean and, through the Const branch
       * of the bean's equals, another Const over an equal bean.
       */
      public boolean equals(Object obj) {
         return TaskChainEvent.this.equals(obj);
      }

      public int hashCode() {
         return TaskChainEvent.this.hashCode();
      }

      public String toString() {
         return TaskChainEvent.this.toString();
      }
   }

   /**
    * Data whose instances come from a shared static BeanPool; a pooled instance keeps its list
    * object between uses, so its assign methods clear and refill that list instead of allocating a
    * new one.
    */
   public static final class PoolData extends TaskChainEvent.Data {
      /**
       * newBean supplies new PoolData instances to the pool; PoolData declares no constructor, so
       * Data() gives each one an empty name and an empty list.
       */
      public static BeanPool<xbean.TaskChainEvent> dataPool = new BeanPool<xbean.TaskChainEvent>() {
         protected xbean.TaskChainEvent newBean() {
            return new TaskChainEvent.PoolData();
         }
      };

      /**
       * Takes an instance from the pool, copies the source into it by dispatching on its form as
       * the bean constructor does (a Const is unwrapped, unknown forms get
       * UnsupportedOperationException), and, when a transaction is current, registers the instance
       * with Procedure.paddData before returning it. A null source throws NullPointerException.
       */
      public static TaskChainEvent.PoolData newData(xbean.TaskChainEvent bean) {
         TaskChainEvent.PoolData data = (TaskChainEvent.PoolData)dataPool.get();
         if(bean == null) {
            throw new NullPointerException();
         } else {
            if(bean instanceof TaskChainEvent) {
               data.assign((TaskChainEvent)bean);
            } else if(bean instanceof Data) {
               data.assign((Data)bean);
            } else {
               if(!(bean instanceof Const)) {
                  throw new UnsupportedOperationException();
               }

               data.assign(((Const)bean).nThis());
            }

            // Registration happens only inside a transaction; outside one the caller receives an
            // instance that was not passed to Procedure.
            if(Transaction.current() != null) {
               Procedure.paddData(data);
            }

            return data;
         }
      }

      /**
       * Passes this instance to the pool's _reset_unsafe_add_, whereas plain Data refuses both
       * reset calls.
       */
      public void _reset_unsafe_add_() {
         dataPool._reset_unsafe_add_(this);
      }

      /**
       * Empties the string and the list in place; the list object is kept so the next assign can
       * refill it.
       */
      public void _reset_unsafe_() {
         this.assitname = "";
         this.orderlist.clear();
      }

      /**
       * Copies from a bean without calling its _xdb_verify_unsafe_, unlike the bean's own assign.
       */
      private void assign(TaskChainEvent _o_) {
         this.configid = _o_.configid;
         this.taskchaintype = _o_.taskchaintype;
         this.status = _o_.status;
         this.triggertime = _o_.triggertime;
         this.patrolconf = _o_.patrolconf;
         this.patrolitemnum = _o_.patrolitemnum;
         this.npcid = _o_.npcid;
         this.expaward = _o_.expaward;
         this.assitname = _o_.assitname;
         this.doubleaward = _o_.doubleaward;
         this.askedforassit = _o_.askedforassit;
         this.npckey = _o_.npckey;
         this.npcmapid = _o_.npcmapid;
         this.dstnpcx = _o_.dstnpcx;
         this.dstnpcy = _o_.dstnpcy;
         this.dstnpcz = _o_.dstnpcz;
         // Clearing before addAll removes elements left from the instance's previous use; without
         // it the list would keep growing each time the instance is reused.
         this.orderlist.clear();
         this.orderlist.addAll(_o_.orderlist);
         this.npcinfoid = _o_.npcinfoid;
         this.descriptionid = _o_.descriptionid;
      }

      private void assign(TaskChainEvent.Data _o_) {
         this.configid = _o_.configid;
         this.taskchaintype = _o_.taskchaintype;
         this.status = _o_.status;
         this.triggertime = _o_.triggertime;
         this.patrolconf = _o_.patrolconf;
         this.patrolitemnum = _o_.patrolitemnum;
         this.npcid = _o_.npcid;
         this.expaward = _o_.expaward;
         this.assitname = _o_.assitname;
         this.doubleaward = _o_.doubleaward;
         this.askedforassit = _o_.askedforassit;
         this.npckey = _o_.npckey;
         this.npcmapid = _o_.npcmapid;
         this.dstnpcx = _o_.dstnpcx;
         this.dstnpcy = _o_.dstnpcy;
         this.dstnpcz = _o_.dstnpcz;
         this.orderlist.clear();
         this.orderlist.addAll(_o_.orderlist);
         this.npcinfoid = _o_.npcinfoid;
         this.descriptionid = _o_.descriptionid;
      }

      /**
       * A PoolData copies into another pooled instance, not into a plain Data.
       */
      public xbean.TaskChainEvent copy() {
         return newData(this);
      }
   }

   /**
    * Plain holder with the same fields and no parent, logging or verification: setters assign
    * directly, and the xdb parent, variable name, object id, managed flag and toConst throw
    * UnsupportedOperationException.
    */
   public static class Data implements xbean.TaskChainEvent {
      protected int configid;
      protected int taskchaintype;
      protected int status;
      protected long triggertime;
      protected int patrolconf;
      protected int patrolitemnum;
      protected int npcid;
      protected int expaward;
      protected String assitname;
      protected boolean doubleaward;
      protected boolean askedforassit;
      protected long npckey;
      protected int npcmapid;
      protected int dstnpcx;
      protected int dstnpcy;
      protected int dstnpcz;
      protected ArrayList<Integer> orderlist;
      protected int npcinfoid;
      protected int descriptionid;

      /**
       * Both reset calls are refused for plain Data; PoolData overrides them.
       */
      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      /**
       * Starts with an empty name and list so the non-null use of both in equals, hashCode and
       * marshal holds from construction.
       */
      public Data() {
         this.assitname = "";
         this.orderlist = new ArrayList();
      }

      /**
       * Same dispatch as the bean's copy constructor; a null argument or an unknown form throws
       * UnsupportedOperationException.
       */
      Data(xbean.TaskChainEvent _o1_) {
         if(_o1_ instanceof TaskChainEvent) {
            this.assign((TaskChainEvent)_o1_);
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
       * Copies from a bean without verifying it first, and gives this Data its own list.
       */
      private void assign(TaskChainEvent _o_) {
         this.configid = _o_.configid;
         this.taskchaintype = _o_.taskchaintype;
         this.status = _o_.status;
         this.triggertime = _o_.triggertime;
         this.patrolconf = _o_.patrolconf;
         this.patrolitemnum = _o_.patrolitemnum;
         this.npcid = _o_.npcid;
         this.expaward = _o_.expaward;
         this.assitname = _o_.assitname;
         this.doubleaward = _o_.doubleaward;
         this.askedforassit = _o_.askedforassit;
         this.npckey = _o_.npckey;
         this.npcmapid = _o_.npcmapid;
         this.dstnpcx = _o_.dstnpcx;
         this.dstnpcy = _o_.dstnpcy;
         this.dstnpcz = _o_.dstnpcz;
         this.orderlist = new ArrayList();
         this.orderlist.addAll(_o_.orderlist);
         this.npcinfoid = _o_.npcinfoid;
         this.descriptionid = _o_.descriptionid;
      }

      private void assign(Data _o_) {
         this.configid = _o_.configid;
         this.taskchaintype = _o_.taskchaintype;
         this.status = _o_.status;
         this.triggertime = _o_.triggertime;
         this.patrolconf = _o_.patrolconf;
         this.patrolitemnum = _o_.patrolitemnum;
         this.npcid = _o_.npcid;
         this.expaward = _o_.expaward;
         this.assitname = _o_.assitname;
         this.doubleaward = _o_.doubleaward;
         this.askedforassit = _o_.askedforassit;
         this.npckey = _o_.npckey;
         this.npcmapid = _o_.npcmapid;
         this.dstnpcx = _o_.dstnpcx;
         this.dstnpcy = _o_.dstnpcy;
         this.dstnpcz = _o_.dstnpcz;
         this.orderlist = new ArrayList();
         this.orderlist.addAll(_o_.orderlist);
         this.npcinfoid = _o_.npcinfoid;
         this.descriptionid = _o_.descriptionid;
      }

      /**
       * Writes the same count, tags and order as the bean's marshal, so bytes written by either
       * form decode into the other.
       */
      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)19);
         _os_.marshal((short)8193);
         _os_.marshal(this.configid);
         _os_.marshal((short)8194);
         _os_.marshal(this.taskchaintype);
         _os_.marshal((short)8195);
         _os_.marshal(this.status);
         _os_.marshal((short)10244);
         _os_.marshal(this.triggertime);
         _os_.marshal((short)8197);
         _os_.marshal(this.patrolconf);
         _os_.marshal((short)8198);
         _os_.marshal(this.patrolitemnum);
         _os_.marshal((short)8199);
         _os_.marshal(this.npcid);
         _os_.marshal((short)8200);
         _os_.marshal(this.expaward);
         _os_.marshal((short)18441);
         _os_.marshal(this.assitname, "UTF-16LE");
         _os_.marshal((short)2058);
         _os_.marshal(this.doubleaward);
         _os_.marshal((short)2059);
         _os_.marshal(this.askedforassit);
         _os_.marshal((short)10252);
         _os_.marshal(this.npckey);
         _os_.marshal((short)8205);
         _os_.marshal(this.npcmapid);
         _os_.marshal((short)8206);
         _os_.marshal(this.dstnpcx);
         _os_.marshal((short)8207);
         _os_.marshal(this.dstnpcy);
         _os_.marshal((short)8208);
         _os_.marshal(this.dstnpcz);
         _os_.marshal((short)20497);
         OctetsStream _temp_col_ = _os_;
         _os_ = new OctetsStream();
         _os_.compact_uint32(this.orderlist.size());
         Iterator<Integer> _it_ = this.orderlist.iterator();

         while(_it_.hasNext()) {
            int _v_ = ((Integer)_it_.next()).intValue();
            _os_.marshal(_v_);
         }

         _temp_col_.marshal(_os_);
         _os_ = _temp_col_;
         _os_.marshal((short)8210);
         _os_.marshal(this.npcinfoid);
         _os_.marshal((short)8211);
         _os_.marshal(this.descriptionid);
         return _os_;
      }

      /**
       * Mirrors the bean's unmarshal: absent fields keep their values, unknown tags are skipped,
       * and list elements are added after the current contents of orderlist.
       */
      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         int _var_num_ = _os_.unmarshal_short();

         while(_var_num_ > 0) {
            short _tid_ = _os_.unmarshal_short();
            OctetsStream _temp_col_;
            int _v_;
            switch(_tid_) {
            case 2058:
               this.doubleaward = _os_.unmarshal_boolean();
               break;
            case 2059:
               this.askedforassit = _os_.unmarshal_boolean();
               break;
            case 8193:
               this.configid = _os_.unmarshal_int();
               break;
            case 8194:
               this.taskchaintype = _os_.unmarshal_int();
               break;
            case 8195:
               this.status = _os_.unmarshal_int();
               break;
            case 8197:
               this.patrolconf = _os_.unmarshal_int();
               break;
            case 8198:
               this.patrolitemnum = _os_.unmarshal_int();
               break;
            case 8199:
               this.npcid = _os_.unmarshal_int();
               break;
            case 8200:
               this.expaward = _os_.unmarshal_int();
               break;
            case 8205:
               this.npcmapid = _os_.unmarshal_int();
               break;
            case 8206:
               this.dstnpcx = _os_.unmarshal_int();
               break;
            case 8207:
               this.dstnpcy = _os_.unmarshal_int();
               break;
            case 8208:
               this.dstnpcz = _os_.unmarshal_int();
               break;
            case 8210:
               this.npcinfoid = _os_.unmarshal_int();
               break;
            case 8211:
               this.descriptionid = _os_.unmarshal_int();
               break;
            case 10244:
               this.triggertime = _os_.unmarshal_long();
               break;
            case 10252:
               this.npckey = _os_.unmarshal_long();
               break;
            case 18441:
               this.assitname = _os_.unmarshal_String("UTF-16LE");
               break;
            case 20497:
               _temp_col_ = _os_;
               _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());

               for(int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
                  _v_ = 0;
                  _v_ = _os_.unmarshal_int();
                  this.orderlist.add(Integer.valueOf(_v_));
               }

               _os_ = _temp_col_;
               break;
            default:
               XBean.skipUnknownField(_tid_, _os_);
            }

            --_var_num_;
         }

         return _os_;
      }

      /**
       * Plain Data copies into another plain Data; PoolData overrides this to return a pooled
       * instance.
       */
      public xbean.TaskChainEvent copy() {
         return new Data(this);
      }

      public xbean.TaskChainEvent toPoolData() {
         return TaskChainEvent.PoolData.newData(this);
      }

      public xbean.TaskChainEvent toData() {
         return new Data(this);
      }

      /**
       * Builds a new bean with no parent or variable name through the dispatching constructor's
       * Data branch.
       */
      public xbean.TaskChainEvent toBean() {
         return new TaskChainEvent(this, (XBean)null, (String)null);
      }

      /**
       * Already a Data, so it returns itself, while toBeanIf below always builds a new bean; the
       * bean class pairs them the other way round.
       */
      public xbean.TaskChainEvent toDataIf() {
         return this;
      }

      public xbean.TaskChainEvent toBeanIf() {
         return new TaskChainEvent(this, (XBean)null, (String)null);
      }

      /**
       * This and the accessors below throw rather than returning false or null, so code holding an
       * unknown form should check isData before calling them.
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

      /**
       * isConst is false and isData true for plain and pooled Data alike.
       */
      public boolean isConst() {
         return false;
      }

      public boolean isData() {
         return true;
      }

      public int getConfigid() {
         return this.configid;
      }

      public int getTaskchaintype() {
         return this.taskchaintype;
      }

      public int getStatus() {
         return this.status;
      }

      public long getTriggertime() {
         return this.triggertime;
      }

      public int getPatrolconf() {
         return this.patrolconf;
      }

      public int getPatrolitemnum() {
         return this.patrolitemnum;
      }

      public int getNpcid() {
         return this.npcid;
      }

      public int getExpaward() {
         return this.expaward;
      }

      public String getAssitname() {
         return this.assitname;
      }

      public Octets getAssitnameOctets() {
         return Octets.wrap(this.getAssitname(), "UTF-16LE");
      }

      public boolean getDoubleaward() {
         return this.doubleaward;
      }

      public boolean getAskedforassit() {
         return this.askedforassit;
      }

      public long getNpckey() {
         return this.npckey;
      }

      public int getNpcmapid() {
         return this.npcmapid;
      }

      public int getDstnpcx() {
         return this.dstnpcx;
      }

      public int getDstnpcy() {
         return this.dstnpcy;
      }

      public int getDstnpcz() {
         return this.dstnpcz;
      }

      /**
       * Returns the live list, so changes through it alter this Data directly; getOrderlistAsData
       * returns a separate copy.
       */
      public List<Integer> getOrderlist() {
         return this.orderlist;
      }

      public List<Integer> getOrderlistAsData() {
         TaskChainEvent.Data _o_ = this;
         ArrayList orderlist = new ArrayList();
         orderlist.addAll(_o_.orderlist);
         return orderlist;
      }

      public int getNpcinfoid() {
         return this.npcinfoid;
      }

      public int getDescriptionid() {
         return this.descriptionid;
      }

      public void setConfigid(int _v_) {
         this.configid = _v_;
      }

      public void setTaskchaintype(int _v_) {
         this.taskchaintype = _v_;
      }

      public void setStatus(int _v_) {
         this.status = _v_;
      }

      public void setTriggertime(long _v_) {
         this.triggertime = _v_;
      }

      public void setPatrolconf(int _v_) {
         this.patrolconf = _v_;
      }

      public void setPatrolitemnum(int _v_) {
         this.patrolitemnum = _v_;
      }

      public void setNpcid(int _v_) {
         this.npcid = _v_;
      }

      public void setExpaward(int _v_) {
         this.expaward = _v_;
      }

      /**
       * Keeps the field non-null, which equals and hashCode below rely on.
       */
      public void setAssitname(String _v_) {
         if(null == _v_) {
            throw new NullPointerException();
         } else {
            this.assitname = _v_;
         }
      }

      /**
       * Decodes with UTF-16LE, the charset marshal uses, then applies the null check through
       * setAssitname.
       */
      public void setAssitnameOctets(Octets _v_) {
         this.setAssitname(_v_.getString("UTF-16LE"));
      }

      public void setDoubleaward(boolean _v_) {
         this.doubleaward = _v_;
      }

      public void setAskedforassit(boolean _v_) {
         this.askedforassit = _v_;
      }

      public void setNpckey(long _v_) {
         this.npckey = _v_;
      }

      public void setNpcmapid(int _v_) {
         this.npcmapid = _v_;
      }

      public void setDstnpcx(int _v_) {
         this.dstnpcx = _v_;
      }

      public void setDstnpcy(int _v_) {
         this.dstnpcy = _v_;
      }

      public void setDstnpcz(int _v_) {
         this.dstnpcz = _v_;
      }

      public void setNpcinfoid(int _v_) {
         this.npcinfoid = _v_;
      }

      public void setDescriptionid(int _v_) {
         this.descriptionid = _v_;
      }

      /**
       * Only another Data or PoolData can be equal; a bean or Const holding the same values yields
       * false, even though hashCode computes the same sum for it.
       */
      public final boolean equals(Object _o1_) {
         if(!(_o1_ instanceof Data)) {
            return false;
         } else {
            TaskChainEvent.Data _o_ = (TaskChainEvent.Data)_o1_;
            if(this.configid != _o_.configid) {
               return false;
            } else if(this.taskchaintype != _o_.taskchaintype) {
               return false;
            } else if(this.status != _o_.status) {
               return false;
            } else if(this.triggertime != _o_.triggertime) {
               return false;
            } else if(this.patrolconf != _o_.patrolconf) {
               return false;
            } else if(this.patrolitemnum != _o_.patrolitemnum) {
               return false;
            } else if(this.npcid != _o_.npcid) {
               return false;
            } else if(this.expaward != _o_.expaward) {
               return false;
            } else if(!this.assitname.equals(_o_.assitname)) {
               return false;
            } else if(this.doubleaward != _o_.doubleaward) {
               return false;
            } else if(this.askedforassit != _o_.askedforassit) {
               return false;
            } else if(this.npckey != _o_.npckey) {
               return false;
            } else if(this.npcmapid != _o_.npcmapid) {
               return false;
            } else if(this.dstnpcx != _o_.dstnpcx) {
               return false;
            } else if(this.dstnpcy != _o_.dstnpcy) {
               return false;
            } else if(this.dstnpcz != _o_.dstnpcz) {
               return false;
            } else if(!this.orderlist.equals(_o_.orderlist)) {
               return false;
            } else if(this.npcinfoid != _o_.npcinfoid) {
               return false;
            } else {
               return this.descriptionid == _o_.descriptionid;
            }
         }
      }

      /**
       * Same sum as the bean's hashCode, so a Data and a bean holding equal values hash alike; see
       * the bean version for how each long is folded to 32 bits.
       */
      public final int hashCode() {
         int _h_ = 0;
         _h_ = _h_ + this.configid;
         _h_ += this.taskchaintype;
         _h_ += this.status;
         _h_ = (int)((long)_h_ + this.triggertime);
         _h_ += this.patrolconf;
         _h_ += this.patrolitemnum;
         _h_ += this.npcid;
         _h_ += this.expaward;
         _h_ += this.assitname.hashCode();
         _h_ += this.doubleaward?1231:1237;
         _h_ += this.askedforassit?1231:1237;
         _h_ = (int)((long)_h_ + this.npckey);
         _h_ += this.npcmapid;
         _h_ += this.dstnpcx;
         _h_ += this.dstnpcy;
         _h_ += this.dstnpcz;
         _h_ += this.orderlist.hashCode();
         _h_ += this.npcinfoid;
         _h_ += this.descriptionid;
         return _h_;
      }

      /**
       * Same text layout as the bean's toString, so both forms print identically for equal values.
       */
      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(this.configid).append(",");
         _sb_.append(this.taskchaintype).append(",");
         _sb_.append(this.status).append(",");
         _sb_.append(this.triggertime).append(",");
         _sb_.append(this.patrolconf).append(",");
         _sb_.append(this.patrolitemnum).append(",");
         _sb_.append(this.npcid).append(",");
         _sb_.append(this.expaward).append(",");
         _sb_.append("'").append(this.assitname).append("'").append(",");
         _sb_.append(this.doubleaward).append(",");
         _sb_.append(this.askedforassit).append(",");
         _sb_.append(this.npckey).append(",");
         _sb_.append(this.npcmapid).append(",");
         _sb_.append(this.dstnpcx).append(",");
         _sb_.append(this.dstnpcy).append(",");
         _sb_.append(this.dstnpcz).append(",");
         _sb_.append(this.orderlist).append(",");
         _sb_.append(this.npcinfoid).append(",");
         _sb_.append(this.descriptionid).append(")");
         return _sb_.toString();
      }
   }
}
