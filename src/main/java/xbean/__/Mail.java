/*
 * Holds one mail record in four forms that share the same six fields and the same tagged wire
 * format: configuration id, state, receive timestamp, parameter map, award id and award list. Mail
 * is the transactional bean. Its setters record the old value before writing so a rollback can
 * restore it, and its collection getters return logging wrappers. Const is a read-only view of a
 * live Mail that forwards reads and rejects writes. Data is a detached copy with plain fields, and
 * PoolData is a Data recycled through a shared pool; conversions between forms deep-copy the
 * nested ParamInfo and AwardInfo values into the matching form.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.Pod;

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
import xdb.logs.ListenableMap;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class Mail extends XBean implements xbean.Mail {
	protected int configid; // 邮件配置表id
	protected int state; // 邮件状态
	protected long receivetime; // 收到邮件的时间戳
	protected HashMap<Integer, xbean.ParamInfo> allparams; // 所有的配置动态的参数
	protected int awardid; //邮件奖励id
	/**
	 * Ordered award entries; each element held by a Mail is created with this bean as parent under
	 * the name awardlist.
	 */
	protected LinkedList<xbean.AwardInfo> awardlist; 

	/**
	 * Does nothing for a transactional Mail; PoolData overrides the same hook to hand itself back
	 * to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties both collections in place; the four scalar fields keep their values.
	 */
	public void _reset_unsafe_() {
		allparams.clear();
		awardlist.clear();
	}

	/**
	 * Base constructor: the int argument is unused, parent and variable name go to XBean, and both
	 * collections start empty so getters and marshal never meet null.
	 */
	Mail(int __, XBean _p_, String _v_) {
		super(_p_, _v_);
		allparams = new HashMap<Integer, xbean.ParamInfo>();
		awardlist = new LinkedList<xbean.AwardInfo>();
	}

	/**
	 * Builds a top-level Mail with no parent and no variable name.
	 */
	public Mail() {
		this(0, null, null);
	}

	public Mail(Mail _o1_) {
		this(_o1_, null, null);
	}

	/**
	 * Deep-copies any of the three forms into a new bean under the given parent; a Const is
	 * unwrapped to the Mail it views, and any other implementation of xbean.Mail throws
	 * UnsupportedOperationException.
	 */
	Mail(xbean.Mail _o1_, XBean _p_, String _v_) {
		super(_p_, _v_);
		if (_o1_ instanceof Mail) assign((Mail)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Copies the scalars and rebuilds both collections with fresh ParamInfo and AwardInfo beans
	 * owned by this Mail, so the copy shares no nested objects with the source.
	 */
	private void assign(Mail _o_) {
		_o_._xdb_verify_unsafe_();
		configid = _o_.configid;
		state = _o_.state;
		receivetime = _o_.receivetime;
		allparams = new HashMap<Integer, xbean.ParamInfo>();
		for (Map.Entry<Integer, xbean.ParamInfo> _e_ : _o_.allparams.entrySet())
			allparams.put(_e_.getKey(), new ParamInfo(_e_.getValue(), this, "allparams"));
		awardid = _o_.awardid;
		awardlist = new LinkedList<xbean.AwardInfo>();
		for (xbean.AwardInfo _v_ : _o_.awardlist)
			awardlist.add(new AwardInfo(_v_, this, "awardlist"));
	}

	/**
	 * Same deep copy from a Data, without the verify call made on a Mail source.
	 */
	private void assign(Data _o_) {
		configid = _o_.configid;
		state = _o_.state;
		receivetime = _o_.receivetime;
		allparams = new HashMap<Integer, xbean.ParamInfo>();
		for (Map.Entry<Integer, xbean.ParamInfo> _e_ : _o_.allparams.entrySet())
			allparams.put(_e_.getKey(), new ParamInfo(_e_.getValue(), this, "allparams"));
		awardid = _o_.awardid;
		awardlist = new LinkedList<xbean.AwardInfo>();
		for (xbean.AwardInfo _v_ : _o_.awardlist)
			awardlist.add(new AwardInfo(_v_, this, "awardlist"));
	}

	/**
	 * Writes the field count 6, then each field as a short tag followed by its value, in the order
	 * configid, state, receivetime, allparams, awardid, awardlist. Unmarshal matches fields by
	 * these tags, so a tag must stay the same in both methods, and the count must equal the number
	 * of tagged fields written.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)6);
		_os_.marshal((short)8193);
		_os_.marshal(configid);
		_os_.marshal((short)8194);
		_os_.marshal(state);
		_os_.marshal((short)10243);
		_os_.marshal(receivetime);
		_os_.marshal((short)22532);

		{
			// The map is encoded into a separate stream first (entry count as compact uint32, then
			// key and ParamInfo for each entry), and that whole stream is written as one nested
			// value; two entries, for example, give count 2 followed by two key/value pairs.
			OctetsStream _temp_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(allparams.size());
			for (Map.Entry<Integer, xbean.ParamInfo> _e_ : allparams.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_.marshal(_os_);
			// Restores the outer stream so the remaining fields are written after the nested
			// block.
			_os_ = _temp_;
		}
		_os_.marshal((short)8197);
		_os_.marshal(awardid);
		_os_.marshal((short)20486);

		{
			// Awards are nested the same way: the count, then each AwardInfo in list order.
			OctetsStream _temp_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(awardlist.size());
			for (xbean.AwardInfo _v_ : awardlist)
				_v_.marshal(_os_);
			_temp_.marshal(_os_);
			_os_ = _temp_;
		}

		return _os_;
	}

	/**
	 * Reads the field count, then that many tag/value pairs in whatever order they arrive. A tag
	 * not handled here goes to XBean.skipUnknownField instead of failing, so a stream carrying
	 * extra fields still loads, and scalars absent from the stream keep their current values.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		int _n_ = _os_.unmarshal_short();
		for (; _n_ > 0; --_n_) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {

			case 8193:
				configid = _os_.unmarshal_int();
			break;

			case 8194:
				state = _os_.unmarshal_int();
			break;

			case 10243:
				receivetime = _os_.unmarshal_long();
			break;

			case 22532: {

				OctetsStream _temp_ = _os_;
				// Decodes the map from a stream wrapped around just the nested block's bytes, so
				// map decoding only sees that block.
				_os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					{
						int _i_ = _os_.uncompact_uint32();
						// A new map is made only for 12 or more entries, sized at twice the count
						// (20 entries give capacity 40); smaller counts put entries into the
						// existing map.
						if (_i_ >= 12)
							allparams = new HashMap<Integer, xbean.ParamInfo>(_i_ * 2);
						for (; _i_ > 0; --_i_) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							// Each value is created with this bean as parent under the name
							// allparams and then filled from the stream; a repeated key replaces
							// the earlier value.
							xbean.ParamInfo _v_ = new ParamInfo(0, this, "allparams");
							_v_.unmarshal(_os_);
							allparams.put(_k_, _v_);
						}
					}
				// Switches back to the outer stream, which has already read past the nested block.
				_os_= _temp_;
			}
			break;

			case 8197:
				awardid = _os_.unmarshal_int();
			break;

			case 20486: {

				OctetsStream _temp_ = _os_;
				_os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					{
						// Decoded awards are appended to the current list in stream order.
						int _i_ = _os_.uncompact_uint32();
						for (; _i_ > 0; --_i_) {
							xbean.AwardInfo _v_ = new AwardInfo(0, this, "awardlist");
							_v_.unmarshal(_os_);
							awardlist.add(_v_);
						}
					}
				_os_= _temp_;
			}
			break;

			default:
				XBean.skipUnknownField(_t_, _os_);
			} 
		} 

		return _os_;
	}

	/**
	 * Returns a new top-level Mail deep-copied from this one, with no parent.
	 */
	@Override
	public xbean.Mail copy() {
		_xdb_verify_unsafe_();
		return new Mail(this);
	}

	/**
	 * Fills a pooled Data from this bean; see PoolData.newData.
	 */
	@Override
	public xbean.Mail toPoolData() {
		return PoolData.newData(this);
	}

	/**
	 * Returns a detached Data deep copy; toDataIf below does the same, because a Mail is never
	 * already a Data.
	 */
	@Override
	public xbean.Mail toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Mail toBean() {
		_xdb_verify_unsafe_();
		return new Mail(this); // same as copy
	}

	@Override
	public xbean.Mail toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so this instance itself is returned rather than a copy.
	 */
	@Override
	public xbean.Mail toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Wraps this bean in a new read-only Const view; the view reads the live fields, so later
	 * changes to this bean show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getConfigid() {
		_xdb_verify_unsafe_();
		return configid;
	}

	@Override
	public int getState() {
		_xdb_verify_unsafe_();
		return state;
	}

	@Override
	public long getReceivetime() {
		_xdb_verify_unsafe_();
		return receivetime;
	}

	/**
	 * Returns the map wrapped by Logs.logMap with a LogKey naming this bean and allparams, rather
	 * than the raw field.
	 */
	@Override
	public Map<Integer, xbean.ParamInfo> getAllparams() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "allparams"), allparams);
	}

	/**
	 * Builds a new HashMap of ParamInfo.Data copies, detached from this bean, so changing the
	 * result does not touch the stored map.
	 */
	@Override
	public Map<Integer, xbean.ParamInfo> getAllparamsAsData() {
		_xdb_verify_unsafe_();
		Mail _o_ = this;
		Map<Integer, xbean.ParamInfo> allparams = new HashMap<Integer, xbean.ParamInfo>();
		for (Map.Entry<Integer, xbean.ParamInfo> _e_ : _o_.allparams.entrySet())
			allparams.put(_e_.getKey(), new ParamInfo.Data(_e_.getValue()));
		return allparams;
	}

	@Override
	public int getAwardid() {
		_xdb_verify_unsafe_();
		return awardid;
	}

	/**
	 * Returns the list wrapped by Logs.logList under a LogKey for this bean and awardlist, rather
	 * than the raw field.
	 */
	@Override
	public List<xbean.AwardInfo> getAwardlist() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "awardlist"), awardlist);
	}

	/**
	 * Returns a new LinkedList of AwardInfo.Data copies in the same order, detached from this
	 * bean.
	 */
	@Override
	public List<xbean.AwardInfo> getAwardlistAsData() {
		_xdb_verify_unsafe_();
		Mail _o_ = this;
		List<xbean.AwardInfo> awardlist = new LinkedList<xbean.AwardInfo>();
		for (xbean.AwardInfo _v_ : _o_.awardlist)
			awardlist.add(new AwardInfo.Data(_v_));
		return awardlist;
	}

	/**
	 * Before writing, hands Logs.logIf a key whose create() builds a LogInt holding the current
	 * configid, with a rollback that writes that saved value back. For example, setting 5 over 3
	 * saves 3, and a rollback restores 3.
	 */
	@Override
	public void setConfigid(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "configid") {
			protected Log create() {
				return new LogInt(this, configid) {
					public void rollback() { configid = _xdb_saved; } }; }});
		configid = _v_;
	}

	/**
	 * Same logging pattern as setConfigid, for state.
	 */
	@Override
	public void setState(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "state") {
			protected Log create() {
				return new LogInt(this, state) {
					public void rollback() { state = _xdb_saved; } }; }});
		state = _v_;
	}

	/**
	 * Same logging pattern, using LogLong because receivetime is a long.
	 */
	@Override
	public void setReceivetime(final long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "receivetime") {
			protected Log create() {
				return new LogLong(this, receivetime) {
					public void rollback() { receivetime = _xdb_saved; } }; }});
		receivetime = _v_;
	}

	/**
	 * Same logging pattern as setConfigid, for awardid.
	 */
	@Override
	public void setAwardid(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "awardid") {
			protected Log create() {
				return new LogInt(this, awardid) {
					public void rollback() { awardid = _xdb_saved; } }; }});
		awardid = _v_;
	}

	/**
	 * Compares all six fields. A Const is unwrapped to the Mail it views, so a bean equals its own
	 * Const view, while a Data with the same values is never equal because it is neither type.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		Mail _o_ = null;
		if (_o1_ instanceof Mail) _o_ = (Mail)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (configid != _o_.configid) return false;
		if (state != _o_.state) return false;
		if (receivetime != _o_.receivetime) return false;
		if (!allparams.equals(_o_.allparams)) return false;
		if (awardid != _o_.awardid) return false;
		if (!awardlist.equals(_o_.awardlist)) return false;
		return true;
	}

	/**
	 * Sums the field hashes; receivetime is added through +=, which narrows the long sum back to
	 * int. Example: configid 3, state 1, receivetime 5, empty map (hash 0), awardid 2 and empty
	 * list (hash 1) give 12.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += configid;
		_h_ += state;
		_h_ += receivetime;
		_h_ += allparams.hashCode();
		_h_ += awardid;
		_h_ += awardlist.hashCode();
		return _h_;
	}

	/**
	 * Prints the six fields in declaration order, e.g. (3,1,5,{},2,[]).
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(configid).append(",");
		_sb_.append(state).append(",");
		_sb_.append(receivetime).append(",");
		_sb_.append(allparams).append(",");
		_sb_.append(awardid).append(",");
		_sb_.append(awardlist);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Builds one listenable entry per field name: allparams gets a ListenableMap, and every other
	 * field, awardlist included, gets a ListenableChanged.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("configid"));
		lb.add(new ListenableChanged().setVarName("state"));
		lb.add(new ListenableChanged().setVarName("receivetime"));
		lb.add(new ListenableMap().setVarName("allparams"));
		lb.add(new ListenableChanged().setVarName("awardid"));
		lb.add(new ListenableChanged().setVarName("awardlist"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing Mail. Reads go straight to the outer fields and collection
	 * getters return Consts wrappers, while every setter, unmarshal and both reset hooks throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.Mail {
		/**
		 * Exposes the viewed Mail so the copy constructors, PoolData.newData and equals can unwrap
		 * a Const.
		 */
		Mail nThis() {
			return Mail.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.Mail copy() {
			return Mail.this.copy();
		}

		@Override
		public xbean.Mail toPoolData() {
			return Mail.this.toPoolData();
		}

		@Override
		public xbean.Mail toData() {
			return Mail.this.toData();
		}

		@Override
		public xbean.Mail toBean() {
			return Mail.this.toBean();
		}

		@Override
		public xbean.Mail toDataIf() {
			return Mail.this.toDataIf();
		}

		@Override
		public xbean.Mail toBeanIf() {
			return Mail.this.toBeanIf();
		}

		public int getConfigid() {
			_xdb_verify_unsafe_();
			return configid;
		}

		public int getState() {
			_xdb_verify_unsafe_();
			return state;
		}

		public long getReceivetime() {
			_xdb_verify_unsafe_();
			return receivetime;
		}

		/**
		 * Wraps the live map with Consts.constMap rather than with the logging wrapper the bean
		 * returns.
		 */
		public Map<Integer, xbean.ParamInfo> getAllparams() {
			_xdb_verify_unsafe_();
			return Consts.constMap(allparams);
		}

		public Map<Integer, xbean.ParamInfo> getAllparamsAsData() {
			_xdb_verify_unsafe_();
			Mail _o_ = Mail.this;
			Map<Integer, xbean.ParamInfo> allparams = new HashMap<Integer, xbean.ParamInfo>();
			for (Map.Entry<Integer, xbean.ParamInfo> _e_ : _o_.allparams.entrySet())
				allparams.put(_e_.getKey(), new ParamInfo.Data(_e_.getValue()));
			return allparams;
		}

		public int getAwardid() {
			_xdb_verify_unsafe_();
			return awardid;
		}

		/**
		 * Wraps the live list with Consts.constList rather than with Logs.logList.
		 */
		public List<xbean.AwardInfo> getAwardlist() {
			_xdb_verify_unsafe_();
			return Consts.constList(awardlist);
		}

		public List<xbean.AwardInfo> getAwardlistAsData() {
			_xdb_verify_unsafe_();
			Mail _o_ = Mail.this;
			List<xbean.AwardInfo> awardlist = new LinkedList<xbean.AwardInfo>();
			for (xbean.AwardInfo _v_ : _o_.awardlist)
				awardlist.add(new AwardInfo.Data(_v_));
			return awardlist;
		}

		/**
		 * Runs the verify call before refusing the write; the other setters here do the same.
		 */
		public void setConfigid(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setState(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setReceivetime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setAwardid(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a Const, so it returns itself rather than a new wrapper.
		 */
		public Bean toConst() {
			Mail.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			Mail.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return Mail.this.isData();
		}

		/**
		 * Marshal is forwarded because it only reads fields; unmarshal below would write them, so
		 * it throws.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return Mail.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			Mail.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return Mail.this.xdbParent();
		}

		public boolean xdbManaged() {
			return Mail.this.xdbManaged();
		}

		public String xdbVarname() {
			return Mail.this.xdbVarname();
		}

		public Long xdbObjId() {
			return Mail.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o1_) {
			return Mail.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return Mail.this.hashCode();
		}

		@Override
		public String toString() {
			return Mail.this.toString();
		}
	}

	/**
	 * Detached mail value with plain fields: setters and collection getters act directly on its
	 * own storage with no logging. Nested values are held as ParamInfo.Data and AwardInfo.Data.
	 */
	public static class Data implements xbean.Mail {
		protected int configid; // 邮件配置表id
		protected int state; // 邮件状态
		protected long receivetime; // 收到邮件的时间戳
		protected HashMap<Integer, xbean.ParamInfo> allparams; // 所有的配置动态的参数
		protected int awardid; //邮件奖励id
		protected LinkedList<xbean.AwardInfo> awardlist; 

		/**
		 * Both reset hooks are unsupported on a plain Data; PoolData overrides them.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			allparams = new HashMap<Integer, xbean.ParamInfo>();
			awardlist = new LinkedList<xbean.AwardInfo>();
		}

		/**
		 * Copy constructor accepting any of the three forms; any other implementation throws
		 * UnsupportedOperationException.
		 */
		Data(xbean.Mail _o1_) {
			if (_o1_ instanceof Mail) assign((Mail)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Deep-copies a bean into detached Data children, reading the Mail's fields directly.
		 */
		private void assign(Mail _o_) {
			configid = _o_.configid;
			state = _o_.state;
			receivetime = _o_.receivetime;
			allparams = new HashMap<Integer, xbean.ParamInfo>();
			for (Map.Entry<Integer, xbean.ParamInfo> _e_ : _o_.allparams.entrySet())
				allparams.put(_e_.getKey(), new ParamInfo.Data(_e_.getValue()));
			awardid = _o_.awardid;
			awardlist = new LinkedList<xbean.AwardInfo>();
			for (xbean.AwardInfo _v_ : _o_.awardlist)
				awardlist.add(new AwardInfo.Data(_v_));
		}

		private void assign(Data _o_) {
			configid = _o_.configid;
			state = _o_.state;
			receivetime = _o_.receivetime;
			allparams = new HashMap<Integer, xbean.ParamInfo>();
			for (Map.Entry<Integer, xbean.ParamInfo> _e_ : _o_.allparams.entrySet())
				allparams.put(_e_.getKey(), new ParamInfo.Data(_e_.getValue()));
			awardid = _o_.awardid;
			awardlist = new LinkedList<xbean.AwardInfo>();
			for (xbean.AwardInfo _v_ : _o_.awardlist)
				awardlist.add(new AwardInfo.Data(_v_));
		}

		/**
		 * Writes the same tagged layout as Mail.marshal, so bytes written by either form read back
		 * into the other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)6);
			_os_.marshal((short)8193);
			_os_.marshal(configid);
			_os_.marshal((short)8194);
			_os_.marshal(state);
			_os_.marshal((short)10243);
			_os_.marshal(receivetime);
			_os_.marshal((short)22532);

			{
				OctetsStream _temp_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(allparams.size());
				for (Map.Entry<Integer, xbean.ParamInfo> _e_ : allparams.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_.marshal(_os_);
				_os_ = _temp_;
			}
			_os_.marshal((short)8197);
			_os_.marshal(awardid);
			_os_.marshal((short)20486);

			{
				OctetsStream _temp_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(awardlist.size());
				for (xbean.AwardInfo _v_ : awardlist)
					_v_.marshal(_os_);
				_temp_.marshal(_os_);
				_os_ = _temp_;
			}

			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			int _n_ = _os_.unmarshal_short();
			for (; _n_ > 0; --_n_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {

				case 8193:
					configid = _os_.unmarshal_int();
				break;

				case 8194:
					state = _os_.unmarshal_int();
				break;

				case 10243:
					receivetime = _os_.unmarshal_long();
				break;

				case 22532: {

					OctetsStream _temp_ = _os_;
					_os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
						{
							int _i_ = _os_.uncompact_uint32();
							if (_i_ >= 12)
								allparams = new HashMap<Integer, xbean.ParamInfo>(_i_ * 2);
							for (; _i_ > 0; --_i_) {
								int _k_ = 0;
								_k_ = _os_.unmarshal_int();
								// Elements come from Pod factory methods instead of the
								// parent-bound constructor that Mail uses.
								xbean.ParamInfo _v_ = Pod.newParamInfoData();
								_v_.unmarshal(_os_);
								allparams.put(_k_, _v_);
							}
						}
					_os_= _temp_;
				}
				break;

				case 8197:
					awardid = _os_.unmarshal_int();
				break;

				case 20486: {

					OctetsStream _temp_ = _os_;
					_os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
						{
							int _i_ = _os_.uncompact_uint32();
							for (; _i_ > 0; --_i_) {
								xbean.AwardInfo _v_ = Pod.newAwardInfoData();
								_v_.unmarshal(_os_);
								awardlist.add(_v_);
							}
						}
					_os_= _temp_;
				}
				break;

				default:
					XBean.skipUnknownField(_t_, _os_);
				} 
			} 

			return _os_;
		}

		@Override
		public xbean.Mail copy() {
			return new Data(this);
		}

		@Override
		public xbean.Mail toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.Mail toData() {
			return new Data(this);
		}

		/**
		 * Builds a new top-level Mail from this value; toBeanIf below does the same, since a Data
		 * is never already a bean.
		 */
		@Override
		public xbean.Mail toBean() {
			return new Mail(this, null, null);
		}

		/**
		 * Already a Data, so no copy is made.
		 */
		@Override
		public xbean.Mail toDataIf() {
			return this;
		}

		@Override
		public xbean.Mail toBeanIf() {
			return new Mail(this, null, null);
		}

		/**
		 * A Data has no parent or variable name, so this and the other ownership queries below
		 * throw.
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

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public int getConfigid() {
			return configid;
		}

		@Override
		public int getState() {
			return state;
		}

		@Override
		public long getReceivetime() {
			return receivetime;
		}

		/**
		 * Returns the live map itself; changes made through it change this Data.
		 */
		@Override
		public Map<Integer, xbean.ParamInfo> getAllparams() {
			return allparams;
		}

		@Override
		public Map<Integer, xbean.ParamInfo> getAllparamsAsData() {
			Data _o_ = this;
			Map<Integer, xbean.ParamInfo> allparams = new HashMap<Integer, xbean.ParamInfo>();
			for (Map.Entry<Integer, xbean.ParamInfo> _e_ : _o_.allparams.entrySet())
				allparams.put(_e_.getKey(), new ParamInfo.Data(_e_.getValue()));
			return allparams;
		}

		@Override
		public int getAwardid() {
			return awardid;
		}

		@Override
		public List<xbean.AwardInfo> getAwardlist() {
			return awardlist;
		}

		@Override
		public List<xbean.AwardInfo> getAwardlistAsData() {
			Data _o_ = this;
			List<xbean.AwardInfo> awardlist = new LinkedList<xbean.AwardInfo>();
			for (xbean.AwardInfo _v_ : _o_.awardlist)
				awardlist.add(new AwardInfo.Data(_v_));
			return awardlist;
		}

		@Override
		public void setConfigid(final int _v_) {
			configid = _v_;
		}

		@Override
		public void setState(final int _v_) {
			state = _v_;
		}

		@Override
		public void setReceivetime(final long _v_) {
			receivetime = _v_;
		}

		@Override
		public void setAwardid(final int _v_) {
			awardid = _v_;
		}

		/**
		 * Only another Data, including a PoolData, can be equal; a Mail with the same values is
		 * not.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			Data _o_ = null;
			if (_o1_ instanceof Data) _o_ = (Data)_o1_;
			else return false;
			if (configid != _o_.configid) return false;
			if (state != _o_.state) return false;
			if (receivetime != _o_.receivetime) return false;
			if (!allparams.equals(_o_.allparams)) return false;
			if (awardid != _o_.awardid) return false;
			if (!awardlist.equals(_o_.awardlist)) return false;
			return true;
		}

		/**
		 * Same sum as Mail.hashCode, so equal field values give the same hash in either form.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += configid;
			_h_ += state;
			_h_ += receivetime;
			_h_ += allparams.hashCode();
			_h_ += awardid;
			_h_ += awardlist.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(configid).append(",");
			_sb_.append(state).append(",");
			_sb_.append(receivetime).append(",");
			_sb_.append(allparams).append(",");
			_sb_.append(awardid).append(",");
			_sb_.append(awardlist);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data whose instances are recycled through the shared dataPool: newData takes an instance and
	 * fills it, and the reset hooks empty it and hand it back.
	 */
	public static final class PoolData extends Data {
		/**
		 * Pool shared by all PoolData instances; newBean supplies a fresh PoolData for the pool to
		 * hand out.
		 */
		public static BeanPool<xbean.Mail> dataPool = new BeanPool<xbean.Mail>() {
			@Override
			protected xbean.Mail newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and overwrites every field from the source; when a
		 * transaction is current, it also registers the instance with Procedure.paddData. A null
		 * source throws NullPointerException, and an unsupported form throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.Mail _o1_) {
			PoolData _o_ = (PoolData)dataPool.get();
			if (_o1_ == null)
				throw new NullPointerException();
			if (_o1_ instanceof Mail) _o_.assign((Mail)_o1_);
			else if (_o1_ instanceof Data) _o_.assign((Data)_o1_);
			else if (_o1_ instanceof Const) _o_.assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(_o_);
			return _o_;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Empties both collections and leaves the scalars as they are; the next assign
			// overwrites every scalar anyway.
			allparams.clear();
			awardlist.clear();
		}

		/**
		 * Reuses the existing collection objects, clearing them and refilling with pooled
		 * ParamInfo and AwardInfo copies, so a recycled instance keeps none of its previous
		 * entries.
		 */
		private void assign(Mail _o_) {
			configid = _o_.configid;
			state = _o_.state;
			receivetime = _o_.receivetime;
			allparams.clear();
			for (Map.Entry<Integer, xbean.ParamInfo> _e_ : _o_.allparams.entrySet())
				allparams.put(_e_.getKey(), ParamInfo.PoolData.newData(_e_.getValue()));
			awardid = _o_.awardid;
			awardlist.clear();
			for (xbean.AwardInfo _v_ : _o_.awardlist)
				awardlist.add(AwardInfo.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			configid = _o_.configid;
			state = _o_.state;
			receivetime = _o_.receivetime;
			allparams.clear();
			for (Map.Entry<Integer, xbean.ParamInfo> _e_ : _o_.allparams.entrySet())
				allparams.put(_e_.getKey(), ParamInfo.PoolData.newData(_e_.getValue()));
			awardid = _o_.awardid;
			awardlist.clear();
			for (xbean.AwardInfo _v_ : _o_.awardlist)
				awardlist.add(AwardInfo.PoolData.newData(_v_));
		}

		/**
		 * Copies into another pooled instance instead of a plain Data.
		 */
		@Override
		public xbean.Mail copy() {
			return newData(this);
		}

	}

}
