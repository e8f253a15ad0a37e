/*
 * Holds one mail record: an int id, a map of integer-keyed ParamInfo entries, a list of AwardInfo
 * entries and four strings, in forms that share the xbean.GmMailInfo interface. The outer bean
 * checks access with _xdb_verify_unsafe_ on most calls and records each setter change with a
 * rollback log so a transaction can undo it. It hands out its map and list through Logs wrappers.
 * Const is a read-only view over a bean, Data is an unmanaged plain copy, and PoolData is a Data
 * drawn from a static pool. Bean and Data marshal to the same tagged binary layout, so either can
 * read what the other wrote.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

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
import xdb.logs.LogString;
import xdb.util.BeanPool;

public final class GmMailInfo extends XBean implements xbean.GmMailInfo {
	protected int id;
	/**
	 * Keyed by the int written before each ParamInfo on the wire; entries built inside this bean
	 * get it as parent under the name allparams.
	 */
	protected HashMap<Integer, xbean.ParamInfo> allparams;
	/**
	 * Order is kept as written and read; entries built inside this bean get it as parent under the
	 * name awardlist.
	 */
	protected LinkedList<xbean.AwardInfo> awardlist;
	/**
	 * Constructors start these strings as empty and setters refuse null, which is why equals,
	 * hashCode and toString call methods on them without null checks.
	 */
	protected String startdate;
	protected String enddate;
	protected String channel;
	protected String condition;

	/**
	 * Does nothing for the managed bean; Data throws here, and PoolData overrides it to pass
	 * itself to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties both collections and sets the strings back to empty; id is not touched.
	 */
	public void _reset_unsafe_() {
		allparams.clear();
		awardlist.clear();
		startdate = "";
		enddate = "";
		channel = "";
		condition = "";
	}

	/**
	 * Shared by the other constructors: takes the parent bean and the variable name this bean sits
	 * under, and starts with empty collections and strings. The int argument is not read.
	 */
	GmMailInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		allparams = new HashMap<Integer, xbean.ParamInfo>();
		awardlist = new LinkedList<xbean.AwardInfo>();
		startdate = "";
		enddate = "";
		channel = "";
		condition = "";
	}

	/**
	 * A standalone bean with no parent and no variable name.
	 */
	public GmMailInfo() {
		this(0, null, null);
	}

	/**
	 * Deep copy of another bean, with no parent.
	 */
	public GmMailInfo(GmMailInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms; a Const is unwrapped to the bean it views, and any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	GmMailInfo(xbean.GmMailInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof GmMailInfo) assign((GmMailInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: each ParamInfo and AwardInfo is rebuilt as a new child whose parent is this bean,
	 * so the two beans never share child objects; the strings are shared because Java strings are
	 * immutable.
	 */
	private void assign(GmMailInfo _o_) {
		// Checks access on the source before reading its fields.
		_o_._xdb_verify_unsafe_();
		id = _o_.id;
		allparams = new HashMap<Integer, xbean.ParamInfo>();
		for (Map.Entry<Integer, xbean.ParamInfo> _e_ : _o_.allparams.entrySet())
			allparams.put(_e_.getKey(), new xbean.__.ParamInfo(_e_.getValue(), this, "allparams"));
		awardlist = new LinkedList<xbean.AwardInfo>();
		for (xbean.AwardInfo _v_ : _o_.awardlist)
			awardlist.add(new xbean.__.AwardInfo(_v_, this, "awardlist"));
		startdate = _o_.startdate;
		enddate = _o_.enddate;
		channel = _o_.channel;
		condition = _o_.condition;
	}

	/**
	 * A Data source has no access check to run; its values are rebuilt as child beans of this
	 * bean.
	 */
	private void assign(Data _o_) {
		id = _o_.id;
		allparams = new HashMap<Integer, xbean.ParamInfo>();
		for (Map.Entry<Integer, xbean.ParamInfo> _e_ : _o_.allparams.entrySet())
			allparams.put(_e_.getKey(), new xbean.__.ParamInfo(_e_.getValue(), this, "allparams"));
		awardlist = new LinkedList<xbean.AwardInfo>();
		for (xbean.AwardInfo _v_ : _o_.awardlist)
			awardlist.add(new xbean.__.AwardInfo(_v_, this, "awardlist"));
		startdate = _o_.startdate;
		enddate = _o_.enddate;
		channel = _o_.channel;
		condition = _o_.condition;
	}

	/**
	 * Writes a field count, then for each field a short tag followed by its value. Unmarshal
	 * matches tags rather than positions, so each tag must stay the same here, in unmarshal and in
	 * Data. The map and the list are first written into their own scratch stream and then appended
	 * as one octets block, which unmarshal reads back whole with unmarshal_Octets.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Count of tag-value pairs that follow: id, the map, the list and four strings make 7, so
		// adding a field means raising this count.
		_os_.marshal((short)7);
		_os_.marshal((short)8193);
		_os_.marshal(id);
		_os_.marshal((short)22530);
		{
			// Swaps _os_ for a scratch stream so the entries land in their own block; the caller's
			// stream is restored once the block has been appended to it.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			// Entry count first, then key and value pairs; an empty map gives a block holding only
			// the count.
			_os_.compact_uint32(allparams.size());
			for (Map.Entry<Integer, xbean.ParamInfo> _e_ : allparams.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		_os_.marshal((short)20483);
		{
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(awardlist.size());
			for (xbean.AwardInfo _v_ : awardlist) {
				_v_.marshal(_os_);
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		_os_.marshal((short)18436);
		// Strings are written as UTF-16LE, the same charset the Octets getters and setters use.
		_os_.marshal(startdate, "UTF-16LE");
		_os_.marshal((short)18437);
		_os_.marshal(enddate, "UTF-16LE");
		_os_.marshal((short)18438);
		_os_.marshal(channel, "UTF-16LE");
		_os_.marshal((short)18439);
		_os_.marshal(condition, "UTF-16LE");
		return _os_;
	}

	/**
	 * Reads the field count, then each tag and its value, in whatever order they arrive. Tags not
	 * listed here go to XBean.skipUnknownField, so data carrying extra fields still loads. List
	 * entries are added to what the bean already holds.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193:
				{
		id = _os_.unmarshal_int();
				} break;
			case 18436:
				{
		startdate = _os_.unmarshal_String("UTF-16LE");
				} break;
			case 18437:
				{
		enddate = _os_.unmarshal_String("UTF-16LE");
				} break;
			case 18438:
				{
		channel = _os_.unmarshal_String("UTF-16LE");
				} break;
			case 18439:
				{
		condition = _os_.unmarshal_String("UTF-16LE");
				} break;
			case 20483:
				{
		OctetsStream _temp_col_ = _os_;
		// The list block is read as one octets unit and parsed from its own stream, so the outer
		// stream is already past the block whatever the elements read.
		_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			// Each element is made as a child of this bean under awardlist before it is filled
			// from the stream.
			xbean.AwardInfo _v_ = new xbean.__.AwardInfo(0, this, "awardlist");
			_v_.unmarshal(_os_);
			awardlist.add(_v_);
		}
		_os_ = _temp_col_;
				} break;
			case 22530:
				{
		OctetsStream _temp_map_ = _os_;
		_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
		int size = _os_.uncompact_uint32();
		// For 12 or more entries a new map is made with room for twice the count, to limit
		// resizing while it fills; e.g. 20 entries gives an initial capacity of 40. Below 12 the
		// existing map is kept.
		if (size >= 12) {
			allparams = new HashMap<Integer, xbean.ParamInfo>(size * 2);
		}
		for (; size > 0; --size) {
			int _k_ = 0;
			_k_ = _os_.unmarshal_int();
			// Each value is made as a child of this bean under allparams; a repeated key replaces
			// the earlier value.
			xbean.ParamInfo _v_ = new xbean.__.ParamInfo(0, this, "allparams");
			_v_.unmarshal(_os_);
			allparams.put(_k_, _v_);
		}
		_os_ = _temp_map_;
				} break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Deep copy detached from any parent; toBean builds the same thing.
	 */
	@Override
	public xbean.GmMailInfo copy() {
		_xdb_verify_unsafe_();
		return new GmMailInfo(this);
	}

	/**
	 * Returns a pooled Data copy filled by PoolData.newData.
	 */
	@Override
	public xbean.GmMailInfo toPoolData() {
		return PoolData.newData(this);
	}

	/**
	 * Unmanaged Data deep copy with its own Data children.
	 */
	@Override
	public xbean.GmMailInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.GmMailInfo toBean() {
		_xdb_verify_unsafe_();
		return new GmMailInfo(this); // same as copy
	}

	/**
	 * Converts to Data because this is a bean; toBeanIf below returns this bean itself since no
	 * conversion is needed.
	 */
	@Override
	public xbean.GmMailInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.GmMailInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Read-only view over the enclosing bean. Getters read the live fields and return collections
	 * through Consts wrappers or fresh Data copies, while the setters, unmarshal and both reset
	 * methods throw UnsupportedOperationException. Equality, hashing, toString, marshal and the
	 * xdb metadata all defer to the enclosing bean.
	 */
	private class Const implements xbean.GmMailInfo {
		/**
		 * Gives the bean behind the view; the equals and assign dispatchers use it so a Const
		 * compares and copies like its bean.
		 */
		GmMailInfo nThis() {
			return GmMailInfo.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public xbean.GmMailInfo copy() {
			return GmMailInfo.this.copy();
		}

		public xbean.GmMailInfo toPoolData() {
			return GmMailInfo.this.toPoolData();
		}

		public xbean.GmMailInfo toData() {
			return GmMailInfo.this.toData();
		}

		public xbean.GmMailInfo toBean() {
			return GmMailInfo.this.toBean();
		}

		public xbean.GmMailInfo toDataIf() {
			return GmMailInfo.this.toDataIf();
		}

		public xbean.GmMailInfo toBeanIf() {
			return GmMailInfo.this.toBeanIf();
		}

		public int getId() {
			_xdb_verify_unsafe_();
			return id;
		}

		public Map<Integer, xbean.ParamInfo> getAllparams() {
			_xdb_verify_unsafe_();
			// Goes through Consts.constMap, where the bean's own getter uses Logs.logMap.
			return Consts.constMap(GmMailInfo.this.allparams);
		}

		/**
		 * Builds a new HashMap with a new ParamInfo.Data built from each value, so changing the
		 * result does not reach the bean's map.
		 */
		public Map<Integer, xbean.ParamInfo> getAllparamsAsData() {
			_xdb_verify_unsafe_();
			GmMailInfo _o_ = GmMailInfo.this;
			Map<Integer, xbean.ParamInfo> allparams = new HashMap<Integer, xbean.ParamInfo>();
			for (Map.Entry<Integer, xbean.ParamInfo> _e_ : _o_.allparams.entrySet())
				allparams.put(_e_.getKey(), new xbean.__.ParamInfo.Data(_e_.getValue()));
			return allparams;
		}

		public List<xbean.AwardInfo> getAwardlist() {
			_xdb_verify_unsafe_();
			return Consts.constList(GmMailInfo.this.awardlist);
		}

		public List<xbean.AwardInfo> getAwardlistAsData() {
			_xdb_verify_unsafe_();
			GmMailInfo _o_ = GmMailInfo.this;
			List<xbean.AwardInfo> awardlist = new LinkedList<xbean.AwardInfo>();
			for (xbean.AwardInfo _v_ : _o_.awardlist)
				awardlist.add(new xbean.__.AwardInfo.Data(_v_));
			return awardlist;
		}

		public String getStartdate() {
			_xdb_verify_unsafe_();
			return startdate;
		}

		/**
		 * Delegates to the bean's getter, which runs the access check a second time.
		 */
		public Octets getStartdateOctets() {
			_xdb_verify_unsafe_();
			return GmMailInfo.this.getStartdateOctets();
		}

		public String getEnddate() {
			_xdb_verify_unsafe_();
			return enddate;
		}

		public Octets getEnddateOctets() {
			_xdb_verify_unsafe_();
			return GmMailInfo.this.getEnddateOctets();
		}

		public String getChannel() {
			_xdb_verify_unsafe_();
			return channel;
		}

		public Octets getChannelOctets() {
			_xdb_verify_unsafe_();
			return GmMailInfo.this.getChannelOctets();
		}

		public String getCondition() {
			_xdb_verify_unsafe_();
			return condition;
		}

		public Octets getConditionOctets() {
			_xdb_verify_unsafe_();
			return GmMailInfo.this.getConditionOctets();
		}

		public void setId(int _v_) {
			_xdb_verify_unsafe_();
			 throw new UnsupportedOperationException(); 
		}

		public void setStartdate(String _v_) {
			_xdb_verify_unsafe_();
			 throw new UnsupportedOperationException(); 
		}

		public void setStartdateOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			 throw new UnsupportedOperationException(); 
		}

		public void setEnddate(String _v_) {
			_xdb_verify_unsafe_();
			 throw new UnsupportedOperationException(); 
		}

		public void setEnddateOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			 throw new UnsupportedOperationException(); 
		}

		public void setChannel(String _v_) {
			_xdb_verify_unsafe_();
			 throw new UnsupportedOperationException(); 
		}

		public void setChannelOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			 throw new UnsupportedOperationException(); 
		}

		public void setCondition(String _v_) {
			_xdb_verify_unsafe_();
			 throw new UnsupportedOperationException(); 
		}

		public void setConditionOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			 throw new UnsupportedOperationException(); 
		}

		/**
		 * Already a view, so it returns itself instead of wrapping again.
		 */
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}
		/**
		 * Answers for the bean behind the view.
		 */
		public boolean isData() {
			return GmMailInfo.this.isData();
		}
		public OctetsStream marshal(OctetsStream _os_) {
			return GmMailInfo.this.marshal(_os_);
		}
		/**
		 * A read-only view refuses to be filled from a stream.
		 */
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException(); 
		}

		public Bean xdbParent() {
			return GmMailInfo.this.xdbParent();
		}
		public boolean xdbManaged() {
			return GmMailInfo.this.xdbManaged();
		}
		public String xdbVarname() {
			return GmMailInfo.this.xdbVarname();
		}
		public Long xdbObjId() {
			return GmMailInfo.this.xdbObjId();
		}
		public boolean equals(Object _o_) {
			return GmMailInfo.this.equals(_o_);
		}
		public int hashCode() {
			return GmMailInfo.this.hashCode();
		}
		public String toString() {
			return GmMailInfo.this.toString();
		}
	}

	/**
	 * Each call makes a new Const; views of the same bean compare equal because Const.equals
	 * defers to the bean, whose equals unwraps a Const.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	public int getId() {
		_xdb_verify_unsafe_();
		return id;
	}

	/**
	 * Hands back the map wrapped by Logs.logMap under a LogKey for this bean and allparams, the
	 * same kind of key the setters use for their rollback logs.
	 */
	public Map<Integer, xbean.ParamInfo> getAllparams() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "allparams"), allparams);
	}

	/**
	 * Snapshot as a new HashMap of ParamInfo.Data built from each value; the bean's map is not
	 * changed by edits to it.
	 */
	public Map<Integer, xbean.ParamInfo> getAllparamsAsData() {
		_xdb_verify_unsafe_();
		GmMailInfo _o_ = this;
		Map<Integer, xbean.ParamInfo> allparams = new HashMap<Integer, xbean.ParamInfo>();
		for (Map.Entry<Integer, xbean.ParamInfo> _e_ : _o_.allparams.entrySet())
			allparams.put(_e_.getKey(), new xbean.__.ParamInfo.Data(_e_.getValue()));
		return allparams;
	}

	/**
	 * Hands back the list wrapped by Logs.logList under a LogKey for this bean and awardlist.
	 */
	public List<xbean.AwardInfo> getAwardlist() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "awardlist"), awardlist);
	}

	public List<xbean.AwardInfo> getAwardlistAsData() {
		_xdb_verify_unsafe_();
		GmMailInfo _o_ = this;
		List<xbean.AwardInfo> awardlist = new LinkedList<xbean.AwardInfo>();
		for (xbean.AwardInfo _v_ : _o_.awardlist)
			awardlist.add(new xbean.__.AwardInfo.Data(_v_));
		return awardlist;
	}

	public String getStartdate() {
		_xdb_verify_unsafe_();
		return startdate;
	}

	/**
	 * Encodes the current string as UTF-16LE; setStartdateOctets decodes with the same charset, so
	 * a round trip gives back the same text.
	 */
	public Octets getStartdateOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getStartdate(), "UTF-16LE");
	}

	public String getEnddate() {
		_xdb_verify_unsafe_();
		return enddate;
	}

	public Octets getEnddateOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getEnddate(), "UTF-16LE");
	}

	public String getChannel() {
		_xdb_verify_unsafe_();
		return channel;
	}

	public Octets getChannelOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getChannel(), "UTF-16LE");
	}

	public String getCondition() {
		_xdb_verify_unsafe_();
		return condition;
	}

	public Octets getConditionOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getCondition(), "UTF-16LE");
	}

	/**
	 * Logs.logIf gets a LogKey whose create builds a LogInt from the current id, and that log's
	 * rollback writes the saved value back. create reads the field before the assignment below, so
	 * a rollback restores the old id, not the new one.
	 */
	public void setId(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "id") {
			protected Log create() { return new LogInt(this, GmMailInfo.this.id) {
				public void rollback() { GmMailInfo.this.id = _xdb_saved; }
			}; }
		});
		id = _v_;
	}

	/**
	 * Null is refused before anything is logged, so a failed call leaves neither a log entry nor a
	 * changed field; otherwise the old value is kept in a LogString the same way setId keeps the
	 * id.
	 */
	public void setStartdate(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "startdate") {
			protected Log create() { return new LogString(this, GmMailInfo.this.startdate) {
				public void rollback() { GmMailInfo.this.startdate = _xdb_saved; }
			}; }
		});
		startdate = _v_;
	}

	/**
	 * Decodes the octets as UTF-16LE and goes through setStartdate, so its null check and rollback
	 * log apply as well.
	 */
	public void setStartdateOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setStartdate(_v_.getString("UTF-16LE"));
	}

	/**
	 * Same order as setStartdate: refuse null, log the old value, then assign.
	 */
	public void setEnddate(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "enddate") {
			protected Log create() { return new LogString(this, GmMailInfo.this.enddate) {
				public void rollback() { GmMailInfo.this.enddate = _xdb_saved; }
			}; }
		});
		enddate = _v_;
	}

	public void setEnddateOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setEnddate(_v_.getString("UTF-16LE"));
	}

	public void setChannel(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "channel") {
			protected Log create() { return new LogString(this, GmMailInfo.this.channel) {
				public void rollback() { GmMailInfo.this.channel = _xdb_saved; }
			}; }
		});
		channel = _v_;
	}

	public void setChannelOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setChannel(_v_.getString("UTF-16LE"));
	}

	public void setCondition(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "condition") {
			protected Log create() { return new LogString(this, GmMailInfo.this.condition) {
				public void rollback() { GmMailInfo.this.condition = _xdb_saved; }
			}; }
		});
		condition = _v_;
	}

	public void setConditionOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setCondition(_v_.getString("UTF-16LE"));
	}

	/**
	 * Accepts a bean or a Const view and compares the bean behind it field by field; a Data
	 * holding the same values is neither type and so is not equal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		GmMailInfo _o_ = null;
		if (_o1_ instanceof GmMailInfo) _o_ = (GmMailInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (id != _o_.id) return false;
		if (!allparams.equals(_o_.allparams)) return false;
		if (!awardlist.equals(_o_.awardlist)) return false;
		if (!startdate.equals(_o_.startdate)) return false;
		if (!enddate.equals(_o_.enddate)) return false;
		if (!channel.equals(_o_.channel)) return false;
		if (!condition.equals(_o_.condition)) return false;
		return true;
	}

	/**
	 * Sums the field hashes, so beans that are equal field by field get the same sum; int overflow
	 * just wraps. Example: id 5 with empty collections and empty strings gives 5 + 0 for the empty
	 * HashMap + 1 for the empty LinkedList + 0 for each empty string = 6.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += id;
		_h_ += allparams.hashCode();
		_h_ += awardlist.hashCode();
		_h_ += startdate.hashCode();
		_h_ += enddate.hashCode();
		_h_ += channel.hashCode();
		_h_ += condition.hashCode();
		return _h_;
	}

	/**
	 * Fields in declaration order, comma-separated, strings in single quotes; e.g. id 3 with
	 * nothing else set prints (3,{},[],'','','','').
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(id);
		_sb_.append(",");
		_sb_.append(allparams);
		_sb_.append(",");
		_sb_.append(awardlist);
		_sb_.append(",");
		_sb_.append("'").append(startdate).append("'");
		_sb_.append(",");
		_sb_.append("'").append(enddate).append("'");
		_sb_.append(",");
		_sb_.append("'").append(channel).append("'");
		_sb_.append(",");
		_sb_.append("'").append(condition).append("'");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One listener entry per field, named with the same strings as the LogKeys above; the map gets
	 * a ListenableMap, while the list and the scalars get ListenableChanged.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("id"));
		lb.add(new ListenableMap().setVarName("allparams"));
		lb.add(new ListenableChanged().setVarName("awardlist"));
		lb.add(new ListenableChanged().setVarName("startdate"));
		lb.add(new ListenableChanged().setVarName("enddate"));
		lb.add(new ListenableChanged().setVarName("channel"));
		lb.add(new ListenableChanged().setVarName("condition"));
		return lb;
	}

	/**
	 * Plain value copy outside xdb management: no access checks, no logging and no parent, getters
	 * return the live collections, and the xdb metadata methods and toConst throw. Copies made
	 * from another form hold ParamInfo.Data and AwardInfo.Data values.
	 */
	public static class Data implements xbean.GmMailInfo {
		protected int id;
		protected HashMap<Integer, xbean.ParamInfo> allparams;
		protected LinkedList<xbean.AwardInfo> awardlist;
		protected String startdate;
		protected String enddate;
		protected String channel;
		protected String condition;

		/**
		 * Data cannot be reset; PoolData overrides both methods.
		 */
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data() {
			allparams = new HashMap<Integer, xbean.ParamInfo>();
			awardlist = new LinkedList<xbean.AwardInfo>();
			startdate = "";
			enddate = "";
			channel = "";
			condition = "";
		}

		/**
		 * Same dispatch as the bean constructor: a Const is unwrapped, and any other type throws.
		 */
		Data(xbean.GmMailInfo _o1_) {
			if (_o1_ instanceof GmMailInfo) assign((GmMailInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields directly without an access check and turns each child into a new
		 * Data value.
		 */
		private void assign(GmMailInfo _o_) {
			id = _o_.id;
			allparams = new HashMap<Integer, xbean.ParamInfo>();
			for (Map.Entry<Integer, xbean.ParamInfo> _e_ : _o_.allparams.entrySet())
				allparams.put(_e_.getKey(), new xbean.__.ParamInfo.Data(_e_.getValue()));
			awardlist = new LinkedList<xbean.AwardInfo>();
			for (xbean.AwardInfo _v_ : _o_.awardlist)
				awardlist.add(new xbean.__.AwardInfo.Data(_v_));
			startdate = _o_.startdate;
			enddate = _o_.enddate;
			channel = _o_.channel;
			condition = _o_.condition;
		}

		private void assign(Data _o_) {
			id = _o_.id;
			allparams = new HashMap<Integer, xbean.ParamInfo>();
			for (Map.Entry<Integer, xbean.ParamInfo> _e_ : _o_.allparams.entrySet())
				allparams.put(_e_.getKey(), new xbean.__.ParamInfo.Data(_e_.getValue()));
			awardlist = new LinkedList<xbean.AwardInfo>();
			for (xbean.AwardInfo _v_ : _o_.awardlist)
				awardlist.add(new xbean.__.AwardInfo.Data(_v_));
			startdate = _o_.startdate;
			enddate = _o_.enddate;
			channel = _o_.channel;
			condition = _o_.condition;
		}

		/**
		 * Same layout, count and tags as the bean's marshal, without the access check, so bytes
		 * from either form load into the other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)7);
			_os_.marshal((short)8193);
			_os_.marshal(id);
			_os_.marshal((short)22530);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(allparams.size());
				for (Map.Entry<Integer, xbean.ParamInfo> _e_ : allparams.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)20483);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(awardlist.size());
				for (xbean.AwardInfo _v_ : awardlist) {
					_v_.marshal(_os_);
				}
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			_os_.marshal((short)18436);
			_os_.marshal(startdate, "UTF-16LE");
			_os_.marshal((short)18437);
			_os_.marshal(enddate, "UTF-16LE");
			_os_.marshal((short)18438);
			_os_.marshal(channel, "UTF-16LE");
			_os_.marshal((short)18439);
			_os_.marshal(condition, "UTF-16LE");
			return _os_;
		}

		/**
		 * Same tag handling as the bean's unmarshal, but elements come from the Pod factories
		 * rather than child beans tied to a parent.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193:
					{
		id = _os_.unmarshal_int();
					} break;
				case 18436:
					{
		startdate = _os_.unmarshal_String("UTF-16LE");
					} break;
				case 18437:
					{
		enddate = _os_.unmarshal_String("UTF-16LE");
					} break;
				case 18438:
					{
		channel = _os_.unmarshal_String("UTF-16LE");
					} break;
				case 18439:
					{
		condition = _os_.unmarshal_String("UTF-16LE");
					} break;
				case 20483:
					{
		OctetsStream _temp_col_ = _os_;
		_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			xbean.AwardInfo _v_ = Pod.newAwardInfoData();
			_v_.unmarshal(_os_);
			awardlist.add(_v_);
		}
		_os_ = _temp_col_;
					} break;
				case 22530:
					{
		OctetsStream _temp_map_ = _os_;
		_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
		int size = _os_.uncompact_uint32();
		if (size >= 12) {
			allparams = new HashMap<Integer, xbean.ParamInfo>(size * 2);
		}
		for (; size > 0; --size) {
			int _k_ = 0;
			_k_ = _os_.unmarshal_int();
			xbean.ParamInfo _v_ = Pod.newParamInfoData();
			_v_.unmarshal(_os_);
			allparams.put(_k_, _v_);
		}
		_os_ = _temp_map_;
					} break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.GmMailInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.GmMailInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.GmMailInfo toData() {
			return new Data(this);
		}

		/**
		 * Builds a new unmanaged bean with a deep copy of these values.
		 */
		@Override
		public xbean.GmMailInfo toBean() {
			return new GmMailInfo(this, null, null);
		}

		@Override
		public xbean.GmMailInfo toDataIf() {
			// Already Data, so it returns itself without copying; toBeanIf, by contrast, builds a
			// new bean on every call.
			return this;
		}

		@Override
		public xbean.GmMailInfo toBeanIf() {
			return new GmMailInfo(this, null, null);
		}

		/**
		 * Data is not attached to xdb, so the metadata queries below throw.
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

		public boolean isData() {
			return true;
		}

		public int getId() {
			return id;
		}

		/**
		 * Returns the live map, so changes through it change this Data directly.
		 */
		public Map<Integer, xbean.ParamInfo> getAllparams() {
			return allparams;
		}

		public Map<Integer, xbean.ParamInfo> getAllparamsAsData() {
			Data _o_ = this;
			Map<Integer, xbean.ParamInfo> allparams = new HashMap<Integer, xbean.ParamInfo>();
			for (Map.Entry<Integer, xbean.ParamInfo> _e_ : _o_.allparams.entrySet())
				allparams.put(_e_.getKey(), new xbean.__.ParamInfo.Data(_e_.getValue()));
			return allparams;
		}

		public List<xbean.AwardInfo> getAwardlist() {
			return awardlist;
		}

		public List<xbean.AwardInfo> getAwardlistAsData() {
			Data _o_ = this;
			List<xbean.AwardInfo> awardlist = new LinkedList<xbean.AwardInfo>();
			for (xbean.AwardInfo _v_ : _o_.awardlist)
				awardlist.add(new xbean.__.AwardInfo.Data(_v_));
			return awardlist;
		}

		public String getStartdate() {
			return startdate;
		}

		public Octets getStartdateOctets() {
			return Octets.wrap(getStartdate(), "UTF-16LE");
		}

		public String getEnddate() {
			return enddate;
		}

		public Octets getEnddateOctets() {
			return Octets.wrap(getEnddate(), "UTF-16LE");
		}

		public String getChannel() {
			return channel;
		}

		public Octets getChannelOctets() {
			return Octets.wrap(getChannel(), "UTF-16LE");
		}

		public String getCondition() {
			return condition;
		}

		public Octets getConditionOctets() {
			return Octets.wrap(getCondition(), "UTF-16LE");
		}

		public void setId(int _v_) {
			id = _v_;
		}

		/**
		 * Refuses null so the non-null string rule holds for Data too; nothing is logged.
		 */
		public void setStartdate(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			startdate = _v_;
		}

		public void setStartdateOctets(Octets _v_) {
			setStartdate(_v_.getString("UTF-16LE"));
		}

		public void setEnddate(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			enddate = _v_;
		}

		public void setEnddateOctets(Octets _v_) {
			setEnddate(_v_.getString("UTF-16LE"));
		}

		public void setChannel(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			channel = _v_;
		}

		public void setChannelOctets(Octets _v_) {
			setChannel(_v_.getString("UTF-16LE"));
		}

		public void setCondition(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			condition = _v_;
		}

		public void setConditionOctets(Octets _v_) {
			setCondition(_v_.getString("UTF-16LE"));
		}

		/**
		 * Only another Data, PoolData included, can be equal; a bean or Const with the same values
		 * is not.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (id != _o_.id) return false;
				if (!allparams.equals(_o_.allparams)) return false;
				if (!awardlist.equals(_o_.awardlist)) return false;
				if (!startdate.equals(_o_.startdate)) return false;
				if (!enddate.equals(_o_.enddate)) return false;
				if (!channel.equals(_o_.channel)) return false;
				if (!condition.equals(_o_.condition)) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += id;
			_h_ += allparams.hashCode();
			_h_ += awardlist.hashCode();
			_h_ += startdate.hashCode();
			_h_ += enddate.hashCode();
			_h_ += channel.hashCode();
			_h_ += condition.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(id);
			_sb_.append(",");
			_sb_.append(allparams);
			_sb_.append(",");
			_sb_.append(awardlist);
			_sb_.append(",");
			_sb_.append("'").append(startdate).append("'");
			_sb_.append(",");
			_sb_.append("'").append(enddate).append("'");
			_sb_.append(",");
			_sb_.append("'").append(channel).append("'");
			_sb_.append(",");
			_sb_.append("'").append(condition).append("'");
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data drawn from a static BeanPool so instances can be reused. newData fills a pooled
	 * instance from any of the three forms and, inside a transaction, passes it to
	 * Procedure.paddData. _reset_unsafe_add_ passes the instance to the pool, and _reset_unsafe_
	 * empties its collections and strings for the next use.
	 */
	static public final class PoolData extends Data {
		/**
		 * Static and so shared by every caller; newBean tells the pool how to make a fresh
		 * PoolData.
		 */
		static public BeanPool<xbean.GmMailInfo> dataPool = new BeanPool<xbean.GmMailInfo>() {
			@Override
			protected xbean.GmMailInfo newBean() {
				return new PoolData();
			}
		};

		static public PoolData newData(xbean.GmMailInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof GmMailInfo) data.assign((GmMailInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the data is registered with Procedure.paddData; outside one it
			// is just returned.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }
		@Override
		public void _reset_unsafe_() {
			allparams.clear();
			awardlist.clear();
			startdate = "";
			enddate = "";
			channel = "";
			condition = "";
		}

		/**
		 * Unlike Data.assign, this clears and refills the existing map and list instead of making
		 * new ones, so a reused instance keeps its collection objects; the children are pooled
		 * copies too.
		 */
		private void assign(GmMailInfo _o_) {
			id = _o_.id;
			allparams.clear();
			for (Map.Entry<Integer, xbean.ParamInfo> _e_ : _o_.allparams.entrySet())
				allparams.put(_e_.getKey(), xbean.__.ParamInfo.PoolData.newData(_e_.getValue()));
			awardlist.clear();
			for (xbean.AwardInfo _v_ : _o_.awardlist)
				awardlist.add(xbean.__.AwardInfo.PoolData.newData(_v_));
			startdate = _o_.startdate;
			enddate = _o_.enddate;
			channel = _o_.channel;
			condition = _o_.condition;
		}

		private void assign(Data _o_) {
			id = _o_.id;
			allparams.clear();
			for (Map.Entry<Integer, xbean.ParamInfo> _e_ : _o_.allparams.entrySet())
				allparams.put(_e_.getKey(), xbean.__.ParamInfo.PoolData.newData(_e_.getValue()));
			awardlist.clear();
			for (xbean.AwardInfo _v_ : _o_.awardlist)
				awardlist.add(xbean.__.AwardInfo.PoolData.newData(_v_));
			startdate = _o_.startdate;
			enddate = _o_.enddate;
			channel = _o_.channel;
			condition = _o_.condition;
		}

		/**
		 * Copies into another pooled instance rather than a plain Data.
		 */
		@Override
		public xbean.GmMailInfo copy() {
			return newData(this);
		}
	}
}
