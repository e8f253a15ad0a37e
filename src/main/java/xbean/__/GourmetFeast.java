/*
 * Holds one record of counters, an id, a list of ints, a list of FoodAnswerInfo child beans, a map
 * of int keys to IngredientsInfo child beans and a long timestamp, in four forms that share one
 * interface. The managed bean checks access with _xdb_verify_unsafe_ on each call, records a
 * rollback log before each scalar write, and hands out logged wrappers for its collections. Const
 * is a read-only view over a live bean, Data is an unmanaged copy with no checks or logging, and
 * PoolData is a Data reused through a BeanPool. Every form can be converted to the others, and all
 * of them marshal the same tagged layout.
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

/**
 * Managed form: state changes go through the setters or the logged collection wrappers so that a
 * transaction can roll them back; Data and Const are obtained from it by copying or by wrapping.
 */
public final class GourmetFeast extends XBean implements xbean.GourmetFeast
{
	protected int awardtimes; // 场次领取宴会奖励的次数 
	protected int chesttimes; // 场次领取宝箱的次数 
	protected int foodid; // 当前菜品的id 
	protected LinkedList<Integer> questions; // 已经回答过的题目 
	/**
	 * Elements are child beans parented to this bean under the varname "answered", so each copy
	 * creates new children rather than sharing the source's.
	 */
	protected LinkedList<xbean.FoodAnswerInfo> answered; // 已经回答的题目和答案 
	protected int correctnum; // 当前场次回答正确的次数 
	/**
	 * Values are child beans parented to this bean under "ingredients"; keys are plain ints.
	 */
	protected HashMap<Integer, xbean.IngredientsInfo> ingredients; // 食材的游戏信息 
	protected long freshtime; // 上一次更新新鲜度的时间 
	protected int leaderawardnum; // 队长奖励领取次数 
	protected int submittimes; // 剩余提交次数 

	/**
	 * Does nothing on the managed bean; PoolData overrides it to return an instance to its pool.
	 */
	public void _reset_unsafe_add_()
	{
	}

	/**
	 * Empties the three collections only; the seven scalar fields keep their values.
	 */
	public void _reset_unsafe_()
	{
		questions.clear();
		answered.clear();
		ingredients.clear();
	}

	/**
	 * The int argument is ignored; the constructor only creates empty collections and passes the
	 * parent and varname to XBean.
	 */
	GourmetFeast(int _xdb_verify_unused_, XBean _xp_, String _varname_)
	{
		super(_xp_, _varname_);
		questions = new LinkedList<Integer>();
		answered = new LinkedList<xbean.FoodAnswerInfo>();
		ingredients = new HashMap<Integer, xbean.IngredientsInfo>();
	}

	/**
	 * A standalone bean with no parent and no varname, and with all scalars zero.
	 */
	public GourmetFeast()
	{
		this(0, null, null);
	}

