package ares.logic.friends.marry;

/**
 * 客户端命令
 */
public interface MarryCmd {
	/**
	 * 执行命令
	 */
	void  exe();


}
