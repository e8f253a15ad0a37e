package xbean;

import java.util.List;

import xdb.Bean;

/**
 * Userid is an int here, whereas role ids in the other beans are longs.
 */
public interface UserPunish extends Bean {
	public UserPunish copy();
	public UserPunish toPoolData();
	public UserPunish toData();
	public UserPunish toBean();
	public UserPunish toDataIf();
	public UserPunish toBeanIf();


	// bean properties

	/**
	 * 账号id
	 * @return value
	 */
	public int getUserid();
	/**
	 * 惩罚记录
	 * @return value
	 */
	public List<PunishRecord> getRecords();
	public List<PunishRecord> getRecordsAsData();
	/**
	 * Releasetime and sendmsgtime are separate longs, each with its own setter.
	 */
	public long getReleasetime();
	/**
	 * 外挂次数
	 * @return value
	 */
	public int getWaiguatimes();
	/**
	 * 禁言时间
	 * @return value
	 */
	public long getSendmsgtime();

// java bean properties

	void setUserid(int _v_);
	void setReleasetime(long _v_);
	void setWaiguatimes(int _v_);
	void setSendmsgtime(long _v_);

}