	/**
	 * Deep copy with no parent: the scalars are copied and every child bean is recreated under
	 * this bean.
	 */
	public GourmetFeast(GourmetFeast _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the source's concrete type: a Const is unwrapped to the bean it views, and any
	 * other implementation of the interface is rejected with UnsupportedOperationException.
	 */
	GourmetFeast(xbean.GourmetFeast _o1_, XBean _xp_, String _varname_)
	{
		super(_xp_, _varname_);
		if (_o1_ instanceof GourmetFeast) assign((GourmetFeast)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Replaces each collection with a new one instead of clearing it, so no list or map is shared
	 * with the source. Each FoodAnswerInfo and IngredientsInfo is rebuilt with this bean as its
	 * parent.
	 */
	private void assign(GourmetFeast _o_)
	{
		_o_._xdb_verify_unsafe_();
		awardtimes = _o_.awardtimes;
		chesttimes = _o_.chesttimes;
		foodid = _o_.foodid;
		questions = new LinkedList<Integer>();
		questions.addAll(_o_.questions);
		answered = new LinkedList<xbean.FoodAnswerInfo>();
		for (xbean.FoodAnswerInfo _v_ : _o_.answered)
			answered.add(new FoodAnswerInfo(_v_, this, "answered"));
		correctnum = _o_.correctnum;
		ingredients = new HashMap<Integer, xbean.IngredientsInfo>();
		for (Map.Entry<Integer, xbean.IngredientsInfo> _e_ : _o_.ingredients.entrySet())
			ingredients.put(_e_.getKey(), new IngredientsInfo(_e_.getValue(), this, "ingredients"));
		freshtime = _o_.freshtime;
		leaderawardnum = _o_.leaderawardnum;
		submittimes = _o_.submittimes;
	}

	/**
	 * Same deep copy as the bean overload, but the source is a Data, which has no access check to
	 * call.
	 */
	private void assign(Data _o_)
	{
		awardtimes = _o_.awardtimes;
		chesttimes = _o_.chesttimes;
		foodid = _o_.foodid;
		questions = new LinkedList<Integer>();
		questions.addAll(_o_.questions);
		answered = new LinkedList<xbean.FoodAnswerInfo>();
		for (xbean.FoodAnswerInfo _v_ : _o_.answered)
			answered.add(new FoodAnswerInfo(_v_, this, "answered"));
		correctnum = _o_.correctnum;
		ingredients = new HashMap<Integer, xbean.IngredientsInfo>();
		for (Map.Entry<Integer, xbean.IngredientsInfo> _e_ : _o_.ingredients.entrySet())
			ingredients.put(_e_.getKey(), new IngredientsInfo(_e_.getValue(), this, "ingredients"));
		freshtime = _o_.freshtime;
		leaderawardnum = _o_.leaderawardnum;
		submittimes = _o_.submittimes;
	}

	/**
	 * Writes the field count (10, one per field) as a short, then for each field a short tag
	 * followed by its value. unmarshal reads the fields by tag, so the order here matters only for
	 * byte-for-byte output.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		_os_.marshal((short)10);
		_os_.marshal((short)8193);_os_.marshal(awardtimes);
		_os_.marshal((short)8194);_os_.marshal(chesttimes);
		_os_.marshal((short)8195);_os_.marshal(foodid);
		// Each collection is written into a fresh OctetsStream, which is then appended to the
		// outer stream as a single octets block; unmarshal reads it back with unmarshal_Octets.
		// For example, questions [5, 9] becomes an inner stream holding the compact count 2
		// followed by two ints.
		_os_.marshal((short)20484);
		{
			OctetsStream _ot_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(questions.size());
			for (Integer _v_ : questions)
			{
				_os_.marshal(_v_.intValue());
			}
			_ot_.marshal(_os_);
			// Restores the outer stream so the following tags go to it rather than to the nested
			// block.
			_os_ = _ot_;
		}
		_os_.marshal((short)20485);
		{
			OctetsStream _ot_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(answered.size());
			for (xbean.FoodAnswerInfo _v_ : answered)
			{
				_v_.marshal(_os_);
			}
			_ot_.marshal(_os_);
			_os_ = _ot_;
		}
		_os_.marshal((short)8198);_os_.marshal(correctnum);
		_os_.marshal((short)22535);
		{
			OctetsStream _ot_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(ingredients.size());
			// Entries are written in HashMap iteration order, each as an int key followed by the
			// value bean's own marshalled form.
			for (Map.Entry<Integer, xbean.IngredientsInfo> _e_ : ingredients.entrySet())
			{
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_ot_.marshal(_os_);
			_os_ = _ot_;
		}
		_os_.marshal((short)10248);_os_.marshal(freshtime);
		_os_.marshal((short)8201);_os_.marshal(leaderawardnum);
		_os_.marshal((short)8202);_os_.marshal(submittimes);
		return _os_;
	}

	/**
	 * Reads the count and then that many tagged fields in any order; a tag the switch does not
	 * list goes to skipUnknownField. A field whose tag is absent keeps its current value, and list
	 * contents are appended to whatever the lists already hold.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_)
		{
			short _tag_ = _os_.unmarshal_short();
			switch (_tag_)
			{
			case 8193: awardtimes = _os_.unmarshal_int(); break;
			case 8194: chesttimes = _os_.unmarshal_int(); break;
			case 8195: foodid = _os_.unmarshal_int(); break;
			case 20484:
				{
					OctetsStream _os_z = _os_;
					// Reads the whole nested block first, so the element loop consumes only that
					// block and the outer stream resumes after it.
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					for (int _j_ = _os_.uncompact_uint32(); _j_ > 0; --_j_)
					{
						int _v;
						_v = 0; _v = _os_.unmarshal_int();
						questions.add(_v);
					}
					_os_ = _os_z;
				}
				break;
			case 20485:
				{
					OctetsStream _os_z = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					for (int _j_ = _os_.uncompact_uint32(); _j_ > 0; --_j_)
					{
						// Each decoded answer is created as a child of this bean before its own
						// fields are read into it.
						xbean.FoodAnswerInfo _v = new FoodAnswerInfo(0, this, "answered");
						_v.unmarshal(_os_);
						answered.add(_v);
					}
					_os_ = _os_z;
				}
				break;
			case 8198: correctnum = _os_.unmarshal_int(); break;
			case 22535:
				{
					OctetsStream _os_z = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					// The count is read before the presizing check. Note that the presizing branch
					// swaps in a new map, dropping any existing entries, while counts below 12 add
					// into the current map. For example, 12 entries ask for capacity 24, which
					// HashMap rounds up to 32 buckets, so the 12 puts never resize it.
					int _j_ = _os_.uncompact_uint32();
					// large maps get a presized table
					if (_j_ >= 12)
						ingredients = new HashMap<Integer, xbean.IngredientsInfo>(_j_ * 2);
					for (; _j_ > 0; --_j_)
					{
						int _k_;
						_k_ = 0; _k_ = _os_.unmarshal_int();
						xbean.IngredientsInfo _v = new IngredientsInfo(0, this, "ingredients");
						_v.unmarshal(_os_);
						ingredients.put(_k_, _v);
					}
					_os_ = _os_z;
				}
				break;
			case 10248: freshtime = _os_.unmarshal_long(); break;
			case 8201: leaderawardnum = _os_.unmarshal_int(); break;
			case 8202: submittimes = _os_.unmarshal_int(); break;
			default: skipUnknownField(_tag_, _os_); break;
			}
		}
		return _os_;
	}

	/**
	 * Returns a parentless deep copy as a new managed bean.
	 */
	@Override
	public xbean.GourmetFeast copy()
	{
		_xdb_verify_unsafe_();
		return new GourmetFeast(this);
	}

	/**
	 * Takes a PoolData from the shared pool and fills it from this bean.
	 */
	@Override
	public xbean.GourmetFeast toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.GourmetFeast toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Always copies, whereas toBeanIf returns this bean itself because it is already in bean form.
	 */
	@Override
	public xbean.GourmetFeast toBean()
	{
		_xdb_verify_unsafe_();
		return new GourmetFeast(this);
	}

	/**
	 * A bean is never Data, so this always builds a new Data copy.
	 */
	@Override
	public xbean.GourmetFeast toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.GourmetFeast toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

    /**
     * The returned Const holds no state of its own; it reads this bean's fields each time it is
     * called.
     */
    public Bean toConst()
    {
        _xdb_verify_unsafe_();
        return new Const();
    }

	@Override
	public int getAwardtimes()
	{
		_xdb_verify_unsafe_();
		return awardtimes;
	}

	@Override
	public int getChesttimes()
	{
		_xdb_verify_unsafe_();
		return chesttimes;
	}

	@Override
	public int getFoodid()
	{
		_xdb_verify_unsafe_();
		return foodid;
	}

	/**
	 * The list comes from Logs.logList under the key (this, "questions"), so edits made through it
	 * are logged for rollback. Editing the field directly would skip that logging.
	 */
	@Override
	public List<Integer> getQuestions()
	{
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "questions"), questions);
	}

	/**
	 * Detached copy: changes to the returned list do not reach the bean and are not logged.
	 */
	@Override
	public List<Integer> getQuestionsAsData()
	{
		_xdb_verify_unsafe_();
		GourmetFeast _o_ = this;
		List<Integer> questions = new LinkedList<Integer>();
		questions.addAll(_o_.questions);
		return questions;
	}

	@Override
	public List<xbean.FoodAnswerInfo> getAnswered()
	{
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "answered"), answered);
	}

	/**
	 * Each element is converted to a FoodAnswerInfo.Data, so the result shares no child bean with
	 * this one.
	 */
	@Override
	public List<xbean.FoodAnswerInfo> getAnsweredAsData()
	{
		_xdb_verify_unsafe_();
		GourmetFeast _o_ = this;
		List<xbean.FoodAnswerInfo> answered = new LinkedList<xbean.FoodAnswerInfo>();
		for (xbean.FoodAnswerInfo _v_ : _o_.answered)
			answered.add(new FoodAnswerInfo.Data(_v_));
		return answered;
	}

	@Override
	public int getCorrectnum()
	{
		_xdb_verify_unsafe_();
		return correctnum;
	}

	/**
	 * Map changes made through the returned Logs.logMap wrapper are logged under (this,
	 * "ingredients").
	 */
	@Override
	public Map<Integer, xbean.IngredientsInfo> getIngredients()
	{
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "ingredients"), ingredients);
	}

	/**
	 * Detached copy whose values are IngredientsInfo.Data snapshots.
	 */
	@Override
	public Map<Integer, xbean.IngredientsInfo> getIngredientsAsData()
	{
		_xdb_verify_unsafe_();
		GourmetFeast _o_ = this;
		Map<Integer, xbean.IngredientsInfo> ingredients = new HashMap<Integer, xbean.IngredientsInfo>();
		for (Map.Entry<Integer, xbean.IngredientsInfo> _e_ : _o_.ingredients.entrySet())
			ingredients.put(_e_.getKey(), new IngredientsInfo.Data(_e_.getValue()));
		return ingredients;
	}

	@Override
	public long getFreshtime()
	{
		_xdb_verify_unsafe_();
		return freshtime;
	}

	@Override
	public int getLeaderawardnum()
	{
		_xdb_verify_unsafe_();
		return leaderawardnum;
	}

	@Override
	public int getSubmittimes()
	{
		_xdb_verify_unsafe_();
		return submittimes;
	}

	/**
	 * Logs.logIf receives a key for (this, "awardtimes") whose create() builds a LogInt holding
	 * the current value. Its rollback writes that saved value back. The log is registered before
	 * the assignment, so the value it captures is the old one.
	 */
	@Override
	public void setAwardtimes(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "awardtimes") {
			protected Log create() {
				return new LogInt(this, GourmetFeast.this.awardtimes) {
					public void rollback() { GourmetFeast.this.awardtimes = _xdb_saved; }
				};
			}
		});
		awardtimes = _v_;
	}

	@Override
	public void setChesttimes(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "chesttimes") {
			protected Log create() {
				return new LogInt(this, GourmetFeast.this.chesttimes) {
					public void rollback() { GourmetFeast.this.chesttimes = _xdb_saved; }
				};
			}
		});
		chesttimes = _v_;
	}

	@Override
	public void setFoodid(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "foodid") {
			protected Log create() {
				return new LogInt(this, GourmetFeast.this.foodid) {
					public void rollback() { GourmetFeast.this.foodid = _xdb_saved; }
				};
			}
		});
		foodid = _v_;
	}

	@Override
	public void setCorrectnum(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "correctnum") {
			protected Log create() {
				return new LogInt(this, GourmetFeast.this.correctnum) {
					public void rollback() { GourmetFeast.this.correctnum = _xdb_saved; }
				};
			}
		});
		correctnum = _v_;
	}

	/**
	 * Same pattern as the int setters, but it uses LogLong so that all 64 bits of the old value
	 * are saved for rollback.
	 */
	@Override
	public void setFreshtime(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "freshtime") {
			protected Log create() {
				return new LogLong(this, GourmetFeast.this.freshtime) {
					public void rollback() { GourmetFeast.this.freshtime = _xdb_saved; }
				};
			}
		});
		freshtime = _v_;
	}

	@Override
	public void setLeaderawardnum(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "leaderawardnum") {
			protected Log create() {
				return new LogInt(this, GourmetFeast.this.leaderawardnum) {
					public void rollback() { GourmetFeast.this.leaderawardnum = _xdb_saved; }
				};
			}
		});
		leaderawardnum = _v_;
	}

	@Override
	public void setSubmittimes(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "submittimes") {
			protected Log create() {
				return new LogInt(this, GourmetFeast.this.submittimes) {
					public void rollback() { GourmetFeast.this.submittimes = _xdb_saved; }
				};
			}
		});
		submittimes = _v_;
	}

	/**
	 * Accepts a managed bean or a Const, which is unwrapped to its bean; anything else, including
	 * a Data with identical values, compares unequal. The collections compare element by element
	 * through List.equals and Map.equals.
	 */
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		GourmetFeast _o_ = null;
		if (_o1_ instanceof GourmetFeast) _o_ = (GourmetFeast)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (awardtimes != _o_.awardtimes) return false;
		if (chesttimes != _o_.chesttimes) return false;
		if (foodid != _o_.foodid) return false;
		if (!questions.equals(_o_.questions)) return false;
		if (!answered.equals(_o_.answered)) return false;
		if (correctnum != _o_.correctnum) return false;
		if (!ingredients.equals(_o_.ingredients)) return false;
		if (freshtime != _o_.freshtime) return false;
		if (leaderawardnum != _o_.leaderawardnum) return false;
		if (submittimes != _o_.submittimes) return false;
		return true;
	}

	/**
	 * Sums the fields with int wraparound; the cast keeps only the low 32 bits of freshtime, so
	 * 0x100000005L contributes 5.
	 */
	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += awardtimes;
		_h_ += chesttimes;
		_h_ += foodid;
		_h_ += questions.hashCode();
		_h_ += answered.hashCode();
		_h_ += correctnum;
		_h_ += ingredients.hashCode();
		_h_ += (int)freshtime;
		_h_ += leaderawardnum;
		_h_ += submittimes;
		return _h_;
	}

	/**
	 * Prints the ten fields in declaration order, comma-separated inside parentheses, with the
	 * collections in their own toString form.
	 */
	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(awardtimes).append(",");
		_sb_.append(chesttimes).append(",");
		_sb_.append(foodid).append(",");
		_sb_.append(questions).append(",");
		_sb_.append(answered).append(",");
		_sb_.append(correctnum).append(",");
		_sb_.append(ingredients).append(",");
		_sb_.append(freshtime).append(",");
		_sb_.append(leaderawardnum).append(",");
		_sb_.append(submittimes);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one listener per field by varname: ingredients gets a ListenableMap and every
	 * other field a ListenableChanged.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("awardtimes"));
		lb.add(new ListenableChanged().setVarName("chesttimes"));
		lb.add(new ListenableChanged().setVarName("foodid"));
		lb.add(new ListenableChanged().setVarName("questions"));
		lb.add(new ListenableChanged().setVarName("answered"));
		lb.add(new ListenableChanged().setVarName("correctnum"));
		lb.add(new ListenableMap().setVarName("ingredients"));
		lb.add(new ListenableChanged().setVarName("freshtime"));
		lb.add(new ListenableChanged().setVarName("leaderawardnum"));
		lb.add(new ListenableChanged().setVarName("submittimes"));
		return lb;
	}

	/**
	 * Read-only view of its enclosing bean: getters check access and read the owner's fields,
	 * collection getters wrap them with Consts, and each setter, reset and unmarshal throws
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.GourmetFeast
	{
		/**
		 * Lets the constructors, equals and PoolData.newData unwrap a Const to the bean it views.
		 */
		GourmetFeast nThis()
		{
			return GourmetFeast.this;
		}

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.GourmetFeast copy()
		{
			return GourmetFeast.this.copy();
		}

		@Override
		public xbean.GourmetFeast toPoolData()
		{
			return GourmetFeast.this.toPoolData();
		}

		@Override
		public xbean.GourmetFeast toData()
		{
			return GourmetFeast.this.toData();
		}

		@Override
		public xbean.GourmetFeast toBean()
		{
			return GourmetFeast.this.toBean();
		}

		@Override
		public xbean.GourmetFeast toDataIf()
		{
			return GourmetFeast.this.toDataIf();
		}

		@Override
		public xbean.GourmetFeast toBeanIf()
		{
			return GourmetFeast.this.toBeanIf();
		}

		@Override
		public int getAwardtimes()
		{
			GourmetFeast.this._xdb_verify_unsafe_();
			return awardtimes;
		}

		@Override
		public int getChesttimes()
		{
			GourmetFeast.this._xdb_verify_unsafe_();
			return chesttimes;
		}

		@Override
		public int getFoodid()
		{
			GourmetFeast.this._xdb_verify_unsafe_();
			return foodid;
		}

		@Override
		public List<Integer> getQuestions()
		{
			GourmetFeast.this._xdb_verify_unsafe_();
			// Wraps the owner's own list with Consts.constList instead of the logged wrapper used
			// by the bean's getter.
			return Consts.constList(questions);
		}

		@Override
		public List<Integer> getQuestionsAsData()
		{
			GourmetFeast.this._xdb_verify_unsafe_();
			GourmetFeast _o_ = GourmetFeast.this;
			List<Integer> questions = new LinkedList<Integer>();
			questions.addAll(_o_.questions);
			return questions;
		}

		@Override
		public List<xbean.FoodAnswerInfo> getAnswered()
		{
			GourmetFeast.this._xdb_verify_unsafe_();
			return Consts.constList(answered);
		}

		@Override
		public List<xbean.FoodAnswerInfo> getAnsweredAsData()
		{
			GourmetFeast.this._xdb_verify_unsafe_();
			GourmetFeast _o_ = GourmetFeast.this;
			List<xbean.FoodAnswerInfo> answered = new LinkedList<xbean.FoodAnswerInfo>();
			for (xbean.FoodAnswerInfo _v_ : _o_.answered)
				answered.add(new FoodAnswerInfo.Data(_v_));
			return answered;
		}

		@Override
		public int getCorrectnum()
		{
			GourmetFeast.this._xdb_verify_unsafe_();
			return correctnum;
		}

		@Override
		public Map<Integer, xbean.IngredientsInfo> getIngredients()
		{
			GourmetFeast.this._xdb_verify_unsafe_();
			return Consts.constMap(ingredients);
		}

		@Override
		public Map<Integer, xbean.IngredientsInfo> getIngredientsAsData()
		{
			GourmetFeast.this._xdb_verify_unsafe_();
			GourmetFeast _o_ = GourmetFeast.this;
			Map<Integer, xbean.IngredientsInfo> ingredients = new HashMap<Integer, xbean.IngredientsInfo>();
			for (Map.Entry<Integer, xbean.IngredientsInfo> _e_ : _o_.ingredients.entrySet())
				ingredients.put(_e_.getKey(), new IngredientsInfo.Data(_e_.getValue()));
			return ingredients;
		}

		@Override
		public long getFreshtime()
		{
			GourmetFeast.this._xdb_verify_unsafe_();
			return freshtime;
		}

		@Override
		public int getLeaderawardnum()
		{
			GourmetFeast.this._xdb_verify_unsafe_();
			return leaderawardnum;
		}

		@Override
		public int getSubmittimes()
		{
			GourmetFeast.this._xdb_verify_unsafe_();
			return submittimes;
		}

		@Override
		public void setAwardtimes(int _v_)
		{
			GourmetFeast.this._xdb_verify_unsafe_();
			// The access check runs before the throw, so a failed check surfaces first.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setChesttimes(int _v_)
		{
			GourmetFeast.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFoodid(int _v_)
		{
			GourmetFeast.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCorrectnum(int _v_)
		{
			GourmetFeast.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFreshtime(long _v_)
		{
			GourmetFeast.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLeaderawardnum(int _v_)
		{
			GourmetFeast.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSubmittimes(int _v_)
		{
			GourmetFeast.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			GourmetFeast.this._xdb_verify_unsafe_();
			return this;
		}

		/**
		 * Const is the only form here that reports true; Data returns false, and the bean does not
		 * define it.
		 */
		public boolean isConst()
		{
			GourmetFeast.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return GourmetFeast.this.isData();
		}

		/**
		 * Marshalling only reads state, so the view may delegate it; unmarshal, which writes,
		 * throws instead.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return GourmetFeast.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			GourmetFeast.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return GourmetFeast.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return GourmetFeast.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return GourmetFeast.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return GourmetFeast.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o1_)
		{
			return GourmetFeast.this.equals(_o1_);
		}

		@Override
		public int hashCode()
		{
			return GourmetFeast.this.hashCode();
		}

		@Override
		public String toString()
		{
			return GourmetFeast.this.toString();
		}

	}

	/**
	 * Unmanaged holder with the same fields: no access checks, no rollback logs and no parent. Its
	 * getters return the live collections, so callers modify them directly. The xdb* parent
	 * queries and toConst throw.
	 */
	public static class Data implements xbean.GourmetFeast
	{
		protected int awardtimes; // 场次领取宴会奖励的次数 
		protected int chesttimes; // 场次领取宝箱的次数 
		protected int foodid; // 当前菜品的id 
		protected LinkedList<Integer> questions; // 已经回答过的题目 
		protected LinkedList<xbean.FoodAnswerInfo> answered; // 已经回答的题目和答案 
		protected int correctnum; // 当前场次回答正确的次数 
		protected HashMap<Integer, xbean.IngredientsInfo> ingredients; // 食材的游戏信息 
		protected long freshtime; // 上一次更新新鲜度的时间 
		protected int leaderawardnum; // 队长奖励领取次数 
		protected int submittimes; // 剩余提交次数 

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		public Data()
		{
			questions = new LinkedList<Integer>();
			answered = new LinkedList<xbean.FoodAnswerInfo>();
			ingredients = new HashMap<Integer, xbean.IngredientsInfo>();
		}

		/**
		 * Copies from any of the three forms; child beans become FoodAnswerInfo.Data and
		 * IngredientsInfo.Data rather than parented beans.
		 */
		Data(xbean.GourmetFeast _o1_)
		{
			if (_o1_ instanceof GourmetFeast) assign((GourmetFeast)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields directly without calling _xdb_verify_unsafe_ on it.
		 */
		private void assign(GourmetFeast _o_)
		{
			awardtimes = _o_.awardtimes;
			chesttimes = _o_.chesttimes;
			foodid = _o_.foodid;
			questions = new LinkedList<Integer>();
			questions.addAll(_o_.questions);
			answered = new LinkedList<xbean.FoodAnswerInfo>();
			for (xbean.FoodAnswerInfo _v_ : _o_.answered)
				answered.add(new FoodAnswerInfo.Data(_v_));
			correctnum = _o_.correctnum;
			ingredients = new HashMap<Integer, xbean.IngredientsInfo>();
			for (Map.Entry<Integer, xbean.IngredientsInfo> _e_ : _o_.ingredients.entrySet())
				ingredients.put(_e_.getKey(), new IngredientsInfo.Data(_e_.getValue()));
			freshtime = _o_.freshtime;
			leaderawardnum = _o_.leaderawardnum;
			submittimes = _o_.submittimes;
		}

		private void assign(Data _o_)
		{
			awardtimes = _o_.awardtimes;
			chesttimes = _o_.chesttimes;
			foodid = _o_.foodid;
			questions = new LinkedList<Integer>();
			questions.addAll(_o_.questions);
			answered = new LinkedList<xbean.FoodAnswerInfo>();
			for (xbean.FoodAnswerInfo _v_ : _o_.answered)
				answered.add(new FoodAnswerInfo.Data(_v_));
			correctnum = _o_.correctnum;
			ingredients = new HashMap<Integer, xbean.IngredientsInfo>();
			for (Map.Entry<Integer, xbean.IngredientsInfo> _e_ : _o_.ingredients.entrySet())
				ingredients.put(_e_.getKey(), new IngredientsInfo.Data(_e_.getValue()));
			freshtime = _o_.freshtime;
			leaderawardnum = _o_.leaderawardnum;
			submittimes = _o_.submittimes;
		}

		/**
		 * Same tags and nesting as the bean's marshal, so bytes written by either form can be read
		 * by the other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)10);
			_os_.marshal((short)8193);_os_.marshal(awardtimes);
			_os_.marshal((short)8194);_os_.marshal(chesttimes);
			_os_.marshal((short)8195);_os_.marshal(foodid);
			_os_.marshal((short)20484);
			{
				OctetsStream _ot_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(questions.size());
				for (Integer _v_ : questions)
				{
					_os_.marshal(_v_.intValue());
				}
				_ot_.marshal(_os_);
				_os_ = _ot_;
			}
			_os_.marshal((short)20485);
			{
				OctetsStream _ot_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(answered.size());
				for (xbean.FoodAnswerInfo _v_ : answered)
				{
					_v_.marshal(_os_);
				}
				_ot_.marshal(_os_);
				_os_ = _ot_;
			}
			_os_.marshal((short)8198);_os_.marshal(correctnum);
			_os_.marshal((short)22535);
			{
				OctetsStream _ot_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(ingredients.size());
				for (Map.Entry<Integer, xbean.IngredientsInfo> _e_ : ingredients.entrySet())
				{
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_ot_.marshal(_os_);
				_os_ = _ot_;
			}
			_os_.marshal((short)10248);_os_.marshal(freshtime);
			_os_.marshal((short)8201);_os_.marshal(leaderawardnum);
			_os_.marshal((short)8202);_os_.marshal(submittimes);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_)
			{
				short _tag_ = _os_.unmarshal_short();
				switch (_tag_)
				{
				case 8193: awardtimes = _os_.unmarshal_int(); break;
				case 8194: chesttimes = _os_.unmarshal_int(); break;
				case 8195: foodid = _os_.unmarshal_int(); break;
				case 20484:
					{
						OctetsStream _os_z = _os_;
						_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
						for (int _j_ = _os_.uncompact_uint32(); _j_ > 0; --_j_)
						{
							int _v;
							_v = 0; _v = _os_.unmarshal_int();
							questions.add(_v);
						}
						_os_ = _os_z;
					}
					break;
				case 20485:
					{
						OctetsStream _os_z = _os_;
						_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
						for (int _j_ = _os_.uncompact_uint32(); _j_ > 0; --_j_)
						{
							// Children are created through the Pod factories and have no parent,
							// unlike the bean's unmarshal.
							xbean.FoodAnswerInfo _v = Pod.newFoodAnswerInfoData();
							_v.unmarshal(_os_);
							answered.add(_v);
						}
						_os_ = _os_z;
					}
					break;
				case 8198: correctnum = _os_.unmarshal_int(); break;
				case 22535:
					{
						OctetsStream _os_z = _os_;
						_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
						// A count of 12 or more replaces the map, discarding any prior entries,
						// before the loop fills it.
						int _j_ = _os_.uncompact_uint32();
						// large maps get a presized table
						if (_j_ >= 12)
							ingredients = new HashMap<Integer, xbean.IngredientsInfo>(_j_ * 2);
						for (; _j_ > 0; --_j_)
						{
							int _k_;
							_k_ = 0; _k_ = _os_.unmarshal_int();
							xbean.IngredientsInfo _v = Pod.newIngredientsInfoData();
							_v.unmarshal(_os_);
							ingredients.put(_k_, _v);
						}
						_os_ = _os_z;
					}
					break;
				case 10248: freshtime = _os_.unmarshal_long(); break;
				case 8201: leaderawardnum = _os_.unmarshal_int(); break;
				case 8202: submittimes = _os_.unmarshal_int(); break;
				default: skipUnknownField(_tag_, _os_); break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.GourmetFeast copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.GourmetFeast toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.GourmetFeast toData()
		{
			return new Data(this);
		}

		/**
		 * Builds a new parentless managed bean by deep copy; toBeanIf does the same.
		 */
		@Override
		public xbean.GourmetFeast toBean()
		{
			return new GourmetFeast(this, null, null);
		}

		/**
		 * Returns this object itself, so changes made through the result affect this Data.
		 */
		@Override
		public xbean.GourmetFeast toDataIf()
		{
			return this;
		}

		@Override
		public xbean.GourmetFeast toBeanIf()
		{
			return new GourmetFeast(this, null, null);
		}

		public boolean xdbManaged()
		{
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent()
		{
			throw new UnsupportedOperationException();
		}

		public String xdbVarname()
		{
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId()
		{
			throw new UnsupportedOperationException();
		}

        public Bean toConst()
        {
            throw new UnsupportedOperationException();
        }

		public boolean isConst()
		{
			return false;
		}

		@Override
		public boolean isData()
		{
			return true;
		}

		@Override
		public int getAwardtimes()
		{
			return awardtimes;
		}

		@Override
		public int getChesttimes()
		{
			return chesttimes;
		}

		@Override
		public int getFoodid()
		{
			return foodid;
		}

		/**
		 * The live list is returned; there is no logging and no copy.
		 */
		@Override
		public List<Integer> getQuestions()
		{
			return questions;
		}

		@Override
		public List<Integer> getQuestionsAsData()
		{
			Data _o_ = this;
			List<Integer> questions = new LinkedList<Integer>();
			questions.addAll(_o_.questions);
			return questions;
		}

		@Override
		public List<xbean.FoodAnswerInfo> getAnswered()
		{
			return answered;
		}

		@Override
		public List<xbean.FoodAnswerInfo> getAnsweredAsData()
		{
			Data _o_ = this;
			List<xbean.FoodAnswerInfo> answered = new LinkedList<xbean.FoodAnswerInfo>();
			for (xbean.FoodAnswerInfo _v_ : _o_.answered)
				answered.add(new FoodAnswerInfo.Data(_v_));
			return answered;
		}

		@Override
		public int getCorrectnum()
		{
			return correctnum;
		}

		@Override
		public Map<Integer, xbean.IngredientsInfo> getIngredients()
		{
			return ingredients;
		}

		@Override
		public Map<Integer, xbean.IngredientsInfo> getIngredientsAsData()
		{
			Data _o_ = this;
			Map<Integer, xbean.IngredientsInfo> ingredients = new HashMap<Integer, xbean.IngredientsInfo>();
			for (Map.Entry<Integer, xbean.IngredientsInfo> _e_ : _o_.ingredients.entrySet())
				ingredients.put(_e_.getKey(), new IngredientsInfo.Data(_e_.getValue()));
			return ingredients;
		}

		@Override
		public long getFreshtime()
		{
			return freshtime;
		}

		@Override
		public int getLeaderawardnum()
		{
			return leaderawardnum;
		}

		@Override
		public int getSubmittimes()
		{
			return submittimes;
		}

		@Override
		public void setAwardtimes(int _v_)
		{
			awardtimes = _v_;
		}

		@Override
		public void setChesttimes(int _v_)
		{
			chesttimes = _v_;
		}

		@Override
		public void setFoodid(int _v_)
		{
			foodid = _v_;
		}

		@Override
		public void setCorrectnum(int _v_)
		{
			correctnum = _v_;
		}

		@Override
		public void setFreshtime(long _v_)
		{
			freshtime = _v_;
		}

		@Override
		public void setLeaderawardnum(int _v_)
		{
			leaderawardnum = _v_;
		}

		@Override
		public void setSubmittimes(int _v_)
		{
			submittimes = _v_;
		}

		/**
		 * Equal only to another Data, which includes PoolData; a managed bean with the same values
		 * compares unequal.
		 */
		@Override
		public final boolean equals(Object _o1_)
		{
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (awardtimes != _o_.awardtimes) return false;
				if (chesttimes != _o_.chesttimes) return false;
				if (foodid != _o_.foodid) return false;
				if (!questions.equals(_o_.questions)) return false;
				if (!answered.equals(_o_.answered)) return false;
				if (correctnum != _o_.correctnum) return false;
				if (!ingredients.equals(_o_.ingredients)) return false;
				if (freshtime != _o_.freshtime) return false;
				if (leaderawardnum != _o_.leaderawardnum) return false;
				if (submittimes != _o_.submittimes) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Same formula as the bean's hashCode, so the two forms with equal values produce equal
		 * hashes.
		 */
		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += awardtimes;
			_h_ += chesttimes;
			_h_ += foodid;
			_h_ += questions.hashCode();
			_h_ += answered.hashCode();
			_h_ += correctnum;
			_h_ += ingredients.hashCode();
			_h_ += (int)freshtime;
			_h_ += leaderawardnum;
			_h_ += submittimes;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(awardtimes).append(",");
			_sb_.append(chesttimes).append(",");
			_sb_.append(foodid).append(",");
			_sb_.append(questions).append(",");
			_sb_.append(answered).append(",");
			_sb_.append(correctnum).append(",");
			_sb_.append(ingredients).append(",");
			_sb_.append(freshtime).append(",");
			_sb_.append(leaderawardnum).append(",");
			_sb_.append(submittimes);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data whose instances come from a shared pool; assign clears and refills its existing
	 * collections instead of allocating new ones.
	 */
	public static final class PoolData extends Data
	{
		/**
		 * newBean supplies a new PoolData whenever the pool creates an instance, which is what
		 * makes the cast in newData hold.
		 */
		public static BeanPool<xbean.GourmetFeast> dataPool
			= new BeanPool<xbean.GourmetFeast>()
		{
			@Override
			protected xbean.GourmetFeast newBean()
			{
				return new PoolData();
			}
		};

		/**
		 * Fills a pooled instance from any of the three forms and throws NullPointerException when
		 * o is null. Inside a transaction, the instance is also passed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.GourmetFeast o)
		{
			PoolData data = (PoolData)dataPool.get();
			if (o == null)
				throw new NullPointerException();
			if (o instanceof GourmetFeast)
				data.assign((GourmetFeast)o);
			else if (o instanceof Data)
				data.assign((Data)o);
			else if (o instanceof Const)
				data.assign(((Const)o).nThis());
			else
				throw new UnsupportedOperationException();
			// Outside a transaction, Transaction.current() is null and the data is returned
			// without that registration.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			// Hands this instance back to dataPool through the pool's _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_()
		{
			// Empties the collections; the scalars are overwritten by the next assign.
			questions.clear();
			answered.clear();
			ingredients.clear();
		}

		private void assign(GourmetFeast _o_)
		{
			awardtimes = _o_.awardtimes;
			chesttimes = _o_.chesttimes;
			foodid = _o_.foodid;
			// Clearing keeps the pooled list object; each child copy is also drawn from its own
			// type's pool through PoolData.newData.
			questions.clear();
			questions.addAll(_o_.questions);
			answered.clear();
			for (xbean.FoodAnswerInfo _v_ : _o_.answered)
				answered.add(FoodAnswerInfo.PoolData.newData(_v_));
			correctnum = _o_.correctnum;
			ingredients.clear();
			for (Map.Entry<Integer, xbean.IngredientsInfo> _e_ : _o_.ingredients.entrySet())
				ingredients.put(_e_.getKey(), IngredientsInfo.PoolData.newData(_e_.getValue()));
			freshtime = _o_.freshtime;
			leaderawardnum = _o_.leaderawardnum;
			submittimes = _o_.submittimes;
		}

		private void assign(Data _o_)
		{
			awardtimes = _o_.awardtimes;
			chesttimes = _o_.chesttimes;
			foodid = _o_.foodid;
			questions.clear();
			questions.addAll(_o_.questions);
			answered.clear();
			for (xbean.FoodAnswerInfo _v_ : _o_.answered)
				answered.add(FoodAnswerInfo.PoolData.newData(_v_));
			correctnum = _o_.correctnum;
			ingredients.clear();
			for (Map.Entry<Integer, xbean.IngredientsInfo> _e_ : _o_.ingredients.entrySet())
				ingredients.put(_e_.getKey(), IngredientsInfo.PoolData.newData(_e_.getValue()));
			freshtime = _o_.freshtime;
			leaderawardnum = _o_.leaderawardnum;
			submittimes = _o_.submittimes;
		}

		/**
		 * Returns another pooled instance filled from this one, not a plain Data.
		 */
		@Override
		public xbean.GourmetFeast copy()
		{
			return newData(this);
		}

	}

}
