package xbean;

import xdb.Bean;

/**
 * Every field has a plain setter; no collection is held here.
 */
public interface TransactionLogInfo extends Bean {
	public TransactionLogInfo copy();
	public TransactionLogInfo toPoolData();
	public TransactionLogInfo toData();
	public TransactionLogInfo toBean();
	public TransactionLogInfo toDataIf();
	public TransactionLogInfo toBeanIf();


	// bean properties

	/**
	 * 交易结果 0是成功 1是手续费不足 2是 物品不足
	 * @return value
	 */
	public int getResult();
	/**
	 * 物品id
	 * @return value
	 */
	public int getItemid();
	/**
	 * 物品数量
	 * @return value
	 */
	public int getItemnum();
	/**
	 * 价格
	 * @return value
	 */
	public int getPrice();
	/**
	 * 结束时间
	 * @return value
	 */
	public long getEndtime();
	/**
	 * 材料星
	 * @return value
	 */
	public int getStarid();
	/**
	 * 属性id
	 * @return value
	 */
	public int getPerfix();
	/**
	 * 物品等级
	 * @return value
	 */
	public int getLevel();
	/**
	 * 物品有新的auditingkey=0 没有新的auditingkey=1
	 * @return value
	 */
	public long getAuditingkey();
	/**
	 * 拍卖是否完成
	 * @return value
	 */
	public int getTurned();

// java bean properties

	void setResult(int _v_);
	void setItemid(int _v_);
	void setItemnum(int _v_);
	void setPrice(int _v_);
	/**
	 * Endtime is a long, unlike the int price and item counts.
	 */
	void setEndtime(long _v_);
	void setStarid(int _v_);
	void setPerfix(int _v_);
	void setLevel(int _v_);
	/**
	 * Long-typed, though its comment describes only 0 and 1, with 0 meaning a new key.
	 */
	void setAuditingkey(long _v_);
	void setTurned(int _v_);

}
