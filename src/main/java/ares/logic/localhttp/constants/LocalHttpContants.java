/*
 * Collects the Tmall channel constants for the local HTTP handlers: integer result codes for the
 * prize-sending interface, string result codes for the charge interface, and one public key string
 * per mobile platform. The charge procedure writes the same values "1", "2" and "3" as literals
 * rather than reading these fields.
 */
package ares.logic.localhttp.constants;

/**
 * 合作渠道:天猫 常量
 */
public interface LocalHttpContants {

	/**
	 * Fields of an interface are implicitly public, static and final, so every constant here is
	 * shared as a compile-time value.
	 */
	static final String TMALL_KEY = "123456";

	// ===========================发奖接口=============================

	// 成功
	static final int SEND_PRIZE_SUC = 1000;
	// 逻辑失败
	static final int SEND_PRIZE_ERROR = 1001;
	// 道具包已满
	static final int SEND_PRIZE_BAG_MAX = 1002;
	// 此订单已发放
	static final int SEND_PRIZE_REQUESTID_REPEAT = 1003;
	// md5校验失败
	static final int SEND_PRIZE_MD5_FAIL = 1004;
	// 参数错误
	static final int SEND_PRIZE_PARAM_ERROR = 1005;
	// 玩家不存在
	static final int SEND_PRIZE_NO_USER = 1006;
	// 物品不存在
	static final int SEND_PRIZE_NO_ITEM = 1007;

	// ===========================充值接口=============================

	// 角色不存在
	static final String TMALL_ROLE_NOT_EXISTS = "1";
	// 商品不存在
	static final String TMALL_GOOD_NOT_EXISTS = "2";
	// 商品数量错误
	static final String TMALL_GOOD_NUM_ERROR = "3";
	// 验签错误
	static final String TMALL_SIGN_ERROR = "4";
	// 服号错误
	static final String TMALL_SERVERID_ERROR = "5";
	// 参数错误
	static final String TMALL_PARAMS_ERROR = "6";
	// 未知错误
	static final String TMALL_UNKOWN_ERROR = "99";

	// ===========================充值硬广key=============================
	static final String TMALL_NEW_IOS_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDL6WueOZMISPFtjfmjqHsExKBUGMPZt+tLM7jNvb/CxviGB1Rjj7+G7F2xCykNvPI0D1gEbdNZk172+l4FDxybL0OZSzvbkIObvsoteZ4ecrjpD4nw8ueLQc07Xc5POn04mEQoEO2x4TuWnEgFn3zfGGQIumfSToc06KUqAoF6gQIDAQAB";
	/**
	 * Paired with the iOS key above; nothing in this interface chooses between them.
	 */
	static final String TMALL_NEW_ANDROID_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCqZASXYyO72fN1GIFr3PNF1UFt7HXyFK6tY+R8mnwSDB3tasZrq+fiY4H1l+nLLzJdILdMrj3C/tz1SCMnIgliE2SYsWc49Lho4d22NOvQB8pPSCoDiYMhs7f5LX+3GmjfFUu3Td9CoBs0LWjh9xLL97rYC3pKWyZONy2KiNfBMQIDAQAB";

}
