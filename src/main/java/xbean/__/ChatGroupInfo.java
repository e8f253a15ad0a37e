/*
 * Holds a chat group record (creator role id, name and a list of member ids) in three forms that
 * share one interface: the transactional bean itself, a read-only Const view over a bean, and a
 * detached Data copy, with PoolData as a reusable Data drawn from a BeanPool. Bean setters record
 * an undo log entry before changing a field, while Data setters assign directly. Each form can be
 * converted to the others through the copy, toData, toBean and toConst family. Each form
 * serializes to the same tagged layout, so a bean can be marshalled and read back as Data or the
 * reverse.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.Iterator;
import java.util.LinkedList;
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
import xdb.logs.LogLong;
import xdb.logs.LogString;
import xdb.util.BeanPool;

public final class ChatGroupInfo extends XBean implements xbean.ChatGroupInfo {
   /**
    * Empty here, while PoolData overrides it to hand the instance back to its pool.
    */
   public void _reset_unsafe_add_() {
   }

   /**
    * Clears name and members for reuse, but leaves createroleid at its current value.
    */
   public void _reset_unsafe_() {
      this.name = "";
      this.members.clear();
   }

   /**
    * The int argument is not read; it only gives this constructor a signature distinct from the
    * copying one. Starts with an empty name and an empty members list so getters and marshal never
    * meet null.
    */
   ChatGroupInfo(int __, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      this.name = "";
      this.members = new LinkedList<>();
   }

   public ChatGroupInfo() {
      this(0, (XBean)null, (String)null);
   }

   public ChatGroupInfo(ChatGroupInfo _o_) {
      this(_o_, (XBean)null, (String)null);
   }

   /**
    * Dispatches on the concrete type of the source: a bean or Data is copied field by field, a
    * Const is unwrapped to the bean it views, and any other implementation of the interface throws
    * UnsupportedOperationException.
    */
   ChatGroupInfo(xbean.ChatGroupInfo _o1_, XBean _xp_, String _vn_) {
      super(_xp_, _vn_);
      if (_o1_ instanceof ChatGroupInfo) {
         ChatGroupInfo _o_ = (ChatGroupInfo)_o1_;
         this.assign(_o_);
      } else if (_o1_ instanceof Data) {
         Data _o_ = (Data)_o1_;
         this.assign(_o_);
      } else {
         if (!(_o1_ instanceof Const)) {
            throw new UnsupportedOperationException();
         }

         Const _o_ = (Const)_o1_;
         this.assign(_o_.nThis());
      }

   }

   /**
    * Verifies access to the source bean before reading it. Members go into a fresh list so the two
    * beans never share one, while name shares the same immutable String.
    */
   private void assign(ChatGroupInfo _o_) {
      _o_._xdb_verify_unsafe_();
      this.createroleid = _o_.createroleid;
      this.name = _o_.name;
      this.members = new LinkedList<>();
      this.members.addAll(_o_.members);
   }

   private void assign(Data _o_) {
      this.createroleid = _o_.createroleid;
      this.name = _o_.name;
      this.members = new LinkedList<>();
      this.members.addAll(_o_.members);
   }

   /**
    * Writes a field count of 3, then a short tag before each field's value; unmarshal uses the
    * same tags to tell the fields apart. Members are first written to a separate stream as a
    * compact count followed by one long per id, and that whole stream is then written into the
    * outer stream as one byte block. For example, members [7, 9] become count 2 followed by the
    * longs 7 and 9 inside that block.
    */
   public final OctetsStream marshal(OctetsStream _os_) {
      this._xdb_verify_unsafe_();
      _os_.marshal((short)3);
      _os_.marshal((short)10241);
      _os_.marshal(this.createroleid);
      _os_.marshal((short)18434);
      _os_.marshal(this.name, "UTF-16LE");
      _os_.marshal((short)20483);
      OctetsStream _temp_col_ = _os_;
      _os_ = new OctetsStream();
      _os_.compact_uint32(this.members.size());
      Iterator<Long> memberIterator = this.members.iterator();

      while(memberIterator.hasNext()) {
         long _v_ = memberIterator.next();
         _os_.marshal(_v_);
      }

      _temp_col_.marshal(_os_);
      _os_ = _temp_col_;
      return _os_;
   }

   /**
    * Reads the field count, then one tagged value per field. A tag it does not know is passed to
    * skipUnknownField, so a stream with extra fields can still be read. Decoded member ids are
    * appended to whatever the list already holds.
    */
   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      this._xdb_verify_unsafe_();

      for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
         short _tid_ = _os_.unmarshal_short();
         switch (_tid_) {
            case 10241:
               this.createroleid = _os_.unmarshal_long();
               break;
            case 18434:
               this.name = _os_.unmarshal_String("UTF-16LE");
               break;
            case 20483:
               // The member block is read as one octet chunk and parsed through a wrapped stream.
               // The outer stream is restored afterwards so the next tag is read from the right
               // position.
               OctetsStream _temp_col_ = _os_;
               _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
               int size = _os_.uncompact_uint32();

               while(size > 0) {
                  --size;
                  long _v_ = 0L;
                  _v_ = _os_.unmarshal_long();
                  this.members.add(_v_);
               }

               _os_ = _temp_col_;
               break;
            default:
               skipUnknownField(_tid_, _os_);
         }
      }

      return _os_;
   }

   public xbean.ChatGroupInfo copy() {
      this._xdb_verify_unsafe_();
      return new ChatGroupInfo(this);
   }

   public xbean.ChatGroupInfo toPoolData() {
      return xbean.__.ChatGroupInfo.PoolData.newData(this);
   }

   public xbean.ChatGroupInfo toData() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   public xbean.ChatGroupInfo toBean() {
      this._xdb_verify_unsafe_();
      return new ChatGroupInfo(this);
   }

   public xbean.ChatGroupInfo toDataIf() {
      this._xdb_verify_unsafe_();
      return new Data(this);
   }

   /**
    * Returns this bean itself rather than a copy, unlike toBean and copy, which both build a new
    * bean.
    */
   public xbean.ChatGroupInfo toBeanIf() {
      this._xdb_verify_unsafe_();
      return this;
   }

   /**
    * Each call creates a new read-only view over this same bean, not a snapshot, so later changes
    * to the bean show through it.
    */
   public Bean toConst() {
      this._xdb_verify_unsafe_();
      return new Const();
   }

   public long getCreateroleid() {
      this._xdb_verify_unsafe_();
      return this.createroleid;
   }

   public String getName() {
      this._xdb_verify_unsafe_();
      return this.name;
   }

   /**
    * Encodes the name as UTF-16LE, the same charset marshal uses for it.
    */
   public Octets getNameOctets() {
      this._xdb_verify_unsafe_();
      return Octets.wrap(this.getName(), "UTF-16LE");
   }

   /**
    * Returns the list wrapped by Logs.logList under the key "members" rather than the raw field,
    * so edits go through the transaction log; use getMembersAsData for a detached copy.
    */
   public List<Long> getMembers() {
      this._xdb_verify_unsafe_();
      return Logs.logList(new LogKey(this, "members"), this.members);
   }

   public List<Long> getMembersAsData() {
      this._xdb_verify_unsafe_();
      ChatGroupInfo _o_ = this;
      List<Long> members = new LinkedList<>();
      members.addAll(_o_.members);
      return members;
   }

   /**
    * The undo record is registered before the field is overwritten so that it captures the old
    * value; its rollback writes that saved value back. Reversing the two steps would save the new
    * value instead.
    */
   public void setCreateroleid(long _v_) {
      this._xdb_verify_unsafe_();
      Logs.logIf(new LogKey(this, "createroleid") {
         protected Log create() {
            return new LogLong(this, ChatGroupInfo.this.createroleid) {
               public void rollback() {
                  ChatGroupInfo.this.createroleid = this._xdb_saved;
               }
            };
         }
      });
      this.createroleid = _v_;
   }

   /**
    * A null name is rejected before anything is logged, so the field stays non-null, as equals,
    * hashCode and marshal expect.
    */
   public void setName(String _v_) {
      this._xdb_verify_unsafe_();
      if (null == _v_) {
         throw new NullPointerException();
      } else {
         Logs.logIf(new LogKey(this, "name") {
            protected Log create() {
               return new LogString(this, ChatGroupInfo.this.name) {
                  public void rollback() {
                     ChatGroupInfo.this.name = this._xdb_saved;
                  }
               };
            }
         });
         this.name = _v_;
      }
   }

   public void setNameOctets(Octets _v_) {
      this._xdb_verify_unsafe_();
      this.setName(_v_.getString("UTF-16LE"));
   }

   /**
    * Accepts a bean or a Const view, which is unwrapped to its bean; anything else, including
    * Data, compares unequal. Fields are compared in declaration order, stopping at the first
    * difference.
    */
   public final boolean equals(Object _o1_) {
      this._xdb_verify_unsafe_();
      ChatGroupInfo _o_ = null;
      if (_o1_ instanceof ChatGroupInfo) {
         _o_ = (ChatGroupInfo)_o1_;
      } else {
         if (!(_o1_ instanceof Const)) {
            return false;
         }

         _o_ = ((Const)_o1_).nThis();
      }

      if (this.createroleid != _o_.createroleid) {
         return false;
      } else if (!this.name.equals(_o_.name)) {
         return false;
      } else if (!this.members.equals(_o_.members)) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * The long id is folded by truncation to its low 32 bits; for example, an id of 4294967301 adds
    * 5. The name and list hash codes are then added on top.
    */
   public final int hashCode() {
      this._xdb_verify_unsafe_();
      int _h_ = 0;
      _h_ = (int)((long)_h_ + this.createroleid);
      _h_ += this.name.hashCode();
      _h_ += this.members.hashCode();
      return _h_;
   }

   public String toString() {
      this._xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.createroleid);
      _sb_.append(",");
      _sb_.append("'").append(this.name).append("'");
      _sb_.append(",");
      _sb_.append(this.members);
      _sb_.append(")");
      return _sb_.toString();
   }

   /**
    * Registers one change listener per field, using the same names "createroleid", "name" and
    * "members" that the setters and getMembers pass to LogKey.
    */
   public Listenable newListenable() {
      ListenableBean lb = new ListenableBean();
      lb.add((new ListenableChanged()).setVarName("createroleid"));
      lb.add((new ListenableChanged()).setVarName("name"));
      lb.add((new ListenableChanged()).setVarName("members"));
      return lb;
   }

   protected long createroleid;
   protected String name;
   protected LinkedList<Long> members;

   /**
    * A read-only view bound to the enclosing bean. Reads go straight to the bean's fields, and
    * every setter, reset and unmarshal throws UnsupportedOperationException.
    */
   private class Const implements xbean.ChatGroupInfo {
      /**
       * Gives constructors and equals access to the bean behind this view.
       */
      ChatGroupInfo nThis() {
         return ChatGroupInfo.this;
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public xbean.ChatGroupInfo copy() {
         return ChatGroupInfo.this.copy();
      }

      public xbean.ChatGroupInfo toPoolData() {
         return ChatGroupInfo.this.toPoolData();
      }

      public xbean.ChatGroupInfo toData() {
         return ChatGroupInfo.this.toData();
      }

      public xbean.ChatGroupInfo toBean() {
         return ChatGroupInfo.this.toBean();
      }

      public xbean.ChatGroupInfo toDataIf() {
         return ChatGroupInfo.this.toDataIf();
      }

      public xbean.ChatGroupInfo toBeanIf() {
         return ChatGroupInfo.this.toBeanIf();
      }

      public long getCreateroleid() {
         ChatGroupInfo.this._xdb_verify_unsafe_();
         return ChatGroupInfo.this.createroleid;
      }

      public String getName() {
         ChatGroupInfo.this._xdb_verify_unsafe_();
         return ChatGroupInfo.this.name;
      }

      public Octets getNameOctets() {
         ChatGroupInfo.this._xdb_verify_unsafe_();
         return ChatGroupInfo.this.getNameOctets();
      }

      /**
       * Exposes the members through Consts.constList instead of the logged wrapper the bean hands
       * out.
       */
      public List<Long> getMembers() {
         ChatGroupInfo.this._xdb_verify_unsafe_();
         return Consts.constList(ChatGroupInfo.this.members);
      }

      public List<Long> getMembersAsData() {
         ChatGroupInfo.this._xdb_verify_unsafe_();
         ChatGroupInfo _o_ = ChatGroupInfo.this;
         List<Long> members = new LinkedList<>();
         members.addAll(_o_.members);
         return members;
      }

      /**
       * Checks access first, so the check runs before the UnsupportedOperationException is thrown.
       */
      public void setCreateroleid(long _v_) {
         ChatGroupInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setName(String _v_) {
         ChatGroupInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public void setNameOctets(Octets _v_) {
         ChatGroupInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public Bean toConst() {
         ChatGroupInfo.this._xdb_verify_unsafe_();
         return this;
      }

      public boolean isConst() {
         ChatGroupInfo.this._xdb_verify_unsafe_();
         return true;
      }

      public boolean isData() {
         return ChatGroupInfo.this.isData();
      }

      public OctetsStream marshal(OctetsStream _os_) {
         return ChatGroupInfo.this.marshal(_os_);
      }

      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         ChatGroupInfo.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public String toString() {
         return ChatGroupInfo.this.toString();
      }

      public Bean xdbParent() {
         return ChatGroupInfo.this.xdbParent();
      }

      public boolean xdbManaged() {
         return ChatGroupInfo.this.xdbManaged();
      }

      public String xdbVarname() {
         return ChatGroupInfo.this.xdbVarname();
      }

      public Long xdbObjId() {
         return ChatGroupInfo.this.xdbObjId();
      }

      public boolean equals(Object obj) {
         return ChatGroupInfo.this.equals(obj);
      }

      public int hashCode() {
         return ChatGroupInfo.this.hashCode();
      }
   }

   /**
    * A plain copy that lives outside any transaction: no access checks, no undo logging, and no
    * parent or variable name, so the xdb methods and toConst throw.
    */
   public static class Data implements xbean.ChatGroupInfo {
      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      public Data() {
         this.name = "";
         this.members = new LinkedList<>();
      }

      /**
       * Uses the same type dispatch as the bean's copying constructor, unwrapping a Const to its
       * bean.
       */
      Data(xbean.ChatGroupInfo _o1_) {
         if (_o1_ instanceof ChatGroupInfo) {
            ChatGroupInfo _o_ = (ChatGroupInfo)_o1_;
            this.assign(_o_);
         } else if (_o1_ instanceof Data) {
            Data _o_ = (Data)_o1_;
            this.assign(_o_);
         } else {
            if (!(_o1_ instanceof Const)) {
               throw new UnsupportedOperationException();
            }

            Const _o_ = (Const)_o1_;
            this.assign(_o_.nThis());
         }

      }

      private void assign(ChatGroupInfo _o_) {
         this.createroleid = _o_.createroleid;
         this.name = _o_.name;
         this.members = new LinkedList<>();
         this.members.addAll(_o_.members);
      }

      private void assign(Data _o_) {
         this.createroleid = _o_.createroleid;
         this.name = _o_.name;
         this.members = new LinkedList<>();
         this.members.addAll(_o_.members);
      }

      /**
       * Produces the same byte layout as the bean's marshal, so either form can read what the
       * other writes.
       */
      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)3);
         _os_.marshal((short)10241);
         _os_.marshal(this.createroleid);
         _os_.marshal((short)18434);
         _os_.marshal(this.name, "UTF-16LE");
         _os_.marshal((short)20483);
         OctetsStream _temp_col_ = _os_;
         _os_ = new OctetsStream();
         _os_.compact_uint32(this.members.size());
         Iterator<Long> memberIterator = this.members.iterator();

         while(memberIterator.hasNext()) {
            long _v_ = memberIterator.next();
            _os_.marshal(_v_);
         }

         _temp_col_.marshal(_os_);
         _os_ = _temp_col_;
         return _os_;
      }

      /**
       * As in the bean, decoded member ids are appended to the existing list, and unknown tags are
       * skipped.
       */
      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
               case 10241:
                  this.createroleid = _os_.unmarshal_long();
                  break;
               case 18434:
                  this.name = _os_.unmarshal_String("UTF-16LE");
                  break;
               case 20483:
                  OctetsStream _temp_col_ = _os_;
                  _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                  int size = _os_.uncompact_uint32();

                  while(size > 0) {
                     --size;
                     long _v_ = 0L;
                     _v_ = _os_.unmarshal_long();
                     this.members.add(_v_);
                  }

                  _os_ = _temp_col_;
                  break;
               default:
                  XBean.skipUnknownField(_tid_, _os_);
            }
         }

         return _os_;
      }

      public xbean.ChatGroupInfo copy() {
         return new Data(this);
      }

      public xbean.ChatGroupInfo toPoolData() {
         return xbean.__.ChatGroupInfo.PoolData.newData(this);
      }

      public xbean.ChatGroupInfo toData() {
         return new Data(this);
      }

      public xbean.ChatGroupInfo toBean() {
         return new ChatGroupInfo(this, null, null);
      }

      /**
       * Returns this instance itself; toData and copy instead build a new Data.
       */
      public xbean.ChatGroupInfo toDataIf() {
         return this;
      }

      public xbean.ChatGroupInfo toBeanIf() {
         return new ChatGroupInfo(this, null, null);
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

      public long getCreateroleid() {
         return this.createroleid;
      }

      public String getName() {
         return this.name;
      }

      public Octets getNameOctets() {
         return Octets.wrap(this.getName(), "UTF-16LE");
      }

      /**
       * Returns the internal list itself, so changes to it alter this Data directly.
       */
      public List<Long> getMembers() {
         return this.members;
      }

      public List<Long> getMembersAsData() {
         Data _o_ = this;
         List<Long> members = new LinkedList<>();
         members.addAll(_o_.members);
         return members;
      }

      public void setCreateroleid(long _v_) {
         this.createroleid = _v_;
      }

      public void setName(String _v_) {
         if (null == _v_) {
            throw new NullPointerException();
         } else {
            this.name = _v_;
         }
      }

      public void setNameOctets(Octets _v_) {
         this.setName(_v_.getString("UTF-16LE"));
      }

      /**
       * Only another Data (a PoolData included) can be equal; a bean or a Const compares unequal
       * even when the fields match.
       */
      public final boolean equals(Object _o1_) {
         if (!(_o1_ instanceof Data)) {
            return false;
         } else {
            Data _o_ = (Data)_o1_;
            if (this.createroleid != _o_.createroleid) {
               return false;
            } else if (!this.name.equals(_o_.name)) {
               return false;
            } else if (!this.members.equals(_o_.members)) {
               return false;
            } else {
               return true;
            }
         }
      }

      /**
       * Uses the same formula as the bean, so a Data and a bean with equal fields hash alike.
       */
      public final int hashCode() {
         int _h_ = 0;
         _h_ = (int)((long)_h_ + this.createroleid);
         _h_ += this.name.hashCode();
         _h_ += this.members.hashCode();
         return _h_;
      }

      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(this.createroleid);
         _sb_.append(",");
         _sb_.append("'").append(this.name).append("'");
         _sb_.append(",");
         _sb_.append(this.members);
         _sb_.append(")");
         return _sb_.toString();
      }

      public Bean xdbParent() {
         throw new UnsupportedOperationException();
      }

      public boolean xdbManaged() {
         throw new UnsupportedOperationException();
      }

      public String xdbVarname() {
         throw new UnsupportedOperationException();
      }

      public Long xdbObjId() {
         throw new UnsupportedOperationException();
      }

      protected long createroleid;
      protected String name;
      protected LinkedList<Long> members;
   }

   /**
    * A Data whose instances come from a shared BeanPool and are reused, so its members list is
    * cleared and refilled rather than replaced.
    */
   public static final class PoolData extends Data {
      /**
       * Creates a new PoolData whenever the pool has no instance to hand out.
       */
      public static BeanPool<xbean.ChatGroupInfo> dataPool = new BeanPool<xbean.ChatGroupInfo>() {
         protected xbean.ChatGroupInfo newBean() {
            return new PoolData();
         }
      };

      /**
       * Takes an instance from the pool, fills it from a bean, a Const or a Data, and throws on
       * null or on any other implementation. When a transaction is current, the instance is also
       * passed to Procedure.paddData.
       */
      public static PoolData newData(xbean.ChatGroupInfo bean) {
         PoolData data = (PoolData)dataPool.get();
         if (bean == null) {
            throw new NullPointerException();
         } else {
            if (bean instanceof ChatGroupInfo) {
               ChatGroupInfo _o_ = (ChatGroupInfo)bean;
               data.assign(_o_);
            } else if (bean instanceof Data) {
               Data _o_ = (Data)bean;
               data.assign(_o_);
            } else {
               if (!(bean instanceof Const)) {
                  throw new UnsupportedOperationException();
               }

               Const _o_ = (Const)bean;
               data.assign(_o_.nThis());
            }

            if (Transaction.current() != null) {
               Procedure.paddData(data);
            }

            return data;
         }
      }

      /**
       * Hands this instance back to dataPool rather than doing nothing, as the bean's version
       * does.
       */
      public void _reset_unsafe_add_() {
         dataPool._reset_unsafe_add_(this);
      }

      /**
       * Like the bean's reset, this clears name and members but keeps createroleid.
       */
      public void _reset_unsafe_() {
         this.name = "";
         this.members.clear();
      }

      /**
       * Keeps the existing list object, which a pooled instance reuses, and replaces its contents
       * with the source's ids.
       */
      private void assign(ChatGroupInfo _o_) {
         this.createroleid = _o_.createroleid;
         this.name = _o_.name;
         this.members.clear();
         this.members.addAll(_o_.members);
      }

      private void assign(Data _o_) {
         this.createroleid = _o_.createroleid;
         this.name = _o_.name;
         this.members.clear();
         this.members.addAll(_o_.members);
      }

      /**
       * Draws another pooled instance rather than building a plain Data, so the copy also takes
       * part in the pool and the transaction registration.
       */
      public xbean.ChatGroupInfo copy() {
         return newData(this);
      }
   }
}
