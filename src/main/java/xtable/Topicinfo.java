/*
 * Gives static access to the topicinfo table, which holds one xbean.TopicInfo per Integer key,
 * reached through _Tables_.getInstance(). The select method returns the whole record, reading the
 * local view first and otherwise the table, and stores the fetched record with addLocal. Five
 * field selects cover the two team names, the two team role lists and the topic name. Each checks
 * selectLocal first and, on a miss, reads only its field through a TField without adding anything
 * locally.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

@SuppressWarnings("serial")
public class Topicinfo {
	Topicinfo(){}
	public static xbean.TopicInfo get(java.lang.Integer _key_) {
		return (xbean.TopicInfo)_Tables_.getInstance().topicinfo.get(_key_);
	}
	public static xbean.TopicInfo get(java.lang.Integer _key_, xbean.TopicInfo _value_) {
		return (xbean.TopicInfo)_Tables_.getInstance().topicinfo.get(_key_, _value_);
	}
	public static void insert(java.lang.Integer _key_, xbean.TopicInfo _value_) {
		_Tables_.getInstance().topicinfo.insert(_key_, _value_);
	}
	public static void delete(java.lang.Integer _key_){
		_Tables_.getInstance().topicinfo.delete(_key_);
	}
	public static boolean add(java.lang.Integer _key_, xbean.TopicInfo _value_){
		return _Tables_.getInstance().topicinfo.add(_key_, _value_);
	}
	public static boolean remove(java.lang.Integer _key_){
		return _Tables_.getInstance().topicinfo.remove(_key_);
	}
	public static TTableCache<java.lang.Integer, xbean.TopicInfo> getCache() {
		return _Tables_.getInstance().topicinfo.getCache();
	}
	public static TTable<java.lang.Integer, xbean.TopicInfo> getTable() {
		return _Tables_.getInstance().topicinfo;
	}
	public static xbean.TopicInfo select(java.lang.Integer _key_){
		TTable<java.lang.Integer, xbean.TopicInfo> _table_= getTable();
		xbean.TopicInfo _value_ = (xbean.TopicInfo)_table_.selectLocal(_key_);
		if (null == _value_) {
			// The miss path returns the toPoolData() form of the stored record, and that form is
			// what addLocal keeps.
			_value_ = (xbean.TopicInfo)_table_.select(_key_, new TField<xbean.TopicInfo, xbean.TopicInfo>() {
				public xbean.TopicInfo get(xbean.TopicInfo _var_) {
					return _var_.toPoolData();
				}
			});
			// Later select calls on this key are then served from the local view.
			_table_.addLocal(_key_, _value_);
		}
		return _value_;
	}
	/**
	 * String fields use the same getter on both paths; in this class only the two role lists have
	 * AsData variants.
	 */
	public static java.lang.String selectTeamname1(java.lang.Integer _key_){
		TTable<java.lang.Integer, xbean.TopicInfo> _table_= getTable();
		xbean.TopicInfo _value_ = (xbean.TopicInfo)_table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getTeamname1();
		return _table_.select(_key_, new TField<xbean.TopicInfo, java.lang.String>() {
			public java.lang.String get(xbean.TopicInfo _var_) {
				return _var_.getTeamname1();
			}
		});
	}
	/**
	 * Same lookup order as selectTeamname1, for the second team's name.
	 */
	public static java.lang.String selectTeamname2(java.lang.Integer _key_){
		TTable<java.lang.Integer, xbean.TopicInfo> _table_= getTable();
		xbean.TopicInfo _value_ = (xbean.TopicInfo)_table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getTeamname2();
		return _table_.select(_key_, new TField<xbean.TopicInfo, java.lang.String>() {
			public java.lang.String get(xbean.TopicInfo _var_) {
				return _var_.getTeamname2();
			}
		});
	}
	/**
	 * A local hit returns getTeamroles1() of the held record; a miss returns getTeamroles1AsData()
	 * from the table read.
	 */
	public static java.util.List<java.lang.Long> selectTeamroles1(java.lang.Integer _key_){
		TTable<java.lang.Integer, xbean.TopicInfo> _table_= getTable();
		xbean.TopicInfo _value_ = (xbean.TopicInfo)_table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getTeamroles1();
		return _table_.select(_key_, new TField<xbean.TopicInfo, java.util.List<java.lang.Long>>() {
			public java.util.List<java.lang.Long> get(xbean.TopicInfo _var_) {
				return _var_.getTeamroles1AsData();
			}
		});
	}
	/**
	 * Mirrors selectTeamroles1 for the second team's role list, using getTeamroles2() on a hit and
	 * getTeamroles2AsData() on a miss.
	 */
	public static java.util.List<java.lang.Long> selectTeamroles2(java.lang.Integer _key_){
		TTable<java.lang.Integer, xbean.TopicInfo> _table_= getTable();
		xbean.TopicInfo _value_ = (xbean.TopicInfo)_table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getTeamroles2();
		return _table_.select(_key_, new TField<xbean.TopicInfo, java.util.List<java.lang.Long>>() {
			public java.util.List<java.lang.Long> get(xbean.TopicInfo _var_) {
				return _var_.getTeamroles2AsData();
			}
		});
	}
	/**
	 * The topic name is read like the team names, by one getter on either path.
	 */
	public static java.lang.String selectTopicname(java.lang.Integer _key_){
		TTable<java.lang.Integer, xbean.TopicInfo> _table_= getTable();
		xbean.TopicInfo _value_ = (xbean.TopicInfo)_table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getTopicname();
		return _table_.select(_key_, new TField<xbean.TopicInfo, java.lang.String>() {
			public java.lang.String get(xbean.TopicInfo _var_) {
				return _var_.getTopicname();
			}
		});
	}
}
